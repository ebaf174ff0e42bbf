package app.ui.handlers;

import android.view.View;

import com.garlanor.obvofen.views.ViewSettings;

/**
 * Static helpers shared by the settings page and the string builders: bindRow wires a settings row
 * to its SettingsClickListener; builderOf and join are the small string joins used by Time and
 * InAppPurchase.
 */
public final class SettingsRowBinder {

    private SettingsRowBinder() {
    }

    /**
     * The row gets a SettingsClickListener with this kind. A null row (an id missing from the
     * layout) throws NullPointerException, as a direct setOnClickListener call would.
     */
    public static void bindRow(ViewSettings settingsView, int kind, View row) {
        row.setOnClickListener(new SettingsClickListener(settingsView, kind));
    }

    /**
     * A new builder that starts with the given text, for example builderOf("0").append(5) gives "05".
     */
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /**
     * The two strings joined in order: join("12:", "0") gives "12:0".
     */
    public static String join(String first, String second) {
        return first + second;
    }
}
