package components;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Owner-less callbacks. 12..15 are the error listeners of the four promo-server requests
 * (checkValidCode, checkCode, getCount, getDateSale), 16 is MainActivity's app-update flow result,
 * 18 the purchase listener of the restore-only billing client, 19 and 20 the consume listeners of
 * donations and subscriptions.
 */
public final class EagerProvider implements Response.ErrorListener, ActivityResultCallback<ActivityResult>,
        PurchasesUpdatedListener, ConsumeResponseListener {
    public final int index;

    public EagerProvider(int i) {
        this.index = i;
    }

    // A failed promo request leaves everything as it was (no access is granted); the error is
    // only recorded.
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.index) {
            case 12:
            case 13:
            case 14:
            case 15:
                FirebaseCrashlytics.getInstance().recordException(volleyError);
                break;
            default:
                break;
        }
    }

    // The flexible update reports its progress through InstallStateListener, so the result of the
    // confirmation screen needs no handling.
    @Override
    public final void onActivityResult(ActivityResult result) {
    }

    // The restore client (18) never launches a purchase flow, so no update reaches it.
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    }

    // 19 (donations) and 20 (subscriptions): the follow-up work is done by handlePurchase itself.
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
    }
}
