/*
 * Hosts the resting metabolic rate screen, where two radio buttons choose which calculator
 * fragment fills the framelayout container: male selects RMRmaleFragment and female selects
 * RMRfemaleFragment. onCreate also loads a banner ad, and the overflow menu's home item opens
 * HomeActivity. No fragment is added by this code until a button is tapped.
 */
package com.ralrevel.calculator.RMRMHR;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class RMR extends AppCompatActivity {

    InterstitialAd interstitialAd;
    AdView mAdView;

    // Finding RadioGroup
    public RadioGroup radiogroup;
    // Finding RadioButton
    public RadioButton radiobuttonMale;
    public RadioButton radiobuttonFemale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rmr);

        // Setting Actionbar Title

        getSupportActionBar().setTitle("Resting Metabolic Rate");

        // Initializing the Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Loading Ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        radiogroup = findViewById(R.id.radiogroup);
        // Listeners go on each button rather than on the group, so tapping the button that is
        // already checked still runs a new transaction.
        radiobuttonMale = findViewById(R.id.radiobuttonMale);
        radiobuttonFemale = findViewById(R.id.radiobuttonFemale);

        // Setting Radio Button Click Listener
        radiobuttonMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment the container holds and adds a fresh instance,
                // so values typed into the old fragment are not carried over.
                beginTransaction.replace(R.id.framelayout, new RMRmaleFragment());
                // commit schedules the transaction to run on the main thread instead of applying
                // it at once.
                beginTransaction.commit();
            }
        });
        radiobuttonFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.framelayout, new RMRfemaleFragment());
                beginTransaction.commit();
            }
        });
    }

    // Creating Options Menu for Overflow
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning true marks the home click as handled.
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                Intent intent = new Intent(RMR.this, HomeActivity.class);
                startActivity(intent);
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);




    }
}
