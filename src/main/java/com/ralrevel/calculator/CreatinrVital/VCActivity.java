/*
 * Hosts the vital capacity calculator. The user picks male or female with radio buttons, and each
 * choice swaps a freshly built VCMaleFragment or VCFemaleFragment into the framelayout container.
 * A banner ad is requested on create, and the options menu's home item starts HomeActivity.
 */
package com.ralrevel.calculator.CreatinrVital;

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

public class VCActivity extends AppCompatActivity {

    public RadioGroup radiogroup;
    public RadioButton radiobuttonMale,radiobuttonFemale;

    AdView mAdView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vc);

        getSupportActionBar().setTitle("Vital Capacity Calculator");

        // The Mobile Ads SDK is initialised before the banner requests its first ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        radiogroup = findViewById(R.id.radiogroup);
        radiobuttonMale = findViewById(R.id.radiobuttonMale);
        radiobuttonFemale = findViewById(R.id.radiobuttonFemale);

        // A new fragment is built on every click, so entered values are lost when switching sex or
        // even when clicking the already checked button again.
        radiobuttonMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.framelayout,new VCMaleFragment());
                // commit is asynchronous, so the swap runs on a later pass of the main thread. The
                // transaction is not added to the back stack, so Back leaves the activity instead
                // of undoing the swap.
                transaction.commit();

            }
        });

        radiobuttonFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.framelayout,new VCFemaleFragment());
                transaction.commit();

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_home, menu);
        // The home item gets its own listener rather than going through onOptionsItemSelected.
        MenuItem homeItem = menu.findItem(R.id.home);

        homeItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Intent iHome = new Intent(VCActivity.this,HomeActivity.class);
                startActivity(iHome);

                // Returning true consumes the menu click, so the framework does not dispatch it
                // further.
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

}
