/*
 * Dialog dismiss callback that unregisters the receiver held by a BuyAccess object, using that
 * object's own context. Both the position 0 branch and the default branch make the same unregister
 * call.
 */
package app.listeners;

import android.content.DialogInterface;

import com.garlanor.obvofen.settings.BuyAccess;

public final class BuyAccessDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Chooses the switch branch in onDismiss; 0 and any other value end in the same call.
     */
    private final int position;
    private final BuyAccess access;

    public BuyAccessDismissListener(final BuyAccess access, final int position) {
        this.position = position;
        this.access = access;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        switch (position) {
            case 0: {
                access.unregisterReceiver(access.context);
                break;
            }

            default: {
                access.unregisterReceiver(access.context);
            }
        }
    }
}
