/*
 * Passes purchase query results to InAppPurchase.sendResetData as pairs of original JSON and
 * signature. Index 0 handles one-time purchases and any other index handles subscriptions. When
 * nothing is found or the query fails, a status string paired with "0" is sent instead.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.garlanor.obvofen.inapp.InAppPurchase;

import java.util.List;

public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final int index;
    public final Context context;

    public PurchasesQueryListener(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    // Sends every found purchase, or a status code when none were found or the query failed.
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        String originalJson;
        String str;
        String str2;
        switch (index) {
            case 0:
                // Outcomes for index 0: OK with two purchases sends two pairs; OK with an empty
                // list sends ("1", "0"); any other response code sends ("01", "0").
                if (billingResult.getResponseCode() == 0) {
                    if (!list.isEmpty()) {
                        for (Purchase purchase : list) {
                            // Each purchase gets its own call; the results are never combined into
                            // one report.
                            InAppPurchase.sendResetData(context, purchase.getOriginalJson(), purchase.getSignature());
                        }
                        return;
                    }
                    originalJson = "1";
                } else {
                    originalJson = "01";
                }
                str = "0";
                InAppPurchase.sendResetData(context, originalJson, str);
                return;
            default:
                // Subscriptions use their own status strings, "2" for none found and "02" for
                // failure, so the two queries never send the same status.
                if (billingResult.getResponseCode() == 0) {
                    if (!list.isEmpty()) {
                        for (Purchase purchase : list) {
                            InAppPurchase.sendResetData(context, purchase.getOriginalJson(), purchase.getSignature());
                        }
                        return;
                    }
                    str2 = "2";
                } else {
                    str2 = "02";
                }
                str = "0";
                InAppPurchase.sendResetData(context, str2, str);
                return;
        }
    }
}
