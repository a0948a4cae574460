/*
 * Reads a blood sugar value in mmol/L from one text field, converts it to mg/dl and shows the
 * result with a three-way status in a dialog. onCreate loads the banner ad and wires the calculate
 * layout's click handler. The handler rejects empty text, passes the trimmed text to the static
 * BSCalculator.getBs and colours both result texts by the returned status index. BSCalculator uses
 * no Android classes: it returns a Bs holder whose index also selects the label in HEALTH_STATUS.
 * The options menu adds a home item that starts HomeActivity.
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
import androidx.core.content.ContextCompat;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputEditText;

public class BloodSugarCalculator extends AppCompatActivity {
    TextInputEditText editText_sugarlevel;
    LinearLayout LayoutCalculateBS;

    InterstitialAd interstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar_calculator);

        getSupportActionBar().setTitle("Blood Sugar Calculator");

        //Banner code
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Banner code ends

        editText_sugarlevel = findViewById(R.id.editText_sugarlevel);

        findViewById(R.id.LayoutCalculateBS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text is stopped here. Text that Double.parseDouble cannot read throws
                // NumberFormatException from getBs, which is caught below.
                if (editText_sugarlevel.getText().toString().equals("")) {
                    Toast.makeText(BloodSugarCalculator.this, "Please enter sugar level", Toast.LENGTH_SHORT).show();
                } else {
                    BSCalculator.Bs result;
                    try {
                        // The text is trimmed here but not in the empty check above. So
                        // whitespace-only input reaches getBs as an empty string, which
                        // parseDouble rejects, and the user sees the invalid-number toast rather
                        // than the empty-field one.
                        result = BSCalculator.getBs(editText_sugarlevel.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(BloodSugarCalculator.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        // Leaving the handler here keeps the dialog code below from running with
                        // no result.
                        return;
                    }

                    // The result layout reuses the view ids textViewBmiIndex and
                    // textViewBmiStatus, which here hold the sugar level and its status.
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_bs_calculation_results, null);
                    final AlertDialog dialog = new AlertDialog.Builder(BloodSugarCalculator.this)
                            .setView(dialogView)
                            .create();
                    TextView textViewSugarLevel = dialogView.findViewById(R.id.textViewBmiIndex);
                    TextView textViewStatus = dialogView.findViewById(R.id.textViewBmiStatus);
                    textViewSugarLevel.setText(result.sugarLevelText);
                    // The two statements after this one colour both texts greenDeep only for index
                    // 1 (Normal). Indexes 0 and 2 get colorPrimaryDark.
                    textViewStatus.setText(result.healthStatusText);

                    ((TextView) dialogView.findViewById(R.id.textViewBmiIndex)).setTextColor(ContextCompat.getColor(BloodSugarCalculator.this,
                            (result.healthStatusIndex == 1) ? R.color.greenDeep : R.color.colorPrimaryDark));
                    ((TextView) dialogView.findViewById(R.id.textViewBmiStatus)).setTextColor(ContextCompat.getColor(BloodSugarCalculator.this, result.healthStatusIndex == 1 ? R.color.greenDeep : R.color.colorPrimaryDark));
                    // The OK view's listener closes the dialog through the final reference
                    // captured above.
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

        // The home item's listener handles the click itself and returns true.
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Starts HomeActivity with a plain intent and no flags. This activity is not
                // finished, so it stays on the back stack.
                Intent intent = new Intent(BloodSugarCalculator.this, HomeActivity.class);
                startActivity(intent);

                return true;
            }
        });

        // The menu is inflated before the superclass call, and that call's return value decides
        // whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }


    public static class BSCalculator {

        /**
         * The order must match the indexes set in getBs: 0 is low, 1 is normal and 2 is high.
         */
        public static String[] HEALTH_STATUS = {"Hypoglycemia", "Normal", "Hyperglycemia"};


        /**
         * Example: "5.5" gives 99.0, shown as "99.0 mg/dl" with index 1. "3" gives 54.0, which is
         * below 60, so index 0. "7" gives 126.0, which is above 110, so index 2. Exactly 60 and
         * exactly 110 both count as Normal.
         */
        public static BSCalculator.Bs getBs(String sugarLevel) {
            // converts mmol/L to mg/dL
            double bs = 18 * (Double.parseDouble(sugarLevel)) ;
            BSCalculator.Bs bsResult = new Bs();
            // String.format uses the default locale, so the decimal separator may be a comma.
            bsResult.sugarLevelText = String.format("%.1f mg/dl", bs);
            if (bs < 60) {
                bsResult.healthStatusIndex = 0;
            } else if (bs > 110 ) {
                bsResult.healthStatusIndex = 2;
            } else {
                bsResult.healthStatusIndex = 1;
            }
            bsResult.healthStatusText = HEALTH_STATUS[bsResult.healthStatusIndex];
            return bsResult;
        }

        /**
         * sugarLevelText holds the formatted mg/dl text.
         */
        public static class Bs {
            public String sugarLevelText;
            public String healthStatusText;
            /**
             * Always 0, 1 or 2 when set by getBs. It is used both as an index into HEALTH_STATUS
             * and to choose the colour.
             */
            public int healthStatusIndex;
        }
    }
}
