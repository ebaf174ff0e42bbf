/*
 * Starts a DeferredTask for the given context on a background thread through ThreadCompat, but
 * only when neither the bought-access flag nor the ads-removed flag is set.
 */
package com.garlanor.obvofen.ads;

import android.content.Context;

import app.listeners2.DeferredTask;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.threads.ThreadCompat;

public abstract class GoogleAds {

    public static void InitializeAds(Context context) {
        if (!Preferences.IS_ACCESS_BOUGHT && !Preferences.IS_ADS_REMOVED)
            ThreadCompat.RunTread(new DeferredTask(context, 1));
    }
}
