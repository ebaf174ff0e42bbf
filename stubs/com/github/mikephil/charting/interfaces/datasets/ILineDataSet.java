// Stands in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets),
// which no Maven repository here serves. Written from the app's calls and this stand-in's own
// drawing code only.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

/**
 * What LineData and LineChart read from one line: its entries, their bounds and how to draw them.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /**
     * Recomputes the bounds below from the current entries.
     */
    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    /**
     * Line width in dp.
     */
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    /**
     * Circle radius in dp.
     */
    float getCircleRadius();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    Drawable getFillDrawable();

    IFillFormatter getFillFormatter();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    /**
     * Value text size in dp.
     */
    float getValueTextSize();

    void setValueTextSize(float size);
}
