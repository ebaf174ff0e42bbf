// Stands in for MPAndroidChart's IFillFormatter (com.github.mikephil.charting.formatter), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Tells the chart down to which y value (in data units) the area under a filled line reaches.
 */
public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
