/*
 * Click listener that passes a fixed plan key and that plan's current static price string to
 * reportConnectionFailure; the plan is chosen by the index given at construction.
 */
package billing;

import android.view.View;

import com.garlanor.obvofen.inapp.InAppPurchase;

public final class PriceSelectListener implements View.OnClickListener {
    public final int priceIndex;
    public final InAppPurchase inAppPurchase;

    public PriceSelectListener(InAppPurchase inAppPurchase, int i) {
        this.priceIndex = i;
        this.inAppPurchase = inAppPurchase;
    }

    @Override
    public final void onClick(View view) {
        InAppPurchase inAppPurchase = this.inAppPurchase;
        switch (this.priceIndex) {
            // Index 0 is month, 1 semi, 2 annual and 3 saleMonth, and any other value falls
            // through to week. The price field is read at click time, so it holds whatever
            // BillingResultListener stored last.
            case 0:
                inAppPurchase.reportConnectionFailure("month", InAppPurchase.PRICE_MONTH);
                return;
            case 1:
                inAppPurchase.reportConnectionFailure("semi", InAppPurchase.PRICE_SEMI);
                return;
            case 2:
                inAppPurchase.reportConnectionFailure("annual", InAppPurchase.PRICE_ANNUAL);
                return;
            case 3:
                inAppPurchase.reportConnectionFailure("saleMonth", InAppPurchase.PRICE_SALE_MONTH);
                return;
            default:
                inAppPurchase.reportConnectionFailure("week", InAppPurchase.PRICE_WEEK);
                return;
        }
    }
}
