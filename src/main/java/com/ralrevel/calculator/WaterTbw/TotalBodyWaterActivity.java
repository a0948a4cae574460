/*
 * Hosts the body water screen. It sets the bar title, loads a banner ad, and swaps the male or
 * female calculator fragment into a single container when the matching radio button is tapped.
 * onCreate adds no fragment itself, so the container shows only what the layout holds until a
 * button is tapped. The options menu supplies a home item that opens HomeActivity.
 */
package com.ralrevel.calculator.WaterTbw;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TotalBodyWaterActivity extends AppCompatActivity {

    public RadioGroup radiogroup;
    public RadioButton radiobuttonMale;
    public RadioButton radiobuttonFemale;
    InterstitialAd interstitialAd;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_body_water);
        getSupportActionBar().setTitle("Body Water Calculator");
        // The ads SDK is initialised with the app id before the banner request is built and
        // loaded.
        MobileAds.initialize(TotalBodyWaterActivity.this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest =new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        radiogroup=findViewById( R.id.radiogroup );
        radiobuttonMale=findViewById( R.id.radiobuttonMale );
        radiobuttonFemale=findViewById( R.id.radiobuttonFemale );
        // Each tap makes a new fragment, and replace removes whatever is in framelayout, so values
        // typed into the other form are lost.
        radiobuttonMale.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                FragmentManager fragmentManager=getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.framelayout,new TBWMaleFragment());
                // The transaction is not added to the back stack, so Back leaves the activity
                // rather than undoing a swap; commit applies the change asynchronously.
                fragmentTransaction.commit();
            }
        } );

        radiobuttonFemale.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                FragmentManager fragmentManager=getSupportFragmentManager();
                FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.framelayout,new TBWFemaleFragment());
                fragmentTransaction.commit();
            }
        } );


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Starts HomeActivity with a plain intent and no flags, so this activity stays below it on
        // the stack; returning true marks the click handled.
        menu.findItem(R.id.home).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                startActivity(new Intent(TotalBodyWaterActivity.this, HomeActivity.class));
                return true;
            }});
        return super.onCreateOptionsMenu(menu);
    }


}
