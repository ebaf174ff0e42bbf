/*
 * Closes the ResetPurchases dialog from any of its buttons, and all three branches dismiss. If a
 * DismissListener with index 4 is attached to that dialog, this dismissal leads it to unregister
 * the purchase receiver.
 */
package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.ResetPurchases;

public final class ResetPurchasesClickListener implements View.OnClickListener {
    public final int index;
    public final ResetPurchases purchases;

    public ResetPurchasesClickListener(ResetPurchases resetPurchases, int i) {
        this.index = i;
        this.purchases = resetPurchases;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.purchases.dialog.dismiss();
                break;
            case 1:
                this.purchases.dialog.dismiss();
                break;
            default:
                this.purchases.dialog.dismiss();
                break;
        }
    }
}
