/*
 * Broadcast receiver held by a ChangeNotifyIcon dialog. On any broadcast it gives tiles p4 to p8
 * their grey unselected background, then asks the ChangeNotifyIcon to highlight the current
 * selection again. ReceiverRegisterOnShowListener registers it for the access-bought action.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.ChangeNotifyIcon;

public final class ChangeNotifyIconReceiver extends BroadcastReceiver {

    private final ChangeNotifyIcon icon;

    public ChangeNotifyIconReceiver(final ChangeNotifyIcon icon) {
        super();
        this.icon = icon;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        icon.dialog.findViewById(R.id.p4)
                .setBackgroundResource(R.drawable.grey_block_line);
        icon.dialog.findViewById(R.id.p5)
                .setBackgroundResource(R.drawable.grey_block_line);
        icon.dialog.findViewById(R.id.p6)
                .setBackgroundResource(R.drawable.grey_block_line);
        icon.dialog.findViewById(R.id.p7)
                .setBackgroundResource(R.drawable.grey_block_line);
        // p8 gets the _down variant of the drawable, unlike the other four tiles.
        icon.dialog.findViewById(R.id.p8)
                .setBackgroundResource(R.drawable.grey_block_line_down);
        // This must run after the resets, or the selected tile's highlight would be overwritten.
        icon.highlightSelected();
    }
}
