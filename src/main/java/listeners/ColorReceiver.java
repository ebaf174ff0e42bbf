package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.ColorT;

/**
 * Access was bought while the colour dialog is open: the paid colour tables lose their locked
 * look at once. ColorT.selectColor itself reads the purchase flag on every tap, so the paid
 * colours work from then on.
 */
public final class ColorReceiver extends BroadcastReceiver {
    public final ColorT owner;

    public ColorReceiver(ColorT owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (owner.dialog == null) return;
        owner.dialog.findViewById(R.id.table1).setBackgroundResource(R.drawable.grey_block);
        owner.dialog.findViewById(R.id.table2).setBackgroundResource(R.drawable.grey_block);
    }
}
