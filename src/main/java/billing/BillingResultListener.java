/*
 * Receives three kinds of billing callback for one InAppPurchase: product detail replies, purchase
 * updates and purchase query results. A successful detail reply becomes click listeners and
 * formatted price strings stored in static fields of InAppPurchase, each chosen by a fixed
 * position in the returned list. The subscription branch then broadcasts either that prices
 * arrived or that the connection failed. Both purchase callbacks pass each purchased item to
 * handlePurchase.
 */
package billing;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.inapp.InAppPurchase;

import java.util.List;
import java.util.Objects;

public final class BillingResultListener implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {
    /**
     * Selects the branch of onProductDetailsResponse: 2 handles one-time products and any other
     * value handles subscriptions; BillingStateListener creates this class with 2 and 3.
     */
    public final int index;
    public final InAppPurchase purchase;

    public BillingResultListener(InAppPurchase inAppPurchase, int i) {
        this.index = i;
        this.purchase = inAppPurchase;
    }

    // Index 2 handles the one-time products; any other index handles the subscriptions.
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        Intent intent;
        String str;
        Context context;
        InAppPurchase inAppPurchase = this.purchase;
        switch (index) {
            case 2:
                inAppPurchase.getClass();
                // The response code is stored before the success check, so a failed reply still
                // overwrites the previous value.
                InAppPurchase.resCode2 = billingResult.getResponseCode();
                if (billingResult.getResponseCode() == 0) {
                    // All four listeners share the same returned list; PurchaseClickListener maps
                    // their indexes 5 to 8 onto list entries 0 to 3 when clicked.
                    InAppPurchase.access = new PurchaseClickListener(inAppPurchase, list, 5);
                    InAppPurchase.large = new PurchaseClickListener(inAppPurchase, list, 6);
                    InAppPurchase.medium = new PurchaseClickListener(inAppPurchase, list, 7);
                    InAppPurchase.small = new PurchaseClickListener(inAppPurchase, list, 8);
                    // Prices are read by list position, so the reply must hold at least four
                    // entries; a shorter list throws IndexOutOfBoundsException, and a product
                    // without one-time offer details makes requireNonNull throw
                    // NullPointerException. The access price gets the localized R.string.forever
                    // text appended.
                    InAppPurchase.PRICE_ACCESS = Objects.requireNonNull(((ProductDetails) list.get(0)).getOneTimePurchaseOfferDetails()).getFormattedPrice() + inAppPurchase.context.getString(R.string.forever);
                    InAppPurchase.PRICE_LARGE = Objects.requireNonNull(((ProductDetails) list.get(1)).getOneTimePurchaseOfferDetails()).getFormattedPrice();
                    InAppPurchase.PRICE_MEDIUM = Objects.requireNonNull(((ProductDetails) list.get(2)).getOneTimePurchaseOfferDetails()).getFormattedPrice();
                    InAppPurchase.PRICE_SMALL = Objects.requireNonNull(((ProductDetails) list.get(3)).getOneTimePurchaseOfferDetails()).getFormattedPrice();
                }
                return;
            default:
                inAppPurchase.getClass();
                InAppPurchase.resCode2 = billingResult.getResponseCode();
                context = inAppPurchase.context;
                // On failure no listener or price field is replaced, so earlier values remain;
                // only the broadcast action differs.
                if (billingResult.getResponseCode() == 0) {
                    // PurchaseClickListener maps indexes 0 to 4 onto list entries 2, 1, 3, 0 and
                    // 4, which are the same entries used for the matching price texts below (for
                    // example saleMonth and PRICE_SALE_MONTH both use entry 2).
                    InAppPurchase.saleMonth = new PurchaseClickListener(inAppPurchase, list, 0);
                    InAppPurchase.month = new PurchaseClickListener(inAppPurchase, list, 1);
                    InAppPurchase.semi = new PurchaseClickListener(inAppPurchase, list, 2);
                    InAppPurchase.annual = new PurchaseClickListener(inAppPurchase, list, 3);
                    InAppPurchase.week = new PurchaseClickListener(inAppPurchase, list, 4);
                    // Each subscription gets two strings, one from buildPriceText with a localized
                    // period label and one from getPriceDescription. Entry 4 is read, so fewer
                    // than five products throws IndexOutOfBoundsException before any broadcast is
                    // sent.
                    InAppPurchase.PRICE_SALE_MONTH = inAppPurchase.buildPriceText((ProductDetails) list.get(2), inAppPurchase.context.getString(R.string.montly));
                    InAppPurchase.PRICE_SALE_MONTH2 = inAppPurchase.getPriceDescription((ProductDetails) list.get(2));
                    InAppPurchase.PRICE_MONTH = inAppPurchase.buildPriceText((ProductDetails) list.get(1), inAppPurchase.context.getString(R.string.montly));
                    InAppPurchase.PRICE_MONTH2 = inAppPurchase.getPriceDescription((ProductDetails) list.get(1));
                    InAppPurchase.PRICE_SEMI = inAppPurchase.buildPriceText((ProductDetails) list.get(3), inAppPurchase.context.getString(R.string.semi_annually));
                    InAppPurchase.PRICE_SEMI2 = inAppPurchase.getPriceDescription((ProductDetails) list.get(3));
                    InAppPurchase.PRICE_ANNUAL = inAppPurchase.buildPriceText((ProductDetails) list.get(0), inAppPurchase.context.getString(R.string.annually));
                    InAppPurchase.PRICE_ANNUAL2 = inAppPurchase.getPriceDescription((ProductDetails) list.get(0));
                    InAppPurchase.PRICE_WEEK = inAppPurchase.buildPriceText((ProductDetails) list.get(4), inAppPurchase.context.getString(R.string.weekly));
                    InAppPurchase.PRICE_WEEK2 = inAppPurchase.getPriceDescription((ProductDetails) list.get(4));
                    intent = new Intent();
                    str = "com.garlanor.obvofen.onpricereceived";
                } else {
                    intent = new Intent();
                    str = MainActivity.ON_CONNECTION_FAILED;
                }
                // The broadcast is sent for both success and failure, so receivers hear back
                // either way unless an exception was thrown above.
                context.sendBroadcast(intent.setAction(str));
                return;
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        InAppPurchase inAppPurchase = this.purchase;
        inAppPurchase.getClass();
        // Only an OK response with a non-null list is processed; any other response code is
        // ignored here.
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        for (Purchase purchase : list) {
            // Purchase state 1 is PURCHASED; pending purchases (state 2) are skipped until a later
            // update reports them as purchased.
            if (purchase.getPurchaseState() == 1) {
                inAppPurchase.handlePurchase(purchase);
            }
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        InAppPurchase inAppPurchase = this.purchase;
        inAppPurchase.getClass();
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : list) {
                // Unlike onPurchasesUpdated, this skips purchases that are already acknowledged,
                // so only purchased items still awaiting acknowledgement reach handlePurchase.
                if (!purchase.isAcknowledged() && purchase.getPurchaseState() == 1) {
                    inAppPurchase.handlePurchase(purchase);
                }
            }
        }
    }
}
