// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.Database;

import android.content.Context;

import com.ralrevel.calculator.Model.BloodPressure;
import com.ralrevel.calculator.Model.BloodSugar;
import com.ralrevel.calculator.Model.Temperature;
import com.ralrevel.calculator.Model.Weight;

import java.util.ArrayList;

public class HealthDatabaseManagement {
    public HealthDatabaseManagement(Context context) { }
    public void addBloodPressure(BloodPressure b) { }
    public void updateBp(BloodPressure n, BloodPressure o) { }
    public ArrayList<BloodPressure> retriveAllBloodPressure() { return new ArrayList<>(); }
    public void addBloodSugar(BloodSugar b) { }
    public void updateBs(BloodSugar n, BloodSugar o) { }
    public ArrayList<BloodSugar> retriveAllBloodSugar() { return new ArrayList<>(); }
    public ArrayList<Weight> retriveAllWeight() { return new ArrayList<>(); }
    public ArrayList<Temperature> retriveAllTemperature() { return new ArrayList<>(); }
}
