package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.util.DisplayMetrics;

import com.garlanor.obvofen.Preferences;

/**
 * Screen size in pixels, found once per activity start. The status bar height found with it goes
 * to Preferences.STATUS_BAR_HEIGHT, which pages use as their top indent.
 */
public abstract class Display {
    public static int widthDisplay;
    public static int heightDisplay;

    public static void findDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        widthDisplay = metrics.widthPixels;
        heightDisplay = metrics.heightPixels;

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            Preferences.STATUS_BAR_HEIGHT = context.getResources().getDimensionPixelSize(resourceId);
        }
    }

    public static int getWidthDisplay() {
        return widthDisplay;
    }

    public static int getHeightDisplay() {
        return heightDisplay;
    }
}
