/*
 * Estimates VO2 max from age and resting heart rate and shows it with the heart rate in a dialog.
 * The click handler rejects empty fields, then passes the trimmed age and rate to the static
 * Vo2Calculator.getVo2. getVo2 derives the maximum heart rate as 220 minus age and scales its
 * ratio to the resting rate by 15. The resulting Vo2 holder carries two formatted strings that
 * fill the result views. The options menu adds a home item that starts HomeActivity.
 */
package com.ralrevel.calculator.DoseBloodSugar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputEditText;

public class Vo2Activity extends AppCompatActivity {

    /**
     * Both fields must hold whole numbers, because getVo2 reads them with Integer.parseInt.
     */
    public TextInputEditText editText_age, editText_rhr;
    public LinearLayout LayoutCalculatevo2;


    InterstitialAd interstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vo2);

        getSupportActionBar().setTitle("Vo2 Max Calculator");


        //Banner code
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Banner code ends


        editText_age = findViewById(R.id.editText_age);
        editText_rhr = findViewById(R.id.editText_rhr);

        LayoutCalculatevo2 = findViewById(R.id.LayoutCalculatevo2);


        LayoutCalculatevo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Age is checked before RHR. Whitespace-only text counts as empty because of the
                // trim.
                if (editText_age.getText().toString().trim().equals("")) {
                    Toast.makeText(Vo2Activity.this, "Please enter your age", Toast.LENGTH_SHORT).show();
                } else if (editText_rhr.getText().toString().trim().equals("")) {
                    Toast.makeText(Vo2Activity.this, "Please enter RHR", Toast.LENGTH_SHORT).show();
                } else {

                    // The arguments are age first, then resting heart rate, matching getVo2's
                    // parameters.
                    Vo2Calculator.Vo2 result = Vo2Calculator.getVo2(editText_age.getText().toString().trim(), editText_rhr.getText().toString().trim());

                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_vo2_calculation_results, null);
                    final AlertDialog dialog = new AlertDialog.Builder(Vo2Activity.this)
                            .setView(dialogView)
                            .create();
                    // The result layout reuses textViewmhrIndex for VO2 max and textViewRmrStatus
                    // for the resting heart rate.
                    TextView textViewVo2Max = dialogView.findViewById(R.id.textViewmhrIndex);
                    TextView textViewHeartRate = dialogView.findViewById(R.id.textViewRmrStatus);
                    textViewVo2Max.setText(result.vo2MaxText);
                    textViewHeartRate.setText(result.heartRateText);

                    // The OK view's listener dismisses the dialog created above.
                    dialogView.findViewById(R.id.textViewOkay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_home, menu);

        // Tapping home starts HomeActivity without finishing this activity.
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent intent = new Intent(Vo2Activity.this, HomeActivity.class);
                startActivity(intent);

                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    public static class Vo2Calculator {

        /**
         * Example: age 30 and rhr 60 give hr 60.0, maxRate 190.0 and 190 / 60 * 15, shown as "47.5
         * ml/kg/min" with "60.0 BPM".
         */
        public static Vo2Calculator.Vo2 getVo2(String age, String rhr) {
            // Decimal text such as "30.5" is rejected by parseInt with a NumberFormatException.
            int age1 = (Integer.parseInt(age));
            int rhr1 = (Integer.parseInt(rhr));

            // hr is a double, so maxRate / hr below is floating-point division, never integer
            // truncation.
            double hr = rhr1;
            // The subtraction is done in int and then widened, so age 30 gives exactly 190.0.
            double maxRate = 220 - age1;
            // Evaluated left to right as (maxRate / hr) * 15. An rhr of 0 gives Infinity instead of
            // an exception, and an age over 220 gives a negative result.
            double vo2Max = maxRate / hr * 15;
            Vo2Calculator.Vo2 vo2Result = new Vo2();

            // One decimal in the default locale, so 47.5 prints as "47.5 ml/kg/min".
            vo2Result.vo2MaxText = String.format("%.1f ml/kg/min", vo2Max);


            // The heart rate is shown as the double copy of the entered integer, so 60 prints as
            // "60.0 BPM".
            vo2Result.heartRateText = String.format("%.1f BPM", hr);

            return vo2Result;
        }

        /**
         * The activity only reads the two formatted strings from this holder.
         */
        public static class Vo2 {
            public String vo2MaxText;
            public String heartRateText;
        }
    }
}
