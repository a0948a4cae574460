package com.ralrevel.calculator.Model;

/**
 * Holds a date and a temperature, both kept as plain strings with no parsing or checking.
 */
public class Temperature {


  public String date, temperature;

  public Temperature(String date, String temperature) {
    this.date = date;
    this.temperature = temperature;
  }

  public String getDate() {
    return date;
  }

  public String getTemperature() {
    return temperature;
  }
}
