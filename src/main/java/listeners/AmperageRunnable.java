package listeners;

import com.github.mikephil.charting.data.Entry;
import com.garlanor.obvofen.models.Charge;

import java.util.ArrayList;

/**
 * Redraws the charge page's current/power chart, posted by Charge: kind 0 after a session reset
 * (no entries), kind 1 with the session's entries.
 */
public final class AmperageRunnable implements Runnable {
    public final int index;
    public final Charge charge;
    public final ArrayList<Entry> values;
    public final float[] maxMin;
    public final long[] time;

    /**
     * maxMin is {max, min} of the entries' y; time is {first, last} row time of the session table.
     */
    public AmperageRunnable(Charge charge, ArrayList<Entry> values, float[] maxMin, long[] time, int i) {
        this.index = i;
        this.charge = charge;
        this.values = values;
        this.maxMin = maxMin;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
            case 1:
                // As in ViewCharge: time[1] is passed as the start and time[0] as the end.
                charge.fragment.refreshChart(values, maxMin[0], maxMin[1], time[1], time[0]);
                break;
        }
    }
}
