/*
 * Gives MPAndroidChart the y position down to which a line data set is filled. That position is
 * the current minimum of the chart's left axis, so the filled area reaches the bottom of the axis
 * range. Every index returns the same value, and neither the data set nor the provider argument is
 * used.
 */
package app.listeners;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class LineFillFormatter implements IFillFormatter {
    public final int index;
    public final LineChart chart;

    public LineFillFormatter(LineChart lineChart, int i) {
        this.index = i;
        this.chart = lineChart;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        switch (this.index) {
            case 0:
                return this.chart.getAxisLeft().getAxisMinimum();
            case 1:
                return this.chart.getAxisLeft().getAxisMinimum();
            default:
                return this.chart.getAxisLeft().getAxisMinimum();
        }
    }
}
