package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that animates logo, text and layout, then opens HomeActivity after 4000 ms.
 */
public class Splash extends AppCompatActivity {
    public ImageView imgView_logo;
    public LinearLayout linearlayout_splash;
    public TextView textView;
    Timer timer;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        imgView_logo=findViewById(R.id.imgView_logo);
        linearlayout_splash=findViewById(R.id.linearlayout_splash);
        textView=findViewById(R.id.textView);

        // The TimerTask runs on the Timer's own thread, not the UI thread. This activity is not
        // finished, so it remains beneath HomeActivity. Destroying it before then, by Back or a
        // rotation, cancels the timer.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(),HomeActivity.class));
            }
        },4000);

        // One Animation instance is started on all three views, so they animate together.
        Animation aniZoom= AnimationUtils.loadAnimation(this,R.anim.mytransition);
        imgView_logo.startAnimation(aniZoom);
        textView.startAnimation(aniZoom);
        linearlayout_splash.startAnimation(aniZoom);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
