/*
 * Reads a date and a temperature as text and saves them through HealthDatabaseManagement, either
 * as a new row or in place of the entry held in TemperatureAdapter.updatedtemperature. onCreate
 * keeps the mode extra in a field, and clickDoneBP reads that field again, so both steps take the
 * same branch. When the save is done, finish hands control back to the screen that started the
 * form.
 */
package com.ralrevel.calculator.view.Temperature;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrevel.calculator.Activity.HomeActivity;
import com.ralrevel.calculator.Adapter.TemperatureAdapter;
import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Model.Temperature;
import com.ralrevel.calculator.R;

/**
 * Form that adds a temperature entry or edits the one picked in the list. The "mode" extra
 * decides which.
 */
public class AddTemperatureActivity extends AppCompatActivity {
    EditText editTextDate,editTextTemperature;
    TextView textViewDone;
    String mode;
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_temperature);
        getSupportActionBar().setTitle("Add Temperature");

        editTextDate=findViewById(R.id.editTextDate);
        editTextTemperature=findViewById(R.id.editTextTemperature);
        textViewDone=findViewById(R.id.textViewDone);

        // The extra must be present: with no "mode" the field is null, and the equals calls here
        // and in clickDoneBP throw.
        mode=getIntent().getStringExtra("mode");

        // Only the exact string "1" means add; any other value, such as "2", takes the edit
        // branch.
        if(mode.equals("1"))
        {
            textViewDone.setText("Add");
        }else{

            // Edit mode prefills from TemperatureAdapter.updatedtemperature, so that must be set
            // before this screen starts.
            editTextDate.setText(TemperatureAdapter.updatedtemperature.getDate());
            editTextTemperature.setText(TemperatureAdapter.updatedtemperature.getTemperature());
            textViewDone.setText("Update");

        }



    }

    public void clickDoneBP(View view) {

        // Fields are checked in order and only the first empty one gets an error: with both empty,
        // only the date is flagged and nothing is saved. Text made of spaces is not empty and
        // passes.
        if(editTextDate.getText().toString().equals("")){
            editTextDate.setError("This field can't be empty");
        }
        else if(editTextTemperature.getText().toString().equals("")){
            editTextTemperature.setError("This field can't be empty");
        }
        else {

            if (mode.equals("1")) {

                // Both values go in as typed; nothing here parses them, so "abc" is accepted as
                // readily as "98.6".
                Temperature temperature = new Temperature(editTextDate.getText().toString(), editTextTemperature.getText().toString());
                new HealthDatabaseManagement(this).addTemperature(temperature);
                Toast.makeText(getApplicationContext(), "Temperature added successfully", Toast.LENGTH_SHORT).show();
                // Closing returns to the list, whose onResume reloads the entries so the new one
                // shows.
                finish();

            } else {
                Temperature temperature = new Temperature(editTextDate.getText().toString(), editTextTemperature.getText().toString());
                // The new values are passed with the entry kept in
                // TemperatureAdapter.updatedtemperature, which is read at save time, so it must
                // still hold the selected entry when Done is pressed.
                new HealthDatabaseManagement(this).updateTemperature(temperature, TemperatureAdapter.updatedtemperature);
                Toast.makeText(getApplicationContext(), "Temperature updated successfully", Toast.LENGTH_SHORT).show();
                finish();

            }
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
                // Home opens HomeActivity on top of this screen; returning true marks the click
                // handled.
                startActivity(new Intent(AddTemperatureActivity.this, HomeActivity.class ));
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
