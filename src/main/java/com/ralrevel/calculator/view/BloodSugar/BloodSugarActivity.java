/*
 * Lists the stored blood sugar readings vertically, or shows an empty-state layout when there are
 * none. onCreate starts the Mobile Ads SDK, loads a banner, and wires the add row to open
 * AddBloodSugarActivity with mode "1". Every onResume rereads all readings from
 * HealthDatabaseManagement and attaches a newly built BSAdapter, so the list matches the database
 * whenever the screen comes back into view. The adapter receives a Callback that simply runs the
 * same reload again.
 */
package com.ralrevel.calculator.view.BloodSugar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.Adapter.BSAdapter;
import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Interface.Callback;
import com.ralrevel.calculator.Model.BloodSugar;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class BloodSugarActivity extends AppCompatActivity {
    /**
     * linearLayoutAddbloodsugar starts a new entry. linearLayoutNoBloodsugar is the placeholder
     * shown when the table is empty.
     */
    LinearLayout linearLayoutAddbloodsugar,linearLayoutNoBloodsugar;
    RecyclerView BloodSugarRV;
    InterstitialAd interstitialAd;
    AdView mAdView;
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blood_sugar);
        getSupportActionBar().setTitle("Blood Sugar");

        // Initialises the ads SDK with the app id before the banner below makes its first request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner with default targeting. Any failure to load is not handled here.
        mAdView.loadAd(adRequest);

        linearLayoutAddbloodsugar=findViewById(R.id.linearLayoutAddbloodsugar);
        linearLayoutNoBloodsugar= findViewById(R.id.linearLayoutNoBloodsugar);

        linearLayoutAddbloodsugar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BloodSugarActivity.this,AddBloodSugarActivity.class);
                // Mode "1" makes the add screen start with empty fields and insert on Done,
                // instead of editing BSAdapter.updatedbloodsugar.
                intent.putExtra("mode","1");
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here instead of in onCreate means a reading added or edited on the add screen
        // shows up as soon as that screen finishes.
        ArrayList<BloodSugar>retrivebloodsugar= new HealthDatabaseManagement(this).retriveAllBloodSugar();

        if(retrivebloodsugar.size()!=0){
            // The RecyclerView is looked up only when there is data, so the field stays null until
            // the first non-empty load.
            BloodSugarRV=findViewById(R.id.BloodSugarRV);
            // INVISIBLE hides the placeholder but keeps its space in the layout, unlike GONE.
            linearLayoutNoBloodsugar.setVisibility(View.INVISIBLE);
            LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            BloodSugarRV.setLayoutManager(layoutManager);
            // A new adapter is built on each load rather than updating the old one, so any
            // previous row state is thrown away.
            BSAdapter bsAdapter=new BSAdapter(BloodSugarActivity.this, retrivebloodsugar, new Callback() {
                @Override
                public void Result(String result) {

                    // The callback's result string is ignored. Calling onResume directly reruns
                    // the query and rebuilds the list, for example after the adapter changes a
                    // row.
                    onResume();

                }
            });
            BloodSugarRV.setAdapter(bsAdapter);
        }else{

            // Only the placeholder is made visible in this branch. The RecyclerView and any
            // adapter it already holds are left as they are.
            linearLayoutNoBloodsugar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);

        MenuItem home=menu.findItem(R.id.home);

        home.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(@NonNull MenuItem item) {
                // Starts HomeActivity without finishing this screen. Returning true consumes the
                // click.
                startActivity(new Intent(BloodSugarActivity.this, HomeActivity.class ));
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
