package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.CurrentReaderFactory;
import com.garlanor.obvofen.helpers.PercentContainer;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.models.Charge;

/**
 * Kind 25 probes the battery current (worker thread, owner BatteryManager, value the Context);
 * 26 refreshes the sale countdown (owner SaleView, value the Context); 27, 28 and 29 refresh the
 * session percents, start/end times and full time of the charge page (owner Charge).
 */
public final class AmmeterChecker implements Runnable {
    /** Readings taken before the system current counts as missing, PROBE_PAUSE ms apart. */
    public static final int PROBES = 5;
    public static final long PROBE_PAUSE = 200L;

    public final int kind;
    public final Object owner;
    public final Object value;

    public AmmeterChecker(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public static boolean isMissing(long current) {
        return current == 0 || current == Long.MIN_VALUE || current == Long.MAX_VALUE;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25: {
                BatteryManager batteryManager = (BatteryManager) owner;
                Context context = (Context) value;
                // A current of 0 can be a momentary reading, so the system value is read a few
                // times before it counts as missing.
                long current = 0;
                for (int i = 0; i < PROBES && isMissing(current); i++) {
                    if (i > 0) {
                        try {
                            Thread.sleep(PROBE_PAUSE);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    current = batteryManager.mBatteryManager == null ? 0
                            : batteryManager.mBatteryManager.getLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
                }
                boolean usingManager = !isMissing(current);
                // Without a system value, the current file of the kernel is the other source.
                boolean exist = usingManager || CurrentReaderFactory.getValue() != null;
                if (usingManager) batteryManager.lastCurrent = current;
                Preferences.setIsUsingManager(usingManager);
                Preferences.setIsAmmeterExist(exist);
                // The unit of the current (stored as the ampere coefficient) and the voltage
                // coefficient follow from the readings.
                batteryManager.getParameterAnswer();
                batteryManager.getVoltageCoefficient();
                context.sendBroadcast(new Intent().setAction(BatteryManager.ON_AMMETER_EXIST));
                break;
            }
            case 26:
                ((SaleView) owner).updateCountdown((Context) value);
                break;
            case 27:
                ((Charge) owner).fragment.refreshPercentsSession((PercentContainer) value);
                break;
            case 28:
                ((Charge) owner).fragment.refreshTimeDaySession((long[]) value);
                break;
            default:
                ((Charge) owner).fragment.refreshTimeSession((String) value);
                break;
        }
    }
}
