/*
 * Collects a date plus systolic and diastolic values, and either stores a new blood pressure
 * reading or replaces an existing one, depending on the "mode" string extra. With mode "1" the
 * fields start empty and Done inserts. Any other mode prefills the three fields from the static
 * BPAdapter.updatedbloodpressures, which has to be set before launch, and Done passes both that
 * object and the edited values to HealthDatabaseManagement.updateBp. After a successful write the
 * screen finishes, returning to whatever opened it.
 */
package com.ralrevel.calculator.view.Bloodpressure;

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
import com.ralrevel.calculator.Adapter.BPAdapter;
import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Model.BloodPressure;
import com.ralrevel.calculator.R;

public class AddBloodPressureActivity extends AppCompatActivity {
    EditText editTextDate,editTextSystolic,editTextDiastolic;
    TextView textViewDone;
    /**
     * Taken from the intent once in onCreate. clickDoneBP reads it again to decide between insert
     * and update.
     */
    String mode;
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_blood_pressure);
        getSupportActionBar().setTitle("Add Blood Pressure");

        editTextDate=findViewById(R.id.editTextDate);
        editTextSystolic=findViewById(R.id.editTextSystolic);
        editTextDiastolic=findViewById(R.id.editTextDiastolic);
        textViewDone=findViewById(R.id.textViewDone);

        mode=getIntent().getStringExtra("mode");

        // The extra is compared to "1" without a null check, so every launch of this screen is
        // expected to supply "mode".
        if(mode.equals("1"))
        {
            textViewDone.setText("Add");
        }else{

            // The getters' results are passed to setText as they are, so the edit form shows
            // exactly what the stored reading holds.
            editTextDate.setText(BPAdapter.updatedbloodpressures.getDate());
            editTextSystolic.setText(BPAdapter.updatedbloodpressures.getSystolic());
            editTextDiastolic.setText(BPAdapter.updatedbloodpressures.getDiastolic());
            textViewDone.setText("Update");
        }
    }

    /**
     * Validation stops at the first empty field, checking date, then systolic, then diastolic, so
     * only that field gets an error. For example, with only diastolic blank, the date and systolic
     * checks pass and the third branch flags it. The checks compare against "" only, so a value of
     * spaces is accepted.
     */
    public void clickDoneBP(View view) {
        if (editTextDate.getText().toString().equals("")) {
            editTextDate.setError("This field can't be empty");
        } else if (editTextSystolic.getText().toString().equals("")) {
            editTextSystolic.setError("This field can't be empty");
        } else if (editTextDiastolic.getText().toString().equals("")) {
            editTextDiastolic.setError("This field can't be empty");
        } else {

            if (mode.equals("1")) {

                // All three values are kept as the raw strings typed by the user. This code does
                // no numeric parsing or range check.
                BloodPressure pressure = new BloodPressure(editTextDate.getText().toString(), editTextSystolic.getText().toString(), editTextDiastolic.getText().toString());
                new HealthDatabaseManagement(this).addBloodPressure(pressure);
                Toast.makeText(getApplicationContext(), "Blood Pressure Added succesfully ", Toast.LENGTH_SHORT).show();
                finish();

            } else {
                BloodPressure pressure = new BloodPressure(editTextDate.getText().toString(), editTextSystolic.getText().toString(), editTextDiastolic.getText().toString());
                // The old object from the adapter goes in as the second argument, next to the
                // newly built reading, so the database layer gets both versions.
                new HealthDatabaseManagement(this).updateBp(pressure, BPAdapter.updatedbloodpressures);
                Toast.makeText(getApplicationContext(), "Blood Pressure Updated succesfull ", Toast.LENGTH_SHORT).show();
                // Finishing only after the write means the list screen's onResume reads the
                // updated table.
                finish();

            }


        }


            }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);

        // The home item belongs to the menu_home resource, which the other health screens shown
        // here inflate too.
        MenuItem home=menu.findItem(R.id.home);

        // Launches HomeActivity and leaves this activity on the back stack. Returning true stops
        // further handling of the click.
        home.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(@NonNull MenuItem item) {
                startActivity(new Intent(AddBloodPressureActivity.this, HomeActivity.class ));
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
