/*
 * Turns the home layout into a menu: onCreate inflates it, sets the action bar title, then calls
 * open once for each of eighteen card ids, pairing each id with the screen class that card starts.
 * open keeps nothing but a click listener on the card, so the activity holds no state of its own
 * and each tap starts a new screen on top of this one.
 */
package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.CreatinrVital.CreatineIntakeActivity;
import com.ralrevel.calculator.CreatinrVital.VCActivity;
import com.ralrevel.calculator.DoseBloodSugar.BloodSugarCalculator;
import com.ralrevel.calculator.DoseBloodSugar.DOSE;
import com.ralrevel.calculator.DoseBloodSugar.PonderalIndexActivity;
import com.ralrevel.calculator.DoseBloodSugar.Vo2Activity;
import com.ralrevel.calculator.LBMBAI.BodyAdiposityIndex;
import com.ralrevel.calculator.LBMBAI.LBM;
import com.ralrevel.calculator.R;
import com.ralrevel.calculator.RMRMHR.MHR;
import com.ralrevel.calculator.RMRMHR.RMR;
import com.ralrevel.calculator.WaterTbw.TotalBodyWaterActivity;
import com.ralrevel.calculator.WaterTbw.WaterIntakeActivity;

/**
 * Hub screen opened by the splash and by every screen's home item. Each card opens one screen.
 */
public class HomeActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().setTitle("Health & Fitness");

        // Each id must exist in activity_home, because open calls setOnClickListener on the result
        // of findViewById with no null check.
        open(R.id.cardViewHealthStats, HealthStats.class);
        open(R.id.cardViewHealthTips, HealthTipsActivity.class);
        open(R.id.cardViewUpdateNews, UpdateNewsActivity.class);
        open(R.id.cardViewCalorieChart, CalorieChart.class);
        open(R.id.cardViewRmr, RMR.class);
        open(R.id.cardViewMhr, MHR.class);
        open(R.id.cardViewBai, BodyAdiposityIndex.class);
        open(R.id.cardViewLbm, LBM.class);
        open(R.id.cardViewVo2, Vo2Activity.class);
        open(R.id.cardViewPonderalIndex, PonderalIndexActivity.class);
        open(R.id.cardViewDose, DOSE.class);
        open(R.id.cardViewBloodSugar, BloodSugarCalculator.class);
        open(R.id.cardViewTotalBodyWater, TotalBodyWaterActivity.class);
        open(R.id.cardViewWaterIntake, WaterIntakeActivity.class);
        open(R.id.cardViewVitalCapacity, VCActivity.class);
        open(R.id.cardViewCreatineIntake, CreatineIntakeActivity.class);
        open(R.id.cardViewFaq, Faq.class);
        open(R.id.cardViewAbout, About.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; calling open twice on one card
     * leaves only the later listener, since a view keeps a single click listener.
     */
    private void open(int cardId, final Class<?> screen) {
        findViewById(cardId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HomeActivity.this is needed because plain this here is the listener, not a
                // Context.
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }
}
