package com.ralrevel.calculator.Model;

/**
 * One health tip as stored under the "Data" database node: a title, a description and an image
 * address, all plain strings. The database maps a node to it through the no-argument constructor and
 * the setters.
 */
public class HealthTips {


  public String title, description, image;

  public HealthTips() {
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }
}
