/*
 * Settings for the touch highlight: disabled by default, plus two formatters that turn the picked
 * point's x and y into the label text.
 */
package com.meltenex.qhzgyz.widght.chant.model;

import com.meltenex.qhzgyz.widght.chant.adapter.DefaultValueAdapter;
import com.meltenex.qhzgyz.widght.chant.adapter.IValueAdapter;

/**
 * Marking of the point nearest a touch, with its x and y shown through the value adapters.
 */
public class HighLight {
    /**
     * While false, LineChart ignores touches for highlighting and draws no crosshair.
     */
    private boolean enable;
    private IValueAdapter xValueAdapter = new DefaultValueAdapter(1);
    /**
     * One decimal place by default, as set by DefaultValueAdapter(1).
     */
    private IValueAdapter yValueAdapter = new DefaultValueAdapter(1);

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public IValueAdapter getxValueAdapter() {
        return xValueAdapter;
    }

    public void setxValueAdapter(IValueAdapter xValueAdapter) {
        this.xValueAdapter = xValueAdapter;
    }

    public IValueAdapter getyValueAdapter() {
        return yValueAdapter;
    }

    public void setyValueAdapter(IValueAdapter yValueAdapter) {
        this.yValueAdapter = yValueAdapter;
    }
}
