package app.obvofen.listeners;

import com.garlanor.obvofen.BackTimer;
import com.garlanor.obvofen.controllers.DischargeFragment;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.models.Discharge;
import com.garlanor.obvofen.models.Panel;

/**
 * Main-thread updates of the discharge page, picked by kind:
 * 0 time left from the current percent (day, night, all);
 * 1 time a full battery lasts (day, night, all);
 * 2 the current percent;
 * 3 the average discharge speed and current over all stored data;
 * 4 the current drawn right now (posted every cycle tick while discharging);
 * 5 the session's running times: total and day (posted every cycle tick while discharging).
 * Kinds 0, 1 and 3 read the discharge table that setMainInfo refreshes before posting them.
 */
public final class DischargeRunnable implements Runnable {
    public final Discharge discharge;
    public final int kind;

    public DischargeRunnable(Discharge discharge, int kind) {
        this.discharge = discharge;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DischargeFragment fragment = discharge.fragment;
        switch (kind) {
            case 0:
                fragment.refreshRemainingTime(Panel.dbHelperAlgorithm.getRemainingTime(discharge.percent));
                break;
            case 1:
                fragment.refreshRemainingTime100(Panel.dbHelperAlgorithm.getRemainingTime100());
                break;
            case 2:
                fragment.refreshPercentView(String.valueOf(discharge.percent));
                break;
            case 3:
                // refreshAverage fills the speed texts from its first argument and the mA texts
                // from its second.
                fragment.refreshAverage(Panel.dbHelperAlgorithm.getAveragePercentDischargeMain(),
                        Panel.dbHelperAlgorithm.getAverageMahDischargeMain());
                break;
            case 4:
                // The current is negative while discharging; the page shows its size. Without an
                // ammeter the reading is 0.
                fragment.refreshSpeedChargeSessionNow(
                        String.valueOf(Math.abs((int) discharge.batteryManager.getBatteryCurrentNow())));
                break;
            case 5:
                // Seconds since the service started the session.
                fragment.refreshTimeSession(Time.getStringOfTime(
                        (Time.getCurrentTime() - BackTimer.timeStartSession) / 1000L));
                fragment.refreshTimeInfoDaySession();
                break;
        }
    }
}
