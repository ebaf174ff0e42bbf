/*
 * Loads the app's settings from the private "setting" SharedPreferences into public fields when an
 * instance is built, usually once through getInstance, and fills a few missing values on first run
 * by probing the device (voltage scale, battery capacity). Setters write through one shared Editor
 * and then update the matching field; several also pass the new value to the observable holders,
 * so observers see capacity, cumulative and purchase changes. The singular-capacity date lives in
 * two keys that a pair of setters keep mutually exclusive. refreshChargeStats derives maximum and
 * average capacity from the charge table of a DbHelper database.
 */
package com.garlanor.obvofen.utils;

import tasks.DispatchRunnable;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.lifecycle.h0_2;

import compat.ReceiverCompat;

import java.util.ArrayList;
import java.util.Objects;

import flow.StateFlows;
import flow.ValueFlow;

import device.DeviceChecks;

import collections.CollectionsExt;

import database.DbHelper;

import format.DateFormatter;

public class Preferences {
    /**
     * Every read in the constructor and every getter-like method uses this instance; writes go
     * through prefsEditor below.
     */
    public final SharedPreferences prefs;
    /**
     * One Editor is shared by every setter, so puts staged by one method are flushed by whichever
     * apply or commit runs next on it.
     */
    public final SharedPreferences.Editor prefsEditor;

    static {
        // Runs at class initialization, so the native library is loaded before any instance exists
        // or C can be called; if loading fails, the class cannot be initialized.
        System.loadLibrary("obvofen");
    }

    public native void C(Context context);

    public int percentTime;

    public boolean isInfoShow;
    public boolean isSingular;
    @Keep
    public boolean isAccessBoughtFlag = false;
    public String iconTheme;
    public boolean isBatterySaverNotify;
    public long batterySaverNotifyTimeDelay;
    public boolean useOldStyle;
    public int notificationUpdateRate;
    public boolean isAlternativeBlm;
    public int tempTime;
    public int amperageTime;
    public int amperageTimeDischarge;
    public int polarity;
    public boolean lowAlarmEnable;
    public final int dayOfStab;
    public int lowPercent;
    public int chargePercent;
    public int temperatureSelected;
    public boolean isSortByConsumption;
    public boolean autoClose5;
    public boolean autoClose;
    public boolean hideOnRecents;
    public boolean chargeNotify;
    public boolean dischargeNotify;
    public boolean vibration;
    public boolean isPowerChart;
    public String chargeAlarmSound;
    public String lowAlarmSound;
    public boolean isChargeAlarmRepeatSound;
    public boolean isLowAlarmRepeatSound;

    public boolean chargeAlarm;
    public boolean lowAlarm;
    public long timeTestEnd;
    public long timeNotificationUpdate;
    public boolean chargeAlarmScreen;
    public boolean lowAlarmScreen;
    public int voltageCoefficient;
    public boolean dontDisturbHigh;
    public int dontDisturbHighFrom;
    public int dontDisturbHighUntil;
    public boolean notifyChargeVibration;
    public boolean notifyDischargeVibration;
    public boolean alarmChargeVibration;
    public boolean alarmDischargeVibration;
    public long ampere;
    public int timeRepeatCharge;
    public int timeRepeatDischarge;
    public boolean isRepeatCharge;
    public boolean isRepeatDischarge;
    public boolean voltageFix;
    public final boolean isUsingManager;
    public final int monthOfStab;
    public final int yearOfStab;
    public boolean dualBattery;
    public boolean isAmmeterExist;

    /**
     * volatile is what makes the double-checked locking in getInstance work: another thread cannot
     * see a reference to a partly constructed object.
     */
    public static volatile Preferences instance;

    /**
     * The lock is taken only while instance is still null, so later calls return without
     * synchronizing; the first caller's Context is the one whose preferences are read.
     */
    public static Preferences getInstance(Context context) {
        if (instance == null) {
                synchronized (Preferences.class) {
                if (instance == null) {
                    instance = new Preferences(context);
                }
            }
        }
        return instance;
    }

    //Notifications
    public boolean ifNotificationNow;

    public boolean ifNotificationAverage;

    public boolean ifNotificationTemp;

    public boolean ifNotificationPower;

    public final boolean ifNotificationRemaining;

    @Keep
    public boolean isAccessBought;

    public final h0_2 removeAdsState = new h0_2();
    /**
     * Both alias fields point to the same object as the field above, so either name observes the
     * same state.
     */
    public final h0_2 removeAdsAlias = removeAdsState;

    public final h0_2 accessBoughtState = new h0_2();
    public final h0_2 accessBoughtAlias = accessBoughtState;

    public int ifNotificationRemainingInt;
    public boolean ifNotificationVoltage;
    public boolean ifNotificationStatus;
    public boolean ifNotificationScreenTime;
    public int ifNotificationIcon;
    public int batteryCapacity;

    public int maxCumulativeValue;
    public int singularCapacity;
    public boolean removeAdsActive;
    public float cumulativeC;
    public int cumulativeCounterStable;
    public String singularLastDate;
    public long singularLastDateNew;
    public int maxCapacity;
    public int averageCapacity;
    public double cumulativeRatio;
    public int temperature;

    public boolean handReset;
    public boolean batteryFull;
    public boolean showedOnLockscreen;
    public int periodAutostab;
    public boolean isNotifyTempShowed;
    public boolean isNotifyPercentShowed;
    public int color;
    public int theme;
    public int selectedPercentRemainingTime;
    public int selectedPercentRemainingTimeSingular;
    public boolean onSettings;
    public int selectedPercent;
    public boolean newNotifyChargeNow;
    public boolean newNotifyDischargeNow;
    public boolean newNotifyChargeSOf;
    public boolean newNotifyDischargeSOf;
    public boolean newNotifyChargeSOn;
    public boolean newNotifyDischargeSOn;
    public boolean newNotifyChargeAvg;
    public boolean newNotifyDischargeAvg;
    public boolean newNotifyDischargeAwDe;
    public boolean newNotifyChargeTemp;
    public boolean newNotifyDischargeTemp;

    public final ValueFlow singularCapacityState = StateFlows.stateOf(0);

    /**
     * Holds cumulativeC as a float; saveCumulative, setBatteryCapacity and the constructor update
     * it whenever that field changes.
     */
    public final ValueFlow cumulativeState = StateFlows.stateOf(0f);

    /**
     * Order matters: batteryCapacity is resolved before singular_capacity and cumulative_c are
     * read, because both default to it.
     */
    public Preferences(Context context) {
        prefs = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.apply();

        boolean privacyPolicy = prefs.getBoolean("privacyPolicy", false);
        isInfoShow = prefs.getBoolean("isInfoShow", true);
        isSingular = prefs.getBoolean("isSingular", false);
        percentTime = prefs.getInt("percentTime", 8);
        long startTime = prefs.getLong("START_TIME", 0);
        // Only the first construction on a fresh install stores the current time, using commit so
        // the value is written before the constructor continues.
        if (startTime == 0) {
            prefsEditor.putLong("START_TIME", System.currentTimeMillis());
            prefsEditor.commit();
        }
        iconTheme = prefs.getString("ICON_THEME", "SplashScreen");
        isBatterySaverNotify = prefs.getBoolean("isBatterySaverNotify", false);
        batterySaverNotifyTimeDelay = prefs.getLong("BATTERY_SAVER_NOTIFY_TIME_DELAY", 0);
        useOldStyle = prefs.getBoolean("USE_OLD_STYLE", false);
        notificationUpdateRate = prefs.getInt("NOTIFICATION_UPDATE_RATE", 5);
        isAlternativeBlm = prefs.getBoolean("IS_ALTERNATIVE_BLM", DeviceChecks.isAlternativeBlmDevice());
        tempTime = prefs.getInt("tempTime", 8);
        amperageTime = prefs.getInt("AMPERAGE_TIME", -1);
        amperageTimeDischarge = prefs.getInt("AMPERAGE_TIME_DISCHARGE", -1);
        polarity = prefs.getInt("polarity", -1);
        String promo = prefs.getString("promo", "empty");
        lowAlarmEnable = prefs.getBoolean("lowAlarmEnable", false);
        dayOfStab = prefs.getInt("dayOfStab", 0);
        lowPercent = prefs.getInt("lowPercent", 20);
        chargePercent = prefs.getInt("chargePercent", 80);
        temperatureSelected = prefs.getInt("TEMPERATURE_SELECTED", 40);
        isSortByConsumption = prefs.getBoolean("IS_SORT_BY_CONSUMPTION", true);
        autoClose5 = prefs.getBoolean("AUTO_CLOSE_5", true);
        autoClose = prefs.getBoolean("AUTO_CLOSE", false);
        hideOnRecents = prefs.getBoolean("HIDE_ON_RECENTS", false);
        chargeNotify = prefs.getBoolean("chargeNotify", false);
        dischargeNotify = prefs.getBoolean("dischargeNotify", false);
        vibration = prefs.getBoolean("VIBRATION", true);
        isPowerChart = prefs.getBoolean("IS_POWER_CHART", false);
        chargeAlarmSound = prefs.getString("CHARGE_ALARM_SOUND", context.getString(com.garlanor.obvofen.R.string.defaullt));
        lowAlarmSound = prefs.getString("LOW_ALARM_SOUND", context.getString(com.garlanor.obvofen.R.string.defaullt));
        isChargeAlarmRepeatSound = prefs.getBoolean("IS_CHARGE_ALARM_REPEAT_SOUND", false);
        isLowAlarmRepeatSound = prefs.getBoolean("IS_LOW_ALARM_REPEAT_SOUND", false);
        chargeAlarm = prefs.getBoolean("chargeAlarm", false);
        lowAlarm = prefs.getBoolean("lowAlarm", false);
        timeTestEnd = prefs.getLong("time_test_end", 0);
        timeNotificationUpdate = prefs.getLong("time_notification_update", 0);
        chargeAlarmScreen = prefs.getBoolean("chargeAlarmScreen", false);
        lowAlarmScreen = prefs.getBoolean("lowAlarmScreen", false);
        voltageCoefficient = prefs.getInt("voltageCoefficient", -1);

        // Computes the power of ten that scales the raw EXTRA_VOLTAGE reading down to at most 25;
        // for 4200 the loop gives 420, 42, then 4.2 and stores 1000, while a reading of 0 stores
        // 1.
        if (voltageCoefficient == -1) {
            Intent batteryStatus = ReceiverCompat.registerReceiver(context, null, new IntentFilter(Intent. ACTION_BATTERY_CHANGED));
            // The sticky battery Intent must be present, otherwise construction throws a
            // NullPointerException here.
            Objects.requireNonNull(batteryStatus);
            int batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            float percent = batteryLevel;
            int coef = 1;
            while (percent > 25) {
                percent = percent / 10;
                coef *= 10;
            }
            prefsEditor.putInt("voltageCoefficient", coef);
            prefsEditor.apply();
            voltageCoefficient = coef;
        }

        dontDisturbHigh = prefs.getBoolean("DONT_DISTURB_HIGH", false);
        // These two values are minutes since midnight: 22 * 60 = 1320 and 7 * 60 = 420.
        dontDisturbHighFrom = prefs.getInt("DONT_DISTURB_HIGH_FROM", 22 * 60);
        dontDisturbHighUntil = prefs.getInt("DONT_DISTURB_HIGH_UNTIL", 7 * 60);
        notifyChargeVibration = prefs.getBoolean("IS_NOTIFY_CHARGE_VIBRATION", true);
        notifyDischargeVibration = prefs.getBoolean("IS_NOTIFY_DISCHARGE_VIBRATION", true);
        alarmChargeVibration = prefs.getBoolean("IS_ALARM_CHARGE_VIBRATION", true);
        alarmDischargeVibration = prefs.getBoolean("IS_ALARM_DISCHARGE_VIBRATION", true);
        ampere = prefs.getLong("ampere", 1000);
        prefs.getInt("oneDb", 0);
        timeRepeatCharge = prefs.getInt("TIME_REPEAT_CHARGE", 7);
        timeRepeatDischarge = prefs.getInt("TIME_REPEAT_DISCHARGE", 7);
        isRepeatCharge = prefs.getBoolean("IS_REPEAT_CHARGE", true);
        isRepeatDischarge = prefs.getBoolean("IS_REPEAT_DISCHARGE", true);
        voltageFix = prefs.getBoolean("voltageFix", false);
        isUsingManager = prefs.getBoolean("isUsingManager", true);
        monthOfStab = prefs.getInt("monthOfStab", 0);
        yearOfStab = prefs.getInt("yearOfStab", 0);
        dualBattery = prefs.getBoolean("dualBattery", false);
        prefs.getBoolean("isGoodWidget", true);
        isAmmeterExist = prefs.getBoolean("isAmmeterExist", true);
        prefs.getBoolean("isOutOfRange", false);

        ifNotificationNow = prefs.getBoolean("ifNotificationNow", true);

        ifNotificationAverage = prefs.getBoolean("ifNotificationAverage", true);

        ifNotificationTemp = prefs.getBoolean("ifNotificationTemp", false);

        ifNotificationPower = prefs.getBoolean("IF_NOTIFICATION_POWER", true);

        ifNotificationRemaining = prefs.getBoolean("IF_NOTIFICATION_REMAINING", false);

        isAccessBought = prefs.getBoolean("isAccessBought", false);

        // When the int key is absent, its default comes from the boolean key read just above: 2 if
        // that was true, else 0.
        ifNotificationRemainingInt = prefs.getInt("IF_NOTIFICATION_REMAINING_INT",
                ifNotificationRemaining ? 2 : 0);
        ifNotificationVoltage = prefs.getBoolean("ifNotificationVoltage", false);
        ifNotificationStatus = prefs.getBoolean("ifNotificationStatus", false);
        ifNotificationScreenTime = prefs.getBoolean("IF_NOTIFICATION_SCREEN_TIME", false);
        // Likewise, the default is 8 when the boolean IF_NOTIFICATION_TEMP_ICON key is true and 1
        // otherwise.
        ifNotificationIcon = prefs.getInt("IF_NOTIFICATION_ICON",
                prefs.getBoolean("IF_NOTIFICATION_TEMP_ICON", false)
                ? 8 : 1);
        batteryCapacity = prefs.getInt("batteryCapacity", -1);
        // Capacity is probed only while the stored value is still -1; once setBatteryCapacity
        // saves a result, later instances reuse it.
        if (batteryCapacity == -1) {
            double w;
            try {
                // Reflection on the platform's internal PowerProfile class; any failure, such as
                // the class or method being unavailable, falls back to 0 in the catch.
                Object powerProfile = Class
                        .forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context.class)
                        .newInstance(context);

                w = (double) Class
                        .forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity")
                        .invoke(powerProfile);
            } catch (Exception ignored) {
                w = 0;
            }
            // Fallback from the charge counter and current percentage: the first value divided by
            // the second gives charge per percent, and dividing by 10 scales it to the full
            // capacity, e.g. 2,000,000 / 50 / 10 = 4000; either property reporting
            // Integer.MIN_VALUE yields 0.
            if (w == 0) {
                BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                Integer iCurrentNow = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                Integer iChargeCounter = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (iCurrentNow == Integer.MIN_VALUE || iChargeCounter == Integer.MIN_VALUE) {
                    w = 0;
                } else {
                    w = (((double) iCurrentNow) / iChargeCounter) / 10;
                }
            }
            // At this point this.batteryCapacity is -1 and cumulativeC and singularCapacity are
            // still 0, so only the capacity itself is saved; the defaults read below then pick up
            // the new value.
            setBatteryCapacity((int) w);
        }

        accessBoughtState.h(isAccessBought);
        maxCumulativeValue = prefs.getInt("maxCumulativeValue", 1);
        // Caps the stored maximum at 102; the corrected value is only staged on the shared editor
        // and is written by its next apply or commit.
        if (maxCumulativeValue > 102) {
            prefsEditor.putInt("maxCumulativeValue", 102);
            maxCumulativeValue = 102;
        }
        singularCapacity = prefs.getInt("singular_capacity", batteryCapacity);

        singularCapacityState.updateState(null, singularCapacity);

        long timeStartRemoveAds = prefs.getLong("TIME_START_REMOVE_ADS", 0);
        // Ad removal lasts 24 hours (86,400,000 ms) from the stored start time; with the default 0
        // the remainder is negative, so it reads as inactive.
        long timeRemainingRemoveAds = (timeStartRemoveAds + (24 * 60 * 60 * 1000)) - System.currentTimeMillis();
        removeAdsActive = (timeRemainingRemoveAds > 0);
        removeAdsState.h(removeAdsActive);

        cumulativeC = prefs.getFloat("cumulative_c", batteryCapacity);
        cumulativeCounterStable = prefs.getInt("cumulative_counter_stable", 0);

        cumulativeState.updateState(null, cumulativeC);

        singularLastDate = prefs.getString("singular_last_date", "none");
        singularLastDateNew = prefs.getLong("SINGULAR_LAST_DATE_NEW", 0);

        temperature = prefs.getInt("temperature", 0);
        handReset = prefs.getBoolean("hand_reset", false);
        batteryFull = prefs.getBoolean("BATTERY_FULL", true);
        prefs.getInt("chargeUpHeight", 0);
        showedOnLockscreen = prefs.getBoolean("showedOnLocksceen", false);
        prefs.getInt("statusBarHeight", 0);
        periodAutostab = prefs.getInt("period_autostab", 3);
        isNotifyTempShowed = prefs.getBoolean("isNotifyTempShowed", false);
        isNotifyPercentShowed = prefs.getBoolean("isNotifyPercentShowed", false);
        color = prefs.getInt("color", 0);
        theme = prefs.getInt("theme", -1);

        selectedPercentRemainingTime = prefs.getInt("selectedPercentRemainingTime", 90);
        selectedPercentRemainingTimeSingular = prefs.getInt("selectedPercentRemainingTimeSingular", 90);

        onSettings = prefs.getBoolean("onSettings", false);

        selectedPercent = prefs.getInt("selected_percent", 80);
        newNotifyChargeNow = prefs.getBoolean("NEW_NOTIFY_CHARGE_NOW", true);
        newNotifyDischargeNow = prefs.getBoolean("NEW_NOTIFY_DISCHARGE_NOW", true);
        newNotifyChargeSOf = prefs.getBoolean("NEW_NOTIFY_CHARGE_S_OF", true);
        newNotifyDischargeSOf = prefs.getBoolean("NEW_NOTIFY_DISCHARGE_S_OF", true);
        newNotifyChargeSOn = prefs.getBoolean("NEW_NOTIFY_CHARGE_S_ON", true);
        newNotifyDischargeSOn = prefs.getBoolean("NEW_NOTIFY_DISCHARGE_S_ON", true);
        newNotifyChargeAvg = prefs.getBoolean("NEW_NOTIFY_CHARGE_AVG", true);
        newNotifyDischargeAvg = prefs.getBoolean("NEW_NOTIFY_DISCHARGE_AVG", true);
        newNotifyDischargeAwDe = prefs.getBoolean("NEW_NOTIFY_DISCHARGE_AW_DE", true);
        newNotifyChargeTemp = prefs.getBoolean("NEW_NOTIFY_CHARGE_TEMP", true);
        newNotifyDischargeTemp = prefs.getBoolean("NEW_NOTIFY_DISCHARGE_TEMP", true);
    }

    /**
     * Builds the preference key by lowering each character of the literal by 3 code points and
     * joining them with no separator; returns 0 when that key is absent.
     */
    public final int getStoredCounter() {
        ArrayList<Object> charList = new ArrayList<>(14);
        for (int i = 0; i < "vfuhhqbfrxqwhu".length(); i++) {
            char c = (char) ("vfuhhqbfrxqwhu".charAt(i) - 3);
            charList.add(c);
        }
        String key = CollectionsExt.joinToString(charList, "", null, null, null, 62);
        return prefs.getInt(key, 0);
    }

    /**
     * Overwrites maxCapacity and averageCapacity from the database and recomputes cumulativeRatio
     * from the current cumulativeC; each cursor is closed on both branches.
     */
    public final void refreshChargeStats(DbHelper dbHelp) {
        // Takes the largest of the three per-column maxima, so the result is the highest mAh value
        // recorded in any of those columns.
        Cursor c = dbHelp.db.rawQuery("SELECT max(max(mahNight), max(mahDay), max(mah)) FROM charge;", null);
        if (!c.moveToFirst()) {
            c.close();
            maxCapacity = 0;
        } else {
            maxCapacity = c.getInt(0);
            c.close();
        }
        // Rows whose count is 0 are left out of the average, and getInt truncates it to a whole
        // number.
        c = dbHelp.db.rawQuery("SELECT avg(mah) FROM charge WHERE count != 0;", null);
        if (!c.moveToFirst()) {
            c.close();
            averageCapacity = 0;
        } else {
            averageCapacity = c.getInt(0);
            c.close();
        }
        // For example, a cumulativeC of 4000 gives a ratio of 40.0.
        cumulativeRatio = (double) cumulativeC / 100;
    }

    /**
     * A stored text date wins unless it is "none" and a timestamp exists, in which case the
     * timestamp is formatted instead.
     */
    public final String getSingularLastDateText() {
        if (Objects.equals(singularLastDate, "none") && singularLastDateNew != 0) {
            return DateFormatter.formatDate(singularLastDateNew);
        }
        return singularLastDate;
    }

    /**
     * No write and no notification happen when the value is unchanged; commit makes the purchase
     * flag durable before the state holder and field are updated.
     */
    public final void setAccessBought(boolean newValue) {
        if (isAccessBought == newValue) return;
        prefsEditor.putBoolean("isAccessBought", newValue);
        prefsEditor.commit();
        accessBoughtState.i(newValue);
        isAccessBought = newValue;
    }

    public final void setBatteryCapacity(int batteryCapacity) {
        // The cumulative and singular values follow the capacity only while they still equal the
        // old capacity, i.e. still hold the default taken from it; values already measured are
        // kept.
        if (cumulativeC == this.batteryCapacity) {
            cumulativeC = batteryCapacity;

            cumulativeState.updateState(null, cumulativeC);
        }
        if (singularCapacity == this.batteryCapacity) {
            singularCapacity = batteryCapacity;

            singularCapacityState.updateState(null, singularCapacity);
        }

        prefsEditor.putInt("batteryCapacity", batteryCapacity);
        prefsEditor.apply();
        this.batteryCapacity = batteryCapacity;
    }

    /**
     * Updates the three cumulative fields and their keys together in one apply, then publishes
     * cumulativeC.
     */
    public final void saveCumulative(int counter, float cumulative, int max)
    {
        maxCumulativeValue = max;
        cumulativeC = cumulative;
        cumulativeCounterStable = counter;
        prefsEditor.putInt("maxCumulativeValue", max);
        prefsEditor.putFloat("cumulative_c", cumulative);
        prefsEditor.putInt("cumulative_counter_stable", counter);
        prefsEditor.apply();

        cumulativeState.updateState(null, cumulativeC);
    }

    public final void setOnSettings(boolean on)
    {
        prefsEditor.putBoolean("onSettings", on);
        prefsEditor.apply();
        onSettings = on;
    }

    public final void setPeriodAutostab(int periodAutostab)
    {
        prefsEditor.putInt("period_autostab", periodAutostab);
        prefsEditor.apply();
        this.periodAutostab = periodAutostab;
    }

    public final void setSingularCapacity(int value, long dateNew) {
        prefsEditor.putInt("singular_capacity", value);
        prefsEditor.apply();
        singularCapacity = value;
        // Saving a new capacity also records its timestamp, which, when nonzero, resets the text
        // date to "none".
        setSingularLastDateNew(dateNew);

        singularCapacityState.updateState(null, singularCapacity);
    }

    /**
     * A nonzero timestamp clears the text date to "none" without force, so setSingularLastDate
     * returns early and the two setters do not loop.
     */
    public final void setSingularLastDateNew(long singularLastDateNew) {
        prefsEditor.putLong("SINGULAR_LAST_DATE_NEW", singularLastDateNew);
        prefsEditor.apply();
        this.singularLastDateNew = singularLastDateNew;
        if (singularLastDateNew != 0) setSingularLastDate("none", false);
    }

    /**
     * Any real text, or "none" with force set, clears the timestamp to 0, keeping only one of the
     * two date forms active; force with "none" empties both.
     */
    public final void setSingularLastDate(String newValue, boolean force)
    {
        prefsEditor.putString("singular_last_date", newValue);
        prefsEditor.apply();
        singularLastDate = newValue;
        if (!force && Objects.equals(newValue, "none")) return;
        setSingularLastDateNew(0);
    }

    /**
     * Starts the activity in every case; if auto-close was on, it is first switched off in memory
     * and in storage.
     */
    public static void startActivityResetAutoClose(Context context, Intent intent) {
        Preferences prefs = getInstance(context);
        if (prefs.autoClose) {
            prefs.prefsEditor.putBoolean("AUTO_CLOSE", false);
            prefs.prefsEditor.apply();
            prefs.autoClose = false;
            // Posts DispatchRunnable with this instance and the code 11 to the main thread, to run
            // 2000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(prefs, 11), 2000);
        }
        context.startActivity(intent);
    }
}
