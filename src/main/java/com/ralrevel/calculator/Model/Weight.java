package com.ralrevel.calculator.Model;

/**
 * Holds a date and a weight, both kept as plain strings with no parsing or checking.
 */
public class Weight {


  public String date, weight;

  public Weight(String date, String weight) {
    this.date = date;
    this.weight = weight;
  }

  public String getDate() {
    return date;
  }

  public String getWeight() {
    return weight;
  }
}
