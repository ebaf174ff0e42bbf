/*
 * Cycle subclass that SaleViewRunnable creates as the sale view's timer. Each cycle checks the
 * shared access-bought flag and either closes the sale view or hands a refresh to the main thread.
 */
package billing;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.threads.Cycle;

import app.callbacks.AmmeterChecker;

public final class SaleCloseCycle extends Cycle {
    public final SaleView saleView;
    public final Context context;

    public SaleCloseCycle(SaleView saleView, Context context) {
        this.saleView = saleView;
        this.context = context;
    }

    // Closes the sale view once access is bought, otherwise refreshes it on the main thread.
    @Override
    public final void CycleMethod() {
        SaleView saleView = this.saleView;
        // A null view means no sale view is showing, so the cycle does nothing.
        if (saleView.view != null) {
            Context context = this.context;
            if (Preferences.IS_ACCESS_BOUGHT) {
                saleView.closeView(context);
                // After closing, the timer is destroyed, and the return skips the refresh for this
                // cycle.
                saleView.destroyTimer();
                return;
            }
            // The refresh runs on the main executor, so the view update happens on the UI thread
            // and not on the cycle's thread.
            ContextCompat.getMainExecutor(context).execute(new AmmeterChecker(26, saleView, context));
        }
    }
}
