// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.Model;

public class HealthTips {
    public String getTitle() { return null; }
    public String getDescription() { return null; }
    public String getImage() { return null; }
}
