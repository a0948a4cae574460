/*
 * Shows the about screen and makes the developer-name text act as a link: it is drawn underlined,
 * and a tap sends an ACTION_VIEW intent for the developer's web page so the system picks the app.
 */
package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.R;

public class About extends AppCompatActivity {

    public TextView textView_developername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        textView_developername=findViewById(R.id.textView_developername);
        // OR-ing with the current flags keeps any that are already set, such as anti-aliasing, and
        // only adds the underline.
        textView_developername.setPaintFlags(textView_developername.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        textView_developername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer-site.example/"));
                startActivity(browserIntent);
            }
        });

    }
}
