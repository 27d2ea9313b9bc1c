/*
 * Immutable x/y pair for one chart point. Both fields are final and set only by the constructor.
 */
package com.meltenex.qhzgyz.widght.chant.data;

/**
 * One point of a line.
 */
public class Entry {
    private final double x;
    private final double y;

    public Entry(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
