// Stands in for MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.components;

/**
 * The vertical range of the chart on one side. Its range maps the lines even when the axis is
 * disabled; disabling only hides its labels, grid and line.
 */
public class YAxis extends AxisBase {

    /**
     * Where the labels sit: inside the plot area or outside it, next to the axis line.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final boolean leftSide;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    /**
     * leftSide says on which edge of the plot area the axis line and labels are drawn.
     */
    public YAxis(boolean leftSide) {
        this.leftSide = leftSide;
    }

    public boolean isLeftSide() {
        return leftSide;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }
}
