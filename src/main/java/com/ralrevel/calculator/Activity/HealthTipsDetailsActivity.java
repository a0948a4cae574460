/*
 * Shows a single health tip. onCreate copies the "title" and "description" extras, which
 * HealthTipsActivity sets on a row tap, into two TextViews, and loads one banner request into two
 * AdViews. The options menu adds a home item that opens HomeActivity.
 */
package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class HealthTipsDetailsActivity extends AppCompatActivity {
    TextView textView_descriptiondetails,textView_detailstitle;
    ImageView imageViewdetails;

    Bitmap bitmap;

    InterstitialAd interstitialAd;
    private AdView mAdView,mAdView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips_details);

        getSupportActionBar().setTitle("Health tips Details");

        //Firebase Admob
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView=findViewById(R.id.adView);
        // Both AdViews must exist in this layout. A single AdRequest is built and loaded into each
        // of them.
        mAdView1=findViewById(R.id.adView1);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest);

        textView_detailstitle = findViewById(R.id.textView_detailstitle);
        textView_descriptiondetails = findViewById(R.id.textView_descriptiondetails);

        // getStringExtra returns null when an extra is absent, and setText treats null as empty,
        // so a launch without extras shows blank fields.
        String mtitle = getIntent().getStringExtra("title");
        String mdescription = getIntent().getStringExtra("description");

        textView_detailstitle.setText(mtitle);
        textView_descriptiondetails.setText(mdescription);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home,menu);

        MenuItem item = menu.findItem(R.id.home);
        // Returning true from the listener consumes the click. HomeActivity is started with no
        // intent flags, and this screen is not finished.
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(HealthTipsDetailsActivity.this,HomeActivity.class));
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
