package app.obvofen.listeners;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.controllers.HealthFragment;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.models.Health;

/**
 * Main-thread updates of the health page, picked by kind:
 * 0 the temperature chart; 1 the design capacity and the cumulative capacity with its wear;
 * 2 the seven-day wear bars with their day and scale labels (computed by setGraphDamage);
 * 3 the temperature scale labels; 4 the hour labels under both charts;
 * 5 the wear icon: red while the measured capacity is critically low; 6 the percent chart;
 * 7 the unlocked views once access is bought.
 */
public final class HealthUpdateTask implements Runnable {
    /**
     * Wear from this percent on is critical. Such a low capacity usually means the current of
     * only one cell of a dual-cell battery is read, which the dual battery setting corrects.
     */
    public static final int CRITICAL_DAMAGE = 40;

    public final Health health;
    public final int kind;

    public HealthUpdateTask(Health health, int kind) {
        this.health = health;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HealthFragment fragment = health.fragment;
        switch (kind) {
            case 0:
                fragment.refreshChart(health.getValuesTempHistory());
                break;
            case 1:
                fragment.refreshFullBatteryCapacity(Preferences.BATTERY_CAPACITY);
                fragment.refreshCumulativeData();
                break;
            case 2:
                fragment.refreshGraphDamage(health.days, health.graphLabels, health.damageLevels);
                break;
            case 3:
                fragment.refreshTextGraphTemp(health.getTextGraphTemp());
                break;
            case 4:
                fragment.refreshHoursGraphPercent(Time.getPreviousHours(Preferences.PERCENT_TIME));
                fragment.refreshHoursGraphTemp(Time.getPreviousHours(Preferences.TEMP_TIME));
                break;
            case 5:
                // Only a measured capacity can be critical, and not once the dual battery
                // setting is on.
                if (Preferences.IS_AMMETER_EXIST && !Preferences.DUAL_BATTERY
                        && Preferences.getDamageBatteryOfPercent() >= CRITICAL_DAMAGE)
                    fragment.setCriticalImageDualBattery();
                else
                    fragment.hideCriticalImageDualBattery();
                break;
            case 6:
                fragment.refreshChartPercent(health.getValuesPercentHistory());
                break;
            case 7:
                if (Preferences.IS_ACCESS_BOUGHT) fragment.refreshOnAccessBought();
                break;
        }
    }
}
