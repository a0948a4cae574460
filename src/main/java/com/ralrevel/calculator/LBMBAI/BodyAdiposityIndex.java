package com.ralrevel.calculator.LBMBAI;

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

/**
 * Screen that takes height in feet and inches plus hip circumference and shows the body adiposity
 * index in a dialog.
 */
public class BodyAdiposityIndex extends AppCompatActivity {
    AdView mAdView;         //Google Ads
    InterstitialAd interstitialAd;
    public TextInputEditText editText_height,editText_inches,editText_circumference;
    public LinearLayout LayoutCalculateBodyBai;// this is the Calculate Button

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_body_adiposity_index);
        getSupportActionBar().setTitle("Body Adiposity Index");

        //Google ADS
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        editText_height = findViewById(R.id.editText_height);
        editText_inches = findViewById(R.id.editText_inches);
        editText_circumference = findViewById(R.id.editText_circumference);
        LayoutCalculateBodyBai = findViewById(R.id.LayoutCalculateBodyBai);

        // Height in feet comes from a fixed list, so a value picked here is always one of 1 to 8.
        editText_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CharSequence feet[] = new CharSequence[]{"1","2","3","4","5","6","7","8"};

                AlertDialog.Builder builder = new AlertDialog.Builder(BodyAdiposityIndex.this);
                builder.setTitle("Select Height in Feet");
                builder.setItems(feet, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {

                        // which is the tapped row's position, so it indexes straight into feet.
                        editText_height.setText(feet[which]);
                    }
                });
                builder.create().show();
            }
        });

        // Inches run from 0 to 11, so a pick never reaches a whole foot and adds cleanly to the
        // feet value.
        editText_inches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CharSequence inches[] = new CharSequence[]{"0","1","2","3","4","5","6","7","8","9","10","11"};

                AlertDialog.Builder builder = new AlertDialog.Builder(BodyAdiposityIndex.this);
                builder.setTitle("Select Height in Inches");
                builder.setItems(inches, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {

                        editText_inches.setText(inches[which]);
                    }
                });
                builder.create().show();
            }
        });

        //When calculate button is clicked
        LayoutCalculateBodyBai.setOnClickListener(new View.OnClickListener() {
            // Fields are checked in order and only the first empty one is reported; trim makes
            // whitespace-only input count as empty.
            @Override
            public void onClick(View v) {

                // check the height and circumference values if empty or not
                if (editText_height.getText().toString().trim().equals("")){
                    Toast.makeText(BodyAdiposityIndex.this,
                            "Please enter your height feet",Toast.LENGTH_SHORT).show();
                }else if (editText_inches.getText().toString().trim().equals("")) {
                    Toast.makeText(BodyAdiposityIndex.this,
                            "Please enter your height inches", Toast.LENGTH_SHORT).show();
                }else if (editText_circumference.getText().toString().trim().equals("")){
                    Toast.makeText(BodyAdiposityIndex.this,
                            "Please enter your hip circumference",Toast.LENGTH_SHORT).show();

                }else{
                    //proceed to calculate the body adiposity index
                    //by passing the data to the Calculator class

                    BAICalculator.Bai bai;
                    try {
                        bai = BAICalculator.getBai(
                                editText_height.getText().toString().trim(),
                                editText_inches.getText().toString().trim(),
                                editText_circumference.getText().toString().trim()


                        );
                    } catch (NumberFormatException e) {
                        Toast.makeText(BodyAdiposityIndex.this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //display the bai index

                    final View baiDialogView = getLayoutInflater().inflate(
                            R.layout.dialog_bai_calculation_results,null);
                    //Create instance for the AlertDialog Builder
                    final AlertDialog alertDialog = new  AlertDialog.Builder(BodyAdiposityIndex.this)
                            //Set the view of the dialog to our custom layout
                            .setView(baiDialogView)
                            //Finally, create the alert dialog
                            .create();

                    //initialize the text views of the bai Dialog
                    TextView  textViewbaiIndex = baiDialogView.findViewById(R.id.textViewbaiIndex);
                    // The text already carries one decimal and the percent sign, e.g. "28.1%".
                    textViewbaiIndex.setText(bai.baiText);


                    //Dismisal of the alert dialog when the "Ok" button is clicked
                    baiDialogView.findViewById(R.id.textViewOkay).setOnClickListener(
                            new View.OnClickListener() {
                                // This only closes the dialog; each Calculate click inflates and
                                // shows a new one.
                                @Override
                                public void onClick(View view) {
                                    //Dismiss this dialog
                                    alertDialog.dismiss();



                                }
                            });


                    //finally, display the dialog when the "Calculate" button is clicked
                    alertDialog.show();

                }

                // Button Calculation ends here



            }
        });





    }
    //home icon bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);

        // Home menu item
        MenuItem homeItem = menu.findItem(R.id.home);
        // Set a click listener
        homeItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each tap starts HomeActivity; this screen is not finished here.
                startActivity(new Intent(BodyAdiposityIndex.this,HomeActivity.class));
                // Returning true marks the click as handled.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }




    /**
     * Plain conversion and formula with no Android state, kept beside the screen that uses it.
     */
    public static class BAICalculator{


        /**
         * Each argument must parse as a double, or parseDouble throws NumberFormatException; an
         * empty string throws too.
         */
        public static BAICalculator.Bai getBai(String height, String inches, String body_circumference) {

            //Convert the the string values of height, inches and circumference into numbers
            double heightFeet = Double.parseDouble(height);
            double heightInches = Double.parseDouble(inches);
            // The circumference is taken in centimetres, to pair with height in metres in the BAI
            // formula.
            double bodyCir = Double.parseDouble(body_circumference);
            // Feet become inches before the metre conversion: 5 ft 6 in is 66 in, and 66 × 0.0254
            // gives 1.6764 m.
            double totalHeight = (heightFeet * 12) + heightInches;
            // Convert into meters
            totalHeight *= 0.0254;
            // Calculate BAI
            double baiIndex = (bodyCir) / Math.pow(totalHeight, 1.5) - 18;


            //Defines result
            BAICalculator.Bai bai = new BAICalculator.Bai();
            // Set the bai index text to one decimal place
            bai.baiText = String.format("%.1f%%", baiIndex);

            // Worked example: a 100 cm hip at 1.6764 m gives 100 / 2.1705 − 18 ≈ 28.07, formatted
            // as "28.1%". The format uses the default locale, so the decimal mark may be a comma.
            // A zero height gives Infinity rather than an exception.
            return bai;


        }


        //Class to hold the results of the BAI calculator
        public static class Bai{
            //bai result provided as text, e.g. "25.0%"
            public String baiText;

        }



    }



}
