package app.ui.handlers;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.views.ViewCharge;

/**
 * Sizes the percent ring block (percent_layout) of the charge page once it has been laid out.
 * Kind 0 runs when no size is stored yet; kind 1 runs on every resume of the page.
 */
public final class ChargeLayoutRunnable implements Runnable {
    /**
     * The ring block is square. A block wider than this share of the screen height would push
     * the page content too far down, so it is held at this size instead ("out of range").
     */
    public static final double MAX_SHARE_OF_SCREEN_HEIGHT = 0.4;

    public final int index;
    public final ViewCharge owner;
    public final RelativeLayout layout;
    public final ViewGroup.LayoutParams params;

    public ChargeLayoutRunnable(ViewCharge owner, RelativeLayout layout, ViewGroup.LayoutParams params, int i) {
        this.index = i;
        this.owner = owner;
        this.layout = layout;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                applyMeasuredSize();
                break;
            case 1:
                int stored = Preferences.CHARGE_UP_HEIGHT;
                if (stored == 0) {
                    // Nothing stored yet (the first sizing found no layout): measure now.
                    applyMeasuredSize();
                } else if (layout.getHeight() != stored) {
                    // The block lost its size, so the stored one is applied again.
                    if (Preferences.IS_OUT_OF_RANGE) {
                        owner.applyOutOfRangeHeight(layout, stored);
                    } else {
                        owner.applyInRangeHeight(params, layout, stored);
                    }
                }
                break;
        }
    }

    /**
     * The block takes its laid-out width (its share of the row beside time_num) as its height.
     * Before the first layout the width is 0 and nothing is stored.
     */
    public final void applyMeasuredSize() {
        int width = layout.getWidth();
        if (width <= 0) return;
        int limit = (int) (layout.getResources().getDisplayMetrics().heightPixels * MAX_SHARE_OF_SCREEN_HEIGHT);
        if (width > limit) {
            owner.applyOutOfRangeHeight(layout, limit);
        } else {
            owner.applyInRangeHeight(params, layout, width);
        }
    }
}
