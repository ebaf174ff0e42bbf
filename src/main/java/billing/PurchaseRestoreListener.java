/*
 * Connection listener for a BillingClient used to report the user's existing purchases. On
 * successful setup it queries both one-time purchases and subscriptions, and each result is
 * handled by a PurchasesQueryListener. On a failed setup or a disconnect it sends a reset with "0"
 * for both values and ends the connection.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.garlanor.obvofen.inapp.InAppPurchase;

public final class PurchaseRestoreListener implements BillingClientStateListener {
    public final Context context;
    public final BillingClient billingClient;

    public PurchaseRestoreListener(Context context, BillingClient billingClient) {
        this.context = context;
        this.billingClient = billingClient;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        InAppPurchase.sendResetData(this.context, "0", "0");
        this.billingClient.endConnection();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingClient billingClient = this.billingClient;
            Context context = this.context;
            PurchasesQueryListener p = new PurchasesQueryListener(context, 0);
            // Both queries are issued back to back, listener 0 for inapp and listener 1 for subs,
            // so their reports can arrive in either order.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), p);
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                    new PurchasesQueryListener(context, 1));
            return;
        }
        // Both the failure path and the disconnect path end the connection instead of retrying it.
        InAppPurchase.sendResetData(this.context, "0", "0");
        this.billingClient.endConnection();
    }
}
