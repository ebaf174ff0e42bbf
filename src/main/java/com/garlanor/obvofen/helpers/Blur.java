package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.view.View;

import eightbitlab.com.blurview.BlurView;

/**
 * Sets a BlurView up to blur the given view (the content shown to paid users only).
 */
public class Blur {
    public static final float RADIUS = 20f;

    public static void BlurLayout(Context context, BlurView blurView, View view) {
        blurView.setupWith(view).setBlurRadius(RADIUS);
    }
}
