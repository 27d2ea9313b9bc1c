package com.meltenex.qhzgyz.widght.chant.adapter;

/**
 * Turns a chart value into the text shown for it.
 */
public interface IValueAdapter {
    /**
     * Called once per label, and for the highlight text, on every draw.
     */
    String value2String(double value);
}
