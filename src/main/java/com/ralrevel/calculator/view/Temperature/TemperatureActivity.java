// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.view.Temperature;

import androidx.appcompat.app.AppCompatActivity;

public class TemperatureActivity extends AppCompatActivity {
}
