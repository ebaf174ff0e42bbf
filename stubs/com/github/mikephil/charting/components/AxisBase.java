// Stands in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * The range of one axis. A bound set with setAxisMinimum/setAxisMaximum stays fixed; an unset one
 * follows the data (see calculate).
 */
public abstract class AxisBase extends ComponentBase {

    protected float axisMinimum = 0f;
    protected float axisMaximum = 0f;
    protected boolean customAxisMin;
    protected boolean customAxisMax;
    protected boolean drawGridLines = true;
    protected int gridColor = Color.LTGRAY;
    protected int axisLineColor = Color.GRAY;

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /**
     * Takes the data bounds for every bound not set by hand. Without data (min above max) the
     * range is 0..1; a range of one value is widened by 1 on each side unless a bound is fixed.
     */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 1f;
        }
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (min == max && !customAxisMin && !customAxisMax) {
            min -= 1f;
            max += 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }
}
