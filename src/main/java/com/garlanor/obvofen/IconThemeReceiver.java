/*
 * Handles the icon-change broadcast that MainActivity registers. It reads the requested theme from
 * the "icon" extra and compares it with the stored Preferences.ICON_THEME. Only when they differ
 * does it update the splash-screen theme, disable the launcher component named after the old
 * theme, enable the one named after the new theme and store the new value.
 */
package com.garlanor.obvofen;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import app.window.WindowHelper;

import java.util.Objects;

public final class IconThemeReceiver
        extends BroadcastReceiver
{
    public final MainActivity activity;

    public IconThemeReceiver(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String newTheme = intent.getStringExtra("icon");
        // A null ICON_THEME is taken as Preferences not yet loaded, so it is initialized from the
        // receiving context before the old theme is read.
        if (Preferences.ICON_THEME == null)
            Preferences.InitializeComponents(context);
        String oldTheme = Preferences.ICON_THEME;
        // A still-null old theme, or a request for the theme already stored, leaves everything
        // untouched.
        if (oldTheme != null && !Objects.equals(oldTheme, newTheme)) {
            // Activity.getSplashScreen exists only from Android 12 (API 31); older devices skip
            // the splash update but still swap the icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (Objects.equals(newTheme, "amoled"))
                    activity.getSplashScreen().setSplashScreenTheme(R.style.Theme_App_Starting4);
                else if (Objects.equals(newTheme, "black"))
                    activity.getSplashScreen().setSplashScreenTheme(R.style.Theme_App_Starting3);
                else if (Objects.equals(newTheme, "grey"))
                    activity.getSplashScreen().setSplashScreenTheme(R.style.Theme_App_Starting2);
                else activity.getSplashScreen().setSplashScreenTheme(R.style.Theme_App_Starting);
            }

            // Swap the enabled launcher alias from the old icon theme to the new one
            PackageManager p = activity.getPackageManager();
            // The old component is disabled first and then the new one is enabled; DONT_KILL_APP
            // keeps the running process alive through both changes.
            p.setComponentEnabledSetting(new ComponentName(activity, "com.garlanor.obvofen." + Preferences.ICON_THEME), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            p.setComponentEnabledSetting(new ComponentName(activity, WindowHelper.concat("com.garlanor.obvofen.", newTheme)), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            // Stored last, so the next broadcast compares against the theme just enabled.
            Preferences.setIconTheme(newTheme);
        }
    }
}
