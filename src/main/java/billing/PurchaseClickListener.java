/*
 * Click listener that starts a purchase for one product chosen from a product-details list by a
 * fixed index. BillingResultListener builds these from a successful details reply and stores them
 * in static fields of InAppPurchase.
 */
package billing;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.garlanor.obvofen.inapp.InAppPurchase;

import java.util.List;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int index;
    public final InAppPurchase inAppPurchase;
    /**
     * Raw list of ProductDetails as the reply delivered it; entries are read only when a click
     * happens.
     */
    public final List productDetails;

    public PurchaseClickListener(InAppPurchase inAppPurchase, List list, int i) {
        this.index = i;
        this.inAppPurchase = inAppPurchase;
        this.productDetails = list;
    }

    // Indices 0-4 launch a subscription offer, the rest a one-time product.
    @Override
    public final void onClick(View view) {
        int i = this.index;
        List<ProductDetails> list = this.productDetails;
        InAppPurchase inAppPurchase = this.inAppPurchase;
        switch (i) {
            case 0:
                inAppPurchase.getClass();
                // Subscription cases pass the offer token of the product's first subscription
                // offer. Indexes 0, 1, 2, 3 and 4 map to entries 2, 1, 3, 0 and 4. A product with
                // no offers throws IndexOutOfBoundsException here.
                inAppPurchase.launchBillingFlowWithOffer(list.get(2), ((ProductDetails.SubscriptionOfferDetails) list.get(2).getSubscriptionOfferDetails().get(0)).getOfferToken());
                return;
            case 1:
                inAppPurchase.getClass();
                inAppPurchase.launchBillingFlowWithOffer(list.get(1), ((ProductDetails.SubscriptionOfferDetails) list.get(1).getSubscriptionOfferDetails().get(0)).getOfferToken());
                return;
            case 2:
                inAppPurchase.getClass();
                inAppPurchase.launchBillingFlowWithOffer(list.get(3), ((ProductDetails.SubscriptionOfferDetails) list.get(3).getSubscriptionOfferDetails().get(0)).getOfferToken());
                return;
            case 3:
                inAppPurchase.getClass();
                inAppPurchase.launchBillingFlowWithOffer(list.get(0), ((ProductDetails.SubscriptionOfferDetails) list.get(0).getSubscriptionOfferDetails().get(0)).getOfferToken());
                return;
            case 4:
                inAppPurchase.getClass();
                inAppPurchase.launchBillingFlowWithOffer(list.get(4), ((ProductDetails.SubscriptionOfferDetails) list.get(4).getSubscriptionOfferDetails().get(0)).getOfferToken());
                return;
            case 5:
                inAppPurchase.getClass();
                // One-time cases launch a flow without an offer token. Indexes 5, 6 and 7 map to
                // entries 0, 1 and 2, and any other index, including 8, takes entry 3.
                inAppPurchase.launchBillingFlow(list.get(0));
                return;
            case 6:
                inAppPurchase.getClass();
                inAppPurchase.launchBillingFlow(list.get(1));
                return;
            case 7:
                inAppPurchase.getClass();
                inAppPurchase.launchBillingFlow(list.get(2));
                return;
            default:
                inAppPurchase.getClass();
                inAppPurchase.launchBillingFlow(list.get(3));
                return;
        }
    }
}
