/*
 * Runnable whose index picks one action on the owning listener's purchase context: index 0 marks
 * access as bought, and any other index marks it as not bought. BillingStateListener builds one of
 * each and hands both to checkAccessAuto.
 */
package billing;

import com.garlanor.obvofen.inapp.InAppPurchase;

public final class AccessStateRunnable implements Runnable {
    public final int index;
    public final BillingStateListener owner;

    public AccessStateRunnable(BillingStateListener billingStateListener, int i) {
        this.index = i;
        this.owner = billingStateListener;
    }

    @Override
    public final void run() {
        BillingStateListener billingStateListener;
        switch (index) {
            case 0:
                billingStateListener = this.owner;
                InAppPurchase.setAccessBought(billingStateListener.purchase.context);
                break;
            default:
                billingStateListener = this.owner;
                InAppPurchase.setAccessNotBought(billingStateListener.purchase.context);
                break;
        }
    }
}
