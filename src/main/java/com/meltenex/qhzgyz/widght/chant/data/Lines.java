/*
 * Ordered lines for the chart. addLine appends in call order, which is also the drawing order.
 */
package com.meltenex.qhzgyz.widght.chant.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines a LineChart draws.
 */
public class Lines {
    private final List<Line> lines = new ArrayList<>();

    public void addLine(Line line) {
        lines.add(line);
    }

    public List<Line> getLines() {
        return lines;
    }
}
