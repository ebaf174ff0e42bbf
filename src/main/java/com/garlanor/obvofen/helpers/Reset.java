/*
 * Restarts MainActivity: sets the on-settings preference, finishes the calling screen and starts a
 * fresh MainActivity; the context must be an Activity or the cast fails.
 */
package com.garlanor.obvofen.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.Preferences;

public abstract class Reset {

    public static void reset(Context context)
    {
        Preferences.setOnSettings(true);
        ((Activity)context).finish();
        Intent mainIntent = new Intent(context, MainActivity.class);
        context.startActivity(mainIntent);
    }

}
