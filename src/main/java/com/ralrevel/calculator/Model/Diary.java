/*
 * Holds one diary entry as a date string and its text; the date field is public, while the text is
 * reachable only through its getter and setter.
 */
package com.ralrevel.calculator.Model;

public class Diary {
  public String diarydate;
  private String diaryText;

  public Diary(String diarydate, String diaryText) {
    this.diarydate = diarydate;
    this.diaryText = diaryText;
  }

  public String getDiarydate() {
    return diarydate;
  }

  public void setDiarydate(String date) {
    this.diarydate = date;
  }

  public String getDiaryText() {
    return diaryText;
  }

  public void setDiaryText(String diaryText) {
    this.diaryText = diaryText;
  }

}
