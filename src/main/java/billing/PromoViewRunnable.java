/*
 * Two-step UI runnable for a PromoView. Index 0 posts a second instance onto the container's
 * message queue, and that instance wires the close button and adds the promo view to the
 * container.
 */
package billing;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.inapp.PromoView;

import app.navigation.ClickHandler;

public final class PromoViewRunnable implements Runnable {
    public final int index;
    public final PromoView promoView;

    public PromoViewRunnable(PromoView promoView, int i) {
        this.index = i;
        this.promoView = promoView;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                promoView.getClass();
                // Posting delays the attach until the container handles its queue, instead of
                // attaching during this call.
                promoView.container.post(new PromoViewRunnable(promoView, 1));
                return;
            default:
                promoView.view.findViewById(R.id.close_sale_btn).setOnClickListener(new ClickHandler(promoView, 4));
                promoView.container.addView(promoView.view);
        }
    }
}
