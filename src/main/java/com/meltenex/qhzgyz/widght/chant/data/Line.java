/*
 * One line's colour, blue by default, and its entries, which the chart joins in list order.
 * setEntries turns null into an empty list, so getEntries never returns null.
 */
package com.meltenex.qhzgyz.widght.chant.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of the chart: its points, in order, and its colour.
 */
public class Line {
    private int lineColor = Color.BLUE;
    private List<Entry> entries = new ArrayList<>();

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
    }
}
