package com.meltenex.qhzgyz.widght.chant.model;

/**
 * How data values map onto the chart area. With current2Fat on, the shown range is fitted to
 * the data and widened by the fat factor, so points do not touch the edges.
 */
public class MappingManager {
    /**
     * Off by default. The Y range is then extended down to 0.
     */
    private boolean current2Fat;
    /**
     * 1 fits the range to the data exactly. 1.2 widens each side by 10 % of the span, and below 1
     * the points are cut off.
     */
    private float fatFactor = 1f;

    public boolean isCurrent2Fat() {
        return current2Fat;
    }

    public void setCurrent2Fat(boolean current2Fat) {
        this.current2Fat = current2Fat;
    }

    public float getFatFactor() {
        return fatFactor;
    }

    public void setFatFactor(float fatFactor) {
        this.fatFactor = fatFactor;
    }
}
