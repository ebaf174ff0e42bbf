// Stands in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.components;

/**
 * The key of the chart's lines. Every caller disables it; this stand-in draws no legend.
 */
public class Legend extends ComponentBase {
}
