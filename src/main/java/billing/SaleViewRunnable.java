/*
 * Runnable for SaleView UI work, with the index choosing the action. Index 0 builds the sale
 * screen: it wires both buttons, loads the text template, shows the countdown, creates the
 * SaleCloseCycle timer and adds the view last. Index 1 and any other index clear the container.
 */
package billing;

import android.view.ViewGroup;
import android.widget.TextView;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.inapp.SaleView;

import app.listeners2.ActionClickListener;
import app.navigation.ClickHandler;

public final class SaleViewRunnable implements Runnable {
    public final int index;
    public final SaleView saleView;

    public SaleViewRunnable(SaleView saleView, int i) {
        this.index = i;
        this.saleView = saleView;
    }

    @Override
    public final void run() {
        SaleView saleView;
        switch (index) {
            case 0:
                SaleView saleView2 = this.saleView;
                saleView2.closeViewOnStart();
                saleView2.view.findViewById(R.id.close_sale_btn).setOnClickListener(new ActionClickListener(3, saleView2.context, saleView2));
                saleView2.view.findViewById(R.id.sale_btn).setOnClickListener(new ClickHandler(saleView2, 5));
                // The template and TextView are assigned before updateCountdown is called, so the
                // first update already has both.
                saleView2.saleTemplate = saleView2.context.getString(R.string.sale_text);
                saleView2.saleText = (TextView) saleView2.view.findViewById(R.id.sale_text);
                saleView2.updateCountdown(saleView2.context);
                saleView2.visible = true;
                saleView2.timer = new SaleCloseCycle(saleView2, saleView2.context);
                // The cycle gets priority 10, is started and stopped straight away, and then
                // startTimer runs; these calls happen in this order.
                saleView2.timer.setPriority(10);
                saleView2.timer.start();
                saleView2.timer.Stop();
                saleView2.startTimer();
                // The view is attached only after its click handlers and timer are set up.
                saleView2.container.addView(saleView2.view);
                return;
            case 1:
                saleView = this.saleView;
                ViewGroup container = saleView.container;
                // When no container is set, this step does nothing.
                if (container != null) {
                    container.removeAllViews();
                }
                return;
            default:
                saleView = this.saleView;
                container = saleView.container;
                // Same clearing as index 1; any unknown index also empties the container.
                if (container != null) {
                    container.removeAllViews();
                }
        }
    }
}
