/*
 * Runs when a Theme dialog appears. Index 0 refreshes the selected-option background. Any other
 * index registers the theme's receiver for the access-bought broadcast action, and
 * DismissListener's Theme branch calls theme.unregisterReceiver when the dialog is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.settings.Theme;

public final class ThemeShowListener implements android.content.DialogInterface.OnShowListener {
    public final int index;
    public final Theme theme;

    public ThemeShowListener(Theme theme, int i) {
        this.index = i;
        this.theme = theme;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                this.theme.updateSelectedBackground(this.theme.context);
                break;
            default:
                // Registers through ContextCompat with the theme's own context and receiver
                // fields, so both must be set before the dialog is shown.
                ContextCompat.registerReceiver(this.theme.context, this.theme.receiver, new IntentFilter("com.garlanor.obvofen.onaccessbought"), 2);
                break;
        }
    }
}
