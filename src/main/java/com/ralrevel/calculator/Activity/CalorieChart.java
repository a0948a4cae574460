/*
 * Shows the calorie chart screen with a fixed title, two banner ads and an offline warning. The
 * Mobile Ads SDK is initialised with the app ID first, then both banners are loaded from one
 * shared AdRequest. The connection check runs only once, at creation, so a connection lost later
 * brings no warning.
 */
package com.ralrevel.calculator.Activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.R;
import com.ralrevel.calculator.helper.ConnectionNetwork;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class CalorieChart extends AppCompatActivity {

    ConnectionNetwork connectionNetwork;
    InterstitialAd interstitialAd;
    private AdView mAdView;
    private AdView mAdView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calorie_chart);
        getSupportActionBar().setTitle("ক্যালোরি চার্ট");

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        mAdView1 = findViewById(R.id.adView1);
        // One request object serves both banners, and each loadAd call fetches its own ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest);


        //check internet connection
        connectionNetwork=new ConnectionNetwork(this);
        // The toast only warns; the screen and its ads still load as usual.
        if(!connectionNetwork.isConnected()){
            Toast.makeText(this, "Please Check your Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
