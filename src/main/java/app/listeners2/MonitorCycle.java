/*
 * Runs one pass of a repeating Cycle for an object chosen by kind: a BackTimer (0), a
 * ForegroundService (1), a Charge (2), or a Discharge for any other kind. For a BackTimer, each
 * pass reads the current and the getVoltage value and keeps rolling averages. It writes a usage
 * row every 4 readings while discharging with the screen on, and an amperage row every 21 readings
 * while charging. It also marks a full charge once, raises temperature notices and detects the
 * screen turning off. The object must match the kind, because it is cast on every pass.
 */
package app.listeners2;

import app.obvofen.listeners.DischargeRunnable;
import com.garlanor.obvofen.BackTimer;
import com.garlanor.obvofen.ForegroundService;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.models.Charge;
import com.garlanor.obvofen.models.Discharge;
import com.garlanor.obvofen.threads.Cycle;

public final class MonitorCycle extends Cycle {

    public final int kind;
    public final Object object;

    public MonitorCycle(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public void CycleMethod() {
        switch (kind) {
            case 0 -> {
                BackTimer bt = (BackTimer) object;
                // A stopped BackTimer skips the whole pass.
                if(!bt.isCycleStopped) {
                    if (bt.batteryManager == null) {
                        bt.batteryManager = new BatteryManager(bt.context);
                    }

                    double averageMah = bt.batteryManager.getBatteryCurrentNow();

                    // The same reading feeds both the main average and the session average.
                    bt.setAverageMahMain(averageMah);
                    bt.setAverageMahSession(averageMah);


                    // Usage is only recorded while discharging with the screen on; any other state
                    // resets the partial average so readings from different states never mix. For
                    // example, three screen-on readings followed by plugging in are discarded.
                    if (!bt.isCharging && bt.isScreenOn) {
                        bt.chargeAverage.AddOne(averageMah);
                        if (bt.chargeAverage.getCount() == 4L) {
                            bt.database.InsertIntoUsageTable(bt.chargeAverage.getAverage(), Time.getCurrentTime());
                            bt.chargeAverage.reset();
                        }
                    } else {
                        bt.chargeAverage.reset();
                    }

                    double amperage = bt.batteryManager.getVoltage();

                    // isFullCharge makes the session save and the full-battery notice happen once
                    // per charge; after it is set, no more amperage rows are written for that
                    // charge.
                    if (bt.isCharging && !bt.isFullCharge) {

                        if (bt.batteryManager.getBatteryStatusFull()) {
                            bt.saveSession();
                            bt.notifications.NotifyBatteryFull();
                            bt.isFullCharge = true;
                        }

                        bt.speedAverage.AddOne(amperage);
                        bt.recentAverage.AddOne(averageMah);
                        // Both averages gain one value on each charging pass, so they reach 21
                        // together and are reset together.
                        if (bt.speedAverage.getCount() == 21L) {
                            // timestamp rounded down to whole seconds, moved back by 2.5 s
                            bt.database.InsertIntoAmperageTable(bt.context, bt.recentAverage.getAverage(), bt.speedAverage.getAverage(), ((Time.getCurrentTime() / 1000L) * 1000L) - 2500L);
                            bt.recentAverage.reset();
                            bt.speedAverage.reset();
                        }
                    }

                    if (Preferences.IS_NOTIFICATION_TEMP_SHOWED) {
                        // Example with TEMPERATURE_SELECTED at 40: a reading of 46 gives the
                        // critical notice, 43 the high notice and 40 neither. The critical test
                        // comes first, so at most one notice fires per pass.
                        if (bt.batteryManager.getTemperatureInCelcium() > Preferences.TEMPERATURE_SELECTED + 5) {
                            bt.notifications.NotifyTemperatureCritical();
                        } else if (bt.batteryManager.getTemperatureInCelcium() > Preferences.TEMPERATURE_SELECTED) {
                            bt.notifications.NotifyTemperatureHigh();
                        }
                    }

                    // Screen off is noticed here; screen on arrives as a broadcast (Receiver).
                    if(bt.isScreenOn != bt.batteryManager.isScreenOn()) {
                        if(bt.isScreenOn) {
                            bt.onScreenOff();
                        }
                    }
                }
            }
            case 1 -> {
                ForegroundService fs = (ForegroundService) object;
                // The status is refreshed before update, so the service shows this pass's values.
                fs.batteryManager.refreshStatus();
                fs.update();
            }
            case 2 -> {
                Charge charge = (Charge) object;
                charge.postInitialInfo();
            }
            default -> {
                Discharge discharge = (Discharge) object;
                // Nothing is posted while charging. Both runnables go to the discharge handler in
                // order, kind 5 before kind 4.
                if(!discharge.charging) {
                    DischargeRunnable disharge = new DischargeRunnable(discharge, 5);
                    discharge.handler.post(disharge);

                    DischargeRunnable timeLeft = new DischargeRunnable(discharge, 4);
                    discharge.handler.post(timeLeft);
                }
            }
        }

    }

}
