// Stands in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components), which no
// Maven repository here serves. Written from the app's calls only.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * What every chart part has: whether it is drawn, and the typeface and colour of its text.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected Typeface typeface = Typeface.DEFAULT;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
