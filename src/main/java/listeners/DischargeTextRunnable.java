package listeners;

import com.garlanor.obvofen.models.Discharge;

/**
 * Posts one text of the discharge session to the fragment: kind 0 the mAh used in the session,
 * kind 1 the session's total time.
 */
public final class DischargeTextRunnable implements Runnable {
    public final Discharge discharge;
    public final String text;
    public final int kind;

    public DischargeTextRunnable(Discharge discharge, String text, int kind) {
        this.discharge = discharge;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                discharge.fragment.refreshAllMahSession(text);
                break;
            case 1:
                discharge.fragment.refreshTimeSession(text);
                break;
        }
    }
}
