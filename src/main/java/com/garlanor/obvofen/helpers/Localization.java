package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.garlanor.obvofen.Preferences;

import java.util.Locale;

/**
 * Applies the chosen app language (a language code such as "en" or "tr") to contexts.
 */
public class Localization {

    /**
     * A context whose resources use the given language. A null or empty code leaves the context
     * as it is.
     */
    public static Context getContextLocate(Context context, String language) {
        if (language == null || language.isEmpty()) return context;
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Switches the resources of this context itself (e.g. an activity that builds dialogs) to the
     * stored language, and returns that language code.
     */
    @SuppressWarnings("deprecation")
    public static String getCurrentLocalization(Context context) {
        String language = Preferences.getLanguage(context);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return language;
    }
}
