// Stands in for MPAndroidChart's LineDataProvider
// (com.github.mikephil.charting.interfaces.dataprovider), which no Maven repository here serves.
// Written from the app's calls only.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * The chart that asks an IFillFormatter for a fill position passes itself as this provider. The
 * app's formatter reads nothing from it, so it declares no members.
 */
public interface LineDataProvider {
}
