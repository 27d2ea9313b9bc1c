/*
 * One-method callback interface whose method takes no arguments and returns nothing.
 */
package com.meltenex.qhzgyz.ui.home.charge.listener;

public interface ChargeTypeClickListener {

    void itemClick();
}
