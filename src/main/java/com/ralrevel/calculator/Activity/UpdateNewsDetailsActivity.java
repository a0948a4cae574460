/*
 * Displays the nine text values of one update record, passed in Intent extras by
 * UpdateNewsActivity, beneath two banner ads, and offers a menu item that opens HomeActivity. It
 * reads no database itself: what it shows is the text the tapped list row held.
 */
package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class UpdateNewsDetailsActivity extends AppCompatActivity {

    private AdView mAdView1;
    private AdView mAdView;
   InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_news_details);
        getSupportActionBar().setTitle("Update News Details");


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        // Both banners must exist in activity_update_news_details; they are loaded with one shared
        // request.
        mAdView1 = findViewById(R.id.adView1);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest);

        // Each of these ids must exist in activity_update_news_details, since every result is used
        // without a null check.
        TextView textView_title=findViewById(R.id.textView_detailstitle);
        TextView textView_new_cases=findViewById(R.id.textView_detailsnew_cases);
        TextView textView_new_death=findViewById(R.id.textView_new_death);
        TextView textView_total_cases =findViewById(R.id.textView_detailstotal_cases);
        TextView textView_total_death =findViewById(R.id.textView_total_death);
        TextView textView_total_recover =findViewById(R.id.textView_total_recover);
        TextView textView_total_world_cases =findViewById(R.id.textView_total_world_cases);
        TextView textView_total_world_death =findViewById(R.id.textView_total_world_death);
        TextView textView_total_world_recover =findViewById(R.id.textView_total_world_recover);

        // Keys match those put by UpdateNewsActivity's click handler; an absent extra comes back
        // as null, and setText(null) leaves that TextView empty.
        Intent intent=getIntent();
        String title=intent.getStringExtra("bcu");
        String newcases=intent.getStringExtra("nc");
        String newdeath=intent.getStringExtra("nd");
        String totalcases=intent.getStringExtra("tc");
        String totaldeath=intent.getStringExtra("td");
        String totalrecover=intent.getStringExtra("tr");
        String totalworldcases=intent.getStringExtra("twc");
        String totalworlddeath=intent.getStringExtra("twd");
        String totalworldrecover=intent.getStringExtra("twr");


        textView_title.setText(title);
        textView_new_cases.setText(newcases);
        textView_new_death.setText(newdeath);
        textView_total_cases.setText(totalcases);
        textView_total_death.setText(totaldeath);
        textView_total_recover.setText(totalrecover);
        textView_total_world_cases.setText(totalworldcases);
        textView_total_world_death.setText(totalworlddeath);
        textView_total_world_recover.setText(totalworldrecover);




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home,menu);
        // menu_home must contain an item with id home, since the listener is set on the result
        // directly.
        MenuItem item=menu.findItem(R.id.home);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Starts a fresh HomeActivity on top of the back stack with no flags, so Back
                // returns to this screen; returning true consumes the click so
                // onOptionsItemSelected is not called for it.
                startActivity(new Intent(UpdateNewsDetailsActivity.this,HomeActivity.class));
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
