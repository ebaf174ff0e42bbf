// Stands in for MPAndroidChart's Description (com.github.mikephil.charting.components), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.components;

/**
 * The chart's caption. Every caller disables it; this stand-in holds no caption text.
 */
public class Description extends ComponentBase {
}
