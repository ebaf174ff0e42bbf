package handlers;

import com.garlanor.obvofen.models.Discharge;

/**
 * Kind 1: shows the discharge session's awake (screen on) figures, owner a Discharge: the awake
 * time, the average mA while awake and the awake share such as " (25%)".
 */
public final class AwakeRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String time;
    public final String mah;
    public final String percent;

    public AwakeRunnable(int kind, Object owner, String time, String mah, String percent) {
        this.kind = kind;
        this.owner = owner;
        this.time = time;
        this.mah = mah;
        this.percent = percent;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((Discharge) owner).fragment.refreshAwakeTime(time, mah, percent);
                break;
        }
    }
}
