/*
 * Collects a date and a blood sugar value, then either inserts a new reading or replaces an
 * existing one, depending on the "mode" string extra. Mode "1" means add. Any other value means
 * edit, and the fields are prefilled from the static BSAdapter.updatedbloodsugar, which has to
 * point at the chosen reading before this screen opens in that mode. The Done handler checks that
 * both fields are filled, builds a BloodSugar, writes it through HealthDatabaseManagement and
 * finishes, which returns to the screen underneath.
 */
package com.ralrevel.calculator.view.BloodSugar;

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
import com.ralrevel.calculator.Adapter.BSAdapter;
import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Model.BloodSugar;
import com.ralrevel.calculator.R;

public class AddBloodSugarActivity extends AppCompatActivity {
    EditText editTextDate,editTextSugar;
    TextView textViewDone;
    /**
     * Holds the launching intent's "mode" extra, read once in onCreate and checked again on every
     * Done tap.
     */
    String mode;
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_blood_sugar);
        getSupportActionBar().setTitle("Add Blood Sugar");

        editTextDate=findViewById(R.id.editTextDate);
        editTextSugar=findViewById(R.id.editTextSugar);
        textViewDone=findViewById(R.id.textViewDone);

        // The list screen's add button sends "1". The value is compared to "1" straight away, so
        // this screen expects the extra to be present.
        mode=getIntent().getStringExtra("mode");

        if(mode.equals("1"))
        {
            textViewDone.setText("Add");
        }else{

            // Edit mode takes its starting values from the reading the adapter stored statically,
            // not from intent extras.
            editTextDate.setText(BSAdapter.updatedbloodsugar.getDate());
            editTextSugar.setText(BSAdapter.updatedbloodsugar.getSugarlevel());
            textViewDone.setText("Update");

        }



    }

    /**
     * Reports at most one empty field per tap, checking the date first. For example, if both
     * fields are blank, only the date shows an error. A whitespace-only entry is not equal to ""
     * and passes the check.
     */
    public void clickDoneBP(View view) {

        if(editTextDate.getText().toString().equals("")){
            editTextDate.setError("This field can't be empty");
        }
        else if(editTextSugar.getText().toString().equals("")){
            editTextSugar.setError("This field can't be empty");
        }
        else {

            if (mode.equals("1")) {

                BloodSugar sugar = new BloodSugar(editTextDate.getText().toString(), editTextSugar.getText().toString());
                new HealthDatabaseManagement(this).addBloodSugar(sugar);
                Toast.makeText(getApplicationContext(), "Blood Pressure Added succesfully ", Toast.LENGTH_SHORT).show();
                finish();

            } else {
                // The new values are built as a fresh BloodSugar. The adapter's original object
                // goes along as the second argument so the database layer receives both the old
                // and the new reading.
                BloodSugar sugar = new BloodSugar(editTextDate.getText().toString(), editTextSugar.getText().toString());
                new HealthDatabaseManagement(this).updateBs(sugar, BSAdapter.updatedbloodsugar);
                Toast.makeText(getApplicationContext(), "Blood Pressure Updated succesfull ", Toast.LENGTH_SHORT).show();
                // Finishing returns to the previous screen. When that screen is the list, its
                // onResume reloads the readings and shows the change.
                finish();

            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);

        // The item comes from the shared menu_home resource.
        MenuItem home=menu.findItem(R.id.home);

        // Opens HomeActivity on top of the stack without finishing this screen. Returning true
        // marks the click as handled.
        home.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(@NonNull MenuItem item) {
                startActivity(new Intent(AddBloodSugarActivity.this, HomeActivity.class ));
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
