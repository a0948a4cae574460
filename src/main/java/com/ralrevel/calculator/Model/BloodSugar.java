/*
 * Holds one blood sugar reading as two strings, a date and a level, kept in public fields that the
 * getters and setters also read and write.
 */
package com.ralrevel.calculator.Model;

public class BloodSugar {


  public String date, sugarlevel;

  public BloodSugar(String date, String sugarlevel) {
    this.date = date;
    this.sugarlevel = sugarlevel;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getSugarlevel() {
    return sugarlevel;
  }

  public void setSugarlevel(String sugarlevel) {
    this.sugarlevel = sugarlevel;
  }
}
