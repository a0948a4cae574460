// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.Model;

public class Updatenews {
    public String getBcu() { return null; }
    public String getNc() { return null; }
    public String getNd() { return null; }
    public String getTc() { return null; }
    public String getTd() { return null; }
    public String getTr() { return null; }
    public String getTwc() { return null; }
    public String getTwd() { return null; }
    public String getTwr() { return null; }
}
