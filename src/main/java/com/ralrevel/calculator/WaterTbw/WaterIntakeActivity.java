/*
 * Turns a weight in kilograms into a water amount in ounces and litres. A tap on the calculate
 * area checks the weight field, passes its trimmed text to the nested calculator and shows the two
 * results in a dialog. The calculator converts kilograms to pounds, takes half the pounds as
 * ounces, converts those ounces to litres and returns both values as formatted strings.
 * Non-numeric text ends in a toast instead of the dialog.
 */
package com.ralrevel.calculator.WaterTbw;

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

public class WaterIntakeActivity extends AppCompatActivity
{
    /**
     * Looked up in onCreate and read by the click listener when the calculation runs.
     */
    TextInputEditText editText_weight;
    LinearLayout LayoutCalculateWI;
    InterstitialAd interstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_intake);
        getSupportActionBar().setTitle("Water Intake Calculator");
        MobileAds.initialize(WaterIntakeActivity.this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        editText_weight = findViewById(R.id.editText_weight);
        // The click target is wired by id here rather than through the LayoutCalculateWI field.
        findViewById(R.id.LayoutCalculateWI).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Blank input is stopped here. Any other trimmed text goes to getWater, which
                // throws NumberFormatException, caught below, if it is not a number.
                if(editText_weight.getText().toString().trim().equals(""))
                    Toast.makeText(WaterIntakeActivity.this, "Please enter percentage", Toast.LENGTH_SHORT).show();
                else
                {
                    // Declared before the try so it stays in scope after the catch, which returns
                    // on a parse error.
                    WATERCalculator.Water water;
                    try {
                        water = WATERCalculator.getWater(editText_weight.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(WaterIntakeActivity.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Inflated with no parent because the dialog hosts it; findViewById below
                    // searches this view.
                    View view = getLayoutInflater().inflate(R.layout.dialog_water_calculation_results, null);
                    // Final so the OK listener can dismiss it. The ounces go to textViewmhrIndex
                    // and the litres to textViewRmrStatus.
                    final AlertDialog alertDialog = new AlertDialog.Builder(WaterIntakeActivity.this).setView(view).create();
                    ((TextView) view.findViewById(R.id.textViewmhrIndex)).setText(water.ouncesText);
                    ((TextView) view.findViewById(R.id.textViewRmrStatus)).setText(water.litersText);


                    // The dialog has no builder buttons, so this view in the layout is what closes
                    // it.
                    view.findViewById(R.id.textViewOkay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog.show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Opens HomeActivity with no intent flags, leaving this activity on the stack; returning
        // true consumes the click.
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                startActivity(new Intent(WaterIntakeActivity.this, HomeActivity.class));
                return true;
            }});
        return super.onCreateOptionsMenu(menu);
    }




    /**
     * Stateless conversion with no Android calls, so the same input always gives the same strings.
     */
    public static class WATERCalculator
    {
        /**
         * Throws NumberFormatException for non-numeric text and checks no range, so zero gives
         * "0.00 Oz" and negative weights give negative amounts.
         */
        public static Water getWater(String weightKg)
        {
            double WEIGHT_KG = Double.parseDouble(weightKg);
            // Kilograms to pounds; for 70 kg this is 154.3234 lb.
            double WEIGHT_POUNDS = WEIGHT_KG * 2.20462;
            // Half the weight in pounds, taken as ounces: 154.3234 / 2 = 77.1617, shown as "77.16
            // Oz".
            double OUNCES = WEIGHT_POUNDS / 2;

            Water water = new Water();
            water.ouncesText = String.format("%.2f Oz", OUNCES);
            // 77.1617 oz × 0.0295735 = 2.2819, shown as "2.28 Liters"; both strings use the
            // default locale's decimal mark.
            water.litersText = String.format("%.2f Liters", OUNCES * 0.0295735); // 1 /33.814;

            return water;
        }

        /**
         * Carries only the two preformatted strings, so callers never see the numeric values.
         */
        public static class Water
        {
            public String ouncesText;
            public String litersText;

        }
    }

}
