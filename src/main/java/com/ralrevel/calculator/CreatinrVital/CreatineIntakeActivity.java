/*
 * Screen where the user types a body weight in kilograms and taps the calculate layout to see a
 * daily creatine dose in a dialog, together with a weight-band message. The nested
 * CREATINECalculator turns the weight text into a Creatine result. The dose is 0.30 g per kg, and
 * the band is chosen from the weight converted to pounds. The activity colours both result texts
 * green only for the middle band. A banner ad is requested on create, and the options menu's home
 * item starts HomeActivity.
 */
package com.ralrevel.calculator.CreatinrVital;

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
import androidx.core.content.ContextCompat;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputEditText;

public class CreatineIntakeActivity extends AppCompatActivity {

    TextInputEditText editText_weight;
    LinearLayout LayoutCalculateWI;

    AdView mAdView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creatine_intake);

        getSupportActionBar().setTitle("Creatine Intake Calculator");

        // The Mobile Ads SDK is initialised before the banner's first ad request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        editText_weight = findViewById(R.id.editText_weight);

        // Each tap runs the whole calculation again and opens a new dialog.
        findViewById(R.id.LayoutCalculateWI).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input is caught here; text that is not a number makes Double.parseDouble
                // throw NumberFormatException, which is caught below.
                if (editText_weight.getText().toString().trim().equals("")){

                    Toast.makeText(CreatineIntakeActivity.this, "Please enter percentage", Toast.LENGTH_SHORT).show();

                }else {

                    // Declared outside the try so the result stays usable after the catch has
                    // returned on bad input.
                    CREATINECalculator.Creatine result;
                    try {
                        result = CREATINECalculator.getCreatine(editText_weight.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(CreatineIntakeActivity.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Inflated with a null parent because the AlertDialog provides the container;
                    // the layout root's XML layout params are therefore not applied.
                    View editView = getLayoutInflater().inflate(R.layout.dialog_creatine_calculation_results,null);

                    final AlertDialog dialog = new AlertDialog.Builder(CreatineIntakeActivity.this)
                            .setView(editView)
                            .create();

                    TextView doseView = editView.findViewById(R.id.textViewBmiIndex);
                    TextView statusView = editView.findViewById(R.id.textViewBmiStatus);

                    doseView.setText(result.doseText);
                    statusView.setText(result.healthStatusText);

                    TextView indexResult = editView.findViewById(R.id.textViewBmiIndex);
                    // Index 1 (120 to 200 lb) gets greenDeep, and indexes 0 and 2 get
                    // colorPrimaryDark.
                    indexResult.setTextColor(ContextCompat.getColor(CreatineIntakeActivity.this,result.healthStatusIndex==1? R.color.greenDeep:R.color.colorPrimaryDark));
                    TextView statusResult = editView.findViewById(R.id.textViewBmiStatus);
                    statusResult.setTextColor(ContextCompat.getColor(CreatineIntakeActivity.this,result.healthStatusIndex==1? R.color.greenDeep:R.color.colorPrimaryDark));

                    // The okay button can close the dialog from inside the listener because dialog
                    // is final.
                    editView.findViewById(R.id.textViewOkay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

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

        // Adds the home menu item and gives it its own click listener instead of handling it in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        MenuItem homeItem = menu.findItem(R.id.home);

        homeItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // No intent flags are set, so HomeActivity's launch mode decides whether a new
                // instance goes on top of this screen.
                Intent iHome = new Intent(CreatineIntakeActivity.this,HomeActivity.class);
                startActivity(iHome);

                // Returning true consumes the click, so onOptionsItemSelected is not called for
                // this item.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    public static class CREATINECalculator{

        /**
         * Indexed by healthStatusIndex: 0 for under 120 lb, 1 for 120 to 200 lb, 2 for over 200
         * lb.
         */
        public static String[] HEALTH_STATUS =new String[]{
                "Daily Creatine Intake = 3g","Daily Creatine Intake = 5g","Daily Creatine Intake = 8g"
        };

        public static Creatine getCreatine(String weight){

            // Throws NumberFormatException for non-numeric text, which the activity catches. Zero
            // and negative weights parse without error and land in band 0.
            double weightKg =Double.parseDouble(weight);

            // weight in pounds
            double weightPounds = weightKg*2.20462;

            Creatine creatine = new Creatine();
            // String.format uses the default locale, so the decimal separator can be a comma. For
            // example, 70 kg formats as "21.00 g".
            creatine.doseText = String.format("%.2f g",weightKg*0.30);

            // Exactly 120 or 200 lb falls in the middle band. For example, 70 kg is 154.32 lb and
            // gets index 1, while 95 kg gets index 2.
            if (weightPounds<120){

                creatine.healthStatusIndex =0;

            }else if (weightPounds>200){

                creatine.healthStatusIndex =2;

            }else {

                creatine.healthStatusIndex =1;

            }

            creatine.healthStatusText= HEALTH_STATUS[creatine.healthStatusIndex];

            return creatine;

        }

        /**
         * Result holder. doseText holds the formatted dose text.
         */
        public static class Creatine{

            public String doseText;
            /**
             * Always 0, 1 or 2 after getCreatine; it picks the text from HEALTH_STATUS and the
             * colour in the activity.
             */
            public int healthStatusIndex;
            public String healthStatusText;

        }

    }

}
