/*
 * Declares the one method through which a computed answer string is passed back.
 */
package com.ralrevel.calculator.Interface;

public interface Callback {


    public void Result(String answer);

}
