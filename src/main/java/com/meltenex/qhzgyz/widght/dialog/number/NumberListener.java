package com.meltenex.qhzgyz.widght.dialog.number;

/**
 * Receives the number typed in {@link CustNumberInputDialog} when "完成" is pressed (0 when
 * nothing was typed).
 */
public interface NumberListener {
    /**
     * An int, so empty input cannot arrive as null; it comes as 0.
     */
    void inputNumber(int number);
}
