package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.AccessWasBought;

/**
 * Exit (0) and confirm (1) of the "access was bought" dialog: both close it.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final int index;
    public final AccessWasBought owner;

    public PurchaseClickListener(AccessWasBought owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dialog.dismiss();
    }
}
