/*
 * Screen for lean body mass: it sets the action bar title and loads a banner ad, then shows the
 * male or female input form inside R.id.framelayout, depending on which radio button is clicked.
 * Each click creates a new fragment and replaces whatever the container holds, so only one form is
 * shown at a time. The options menu adds a home item that opens HomeActivity.
 */
package com.ralrevel.calculator.LBMBAI;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LBM extends AppCompatActivity {
    AdView mAdView;         //Google Ads
    InterstitialAd interstitialAd;
    private RadioButton radiobuttonMale,radiobuttonFemale;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lbm);
        // The theme must supply an action bar, because getSupportActionBar() returns null without
        // one and this call would then throw.
        getSupportActionBar().setTitle("Lean Body Mass");

        //Google ADS
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        radiobuttonMale = findViewById(R.id.radiobuttonMale);
        radiobuttonFemale = findViewById(R.id.radiobuttonFemale);

        //Fragment transfer for LbmMale
        radiobuttonMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                LBMmaleFragment LBMmaleFragment = new LBMmaleFragment();
                // replace removes any fragment already in the container, so switching sex discards
                // the other form and whatever was typed into it.
                fragmentTransaction.replace(R.id.framelayout,LBMmaleFragment);
                // No addToBackStack call is made, so Back leaves the activity instead of returning
                // to the previous form.
                fragmentTransaction.commit();
            }
        });
        //fragment transfer for LbmFemale
        radiobuttonFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Initializing
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Same steps as the male branch; clicking the same button again also rebuilds the
                // form and clears its fields.
                LBMfemaleFragment LBMfemaleFragment = new LBMfemaleFragment();
                fragmentTransaction.replace(R.id.framelayout,LBMfemaleFragment);
                fragmentTransaction.commit();
            }
        });


    }

//ACTION BAR WITH HOME ICON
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

                // This activity is not finished here, so HomeActivity opens on top of it in the
                // back stack.
                startActivity(new Intent(LBM.this,HomeActivity.class));
                return true;
            }
        });

        // Returning the superclass result keeps the inflated menu visible.
        return super.onCreateOptionsMenu(menu);
    }
}
