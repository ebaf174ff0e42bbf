/*
 * Dialog show callback that registers the receiver of a ChangeIcon (position 0) or a
 * ChangeNotifyIcon (any other position) for the package's ".onaccessbought" action, so that
 * broadcast reaches the dialog while it is shown. The container is cast to the type picked by
 * position, so the position must match the object passed in.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.settings.ChangeIcon;
import com.garlanor.obvofen.settings.ChangeNotifyIcon;

public final class ReceiverRegisterOnShowListener implements DialogInterface.OnShowListener {

    private final int position;
    private final ContextContainer container;

    public ReceiverRegisterOnShowListener(final ContextContainer container, final int position) {
        this.position = position;
        this.container = container;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        switch (position) {
            case 0: {
                // A ClassCastException here means position 0 was given a container that is not a
                // ChangeIcon.
                final ChangeIcon icon = (ChangeIcon) container;
                // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps; ContextCompat
                // applies the flag on every platform level.
                ContextCompat.registerReceiver(icon.context, icon.receiver,
                        new IntentFilter("com.garlanor.obvofen" + ".onaccessbought"),
                        ContextCompat.RECEIVER_NOT_EXPORTED);
                break;
            }

            default: {
                final ChangeNotifyIcon icon = (ChangeNotifyIcon) container;
                ContextCompat.registerReceiver(icon.context, icon.receiver,
                        new IntentFilter("com.garlanor.obvofen" + ".onaccessbought"),
                        ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }
    }
}
