/*
 * Click handler for the notification icon dialog held by ChangeNotifyIcon. Position 0 closes the
 * dialog, positions 1 to 7 select the icon with the same number, and any other position selects
 * icon 8.
 */
package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.ChangeNotifyIcon;

public final class NotifyIconClickListener implements View.OnClickListener {

    private final int position;
    private final ChangeNotifyIcon icon;

    public NotifyIconClickListener(final ChangeNotifyIcon icon, final int position) {
        this.position = position;
        this.icon = icon;
    }

    @Override
    public final void onClick(final View view) {
        // The default branch covers 8 and any larger or negative position, so such values also
        // select icon 8.
        switch (position) {
            case 0:
                icon.dialog.dismiss();
                break;
            case 1:
                icon.selectIcon(1);
                break;
            case 2:
                icon.selectIcon(2);
                break;
            case 3:
                icon.selectIcon(3);
                break;
            case 4:
                icon.selectIcon(4);
                break;
            case 5:
                icon.selectIcon(5);
                break;
            case 6:
                icon.selectIcon(6);
                break;
            case 7:
                icon.selectIcon(7);
                break;
            default:
                icon.selectIcon(8);
        }
    }
}
