/*
 * Handles the billing library's reply to a purchase acknowledgement. On response code 0 it records
 * access as bought, and if the activity behind the purchase context is not finishing, it posts a
 * UI callback to the main thread.
 */
package billing;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.garlanor.obvofen.inapp.InAppPurchase;

import java.util.concurrent.Executor;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final InAppPurchase purchase;

    public AcknowledgeListener(InAppPurchase inAppPurchase) {
        this.purchase = inAppPurchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 is the library's OK code; any other code leaves the stored access state
        // unchanged and posts nothing.
        if (billingResult.getResponseCode() == 0) {
            Executor executor;
            InAppPurchase inAppPurchase = this.purchase;
            InAppPurchase.setAccessBought(inAppPurchase.context);
            // The cast requires the purchase context to be an Activity; the callback is only
            // queued while that activity is not finishing.
            if (!((Activity) inAppPurchase.context).isFinishing()) {
                executor = ContextCompat.getMainExecutor(inAppPurchase.context);
                executor.execute(new app.callbacks.ActivityCallback(this, 22));
            }
        }
    }
}
