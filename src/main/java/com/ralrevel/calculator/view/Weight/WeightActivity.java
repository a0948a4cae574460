// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.view.Weight;

import androidx.appcompat.app.AppCompatActivity;

public class WeightActivity extends AppCompatActivity {
}
