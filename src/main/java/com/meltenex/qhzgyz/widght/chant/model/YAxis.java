package com.meltenex.qhzgyz.widght.chant.model;

/**
 * The vertical axis, labelled left of the chart.
 */
public class YAxis extends Axis {
    public YAxis() {
        // 120 px kept left of the plot for the Y labels.
        super(120);
    }
}
