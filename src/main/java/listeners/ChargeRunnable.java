package listeners;

import com.garlanor.obvofen.BackTimer;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.controllers.ChargeFragment;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.models.Charge;
import com.garlanor.obvofen.models.Panel;

/**
 * Charge page refreshes that Charge posts on the main handler. The kind picks the part:
 * 0 live session duration, 1 percent ring, 2 "enough for" times at the current percent,
 * 3 charging speed now, 4 average charging speed, 5 time to the target and to 100 %,
 * 6 day/night/all averages of the charge table, 7 voltage, current, temperature and power.
 */
public final class ChargeRunnable implements Runnable {
    public final int index;
    public final Charge charge;

    public ChargeRunnable(Charge charge, int i) {
        this.index = i;
        this.charge = charge;
    }

    @Override
    public final void run() {
        ChargeFragment fragment = charge.fragment;
        BatteryManager batteryManager = charge.batteryManager;
        switch (this.index) {
            case 0:
                // Seconds since the service started the session.
                fragment.refreshTimeSession(Time.getStringOfTime((Time.getCurrentTime() - BackTimer.timeStartSession) / 1000L));
                break;
            case 1:
                fragment.refreshMainPercent(charge.percent, charge.charging);
                break;
            case 2:
                // Read from the discharge table, which OnBatteryChanged refreshes before posting
                // this.
                fragment.refreshMainTime(charge.getRemainingTime(charge.percent));
                break;
            case 3:
                fragment.refreshSpeedChargeSessionNow(batteryManager.getSpeedChargeNowInPercent((int) batteryManager.getBatteryCurrentNow()));
                break;
            case 4:
                fragment.refreshAverageSpeedMain(getSpeedTenths(BackTimer.getAverageSpeed()));
                break;
            case 5:
                // Uses the session's average current while it charges, else the stored average.
                fragment.refreshRemainingCharge(
                        charge.getRemainingChargeTimeInt(Preferences.SELECTED_PERCENT),
                        charge.getRemainingChargeTimeInt(100));
                break;
            case 6:
                fragment.refreshAverage(
                        Panel.dbHelperAlgorithm.getAverageMahChargeMain(),
                        Panel.dbHelperAlgorithm.getAveragePercentChargeMain());
                break;
            case 7:
                float voltage = batteryManager.getVoltage();
                int current = (int) batteryManager.getBatteryCurrentNow();
                // Volts times milliamps over 100 gives tenths of a watt: 4.2 V and 1500 mA give 63.
                int powerTenths = (int) (voltage / 100 * current);
                String[] strings = {
                        (Math.round(voltage * 100) / 100.0) + Strings.getVoltUnit(),
                        String.valueOf(current),
                        batteryManager.getTemperature(),
                        String.valueOf(powerTenths / 10.0)
                };
                // Bars: voltage in mV, current in mA, temperature in whole °C, power in 0.1 W.
                Integer[] values = {
                        (int) (voltage * 1000),
                        current,
                        (int) batteryManager.getTemperatureInCelcium(),
                        powerTenths
                };
                fragment.refreshStatus(strings, values);
                break;
        }
    }

    /**
     * Current in mA as charging speed in tenths of a percent per hour, over the capacity from the
     * mAh per percent (or the battery capacity when that is unknown): 1500 mA on 3000 mAh gives
     * 500, shown as 50.0 %/h.
     */
    public static int getSpeedTenths(int mA) {
        double capacity = Preferences.MAH_ONE_PERCENT == 0 ? Preferences.BATTERY_CAPACITY : Preferences.MAH_ONE_PERCENT * 100.0;
        return capacity <= 0 ? 0 : (int) (mA * 1000 / capacity);
    }
}
