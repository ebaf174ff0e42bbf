package com.garlanor.obvofen;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlanor.obvofen.settings.AppRaterDialog;

/**
 * Offers the rating dialog once the app was launched often enough over enough days. The counts
 * live in the "apprater" preferences; "dontshowagain" (set by the dialog's rating buttons through
 * the editor handed to it) stops the offers for good.
 */
public abstract class AppRater {
    public static final String PREFERENCES = "apprater";
    public static final int DAYS_UNTIL_PROMPT = 3;
    public static final int LAUNCHES_UNTIL_PROMPT = 7;

    /**
     * Counts a launch of the main screen; the first launch stores its date. The dialog shows on
     * the LAUNCHES_UNTIL_PROMPT-th launch at the earliest, DAYS_UNTIL_PROMPT days after the first.
     */
    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false))
            return;

        SharedPreferences.Editor editor = prefs.edit();
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launchCount);

        long firstLaunch = prefs.getLong("date_firstlaunch", 0);
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunch);
        }
        editor.apply();

        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)
            AppRaterDialog.show(context, editor);
    }

    /**
     * "Later": the counting starts over from this moment.
     */
    public static void setLater(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong("launch_count", 0)
                .putLong("date_firstlaunch", System.currentTimeMillis())
                .apply();
    }
}
