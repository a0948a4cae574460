/*
 * Lists every stored Weight in a vertical RecyclerView under an ad banner, with an add row that
 * opens AddWeightActivity. The list is built in onResume, not onCreate, so it is reloaded from
 * HealthDatabaseManagement on first show and again after the form finishes. It is also reloaded
 * whenever WeightAdapter's Callback fires, since that callback calls onResume itself.
 */
package com.ralrevel.calculator.view.Weight;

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
import com.ralrevel.calculator.Adapter.WeightAdapter;
import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Interface.Callback;
import com.ralrevel.calculator.Model.Weight;
import com.ralrevel.calculator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Lists saved weight entries. It has a row that opens the add form and a placeholder shown
 * when nothing is stored.
 */
public class WeightActivity extends AppCompatActivity {
    LinearLayout linearLayoutAddweight,linearLayoutNoWeight;
    RecyclerView WeightRV;
    AdView mAdView;
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weight);
        getSupportActionBar().setTitle("Weight");

        // MobileAds is initialized before the banner's first load request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        linearLayoutAddweight=findViewById(R.id.linearLayoutAddweight);
        linearLayoutNoWeight= findViewById(R.id.linearLayoutNoWeight);

        linearLayoutAddweight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WeightActivity.this,AddWeightActivity.class);
                // The string "1" selects add mode in AddWeightActivity; edit mode is reached only
                // with another value, which this row never sends.
                intent.putExtra("mode","1");
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each call makes a new HealthDatabaseManagement and reads the full list; nothing is
        // cached between resumes.
        ArrayList<Weight>retriveweight= new HealthDatabaseManagement(this).retriveAllWeight();

        // An empty result shows the placeholder and leaves the RecyclerView untouched. A non-empty
        // one, for example three entries, hides the placeholder and binds a new adapter holding
        // those three.
        if(retriveweight.size()!=0){
            // The RecyclerView is looked up on each non-empty resume, so the field stays null
            // until some entry exists.
            WeightRV=findViewById(R.id.WeightRV);
            linearLayoutNoWeight.setVisibility(View.INVISIBLE);
            LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            WeightRV.setLayoutManager(layoutManager);
            WeightAdapter weightAdapter=new WeightAdapter(WeightActivity.this, retriveweight, new Callback() {
                @Override
                public void Result(String result) {

                    // The result string is unused; rerunning onResume reloads the data and swaps
                    // in a new adapter.
                    onResume();

                }
            });
            WeightRV.setAdapter(weightAdapter);
        }else{

            linearLayoutNoWeight.setVisibility(View.VISIBLE);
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
                // Home opens HomeActivity without finishing this screen.
                startActivity(new Intent(WeightActivity.this, HomeActivity.class ));
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
