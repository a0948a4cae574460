package com.ralrevel.calculator.Model;

/**
 * Holds a date, a systolic and a diastolic reading, all kept as plain strings with no parsing or
 * checking.
 */
public class BloodPressure {


  public String date, systolic, diastolic;

  public BloodPressure(String date, String systolic, String diastolic) {
    this.date = date;
    this.systolic = systolic;
    this.diastolic = diastolic;
  }

  public String getDate() {
    return date;
  }

  public String getSystolic() {
    return systolic;
  }

  public String getDiastolic() {
    return diastolic;
  }
}
