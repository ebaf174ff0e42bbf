package listeners;

import com.garlanor.obvofen.controllers.DischargeFragment;

/**
 * Tells the discharge page that the charger was plugged in or out: kind 0 after a disconnect,
 * kind 1 after a connect.
 */
public final class DischargeFragmentRunnable implements Runnable {
    public final DischargeFragment fragment;
    public final int kind;

    public DischargeFragmentRunnable(DischargeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.refreshOnDischarge();
                break;
            case 1:
                fragment.refreshOnCharge();
                break;
        }
    }
}
