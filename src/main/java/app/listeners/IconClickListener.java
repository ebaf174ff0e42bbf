/*
 * Click handler for an icon chooser dialog held by ChangeIcon. Positions 0 to 3 each apply one
 * named icon variant, and any other position closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.ChangeIcon;

public final class IconClickListener implements View.OnClickListener {

    private final int position;
    private final ChangeIcon icon;

    public IconClickListener(final ChangeIcon icon, final int position) {
        this.position = position;
        this.icon = icon;
    }

    @Override
    public final void onClick(final View view) {
        // Applying an icon does not close the dialog; only the default branch dismisses it.
        switch (position) {
            case 0:
                icon.applyIcon("SplashScreen");
                break;

            case 1:
                icon.applyIcon("grey");
                break;

            case 2:
                icon.applyIcon("black");
                break;

            case 3:
                icon.applyIcon("amoled");
                break;

            default:
                icon.dialog.dismiss();
        }
    }
}
