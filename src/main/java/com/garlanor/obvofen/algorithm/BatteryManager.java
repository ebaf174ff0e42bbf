/*
 * Reads battery state from the sticky ACTION_BATTERY_CHANGED intent and the system BatteryManager,
 * and estimates capacity, charge time and wear. Several methods also write calibration values into
 * Preferences that other methods then read. getParameterAnswer sets AMPERE_COF, which
 * getBatteryCurrentNow uses. getVoltageCoefficient sets VOLTAGE_COEFFICIENT, which getVoltage
 * uses. getPolarityAnswer sets POLARITY. The intent is a snapshot: refreshStatus replaces it, and
 * only some getters call refreshStatus first.
 */
package com.garlanor.obvofen.algorithm;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import app.callbacks.AmmeterChecker;

import com.garlanor.obvofen.BackTimer;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.CurrentReaderFactory;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.threads.ThreadCompat;

public class BatteryManager extends ContextContainer {

    /**
     * Divides the charge counter (µAh) by the current percent to get µAh per percent, and the /10
     * turns that into full-battery mAh. Example: 2,000,000 at 50% gives 2,000,000/50/10 = 4000. A
     * property reported as Integer.MIN_VALUE is treated as unreadable and yields 0.
     */
    public static double getChargeCounterCapacity(Context context) {
        android.os.BatteryManager mBatteryManager = (android.os.BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int chargeCounter = mBatteryManager.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int capacity = mBatteryManager.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return (chargeCounter == Integer.MIN_VALUE || capacity == Integer.MIN_VALUE)
                ? 0 : (double) chargeCounter / (double) capacity / 10.0d;
    }

    /**
     * Reads the design capacity from the internal PowerProfile class by reflection. Any exception,
     * such as a missing class or blocked access, returns 0, which callers treat as unknown.
     */
    public static double getPowerProfileCapacity(Context context) {
        try {
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(context);
            return (double) Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(powerProfile);
        } catch (Exception ignore) {
            return 0;
        }
    }

    /**
     * Returns 1 - e^(0.1(i-56))/100·k, which shrinks as the percent i rises. Example with k=1:
     * i=56 gives 0.99, and i=86 gives about 1 - 20.09/100 = 0.80.
     */
    public static double getChargeFactor(double k, int i) {
        return 1 - Math.exp(0.1 * (i - 56)) / 100 * k;
    }

    /**
     * Sums a per-percent cost for each step from batteryLevel up to desiredLevel, capped at index
     * 99, and returns 0 when batteryLevel >= desiredLevel. In data, column 1 equal to 0 marks a
     * row without a measured value, and column 2 is read only in the nonzero-current branch.
     */
    public static double estimateChargeTime(double[][] data, int batteryLevel, int desiredLevel, int averageCurrent) {
        // Example: averageCurrent 1550 gives exponent 0 and cof 0.99. For 0 the exponent is about
        // 7.05, so cof goes negative and is clamped to 0.
        double cof = 1 - Math.exp(-(averageCurrent / 10d - 155) / 22) / 100d;
        if (cof < 0) cof = 0;

        // Here cof is always 0, so getChargeFactor returns 1 and both branches below just add
        // data[i][0].
        if (averageCurrent == 0) {
            double ans = 0;
            for (int i = batteryLevel; i < desiredLevel && i < 100; i++) {
                if (data[i][1] == 0.0) {
                    ans += data[i][0] / getChargeFactor(cof, i);
                } else {
                    ans += data[i][0];
                }
            }
            if (ans < 0) {
                ans = 0.0;
            }
            return ans;
        } else {
            double ans = 0;
            for (int i = batteryLevel; i < desiredLevel && i < 100; i++) {
                if (data[i][1] == 0.0) {
                    // averageCurrent/3600 is mAh per second, so this is the seconds needed to add
                    // one percent. Example: 40 / (2000/3600) = 72 with a factor of 1.
                    ans += Preferences.MAH_ONE_PERCENT /
                            (getChargeFactor(cof, i) * averageCurrent / 3600d);
                } else {
                    ans += getChargeFactor(cof, i) * (data[i][0] / averageCurrent) * data[i][2];
                }
            }
            if (ans < 0) {
                ans = 0.0;
            }
            return ans;
        }
    }

    public static double getDamage(int startCapacity, int endCapacity) {
        return (startCapacity > 0 && endCapacity > 0
                && endCapacity <= 100 && startCapacity <= 100
                && endCapacity > startCapacity) ?
                ((int) ((Math.exp(3.5 * (endCapacity / 100d) - 3.5)
                        -
                        Math.exp(3.5 * (startCapacity / 100d) - 3.5)) * 100)) / 100d
                : 0;
    }

    public static String getBatteryCapacity(Context context){
        double powerProfileCapacity = getPowerProfileCapacity(context);

        int capacity = (int) (powerProfileCapacity == 0 ?
                getChargeCounterCapacity(context) : powerProfileCapacity);
        Preferences.setBatteryCapacity(capacity);
        return capacity + context.getString(R.string.ma);
    }

    public static double getBatteryCapacityInt(Context context){
        double powerProfileCapacity = getPowerProfileCapacity(context);

        return powerProfileCapacity == 0 ? getChargeCounterCapacity(context) : powerProfileCapacity;
    }

    public final IntentFilter batteryFilter;
    public Intent batteryIntent = null;
    public android.os.BatteryManager mBatteryManager;
    public final PowerManager powerManager;
    public Long lastCurrent = null;
    public static final String
            ON_AMMETER_EXIST = "com.garlanor.obvofen.onammeterexist";

    public BatteryManager(Context context) {
        super(context);
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryIntent = ContextCompat.registerReceiver(context, null, batteryFilter, ContextCompat.RECEIVER_EXPORTED);
        mBatteryManager = (android.os.BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public int getProgBarChargeTimeMax(double[][] data) {
        // Simulates a full 0–100 charge at 30% of MAX_MAH_CHARGE and divides by 60.
        return (int) (estimateChargeTime(data, 0, 100, (int) (0.3 * Preferences.MAX_MAH_CHARGE)) / 60d);
    }

    public int getRemainingChargeTimeAverage(double[][] data, int limit) {
        return (int) estimateChargeTime(data, getPercent(), limit, Preferences.AVERAGE_CHARGE);
    }

    public int getRemainingChargeTimeInt(double[][] data, int limit) {
        // Falls back to AVERAGE_CHARGE when the measured average speed is zero or negative.
        return (int) estimateChargeTime(data, getPercent(), limit,
                BackTimer.getAverageSpeed() <= 0 ? Preferences.AVERAGE_CHARGE : BackTimer.getAverageSpeed());
    }

    public String getRemainingChargeTimeString(double[][] data, int limit) {
        return Time.getStringOfTime((long) estimateChargeTime(data, getPercent(), limit,
                BackTimer.getAverageSpeed() <= 0 ? Preferences.AVERAGE_CHARGE : BackTimer.getAverageSpeed()));
    }

    /**
     * Uses the last snapshot without refreshing it. A missing status extra defaults to -99 and
     * gives false.
     */
    public boolean getBatteryStatusFull() {
        return batteryIntent.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -99) == android.os.BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * Returns 0 when no ammeter is flagged.
     */
    public double getBatteryCurrentNow() {
        if (!Preferences.IS_AMMETER_EXIST) return 0;

        if (Preferences.IS_USING_MANAGER) {
            long current = ((android.os.BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
                    .getLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            // Treats 0 and the unsupported marker Long.MIN_VALUE as no reading.
            current = (current == 0 || current == Long.MIN_VALUE) ? 0 : current;
            // Example: -1,500,000 with POLARITY -1 and AMPERE_COF 1000 gives 1500, doubled when
            // DUAL_BATTERY is set.
            return (((double) current * (double) Preferences.POLARITY) /
                    Preferences.AMPERE_COF)
                    * (Preferences.DUAL_BATTERY ? 2 : 1);
        } else {
            Long current = CurrentReaderFactory.getValue();
            // The reader value gets only the dual-battery doubling, not the polarity or
            // AMPERE_COF.
            return current != null ? (current * (Preferences.DUAL_BATTERY ? 2 : 1)) : 0;
        }
    }

    public void getIsAmmeterExist(Context context) {
        ThreadCompat.RunTread(new AmmeterChecker(5 * 5, this, context));
    }

    public String getParameterAnswer() {
        // The labeled block lets an unreadable current break out to the not-identified answer at
        // the end.
        if (Preferences.IS_AMMETER_EXIST)
            MainLoop:
            {
                // Prefers a nonzero lastCurrent and otherwise takes the live CURRENT_NOW property.
                long current = lastCurrent != null && lastCurrent != 0 ? Math.abs(lastCurrent) :
                        (mBatteryManager == null ? 0 : Math.abs(mBatteryManager.getLongProperty(
                                android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW
                        )));

                // Math.abs(Long.MIN_VALUE) stays negative, so that value and the extremes are
                // checked explicitly.
                if (current == 0 || current == Long.MIN_VALUE || current == Long.MAX_VALUE) {
                    Long currentFromReader = CurrentReaderFactory.getValue();
                    Preferences.setAmpereCof(1000);
                    if (currentFromReader != null)
                        return "µA";
                    break MainLoop;
                }

                long currentDivider = 1;

                // Scales the magnitude down by 1000 until it is at most 5000. Example: 1,200,000
                // becomes 1200 with divider 1000, which gives µA. A reading in the billions stops
                // at divider 1,000,000, which gives nA.
                while (current > 5000) {
                    currentDivider *= 1000;
                    current /= 1000;
                }

                Preferences.setAmpereCof(currentDivider);

                if (currentDivider == 1) return "mA";
                if (currentDivider == 1000) return "µA";
                if (currentDivider == 1000_000) return "nA";
                return "pA";
            }
        return context.getString(R.string.not_identified);
    }

    public int getPercent() {
        if (mBatteryManager == null)
            mBatteryManager = (android.os.BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);

        int batteryLevel = batteryIntent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
        int batteryScale = batteryIntent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1);
        // When both extras are missing, -100/-1 gives 100. A missing scale alone gives a negative
        // value and triggers the fallback.
        int percent = (int) ((float) (100 * batteryLevel) / (float) batteryScale);

        if (percent < 0 || percent > 100) {

            // Falls back to the CAPACITY property and reports 100 when that is also out of range.
            percent = batteryIntent == null ? 0 : (mBatteryManager.getIntProperty(
                    android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY));

            return percent < 0 || percent > 100 ? 100 : percent;
        } else
            return percent;
    }

    /**
     * Divides the raw voltage by 10 until it is at most 25, and stores the total divisor. Example:
     * 4200 → 420 → 42 → 4.2 gives a coefficient of 1000.
     */
    public void getVoltageCoefficient() {
        float voltage = batteryIntent.getIntExtra(android.os.BatteryManager.EXTRA_VOLTAGE, 0);
        int coof = 1;
        while (voltage > 25) {
            voltage /= 10;
            coof *= 10;
        }
        Preferences.setVoltageCoefficient(coof);
    }

    public float getVoltage() {
        refreshStatus();
        // Returns 3.6 when no snapshot is available, and halves the result when VOLTAGE_FIX is
        // set.
        return batteryIntent == null ? 3.6f : (float) batteryIntent.getIntExtra(
                android.os.BatteryManager.EXTRA_VOLTAGE, 0) /
                Preferences.VOLTAGE_COEFFICIENT /
                (Preferences.VOLTAGE_FIX ? 2f : 1f);
    }

    /**
     * The extra is in tenths of a degree Celsius. TEMPERATURE 1 gives Fahrenheit, 2 gives Kelvin,
     * and anything else gives Celsius. Example: 305 becomes 86.9 °F, truncated to one decimal
     * through ×10, int, ÷10. A missing extra reads as -0.1 °C.
     */
    public String getTemperature() {
        refreshStatus();
        if (Preferences.TEMPERATURE == 1)
            return ((int) ((batteryIntent.getIntExtra(
                    android.os.BatteryManager.EXTRA_TEMPERATURE, -1) /
                    10d * 9d / 5d + 32) * 10) / 10d) + Strings.getDegreeFahrenheit();
        else if (Preferences.TEMPERATURE == 2)
            return ((int) ((batteryIntent.getIntExtra(
                    android.os.BatteryManager.EXTRA_TEMPERATURE, -1) /
                    10d + 273.15) * 10) / 10d) + Strings.getKelvin();
        else
            return (batteryIntent.getIntExtra(
                    android.os.BatteryManager.EXTRA_TEMPERATURE, -1) /
                    10d) + Strings.getDegreeCelsius();
    }

    /**
     * Reads the existing snapshot without calling refreshStatus.
     */
    public double getTemperatureInCelcium() {
        return batteryIntent.getIntExtra(
                android.os.BatteryManager.EXTRA_TEMPERATURE, -1) /
                10d;
    }

    public int getTemperatureInt() {
        refreshStatus();
        int temp;
        if (Preferences.TEMPERATURE == 1)
            temp = (int) ((batteryIntent.getIntExtra(
                    android.os.BatteryManager.EXTRA_TEMPERATURE, -1) /
                    10d * 9d / 5d + 32) * 10);
        else if (Preferences.TEMPERATURE == 2)
            temp = (int) ((batteryIntent.getIntExtra(
                    android.os.BatteryManager.EXTRA_TEMPERATURE, -1) /
                    10d + 273.15) * 10);
        else
            temp = (batteryIntent.getIntExtra(
                    android.os.BatteryManager.EXTRA_TEMPERATURE, -1));
        // Truncates toward zero in the chosen unit. Example: 305 in Fahrenheit becomes 869, then
        // 86.
        return (int) (temp / 10d);
    }

    /**
     * @return true if phone is charging
     */
    public boolean isCharge() {
        refreshStatus();
        // A missing extra (-1) and any plug type other than USB, AC or wireless give false.
        int plugged = batteryIntent.getIntExtra(android.os.BatteryManager.EXTRA_PLUGGED, -1);
        boolean usb = plugged == android.os.BatteryManager.BATTERY_PLUGGED_USB;
        boolean ac = plugged == android.os.BatteryManager.BATTERY_PLUGGED_AC;
        boolean wireless = plugged == android.os.BatteryManager.BATTERY_PLUGGED_WIRELESS;
        return usb || ac || wireless;
    }

    /**
     * @return true if screen isn't off
     */
    public boolean isScreenOn() {
        return powerManager.isInteractive();
    }

    public String getSpeedChargeNowInPercent(int mah) {
        // Returns mah as a percentage of full capacity with one decimal. The capacity is
        // MAH_ONE_PERCENT·100, or BATTERY_CAPACITY when MAH_ONE_PERCENT is 0. Example: 2000 with
        // MAH_ONE_PERCENT 40 gives 2,000,000/4000 = 500, which becomes 50.0.
        return String.valueOf((float) ((int) ((double) (mah * 1000) /
                (Preferences.MAH_ONE_PERCENT == 0
                        ? Preferences.BATTERY_CAPACITY : Preferences.MAH_ONE_PERCENT * 100.0)) / 10.0));
    }

    public String getRemainingTimeDischarge(double[][] data) {
        // Picks the data column: setting 3 gives column 2, setting 1 gives column 1, and anything
        // else gives column 0.
        int timeInt = Preferences.IF_NOTIFICATION_REMAINING_INT == 3 ? 2
                : (Preferences.IF_NOTIFICATION_REMAINING_INT == 1 ? 1 : 0);

        // Row percent-1 holds the value for the current level, and 0% returns 0.
        return Time.getStringOfTime((long) (getPercent() == 0 ? 0 : data[getPercent() - 1][timeInt]));
    }

    public String getPolarityAnswer() {
        if (mBatteryManager == null || !Preferences.IS_AMMETER_EXIST) return context.getString(R.string.not_identified);
        // True when the sign matches the state: positive while charging, or negative while
        // discharging. A zero reading gives false, so it is stored as negative.
        boolean truth =
                isCharge() ?
                        (mBatteryManager.getLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) > 0)
                        :
                        (mBatteryManager.getLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) < 0);
        Preferences.setPolarity(truth);
        return context.getString(truth ? R.string.positive : R.string.negative);
    }

    public void refreshStatus() {
        // Registering a null receiver only returns the current sticky battery intent, which may be
        // null. No receiver stays registered.
        this.batteryIntent = ContextCompat.registerReceiver(context, null, batteryFilter, ContextCompat.RECEIVER_EXPORTED);
    }
}
