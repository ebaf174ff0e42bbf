package listeners;

import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.models.Discharge;

/**
 * Posts one of the discharge session's day, night and all averages to the fragment: kind 0 the
 * speed in percent per hour, kind 1 the current in mA.
 */
public final class DischargeAverageRunnable implements Runnable {
    public final Discharge discharge;
    public final AllDayNight value;
    public final int kind;

    public DischargeAverageRunnable(Discharge discharge, AllDayNight value, int kind) {
        this.discharge = discharge;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                discharge.fragment.refreshAverageSpeedSession(value);
                break;
            case 1:
                discharge.fragment.refreshAverageMahSession(value);
                break;
        }
    }
}
