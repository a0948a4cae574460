/*
 * Shows a screen that computes a maximum heart rate and a target rate from an age and a chosen
 * percentage. onCreate loads a banner ad, wires a list dialog that fills the percentage field, and
 * wires the calculate layout. That layout checks both fields, passes their trimmed text to
 * MHRCalculator.getMhr and shows the two formatted strings in a dialog. The calculation is a
 * static method that touches no views and returns its text in an Mhr holder. The overflow menu's
 * home item opens HomeActivity.
 */
package com.ralrevel.calculator.RMRMHR;

import android.content.DialogInterface;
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

public class MHR extends AppCompatActivity {

    InterstitialAd interstitialAd;
    AdView mAdView;
    // Finding EditText
    public TextInputEditText editText_age;
    public TextInputEditText editText_percentage;
    // Finding Linear Layout
    public LinearLayout LayoutCalculateMhr;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhr);

        // Setting Actionbar Title
        getSupportActionBar().setTitle("Maximum Heart Rate");

        // Initialize the Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Loading Ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        editText_age = findViewById(R.id.editText_age);
        editText_percentage = findViewById(R.id.editText_percentage);
        LayoutCalculateMhr = findViewById(R.id.LayoutCalculateMhr);

        // Tapping the percentage field opens a picker, and the chosen entry is copied into the
        // field as text.
        editText_percentage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only whole-number strings are offered, so Integer.parseInt in getMhr accepts
                // anything the picker writes.
                final CharSequence[] charSequences = new CharSequence[]{"40", "45", "50", "55", "60", "70", "75", "80", "85", "90", "95"};
                AlertDialog.Builder builder = new AlertDialog.Builder(MHR.this);
                builder.setTitle("Select Percentage (%)").setItems(charSequences, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped row, so index 5 writes "70".
                        editText_percentage.setText(charSequences[which]);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        LayoutCalculateMhr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Age is checked before percentage, so when both are empty only the age message
                // appears; whitespace-only input counts as empty because of trim.
                if (editText_age.getText().toString().trim().equals("")) {
                    Toast.makeText(MHR.this, "Please enter your age", Toast.LENGTH_SHORT).show();
                } else if (editText_percentage.getText().toString().trim().equals("")) {
                    Toast.makeText(MHR.this, "Please enter percentage", Toast.LENGTH_SHORT).show();
                } else {
                    // Both values are passed trimmed, since Integer.parseInt rejects surrounding
                    // spaces.
                    MHRCalculator.Mhr mhrResult = MHRCalculator.getMhr(editText_age.getText().toString().trim(), editText_percentage.getText().toString().trim());
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_mhr_calculation_results, null);

                    // Creating Alert Dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(MHR.this);
                    builder.setView(dialogView);
                    // The dialog is created before the Okay listener is set so that listener can
                    // capture it as a final variable and dismiss it.
                    final AlertDialog dialog = builder.create();
                    ((TextView) dialogView.findViewById(R.id.textViewmhrIndex)).setText(mhrResult.maximumRateText);
                    ((TextView) dialogView.findViewById(R.id.textViewRmrStatus)).setText(mhrResult.targetRateText);
                    // Setting Click Listener
                    // Showing the dialog
                    dialogView.findViewById(R.id.textViewOkay).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    // Creating Options Menu for Overflow
    public boolean onCreateOptionsMenu(Menu menu) {
        // The home item inflated from menu_home gets its own listener, which opens HomeActivity
        // and returns true to mark the click as handled.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(MHR.this, HomeActivity.class);
                startActivity(intent);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    // Creating the Logic
    public static class MHRCalculator {

        // Creating Calculation method
        public static Mhr getMhr(String age, String percentage) {

            // Both parses throw NumberFormatException on text that is not a whole number, and the
            // exception propagates to the caller.
            int vAge = Integer.parseInt(age);
            int percent = Integer.parseInt(percentage);
            // Age 30 gives 220 - 30 = 190.
            int maximum = 220 - vAge;
            Mhr mhr = new Mhr();
            // %s renders the int through its string form, e.g. "190 BPM".
            mhr.maximumRateText = String.format("%s BPM", maximum);
            // Dividing by 100.0d keeps the fraction, since integer division would turn 70 / 100
            // into 0; with maximum 190 and percent 70 this is 190 * 0.7 = 133.0, shown as "133.0
            // BPM" with the default locale's decimal separator.
            mhr.targetRateText = String.format("%.1f BPM", maximum * (percent / 100.0d));
            return mhr;
        }


        /**
         * maximumRateText holds the maximum rate and targetRateText holds the target rate, both
         * already formatted for display.
         */
        public static class Mhr {
            public String maximumRateText;
            public String targetRateText;



        }

    }
}
