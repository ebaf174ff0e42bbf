// Stands in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lines of one chart and the bounds over all their entries.
 */
public class LineData {

    private final List<ILineDataSet> dataSets;
    private float xMin, xMax, yMin, yMax;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * Returns null for an index out of range.
     */
    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index);
    }

    /**
     * Call after a set's entries changed (LineDataSet.setValues), so the bounds follow them.
     */
    public void notifyDataChanged() {
        calcMinMax();
    }

    /**
     * Applies to every set of this data.
     */
    public void setValueTextSize(float size) {
        for (ILineDataSet set : dataSets) set.setValueTextSize(size);
    }

    /**
     * Applies to every set of this data.
     */
    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : dataSets) set.setDrawValues(enabled);
    }

    /**
     * Bounds over the sets that hold entries. With no entries at all, min is Float.MAX_VALUE and
     * max is -Float.MAX_VALUE; the chart then falls back to a 0..1 range.
     */
    void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
