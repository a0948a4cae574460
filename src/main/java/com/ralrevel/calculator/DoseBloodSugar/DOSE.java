/*
 * Computes a weight-based medicine dose and the liquid volume that delivers it, from three text
 * fields. The click handler checks the fields in order and shows a toast for the first empty one.
 * It then passes the trimmed texts to the static DOSECalculator.getDose, which returns a Dose
 * holder with two formatted strings shown in a result dialog. A NumberFormatException from any
 * field is caught and shown as a toast instead of the dialog. The options menu adds a home item
 * that starts HomeActivity.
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

public class DOSE extends AppCompatActivity {

    /**
     * These hold, in order, the body weight, the dose per unit of weight and the medicine
     * concentration. getDose receives them in the same order.
     */
    TextInputEditText editText_weight, editText_dosage, editText_medicineconcentrationdosage;


    LinearLayout LayoutCalculateDose;

    InterstitialAd interstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dose);

        getSupportActionBar().setTitle("Dose Calculator");

        //Banner code
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Banner code ends


        editText_weight = findViewById(R.id.editText_weight);
        editText_dosage = findViewById(R.id.editText_dosage);
        editText_medicineconcentrationdosage = findViewById(R.id.editText_medicineconcentration);

        findViewById(R.id.LayoutCalculateDose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Only the first empty field produces a toast, checked in the order weight,
                // dosage, concentration. Whitespace-only text counts as empty because of the trim.
                if (editText_weight.getText().toString().trim().equals("")) {
                    Toast.makeText(DOSE.this, "Please enter your weight", Toast.LENGTH_SHORT).show();
                } else if (editText_dosage.getText().toString().trim().equals("")) {
                    Toast.makeText(DOSE.this, "Please enter dosage", Toast.LENGTH_SHORT).show();
                } else if (editText_medicineconcentrationdosage.getText().toString().trim().equals("")) {
                    Toast.makeText(DOSE.this, "Please enter medicine concentration", Toast.LENGTH_SHORT).show();
                } else {

                    DOSECalculator.Dose result;
                    try {
                        // Any of the three strings that parseDouble cannot read ends up in the
                        // catch below, so no dialog is shown.
                        result = DOSECalculator.getDose(editText_weight.getText().toString().trim(), editText_dosage.getText().toString().trim(), editText_medicineconcentrationdosage.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(DOSE.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_dose_calculation_results, null);
                    final AlertDialog dialog = new AlertDialog.Builder(DOSE.this)
                            .setView(dialogView)
                            .create();
                    // The result layout's view ids are reused here: textViewmhrIndex shows the
                    // total dose and textViewRmrStatus shows the volume.
                    TextView textViewTotalDose = dialogView.findViewById(R.id.textViewmhrIndex);
                    TextView textViewVolume = dialogView.findViewById(R.id.textViewRmrStatus);
                    textViewTotalDose.setText(result.totalDoseText);
                    textViewVolume.setText(result.volumeText);

                    // The OK view's listener dismisses the dialog through the final reference
                    // created above.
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

        // Tapping home starts a new HomeActivity without finishing this one.
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent intent = new Intent(DOSE.this, HomeActivity.class);
                startActivity(intent);

                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    public static class DOSECalculator {

        /**
         * Example: weight "70", dosage "5" and concentration "25" give a total of 70 × 5 = 350.0,
         * shown as "350.0 mg". The volume is 350 / 25 = 14, shown as "14.00 ml". A concentration
         * of 0 makes the double division give Infinity rather than throwing.
         */
        public static DOSECalculator.Dose getDose(String weight, String dosage, String medicineconcentration) {
            double bodyWeight = (Double.parseDouble(weight));
            double dose = (Double.parseDouble(dosage));
            double concentration = (Double.parseDouble(medicineconcentration));


            // total dose in mg, then volume in ml for the given concentration
            double totalDose = (bodyWeight * dose);
            DOSECalculator.Dose doseResult = new Dose();

            doseResult.totalDoseText = String.format("%.1f mg", totalDose);

            // The volume is derived from totalDose, so it reflects the same weight and dosage
            // inputs.
            double volume = (totalDose / concentration);

            // The volume uses two decimals while the dose uses one. Both are formatted in the
            // default locale.
            doseResult.volumeText = String.format("%.2f ml", volume);

            return doseResult;
        }

        /**
         * totalDoseText is the total dose text and volumeText the volume text.
         */
        public static class Dose {
            /**
             * Both texts are already formatted and carry their unit, so the activity only copies
             * them into views.
             */
            public String totalDoseText;
            public String volumeText;
        }
    }
}
