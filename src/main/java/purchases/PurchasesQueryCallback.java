package purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.volley.Response;

import java.util.List;
import java.util.Objects;

/**
 * Two-way callback: runs r1 on success and r2 otherwise. Kind 5 is the promo-code reply of
 * Firebase.CheckPromo (owner Firebase), kind 6 the one-time purchase query of
 * InAppPurchase.checkAccessAuto (owner InAppPurchase).
 */
public final class PurchasesQueryCallback implements Response.Listener<String>, PurchasesResponseListener {
    public final int index;
    public final Object owner;
    public final Runnable r1;
    public final Runnable r2;

    public PurchasesQueryCallback(int i, Object obj, Runnable runnable, Runnable runnable2) {
        this.index = i;
        this.owner = obj;
        this.r1 = runnable;
        this.r2 = runnable2;
    }

    // Kind 5: only the exact reply "true" accepts the code; any other reply refuses it.
    @Override
    public final void onResponse(String response) {
        if (Objects.equals(response, "true")) {
            r1.run();
        } else {
            r2.run();
        }
    }

    // Kind 6: r1 when a lifetime product (the ids getExpInfo reports as unlimited) is owned in the
    // PURCHASED state; r2 otherwise, also when the query failed.
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        boolean owned = false;
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) continue;
                for (String product : purchase.getProducts()) {
                    if (Objects.equals(product, "advanced_access_forever")
                            || Objects.equals(product, "sale")
                            || Objects.equals(product, "advanced")) {
                        owned = true;
                    }
                }
            }
        }
        if (owned) {
            r1.run();
        } else {
            r2.run();
        }
    }
}
