package com.garlanor.obvofen.helpers;

import android.content.Context;

/**
 * Converts lengths between dp and screen pixels with the context's display density.
 */
public abstract class ConvertLength {

    public static int getPxFromDp(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getDpFromPx(float px, Context context) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
