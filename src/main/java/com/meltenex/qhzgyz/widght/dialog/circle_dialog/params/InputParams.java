package com.meltenex.qhzgyz.widght.dialog.circle_dialog.params;

/**
 * The input box of a CircleDialog: start text, hint, height in px, the most characters (0 for no
 * limit, otherwise shown by a counter) and colours.
 */
public class InputParams {
    public String text;
    public String hintText;
    /**
     * 0 or less keeps the EditText's own height.
     */
    public int inputHeight;
    /**
     * 0 or less means no limit and no counter.
     */
    public int maxLen;
    public int counterColor = 0xFF999999;
    public int strokeColor = 0xFFD5D5D5;
}
