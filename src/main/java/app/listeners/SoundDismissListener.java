package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.garlanor.obvofen.settings.AlarmDialog;

/**
 * Dismiss of the full-screen alarm dialog (kind 0): the receiver for the picked sound, registered
 * when the dialog was built, is unregistered. A receiver that is not registered is ignored.
 */
public final class SoundDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final AlarmDialog dialog;
    public final Context context;

    public SoundDismissListener(AlarmDialog dialog, Context context, int i) {
        this.index = i;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            default:
                try {
                    context.unregisterReceiver(dialog.soundGotReceiver);
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
