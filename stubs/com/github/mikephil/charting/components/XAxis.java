// Stands in for MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.components;

/**
 * The horizontal range of the chart. This stand-in draws no x labels (the app disables the axis
 * and prints its own time labels beside the chart); the range always applies.
 */
public class XAxis extends AxisBase {
}
