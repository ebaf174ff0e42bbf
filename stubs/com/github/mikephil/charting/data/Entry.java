// Stands in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry), which no Maven
// repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.data;

/**
 * One point of a line: x and y in data units.
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
