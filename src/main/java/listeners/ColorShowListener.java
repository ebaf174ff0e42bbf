package listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.settings.ColorT;

/**
 * Set on the colour dialog only while access is not bought: each show registers the dialog's
 * ColorReceiver for the access-bought broadcast, and ColorDismissListener unregisters it.
 */
public final class ColorShowListener implements DialogInterface.OnShowListener {
    public final ColorT owner;
    public final Context context;

    public ColorShowListener(ColorT owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ContextCompat.registerReceiver(context, owner.receiver,
                new IntentFilter(InAppPurchase.ON_ACCESS_BOUGHT), ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
