/*
 * Shows the health-stats hub: a set of cards whose click listeners each start one tracker screen
 * (weight, temperature, blood sugar, blood pressure) or the report builder, passing no extras.
 * onCreate also initializes the Mobile Ads SDK and loads a single banner. All wiring happens in
 * onCreate, so every card id looked up there must exist in activity_health_stats.
 */
package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ralrevel.calculator.R;
import com.ralrevel.calculator.view.BloodSugar.BloodSugarActivity;
import com.ralrevel.calculator.view.Bloodpressure.BloodPressureActivity;
import com.ralrevel.calculator.view.Temperature.TemperatureActivity;
import com.ralrevel.calculator.view.Weight.WeightActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HealthStats extends AppCompatActivity {
    public CardView cardViewHealthBloodpressure;
    public CardView cardViewHealthTemperature;
    public CardView cardViewHealthBloodsugar;
    public CardView cardView_createReport;
    InterstitialAd interstitialAd;
    private AdView mAdView,mAdView1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_stats);
        getSupportActionBar().setTitle("Health Stats");

        //Firebase Admob
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The layout must contain an AdView with id adView. The default AdRequest carries no
        // targeting options.
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        cardViewHealthBloodpressure = findViewById(R.id.cardViewHealthBloodpressure);

        // The lookup result is used directly, so a missing id throws here instead of failing
        // silently.
        findViewById(R.id.cardView_createReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthStats.this, CreateReportActivity.class);
                startActivity(intent);
            }
        });

        final CardView cardViewHealthWeight = findViewById(R.id.cardViewHealthWeight);
        cardViewHealthWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthStats.this, WeightActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.cardViewHealthTemperature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthStats.this, TemperatureActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.cardViewHealthBloodsugar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthStats.this, BloodSugarActivity.class);
                startActivity(intent);
            }
        });

        // Blood pressure is the only card stored in a field before its listener is attached. The
        // other cards are wired through the lookup result or a local variable.
        cardViewHealthBloodpressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HealthStats.this, BloodPressureActivity.class);
                startActivity(intent);
            }
        });
    }
}
