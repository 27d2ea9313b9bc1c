package com.meltenex.qhzgyz.widght.chant.model;

/**
 * The horizontal axis, labelled below the chart.
 */
public class XAxis extends Axis {
    public XAxis() {
        // 60 px kept below the plot for the X labels.
        super(60);
    }
}
