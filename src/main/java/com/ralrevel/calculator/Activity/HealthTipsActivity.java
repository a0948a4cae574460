/*
 * Lists health tips read from the Firebase Realtime Database node "Data", mapping each child to a
 * HealthTips model bound into a ViewHolder row. onStart attaches a FirebaseRecyclerAdapter over
 * the whole node, search swaps in one over a title-prefix query, and onStop releases whichever
 * adapter is attached. The RecyclerView's current adapter is the state these three methods share.
 * The toolbar SearchView calls search on every change and submit. Tapping a row opens
 * HealthTipsDetailsActivity with that row's displayed title and description as extras.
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

import com.ralrevel.calculator.Class.ViewHolder;
import com.ralrevel.calculator.Model.HealthTips;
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

public class HealthTipsActivity extends AppCompatActivity {

    RecyclerView recylerView_healthTips;
    DatabaseReference databaseReference;
    FirebaseDatabase firebaseDatabase;

    InterstitialAd interstitialAd;
    private AdView mAdView,mAdView1;
    ConnectionNetwork connectionNetwork;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips);
        getSupportActionBar().setTitle("Health Tips");

        recylerView_healthTips = findViewById(R.id.recylerView_healthTips);
        // This tells the RecyclerView that adapter changes never alter its own size, so it can
        // skip re-measuring itself as tips arrive.
        recylerView_healthTips.setHasFixedSize(true);
        recylerView_healthTips.setLayoutManager(new LinearLayoutManager(this));

        firebaseDatabase = FirebaseDatabase.getInstance();
        // Every read, in onStart and in search, starts from this reference, so it must be assigned
        // here before onStart runs.
        databaseReference = firebaseDatabase.getReference("Data");

        //Firebase Admob
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The connection check only chooses which toast to show, once. It neither blocks nor
        // retries, and onStart attaches the adapter either way.
        connectionNetwork=new ConnectionNetwork(this);
        if (connectionNetwork.isConnected()){
            Toast.makeText(HealthTipsActivity.this,"Please wait.....",Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(HealthTipsActivity.this,"Please Check your Internet Connection",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a new adapter for the filtered query and replaces the current one, which stops
     * listening. It runs on every keystroke.
     */
    public void search(String serachtext){
        Query query = databaseReference.orderByChild("title").startAt(serachtext).endAt(serachtext +"\uf8ff");
        // Apart from reading the query instead of the whole node, this adapter matches the one
        // built in onStart. Any change to row binding or click handling must be made in both.
        FirebaseRecyclerAdapter firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<HealthTips, ViewHolder>(HealthTips.class,R.layout.recyclerview_show_health_tips,
                        ViewHolder.class,query) {
                    @Override
                    protected void populateViewHolder(ViewHolder viewHolder, final HealthTips model, int position) {
                        viewHolder.setDetails(getApplicationContext(),model.getTitle(),model.getDescription(),model.getImage());
                    }
                    @Override
                    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

                        // The listener is attached once per created holder rather than on each
                        // bind, so it serves every tip later bound into that holder.
                        viewHolder.setOnClickListener(new ViewHolder.ClickListener() {

                            @Override
                            public void onItemClick(View view, int position) {
                                // Title and description are read back from the clicked row's
                                // TextViews, so the details screen receives exactly the displayed
                                // text. The image is not passed on.
                                TextView mTitleView = view.findViewById(R.id.textView_title);
                                TextView mDiscriptionView = view.findViewById(R.id.textView_description);
                                String mtitletext = mTitleView.getText().toString();
                                String mdescriptiontext = mDiscriptionView.getText().toString();
                                Intent intent = new Intent(view.getContext(),HealthTipsDetailsActivity.class);
                                intent.putExtra("title",mtitletext);
                                intent.putExtra("description",mdescriptiontext);
                                HealthTipsActivity.this.startActivity(intent);

                            }

                            // Long presses are accepted but do nothing.
                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        });

                        return viewHolder;
                    }
                };

        ((FirebaseRecyclerAdapter) recylerView_healthTips.getAdapter()).cleanup();
        // An adapter must already be attached (onStart sets one), because the cleanup just before
        // this line casts and calls it; a null adapter would throw. Setting the new adapter after
        // that cleanup leaves exactly one adapter listening.
        recylerView_healthTips.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, including a return from the details screen, and builds a fresh
        // adapter over the whole node. As a result, any search filter applied before onStop is
        // dropped.
        FirebaseRecyclerAdapter firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<HealthTips, ViewHolder>(HealthTips.class,R.layout.recyclerview_show_health_tips,
                ViewHolder.class,databaseReference) {
            @Override
            protected void populateViewHolder(ViewHolder viewHolder, final HealthTips model, int position) {
                // Each model's title, description and image are passed to the row together with
                // the application context.
                viewHolder.setDetails(getApplicationContext(),model.getTitle(),model.getDescription(),model.getImage());
            }
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

                viewHolder.setOnClickListener(new ViewHolder.ClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        TextView mTitleView = view.findViewById(R.id.textView_title);
                        TextView mDiscriptionView = view.findViewById(R.id.textView_description);
                        String mtitletext = mTitleView.getText().toString();
                        String mdescriptiontext = mDiscriptionView.getText().toString();
                        Intent intent = new Intent(view.getContext(),HealthTipsDetailsActivity.class);
                        intent.putExtra("title",mtitletext);
                        intent.putExtra("description",mdescriptiontext);
                        HealthTipsActivity.this.startActivity(intent);

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

                return viewHolder;
            }
        };

        // Setting the adapter starts it delivering the node's children into the list.
        recylerView_healthTips.setAdapter(firebaseRecyclerAdapter);
    }

    /** The adapter set in onStart, or by a search since, stops listening; onStart sets a new one. */
    @Override
    protected void onStop() {
        super.onStop();
        ((FirebaseRecyclerAdapter) recylerView_healthTips.getAdapter()).cleanup();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_item must declare action_search with a SearchView action view. Otherwise
        // getActionView returns null or the cast fails.
        getMenuInflater().inflate(R.menu.menu_item,menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView)MenuItemCompat.getActionView(menuItem);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                search(s);
                // Returning false lets the SearchView carry out its default submit handling after
                // the list has been filtered.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                search(s);
                // Returning false leaves the SearchView's own handling of text changes in place.
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
