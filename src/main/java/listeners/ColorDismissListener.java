package listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.garlanor.obvofen.settings.ColorT;

/**
 * Undoes ColorShowListener: the colour dialog's receiver is unregistered on every dismiss. Only
 * kind 1 is used; every kind does the same.
 */
public final class ColorDismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    public final ColorT owner;
    public final Context context;

    public ColorDismissListener(ColorT owner, Context context, int i) {
        this.index = i;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.index) {
            default:
                // ColorT swallows the error of a receiver that is not registered.
                owner.unregisterReceiver(context);
                break;
        }
    }
}
