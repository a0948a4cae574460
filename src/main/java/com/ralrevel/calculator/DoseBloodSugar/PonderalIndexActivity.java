/*
 * Computes a ponderal index from height in feet and inches plus body weight, and shows it in a
 * dialog. Tapping the feet or inches field opens a list dialog whose chosen entry is written into
 * that field. The calculate handler checks all three fields for empty text, then passes the
 * trimmed strings to the static PICalculator.getPi. getPi converts the height to metres and
 * divides the weight by its cube. A NumberFormatException is caught and shown as a toast. The
 * options menu adds a home item that starts HomeActivity.
 */
package com.ralrevel.calculator.DoseBloodSugar;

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

public class PonderalIndexActivity extends AppCompatActivity {
    /**
     * editText_height holds whole feet and editText_inches holds the remaining inches. Both are
     * filled by the pickers set up below.
     */
    public TextInputEditText editText_height, editText_inches, editText_weight;
    public LinearLayout LayoutCalculatePI;



    InterstitialAd interstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ponderal_index);

        getSupportActionBar().setTitle("Ponderal Index Calculator");

        //Banner code
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Banner code ends



        editText_height = findViewById(R.id.editText_height);
        editText_inches = findViewById(R.id.editText_inches);
        editText_weight = findViewById(R.id.editText_weight);
        LayoutCalculatePI = findViewById(R.id.LayoutCalculatePI);


        // Each tap builds and shows a new list dialog. The chosen entry replaces whatever text the
        // field held.
        editText_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The list offers 1 to 8 feet. The index i from the click maps straight into this
                // array, so the field receives the exact label tapped.
                final CharSequence[] charSequenceArray = {"1", "2", "3", "4", "5", "6", "7", "8"};

                AlertDialog dialog = new AlertDialog.Builder(PonderalIndexActivity.this).setTitle("Select height in feet").setItems(charSequenceArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        editText_height.setText(charSequenceArray[i]);

                    }
                }).create();
                dialog.show();

            }
        });


        editText_inches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The list offers 0 to 11 inches, so feet and inches together cover every whole
                // inch from 12 up to 107.
                final CharSequence[] charSequenceArray = {"0","1", "2", "3", "4", "5", "6", "7", "8","9","10","11"};

                AlertDialog dialog = new AlertDialog.Builder(PonderalIndexActivity.this).setTitle("Select height in inches").setItems(charSequenceArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        editText_inches.setText(charSequenceArray[i]);

                    }
                }).create();
                dialog.show();

            }
        });


        findViewById(R.id.LayoutCalculatePI).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The fields are checked in the order feet, inches, weight, and only the first
                // empty one produces a toast.
                if (editText_height.getText().toString().trim().equals("")) {
                    Toast.makeText(PonderalIndexActivity.this, "Please enter your height", Toast.LENGTH_SHORT).show();
                } else if (editText_inches.getText().toString().trim().equals("")) {
                    Toast.makeText(PonderalIndexActivity.this, "Please enter weight", Toast.LENGTH_SHORT).show();
                } else if (editText_weight.getText().toString().trim().equals("")) {
                    Toast.makeText(PonderalIndexActivity.this, "Please enter weight", Toast.LENGTH_SHORT).show();
                } else {

                    PICalculator.Pi result;
                    try {
                        // The argument order is feet, inches, weight, which is the order getPi
                        // parses them in.
                        result = PICalculator.getPi(editText_height.getText().toString().trim(),editText_inches.getText().toString().trim(), editText_weight.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(PonderalIndexActivity.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The result layout reuses the view id textViewmhrIndex for the ponderal index
                    // text.
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_pi_calculation_results, null);
                    final AlertDialog dialog = new AlertDialog.Builder(PonderalIndexActivity.this)
                            .setView(dialogView)
                            .create();
                    TextView textViewPonderalIndex = dialogView.findViewById(R.id.textViewmhrIndex);
                    textViewPonderalIndex.setText(result.ponderalIndexText);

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

        // Tapping home starts HomeActivity and leaves this activity on the back stack.
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent intent = new Intent(PonderalIndexActivity.this, HomeActivity.class);
                startActivity(intent);

                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    public static class PICalculator {

        /**
         * Example: 5 ft 7 in gives 67 in, which is 1.7018 m. Its cube is about 4.9286, so a weight
         * of 70 gives about 14.2028, shown as "14.20 kg/m³".
         */
        public static PICalculator.Pi getPi(String height, String inches, String weight) {
            double feet = (Double.parseDouble(height));
            double inch = (Double.parseDouble(inches));
            double bodyWeight = (Double.parseDouble(weight));

            // height converted from feet and inches to metres
            double totalInches = feet * 12 + inch;
            // 0.0254 is the exact number of metres per inch.
            double totalMetere = totalInches * 0.0254;

            // The height is cubed, not squared. A height of 0 feet and 0 inches makes the divisor
            // 0, and the double division then gives Infinity.
            double ponderalIndex = (bodyWeight / (totalMetere * totalMetere * totalMetere));
            PICalculator.Pi piResult = new Pi();

            // Two decimals, formatted in the default locale.
            piResult.ponderalIndexText = String.format("%.2f kg/m³", ponderalIndex);

            return piResult;
        }

        public static class Pi {
            public String ponderalIndexText;
        }
    }
}
