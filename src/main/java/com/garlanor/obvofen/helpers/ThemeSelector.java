/*
 * Applies two styles to the given context from stored preference numbers: first an accent style
 * chosen by Preferences.COLOR, then a background style chosen by Preferences.THEME. Both numbers
 * are read at call time, so a context must call setTheme again to pick up changed preferences. On
 * Android a theme set this way affects only views inflated afterwards, so callers run it before
 * building their layout.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;

/**
 * Has only static members, so it is used without an instance.
 */
public abstract class ThemeSelector {

    public static void setTheme(Context context) {

        // COLOR values 1 to 19 each pick their own accent style. Any other value, including 0 or a
        // negative, falls through to Green, so an unknown number shows the default accent instead
        // of failing.
        int themeCompat = Preferences.COLOR == 1 ? R.style.Red :
                Preferences.COLOR == 2 ? R.style.Blue :
                        Preferences.COLOR == 3 ? R.style.Pink :
                                Preferences.COLOR == 4 ? R.style.Telo :
                                        Preferences.COLOR == 5 ? R.style.Night_blue :
                                                Preferences.COLOR == 6 ? R.style.Light_blue :
                                                        Preferences.COLOR == 7 ? R.style.Light_green :
                                                                Preferences.COLOR == 8 ? R.style.Orange :
                                                                        Preferences.COLOR == 9 ? R.style.Gold :
                                                                                Preferences.COLOR == 10 ? R.style.color_1 :
                                                                                        Preferences.COLOR == 11 ? R.style.color_2 :
                                                                                                Preferences.COLOR == 12 ? R.style.color_3 :
                                                                                                        Preferences.COLOR == 13 ? R.style.color_4 :
                                                                                                                Preferences.COLOR == 14 ? R.style.color_5 :
                                                                                                                        Preferences.COLOR == 15 ? R.style.color_6 :
                                                                                                                                Preferences.COLOR == 16 ? R.style.color_7 :
                                                                                                                                        Preferences.COLOR == 17 ? R.style.color_8 :
                                                                                                                                                Preferences.COLOR == 18 ? R.style.color_9 :
                                                                                                                                                        Preferences.COLOR == 19 ? R.style.color_10 : R.style.Green;

        context.setTheme(themeCompat);

        // THEME values 1 to 7 each map to their own background style, and every other value falls
        // back to LightTheme. This style is set after the accent style, so it is the context's
        // last setTheme call.
        int themeBackgroundCompat = Preferences.THEME == 1 ? R.style.BlackTheme :
                Preferences.THEME == 2 ? R.style.AmoledTheme :
                        Preferences.THEME == 3 ? R.style.GreyTheme :
                                Preferences.THEME == 4 ? R.style.LightThemeInverted :
                                        Preferences.THEME == 5 ? R.style.BlackThemeInverted :
                                                Preferences.THEME == 6 ? R.style.AmoledThemeInverted :
                                                        Preferences.THEME == 7 ? R.style.GreyThemeInverted : R.style.LightTheme;

        context.setTheme(themeBackgroundCompat);

    }


}
