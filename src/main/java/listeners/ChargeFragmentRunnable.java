/*
 * Wraps one charge-page state change as a Runnable so Charge can post it to run later; the index
 * picks which fragment refresh runs.
 */
package listeners;

import com.garlanor.obvofen.controllers.ChargeFragment;

/**
 * Charge page state switches posted by Charge: 0 plugged in, 1 unplugged (or full), 2 at 100 %.
 */
public final class ChargeFragmentRunnable implements Runnable {
    public final int index;
    public final ChargeFragment fragment;

    public ChargeFragmentRunnable(ChargeFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // An index outside 0 to 2 runs nothing.
        switch (this.index) {
            case 0:
                fragment.refreshOnCharge();
                break;
            case 1:
                fragment.refreshOnDischarge();
                break;
            case 2:
                fragment.refreshOn100Percent();
                break;
        }
    }
}
