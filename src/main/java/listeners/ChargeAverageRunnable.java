package listeners;

import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.models.Charge;

/**
 * Session averages for day, night and all, posted by Charge: kind 0 mAh, kind 1 percent per hour.
 */
public final class ChargeAverageRunnable implements Runnable {
    public final int index;
    public final Charge charge;
    public final AllDayNight value;

    public ChargeAverageRunnable(Charge charge, AllDayNight value, int i) {
        this.index = i;
        this.charge = charge;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                charge.fragment.refreshSessionMah(value);
                break;
            case 1:
                charge.fragment.refreshSessionSpeed(value);
                break;
        }
    }
}
