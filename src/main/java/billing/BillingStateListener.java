/*
 * Follows the billing connection lifecycle for one InAppPurchase. After a successful setup it
 * requests details for four one-time products and five subscriptions, each reply handled by a
 * BillingResultListener. It then runs the access check and the check for unacknowledged
 * subscriptions. On disconnect it reconnects until a counter reaches its cap.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.garlanor.obvofen.inapp.InAppPurchase;

public final class BillingStateListener implements BillingClientStateListener {
    public final InAppPurchase purchase;

    public BillingStateListener(InAppPurchase inAppPurchase) {
        this.purchase = inAppPurchase;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        InAppPurchase inAppPurchase = this.purchase;
        // Reconnect only while fewer than 400 disconnects have been counted.
        if (inAppPurchase.purchaseState < 400) {
            inAppPurchase.connectToGooglePlayBilling();
        }
        // The counter grows on every disconnect, including ones that no longer reconnect. At a
        // count of 399 a reconnect still happens and the count becomes 400; from then on no
        // reconnect is made.
        inAppPurchase.purchaseState++;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The setup code is stored before the success check, so a failed setup also overwrites the
        // previous value.
        InAppPurchase.resCode = billingResult.getResponseCode();
        if (billingResult.getResponseCode() == 0) {
            InAppPurchase inAppPurchase = this.purchase;
            if (inAppPurchase.billingClient != null) {
                ImmutableList of = ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId("advanced_access_forever").setProductType("inapp").build(),
                        QueryProductDetailsParams.Product.newBuilder().setProductId("small").setProductType("inapp").build(),
                        QueryProductDetailsParams.Product.newBuilder().setProductId("medium").setProductType("inapp").build(),
                        QueryProductDetailsParams.Product.newBuilder().setProductId("large").setProductType("inapp").build());
                // The one-time reply goes to listener index 2, which reads four entries from the
                // returned list by position.
                inAppPurchase.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(of).build(), new BillingResultListener(inAppPurchase, 2));
            }
            inAppPurchase.getClass();
            ImmutableList of2 = ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId("weekly.advanced").setProductType("subs").build(),
                    QueryProductDetailsParams.Product.newBuilder().setProductId("salemonth.advanced").setProductType("subs").build(),
                    QueryProductDetailsParams.Product.newBuilder().setProductId("month.advanced").setProductType("subs").build(),
                    QueryProductDetailsParams.Product.newBuilder().setProductId("sixmonth.advanced").setProductType("subs").build(),
                    QueryProductDetailsParams.Product.newBuilder().setProductId("annual.advanced").setProductType("subs").build());
            // Subscription details go to listener index 3, the branch that also broadcasts whether
            // prices arrived or the connection failed.
            inAppPurchase.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(of2).build(), new BillingResultListener(inAppPurchase, 3));
            // The two runnables give checkAccessAuto one action for each outcome: index 0 marks
            // access bought and index 1 marks it not bought.
            inAppPurchase.checkAccessAuto(new AccessStateRunnable(this, 0), new AccessStateRunnable(this, 1));
            inAppPurchase.checkNotAcknowledgedSubscribeAuto();
        }
    }
}
