package com.meltenex.qhzgyz.widght.chant.model;

import android.graphics.Color;

import com.meltenex.qhzgyz.widght.chant.adapter.DefaultValueAdapter;
import com.meltenex.qhzgyz.widght.chant.adapter.IValueAdapter;

/**
 * Look and labels of a chart axis. CalWay.every puts a label at every point value, CalWay.perfect
 * (the default) at evenly spaced steps.
 */
public class Axis {
    public enum CalWay {
        every, perfect
    }

    /**
     * Any value other than every, null included, is treated as perfect.
     */
    private CalWay calWay = CalWay.perfect;
    private int axisColor = Color.GRAY;
    private int labelColor = Color.DKGRAY;
    /**
     * In sp, converted when the labels are drawn.
     */
    private float labelTextSize = 12;
    /**
     * In px, given by the subclass. It shrinks the plot area on the label side.
     */
    private int labelDimen;
    /**
     * One decimal place unless replaced.
     */
    private IValueAdapter valueAdapter = new DefaultValueAdapter(1);

    /**
     * Protected, so only XAxis and YAxis choose the room kept for labels.
     */
    protected Axis(int labelDimen) {
        this.labelDimen = labelDimen;
    }

    public CalWay getCalWay() {
        return calWay;
    }

    public void setCalWay(CalWay calWay) {
        this.calWay = calWay;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    /** Label text size in sp. */
    public float getLabelTextSize() {
        return labelTextSize;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    /** Room kept for the labels beside the axis, in px. */
    public int getLabelDimen() {
        return labelDimen;
    }

    public void setLabelDimen(int labelDimen) {
        this.labelDimen = labelDimen;
    }

    /**
     * Turns each label value into its text, for both calculation ways.
     */
    public IValueAdapter get_ValueAdapter() {
        return valueAdapter;
    }

    public void set_ValueAdapter(IValueAdapter valueAdapter) {
        this.valueAdapter = valueAdapter;
    }
}
