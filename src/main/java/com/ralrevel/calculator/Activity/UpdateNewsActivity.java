/*
 * Shows a live list of update records stored under the Update node of the Firebase Realtime
 * Database. Users can filter the list by the bcu field from an action-bar search box, and tapping
 * a row opens a detail screen. onCreate prepares the banner ad, the RecyclerView, the Update
 * reference and a timestamp. onStart attaches an adapter over the whole node, each search swaps in
 * an adapter over a prefix query, and onStop tears down whichever adapter is current. The row
 * click handler copies the nine values shown in the row into Intent extras, which
 * UpdateNewsDetailsActivity reads back by the same keys.
 */
package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Class.UpdateViewHolder;
import com.ralrevel.calculator.Model.Updatenews;
import com.ralrevel.calculator.R;
import com.ralrevel.calculator.helper.ConnectionNetwork;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.text.DateFormat;

public class UpdateNewsActivity extends AppCompatActivity {
    RecyclerView recylerView_updatenews;
    /**
     * Points at the Update node once onCreate has run; search and onStart both read it, so neither
     * may run before onCreate.
     */
    DatabaseReference databaseReference;
    TextView textView_datetime;
    ConnectionNetwork connectionNetwork;

    private AdView mAdView;
   InterstitialAd interstitialAd;
    FirebaseDatabase firebaseDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_news);
        // The result is dereferenced directly, so the activity's theme must supply an action bar.
        getSupportActionBar().setTitle("Update News");



        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        // The layout must contain an AdView with this id, since loadAd is called on the result
        // without a null check.
        mAdView = findViewById(R.id.adView);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        recylerView_updatenews=findViewById(R.id.recylerView_updatenews);
        textView_datetime=findViewById(R.id.textView_datetime);
        // Tells the RecyclerView that adapter updates never change its own size, so it can skip
        // re-measuring itself when rows are added or removed.
        recylerView_updatenews.setHasFixedSize(true);
        recylerView_updatenews.setLayoutManager(new LinearLayoutManager(this));

        firebaseDatabase = FirebaseDatabase.getInstance();

        databaseReference= firebaseDatabase.getReference("Update");

        // Formats the device's current date and time in the default locale's date-time style; this
        // happens once per creation and is not refreshed when data arrive or the activity
        // restarts.
        DateFormat dateFormat=DateFormat.getDateTimeInstance();
        java.util.Date date=new java.util.Date();
        String d=dateFormat.format(date);

        textView_datetime.setText(d);


        connectionNetwork=new ConnectionNetwork(this);
        // The result only chooses which toast appears; the adapter is still attached in onStart
        // either way.
        if(connectionNetwork.isConnected())
        {
            Toast.makeText(this, "Please wait.....", Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(this, "Please Check your Internet Connection", Toast.LENGTH_LONG).show();
        }

    }

    public void search(String s) {
        Query query=databaseReference.orderByChild("bcu").startAt(s).endAt(s+"\uf8ff");
        // A new adapter is built on every call and replaces the one currently set, which stops
        // listening, so each search starts from an empty list.
        FirebaseRecyclerAdapter<Updatenews,UpdateViewHolder>adapter=new FirebaseRecyclerAdapter<Updatenews, UpdateViewHolder>(
                Updatenews.class,
                R.layout.recyclerview_show_update_news,
                UpdateViewHolder.class,
                query
        ){
            // Called by the adapter for each child of the query, already deserialized into
            // Updatenews; the nine getters are passed in the fixed order that setDetails takes
            // them.
            @Override
            protected void populateViewHolder(UpdateViewHolder updateViewHolder, Updatenews updatenews, int i) {
                updateViewHolder.setDetails(getApplicationContext(),updatenews.getBcu(),updatenews.getNc(),updatenews.getNd(),updatenews.getTc(),updatenews.getTd(),updatenews.getTr(),
                        updatenews.getTwc(),updatenews.getTwd(),updatenews.getTwr());
            }

            @Override
            public UpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The superclass inflates recyclerview_show_update_news and builds the holder. The
                // click listener is attached once per holder, and because holders are recycled,
                // the handler reads the row's views at click time instead of capturing data here.
                UpdateViewHolder updateViewHolder=super.onCreateViewHolder(parent, viewType);
                updateViewHolder.setOnClickListener(new UpdateViewHolder.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Values are taken back from the clicked row's TextViews, so the detail
                        // screen receives exactly the text setDetails wrote there, not the raw
                        // model fields.
                        final TextView textView_title=view.findViewById(R.id.textView_title);
                        final TextView textView_new_cases=view.findViewById(R.id.textView_new_cases);
                        final TextView textView_new_death=view.findViewById(R.id.textView_new_death);
                        final TextView textView_total_cases =view.findViewById(R.id.textView_total_cases);
                        final TextView textView_total_death =view.findViewById(R.id.textView_total_death);
                        final TextView textView_total_recover =view.findViewById(R.id.textView_total_recover);
                        final TextView textView_total_world_cases =view.findViewById(R.id.textView_total_world_cases);
                        final TextView textView_total_world_death =view.findViewById(R.id.textView_total_world_death);
                        final TextView textView_total_world_recover =view.findViewById(R.id.textView_total_world_recover);

                        String title=textView_title.getText().toString();
                        String newcases=textView_new_cases.getText().toString();
                        String newdeath=textView_new_death.getText().toString();
                        String totalcases=textView_total_cases.getText().toString();
                        String totaldeath=textView_total_death.getText().toString();
                        String totalrecover=textView_total_recover.getText().toString();
                        String totalworldcases=textView_total_world_cases.getText().toString();
                        String totalworlddeath=textView_total_world_death.getText().toString();
                        String totalworldrecover=textView_total_world_recover.getText().toString();



                        // These extra keys must match the getStringExtra keys in
                        // UpdateNewsDetailsActivity; a key that differs there leaves that field
                        // blank.
                        Intent intent=new Intent(view.getContext(),UpdateNewsDetailsActivity.class);
                        intent.putExtra("bcu",title);
                        intent.putExtra("nc",newcases);
                        intent.putExtra("nd",newdeath);
                        intent.putExtra("tc",totalcases);
                        intent.putExtra("td",totaldeath);
                        intent.putExtra("tr",totalrecover);
                        intent.putExtra("twc",totalworldcases);
                        intent.putExtra("twd",totalworlddeath);
                        intent.putExtra("twr",totalworldrecover);

                        startActivity(intent);
                    }

                    // A long press does nothing.
                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                return updateViewHolder;
            }
        };
        ((FirebaseRecyclerAdapter) recylerView_updatenews.getAdapter()).cleanup();
        recylerView_updatenews.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, including on return from the detail screen.
        // A list filtered by an earlier search is therefore replaced here by the full, unfiltered
        // Update node.
        FirebaseRecyclerAdapter<Updatenews,UpdateViewHolder>adapter=new FirebaseRecyclerAdapter<Updatenews, UpdateViewHolder>(
                Updatenews.class,
                R.layout.recyclerview_show_update_news,
                UpdateViewHolder.class,
                databaseReference
        ){
            // Same binding as the search adapter; a change to the row layout or to the fields
            // passed must be made in both places.
            @Override
            protected void populateViewHolder(UpdateViewHolder updateViewHolder, Updatenews updatenews, int i) {
                updateViewHolder.setDetails(getApplicationContext(),updatenews.getBcu(),updatenews.getNc(),updatenews.getNd(),updatenews.getTc(),updatenews.getTd(),updatenews.getTr(),
                        updatenews.getTwc(),updatenews.getTwd(),updatenews.getTwr());
            }

            @Override
            public UpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                UpdateViewHolder updateViewHolder=super.onCreateViewHolder(parent, viewType);
                updateViewHolder.setOnClickListener(new UpdateViewHolder.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        final TextView textView_title=view.findViewById(R.id.textView_title);
                        final TextView textView_new_cases=view.findViewById(R.id.textView_new_cases);
                        final TextView textView_new_death=view.findViewById(R.id.textView_new_death);
                        final TextView textView_total_cases =view.findViewById(R.id.textView_total_cases);
                        final TextView textView_total_death =view.findViewById(R.id.textView_total_death);
                        final TextView textView_total_recover =view.findViewById(R.id.textView_total_recover);
                        final TextView textView_total_world_cases =view.findViewById(R.id.textView_total_world_cases);
                        final TextView textView_total_world_death =view.findViewById(R.id.textView_total_world_death);
                        final TextView textView_total_world_recover =view.findViewById(R.id.textView_total_world_recover);

                        String title=textView_title.getText().toString();
                        String newcases=textView_new_cases.getText().toString();
                        String newdeath=textView_new_death.getText().toString();
                        String totalcases=textView_total_cases.getText().toString();
                        String totaldeath=textView_total_death.getText().toString();
                        String totalrecover=textView_total_recover.getText().toString();
                        String totalworldcases=textView_total_world_cases.getText().toString();
                        String totalworlddeath=textView_total_world_death.getText().toString();
                        String totalworldrecover=textView_total_world_recover.getText().toString();



                        Intent intent=new Intent(view.getContext(),UpdateNewsDetailsActivity.class);
                        intent.putExtra("bcu",title);
                        intent.putExtra("nc",newcases);
                        intent.putExtra("nd",newdeath);
                        intent.putExtra("tc",totalcases);
                        intent.putExtra("td",totaldeath);
                        intent.putExtra("tr",totalrecover);
                        intent.putExtra("twc",totalworldcases);
                        intent.putExtra("twd",totalworlddeath);
                        intent.putExtra("twr",totalworldrecover);

                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
                return updateViewHolder;
            }
        };
        // Pairs with the cleanup in onStop, so each visible period has this one adapter until a
        // search replaces it.
        recylerView_updatenews.setAdapter(adapter);


    }

    /** The adapter set in onStart, or by a search since, stops listening; onStart sets a new one. */
    @Override
    protected void onStop() {
        super.onStop();
        ((FirebaseRecyclerAdapter) recylerView_updatenews.getAdapter()).cleanup();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_item must contain action_search with a SearchView action view, or the cast and the
        // listener call below fail.
        getMenuInflater().inflate(R.menu.menu_item,menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView search= (SearchView) MenuItemCompat.getActionView(menuItem);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same prefix search as typing.
                search(query);
                // Returning false leaves the SearchView free to carry out its default submit
                // action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                // False lets the SearchView apply its default handling of text changes as well.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
