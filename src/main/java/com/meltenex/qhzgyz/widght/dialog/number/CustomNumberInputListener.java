/*
 * Receives the confirmed number text from CustomNumberDialog.
 */
package com.meltenex.qhzgyz.widght.dialog.number;

public interface CustomNumberInputListener {
    //带小数时string带小数点，不带小数时是个int string
    void inputTxt(String inputNumber);
}
