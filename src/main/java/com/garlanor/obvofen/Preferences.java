/*
 * Besides copying stored keys into the fields, InitializeComponents derives values on load:
 * IS_ADS_REMOVED from the start time of the ad-free window, a voltage coefficient measured from
 * the sticky battery broadcast, a capacity estimate taken once from the device, a weight clamped
 * to 102, and MAH_ONE_PERCENT. The capacity group works as a unit: addCumulativeCapacity folds a
 * session into a weighted mean, setCumulativeCapacity stores the mean with its count and weight
 * and keeps MAH_ONE_PERCENT in step, and the damage getters read those fields. All writes share
 * one editor. apply stores them in the background; only setAccessBought commits at once.
 */
package com.garlanor.obvofen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.db.DBHelper;

import java.util.Locale;

/**
 * Process-wide settings cache over the private "setting" preferences file. The static fields
 * mirror the stored keys and are read everywhere; each setter writes its key and the field
 * together. InitializeComponents loads every field and keeps the file open for the setters, so a
 * setter called before it only changes the field.
 */
public class Preferences {
    /**
     * getLanguage and getPrivacyPolicy open this file by name on their own, so they can run before
     * the shared editor exists.
     */
    public static final String FILE_NAME = "setting";

    /**
     * Null until InitializeComponents assigns it, and only assigned there.
     */
    public static SharedPreferences preferences;
    /**
     * The one editor that every setter shares. While it is null, each setter updates only its
     * field and returns. Because it is shared, each apply stores every value put into it so far.
     */
    public static SharedPreferences.Editor editor;

    // Paid access. Stays false until a purchase is confirmed.
    public static boolean IS_ACCESS_BOUGHT = false;
    // True while the 24-hour ad-free window that started at TIME_START_REMOVE_ADS is running.
    public static boolean IS_ADS_REMOVED;
    /**
     * Epoch milliseconds. 0 means no window was ever started. IS_ADS_REMOVED is worked out from it
     * only when InitializeComponents runs, so the flag stays as it was until the next load.
     */
    public static long TIME_START_REMOVE_ADS;
    /**
     * "empty" when nothing is stored.
     */
    public static String PROMO;
    public static boolean PRIVACY_POLICY_CONFIRM;
    public static boolean IS_SHOWED_START_PAGE;
    /**
     * A language code. It is filled through getLanguage, so the fallback is the device language.
     */
    public static String LANGUAGE;

    public static boolean IS_HINTS_SHOW;
    public static boolean IS_SINGULAR;
    public static int PERCENT_TIME;
    public static int TEMP_TIME;
    public static int AMPERAGE_TIME;
    public static String ICON_THEME;
    public static long BATTERY_SAVER_NOTIFY_TIME_DELAY;
    /**
     * The sign applied to the current: 1 keeps it, -1 reverses it. It is -1 when never stored, and
     * invertPolarity swaps the two.
     */
    public static int POLARITY;
    /**
     * Stored under the key "ampere", not under the field's name, and written by its own putLong
     * path in setAmpereCof.
     */
    public static long AMPERE_COF;
    /**
     * -1 until measured. After that it is the power of ten found by the loop in
     * InitializeComponents.
     */
    public static int VOLTAGE_COEFFICIENT;
    public static boolean VOLTAGE_FIX;
    public static boolean DUAL_BATTERY;
    public static boolean IS_USING_MANAGER;
    public static boolean IS_AMMETER_EXIST;
    public static boolean IS_GOOD_WIDGET;
    public static boolean IS_OUT_OF_RANGE;
    /**
     * Together with the month and year below, a date. The month is zero-based, and all three are 0
     * when no date was stored.
     */
    public static int DAY_OF_STAB;
    public static int MONTH_OF_STAB;
    public static int YEAR_OF_STAB;
    /**
     * 3 when nothing is stored.
     */
    public static int PERIOD_AUTO_STAB;

    // Alarms and notifications at a chosen percent or temperature
    public static boolean IS_CHARGE_ALARM_ENABLE;
    public static boolean IS_LOW_ALARM_ENABLE;
    public static boolean IS_CHARGE_ALARM;
    public static boolean IS_LOW_ALARM;
    /**
     * The defaults are 80 for the charge alarm and 20 for the low alarm.
     */
    public static int CHARGE_ALARM_PERCENT;
    public static int LOW_ALARM_PERCENT;
    /**
     * Both alarm sounds fall back to a localized string resource when unset.
     */
    public static String CHARGE_ALARM_SOUND;
    public static String LOW_ALARM_SOUND;
    public static boolean IS_CHARGE_ALARM_REPEAT_SOUND;
    public static boolean IS_LOW_ALARM_REPEAT_SOUND;
    public static boolean IS_CHARGE_ALARM_SCREEN_OFF;
    public static boolean IS_LOW_ALARM_SCREEN_OFF;
    public static boolean IS_NOTIFY_CHARGE_VIBRATION;
    public static boolean IS_NOTIFY_DISCHARGE_VIBRATION;
    public static boolean IS_ALARM_CHARGE_VIBRATION;
    public static boolean IS_ALARM_DISCHARGE_VIBRATION;
    public static boolean DONT_DISTURB;
    // Minutes of the day
    public static int DONT_DISTURB_FROM;
    /**
     * The defaults are 1320 (22:00) for the start and 420 (07:00) for the end, so the default span
     * crosses midnight.
     */
    public static int DONT_DISTURB_UNTIL;
    public static boolean BATTERY_FULL;
    public static boolean CHARGE_NOTIFY;
    public static boolean DISCHARGE_NOTIFY;
    public static boolean VIBRATION;
    /**
     * 40 when nothing is stored.
     */
    public static int TEMPERATURE_SELECTED;
    public static boolean IS_NOTIFICATION_TEMP_SHOWED;
    public static long TIME_END_TEST;
    public static long TIME_NOTIFICATION_UPDATE;

    // Content of the foreground notification
    public static boolean IF_NOTIFICATION_NOW;
    public static boolean IF_NOTIFICATION_AVERAGE;
    public static boolean IF_NOTIFICATION_TEMP;
    public static boolean IF_NOTIFICATION_POWER;
    /**
     * The int key replaced an older boolean key. The migration in InitializeComponents produces
     * only 0 or 2; other values come from the setter.
     */
    public static int IF_NOTIFICATION_REMAINING_INT;
    public static boolean IF_NOTIFICATION_VOLTAGE;
    public static boolean IF_NOTIFICATION_STATUS;
    public static boolean IF_NOTIFICATION_SCREEN_TIME;
    /**
     * Migrated from the older temperature-icon boolean to 8 or 1 when the int key is missing.
     */
    public static int NOTIFICATION_ICON;
    /**
     * The stored key is spelled "showedOnLocksceen". Renaming the key would drop the value saved
     * on existing installs.
     */
    public static boolean SHOWED_ON_LOCKSCREEN;

    // Capacity
    public static int BATTERY_CAPACITY;
    /**
     * A weighted mean of the session estimates. It starts equal to BATTERY_CAPACITY, and
     * setBatteryCapacity treats that equality as "never measured".
     */
    public static float CUMULATIVE_CAPACITY;
    public static int CUMULATIVE_CAPACITY_COUNT_STABLE;
    /**
     * The weight the current mean carries in addCumulativeCapacity, kept between 1 and 102.
     */
    public static int MAX_CUMULATIVE_VALUE;
    public static int SINGULAR_CAPACITY;
    /**
     * "none" marks that no single-session estimate has been dated.
     */
    public static String SINGULAR_LAST_DATE;
    // Derived, not stored: CUMULATIVE_CAPACITY / 100, and the charge table maximum and average.
    public static double MAH_ONE_PERCENT;
    /**
     * getRealCapacity fills both from the charge table. Until then they hold the int default 0.
     */
    public static int MAX_MAH_CHARGE;
    public static int AVERAGE_CHARGE;

    // Display
    public static int TEMPERATURE;
    public static boolean HAND_RESET_SESSION;
    public static boolean AMPERAGE_GRAPH_ENABLE;
    public static boolean IS_POWER_CHART;
    public static boolean IS_SORT_BY_CONSUMPTION;
    public static int CHARGE_UP_HEIGHT;
    // Not stored: helpers.Display measures it at each activity start.
    public static int STATUS_BAR_HEIGHT;
    public static int COLOR;
    /**
     * -1 when nothing is stored.
     */
    public static int THEME;
    public static int SELECTED_PERCENT;
    /**
     * Both remaining-time percents default to 90.
     */
    public static int SELECTED_PERCENT_REMAINING_TIME;
    public static int SELECTED_PERCENT_REMAINING_TIME_SINGULAR;
    public static boolean ON_SETTINGS;

    /**
     * Reads every key once. A key that was never written takes the default given here.
     */
    public static void InitializeComponents(Context context) {
        // The editor is created right away because setVoltageCoefficient and the capacity write
        // further down already need it.
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
        SharedPreferences p = preferences;

        IS_ACCESS_BOUGHT = p.getBoolean("isAccessBought", false);
        TIME_START_REMOVE_ADS = p.getLong("TIME_START_REMOVE_ADS", 0);
        // Worked example: with a start T, ads stay removed while now is below T + 86,400,000 ms.
        // The L suffix keeps the sum in long arithmetic.
        IS_ADS_REMOVED = TIME_START_REMOVE_ADS != 0
                && TIME_START_REMOVE_ADS + 24 * 60 * 60 * 1000L > System.currentTimeMillis();
        PROMO = p.getString("promo", "empty");
        PRIVACY_POLICY_CONFIRM = p.getBoolean("privacyPolicy", false);
        IS_SHOWED_START_PAGE = p.getBoolean("isShowedStartPage", false);
        // getLanguage opens the same file again, so it yields the same stored value.
        LANGUAGE = getLanguage(context);

        IS_HINTS_SHOW = p.getBoolean("isInfoShow", true);
        IS_SINGULAR = p.getBoolean("isSingular", false);
        PERCENT_TIME = p.getInt("percentTime", 8);
        TEMP_TIME = p.getInt("tempTime", 8);
        // -1 when nothing is stored.
        AMPERAGE_TIME = p.getInt("AMPERAGE_TIME", -1);
        ICON_THEME = p.getString("ICON_THEME", "SplashScreen");
        BATTERY_SAVER_NOTIFY_TIME_DELAY = p.getLong("BATTERY_SAVER_NOTIFY_TIME_DELAY", 0);
        POLARITY = p.getInt("polarity", -1);
        AMPERE_COF = p.getLong("ampere", 1000);
        VOLTAGE_COEFFICIENT = p.getInt("voltageCoefficient", -1);
        // The coefficient is measured once from the sticky battery broadcast and then stored:
        // the raw voltage is divided by ten until it is 25 or less (4200 gives 1000).
        if (VOLTAGE_COEFFICIENT == -1) {
            // Passing a null receiver only returns the current sticky ACTION_BATTERY_CHANGED
            // intent; nothing stays registered. The result can be null.
            Intent batteryStatus = ContextCompat.registerReceiver(context, null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_EXPORTED);
            if (batteryStatus != null) {
                // A missing voltage extra gives 0. The loop then never runs, and coefficient 1 is
                // stored.
                float voltage = batteryStatus.getIntExtra(android.os.BatteryManager.EXTRA_VOLTAGE, 0);
                int coefficient = 1;
                // Example: a microvolt reading of 4,200,000 is divided six times down to 4.2,
                // giving a coefficient of 1,000,000. A reading of 4 stays at 1.
                while (voltage > 25) {
                    voltage /= 10;
                    coefficient *= 10;
                }
                // Storing the coefficient keeps later loads from reading the broadcast. When the
                // intent was null, the value stays -1 and the measurement is tried again on the
                // next load.
                setVoltageCoefficient(coefficient);
            }
        }
        VOLTAGE_FIX = p.getBoolean("voltageFix", false);
        DUAL_BATTERY = p.getBoolean("dualBattery", false);
        // These three flags default to true, unlike most others.
        IS_USING_MANAGER = p.getBoolean("isUsingManager", true);
        IS_AMMETER_EXIST = p.getBoolean("isAmmeterExist", true);
        IS_GOOD_WIDGET = p.getBoolean("isGoodWidget", true);
        IS_OUT_OF_RANGE = p.getBoolean("isOutOfRange", false);
        DAY_OF_STAB = p.getInt("dayOfStab", 0);
        MONTH_OF_STAB = p.getInt("monthOfStab", 0);
        YEAR_OF_STAB = p.getInt("yearOfStab", 0);
        PERIOD_AUTO_STAB = p.getInt("period_autostab", 3);

        IS_CHARGE_ALARM_ENABLE = p.getBoolean("chargeAlarmEnable", false);
        IS_LOW_ALARM_ENABLE = p.getBoolean("lowAlarmEnable", false);
        IS_CHARGE_ALARM = p.getBoolean("chargeAlarm", false);
        IS_LOW_ALARM = p.getBoolean("lowAlarm", false);
        CHARGE_ALARM_PERCENT = p.getInt("chargePercent", 80);
        LOW_ALARM_PERCENT = p.getInt("lowPercent", 20);
        CHARGE_ALARM_SOUND = p.getString("CHARGE_ALARM_SOUND", context.getString(R.string.defaullt));
        LOW_ALARM_SOUND = p.getString("LOW_ALARM_SOUND", context.getString(R.string.defaullt));
        IS_CHARGE_ALARM_REPEAT_SOUND = p.getBoolean("IS_CHARGE_ALARM_REPEAT_SOUND", false);
        IS_LOW_ALARM_REPEAT_SOUND = p.getBoolean("IS_LOW_ALARM_REPEAT_SOUND", false);
        IS_CHARGE_ALARM_SCREEN_OFF = p.getBoolean("chargeAlarmScreen", false);
        IS_LOW_ALARM_SCREEN_OFF = p.getBoolean("lowAlarmScreen", false);
        IS_NOTIFY_CHARGE_VIBRATION = p.getBoolean("IS_NOTIFY_CHARGE_VIBRATION", true);
        IS_NOTIFY_DISCHARGE_VIBRATION = p.getBoolean("IS_NOTIFY_DISCHARGE_VIBRATION", true);
        IS_ALARM_CHARGE_VIBRATION = p.getBoolean("IS_ALARM_CHARGE_VIBRATION", true);
        IS_ALARM_DISCHARGE_VIBRATION = p.getBoolean("IS_ALARM_DISCHARGE_VIBRATION", true);
        DONT_DISTURB = p.getBoolean("DONT_DISTURB_HIGH", false);
        DONT_DISTURB_FROM = p.getInt("DONT_DISTURB_HIGH_FROM", 22 * 60);
        DONT_DISTURB_UNTIL = p.getInt("DONT_DISTURB_HIGH_UNTIL", 7 * 60);
        BATTERY_FULL = p.getBoolean("BATTERY_FULL", true);
        CHARGE_NOTIFY = p.getBoolean("chargeNotify", false);
        DISCHARGE_NOTIFY = p.getBoolean("dischargeNotify", false);
        VIBRATION = p.getBoolean("VIBRATION", true);
        TEMPERATURE_SELECTED = p.getInt("TEMPERATURE_SELECTED", 40);
        IS_NOTIFICATION_TEMP_SHOWED = p.getBoolean("isNotifyTempShowed", false);
        TIME_END_TEST = p.getLong("time_test_end", 0);
        TIME_NOTIFICATION_UPDATE = p.getLong("time_notification_update", 0);

        IF_NOTIFICATION_NOW = p.getBoolean("ifNotificationNow", true);
        IF_NOTIFICATION_AVERAGE = p.getBoolean("ifNotificationAverage", true);
        IF_NOTIFICATION_TEMP = p.getBoolean("ifNotificationTemp", false);
        IF_NOTIFICATION_POWER = p.getBoolean("IF_NOTIFICATION_POWER", true);
        // Without the int key, the older boolean gives the default: true gives 2, false gives 0.
        IF_NOTIFICATION_REMAINING_INT = p.getInt("IF_NOTIFICATION_REMAINING_INT",
                p.getBoolean("IF_NOTIFICATION_REMAINING", false) ? 2 : 0);
        IF_NOTIFICATION_VOLTAGE = p.getBoolean("ifNotificationVoltage", false);
        IF_NOTIFICATION_STATUS = p.getBoolean("ifNotificationStatus", false);
        IF_NOTIFICATION_SCREEN_TIME = p.getBoolean("IF_NOTIFICATION_SCREEN_TIME", false);
        // Without the int key, the older temperature-icon boolean gives the default: true gives 8,
        // otherwise 1.
        NOTIFICATION_ICON = p.getInt("IF_NOTIFICATION_ICON",
                p.getBoolean("IF_NOTIFICATION_TEMP_ICON", false) ? 8 : 1);
        SHOWED_ON_LOCKSCREEN = p.getBoolean("showedOnLocksceen", false);

        BATTERY_CAPACITY = p.getInt("batteryCapacity", -1);
        // -1 means no capacity is stored yet: the device estimate is taken once and stored.
        // The cumulative and singular values below then default to it.
        if (BATTERY_CAPACITY == -1) {
            // The cast drops any fraction of the estimate.
            int estimate = (int) BatteryManager.getBatteryCapacityInt(context);
            // setBatteryCapacity is not used here. It compares against CUMULATIVE_CAPACITY and
            // SINGULAR_CAPACITY, which are loaded only below.
            editor.putInt("batteryCapacity", estimate);
            editor.apply();
            BATTERY_CAPACITY = estimate;
        }
        // Defaulting to BATTERY_CAPACITY means an install that never measured holds the design
        // value. setBatteryCapacity relies on that equality.
        CUMULATIVE_CAPACITY = p.getFloat("cumulative_c", BATTERY_CAPACITY);
        CUMULATIVE_CAPACITY_COUNT_STABLE = p.getInt("cumulative_counter_stable", 0);
        // A weight of 1 makes the first session added dominate the mean.
        MAX_CUMULATIVE_VALUE = p.getInt("maxCumulativeValue", 1);
        // Caps any stored weight above the limit of 102, the same cap addCumulativeCapacity
        // applies, so old sessions can't outweigh new ones for good.
        if (MAX_CUMULATIVE_VALUE > 102) {
            MAX_CUMULATIVE_VALUE = 102;
            editor.putInt("maxCumulativeValue", 102);
            editor.apply();
        }
        SINGULAR_CAPACITY = p.getInt("singular_capacity", BATTERY_CAPACITY);
        SINGULAR_LAST_DATE = p.getString("singular_last_date", "none");
        // Example: 3000 mAh gives 30.0 mAh per percent.
        MAH_ONE_PERCENT = CUMULATIVE_CAPACITY / 100.0;

        TEMPERATURE = p.getInt("temperature", 0);
        HAND_RESET_SESSION = p.getBoolean("hand_reset", false);
        AMPERAGE_GRAPH_ENABLE = p.getBoolean("AMPERAGE_GRAPH_ENABLE", true);
        IS_POWER_CHART = p.getBoolean("IS_POWER_CHART", false);
        IS_SORT_BY_CONSUMPTION = p.getBoolean("IS_SORT_BY_CONSUMPTION", true);
        CHARGE_UP_HEIGHT = p.getInt("chargeUpHeight", 0);
        COLOR = p.getInt("color", 0);
        THEME = p.getInt("theme", -1);
        SELECTED_PERCENT = p.getInt("selected_percent", 80);
        SELECTED_PERCENT_REMAINING_TIME = p.getInt("selectedPercentRemainingTime", 90);
        SELECTED_PERCENT_REMAINING_TIME_SINGULAR = p.getInt("selectedPercentRemainingTimeSingular", 90);
        ON_SETTINGS = p.getBoolean("onSettings", false);
    }

    /**
     * The stored language code, read straight from the file so it works before
     * InitializeComponents (attachBaseContext). Without a stored choice it is the device language.
     */
    public static String getLanguage(Context context) {
        // The device fallback is the default locale's language code, for example "en".
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString("language", Locale.getDefault().getLanguage());
    }

    /**
     * Loads PRIVACY_POLICY_CONFIRM on its own, for the start pages that run before
     * InitializeComponents.
     */
    public static boolean getPrivacyPolicy(Context context) {
        // Also overwrites the shared field, so callers that read PRIVACY_POLICY_CONFIRM later see
        // the stored value.
        PRIVACY_POLICY_CONFIRM = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean("privacyPolicy", false);
        return PRIVACY_POLICY_CONFIRM;
    }

    /**
     * Refreshes the derived capacity values: the largest and the average charge mAh from the
     * charge table, and the mAh of one percent from the cumulative capacity. Returns the capacity
     * that one percent is taken from.
     */
    public static double getRealCapacity(DBHelper dbHelper) {
        // Both values come from DBHelper queries. They don't affect the return value.
        MAX_MAH_CHARGE = dbHelper.getMaxMahCharge();
        AVERAGE_CHARGE = dbHelper.getAverageMahCharge();
        MAH_ONE_PERCENT = CUMULATIVE_CAPACITY / 100.0;
        // The result equals CUMULATIVE_CAPACITY widened to double: 3000f gives 30.0 and then
        // 3000.0.
        return MAH_ONE_PERCENT * 100.0;
    }

    /**
     * Worn-down percent of the design capacity by the cumulative estimate, e.g. 4000 mAh design
     * and 3000 mAh measured give 25. A capacity not yet known gives 0.
     */
    public static int getDamageBatteryOfPercent() {
        // Covers the unknown -1 and zero, which would otherwise divide by zero.
        if (BATTERY_CAPACITY <= 0) return 0;
        // A measured value above design gives a negative result: 4200 against 4000 gives (4000 -
        // 4200) / 40 = -5. The cast truncates toward zero, so 3990 gives 0.25 and becomes 0.
        return (int) ((BATTERY_CAPACITY - 100.0 * MAH_ONE_PERCENT) / (BATTERY_CAPACITY / 100.0));
    }

    /**
     * Same as getDamageBatteryOfPercent, by the single full-session estimate.
     */
    public static int getDamageBatteryOfPercentSingular() {
        if (BATTERY_CAPACITY <= 0) return 0;
        // Example: 3600 mAh against a 4000 mAh design gives 400 / 40 = 10.
        return (int) ((BATTERY_CAPACITY - (double) SINGULAR_CAPACITY) / (BATTERY_CAPACITY / 100.0));
    }

    /**
     * Adds one session estimate to the cumulative capacity, weighted by the percents it covers
     * against the weight gathered so far (MAX_CUMULATIVE_VALUE, kept at 102 at most so new
     * sessions still count). Each call counts one more stable session.
     */
    public static void addCumulativeCapacity(int percentCount, float capacity) {
        // Math.max keeps the weight at least 1, so the old mean always counts and the divisor
        // can't be 0 for a positive percentCount.
        int weight = Math.max(MAX_CUMULATIVE_VALUE, 1);
        // Worked example: a mean of 3000 with weight 100, plus 2800 over 50 percents, gives
        // (300,000 + 140,000) / 150 ≈ 2933.3. The new weight is min(150, 102) = 102.
        float cumulative = (CUMULATIVE_CAPACITY * weight + capacity * percentCount) / (weight + percentCount);
        setCumulativeCapacity(cumulative, CUMULATIVE_CAPACITY_COUNT_STABLE + 1,
                Math.min(weight + percentCount, 102));
    }

    /**
     * Stores the cumulative capacity, its session count and its weight in one write.
     */
    public static void setCumulativeCapacity(float cumulative, int countStable, int maxValue) {
        // The fields change before the editor check, so before InitializeComponents they update in
        // memory only.
        CUMULATIVE_CAPACITY = cumulative;
        CUMULATIVE_CAPACITY_COUNT_STABLE = countStable;
        MAX_CUMULATIVE_VALUE = maxValue;
        // Recomputed here so every path that changes the mean keeps the per-percent value in step.
        MAH_ONE_PERCENT = CUMULATIVE_CAPACITY / 100.0;
        if (editor == null) return;
        editor.putFloat("cumulative_c", cumulative);
        editor.putInt("cumulative_counter_stable", countStable);
        editor.putInt("maxCumulativeValue", maxValue);
        // One apply stores all three keys together.
        editor.apply();
    }

    /**
     * Back to the state before any measurement: both estimates equal the design capacity.
     */
    public static void clearCapacityInfo() {
        // The count goes back to 0 and the weight to 1. The next session then takes almost all of
        // the mean; for example, one covering 50 percents gets 50/51.
        setCumulativeCapacity(BATTERY_CAPACITY, 0, 1);
        setSingularCapacity(BATTERY_CAPACITY);
        // The same "none" sentinel that InitializeComponents uses as its default.
        setSingularLastDate("none");
    }

    /**
     * The measured capacities follow the tables when stored currents are halved or doubled.
     */
    public static void divideCapacity() {
        // The session count and weight are kept. The integer halving of SINGULAR_CAPACITY drops an
        // odd remainder, so 3001 becomes 1500.
        setCumulativeCapacity(CUMULATIVE_CAPACITY / 2, CUMULATIVE_CAPACITY_COUNT_STABLE, MAX_CUMULATIVE_VALUE);
        setSingularCapacity(SINGULAR_CAPACITY / 2);
    }

    public static void multiplyCapacity() {
        setCumulativeCapacity(CUMULATIVE_CAPACITY * 2, CUMULATIVE_CAPACITY_COUNT_STABLE, MAX_CUMULATIVE_VALUE);
        setSingularCapacity(SINGULAR_CAPACITY * 2);
    }

    public static void invertPolarity() {
        // Swaps between 1 and -1.
        setPolarity(-POLARITY);
    }

    /**
     * true: the current is read with its own sign (1); false: it is reversed (-1).
     */
    public static void setPolarity(boolean truth) {
        // Through putInt, so it is only stored once the editor exists.
        setPolarity(truth ? 1 : -1);
    }

    public static void setPolarity(int polarity) {
        POLARITY = polarity;
        putInt("polarity", polarity);
    }

    /**
     * The estimates that still equal the old design capacity (never measured) follow the new one.
     */
    public static void setBatteryCapacity(int capacity) {
        // The int is widened to float for the test. Example: a design of 4000 with the mean still
        // at 4000 moves to a new 4500, while a mean of 3870.5 stays.
        if (CUMULATIVE_CAPACITY == BATTERY_CAPACITY)
            setCumulativeCapacity(capacity, CUMULATIVE_CAPACITY_COUNT_STABLE, MAX_CUMULATIVE_VALUE);
        if (SINGULAR_CAPACITY == BATTERY_CAPACITY)
            setSingularCapacity(capacity);
        // Assigned only after both tests. Setting it first would make them compare against the new
        // value.
        BATTERY_CAPACITY = capacity;
        putInt("batteryCapacity", capacity);
    }

    public static void setSingularCapacity(int capacity) {
        SINGULAR_CAPACITY = capacity;
        putInt("singular_capacity", capacity);
    }

    public static void setSingularLastDate(String date) {
        SINGULAR_LAST_DATE = date;
        putString("singular_last_date", date);
    }

    /**
     * Commits at once, so a purchase state is on disk before anything reads it again.
     */
    public static void setAccessBought(boolean bought) {
        // The field is set even when the editor is missing, so the purchase state holds in memory
        // for this process.
        IS_ACCESS_BOUGHT = bought;
        if (editor == null) return;
        editor.putBoolean("isAccessBought", bought);
        // commit writes synchronously. Its success result is not checked.
        editor.commit();
    }

    public static void setPromo(String promo) {
        PROMO = promo;
        putString("promo", promo);
    }

    public static void setPrivacyPolicyConfirm(boolean confirm) {
        PRIVACY_POLICY_CONFIRM = confirm;
        putBoolean("privacyPolicy", confirm);
    }

    public static void setIsShowedStartPage(boolean showed) {
        IS_SHOWED_START_PAGE = showed;
        putBoolean("isShowedStartPage", showed);
    }

    public static void setLanguage(String language) {
        LANGUAGE = language;
        putString("language", language);
    }

    public static void setIsHintsShow(boolean show) {
        IS_HINTS_SHOW = show;
        putBoolean("isInfoShow", show);
    }

    public static void setIsSingular(boolean singular) {
        IS_SINGULAR = singular;
        putBoolean("isSingular", singular);
    }

    public static void setPercentTime(int time) {
        PERCENT_TIME = time;
        putInt("percentTime", time);
    }

    public static void setTempTime(int time) {
        TEMP_TIME = time;
        putInt("tempTime", time);
    }

    public static void setAmperageTime(int time) {
        AMPERAGE_TIME = time;
        putInt("AMPERAGE_TIME", time);
    }

    public static void setIconTheme(String iconTheme) {
        ICON_THEME = iconTheme;
        putString("ICON_THEME", iconTheme);
    }

    /**
     * Written through the editor directly because there is no long helper.
     */
    public static void setBatterySaverNotifyTimeDelay(long time) {
        BATTERY_SAVER_NOTIFY_TIME_DELAY = time;
        if (editor == null) return;
        editor.putLong("BATTERY_SAVER_NOTIFY_TIME_DELAY", time);
        editor.apply();
    }

    public static void setAmpereCof(long ampereCof) {
        AMPERE_COF = ampereCof;
        if (editor == null) return;
        editor.putLong("ampere", ampereCof);
        editor.apply();
    }

    public static void setVoltageCoefficient(int coefficient) {
        VOLTAGE_COEFFICIENT = coefficient;
        putInt("voltageCoefficient", coefficient);
    }

    public static void setVoltageFix(boolean fix) {
        VOLTAGE_FIX = fix;
        putBoolean("voltageFix", fix);
    }

    public static void setDualBattery(boolean dual) {
        DUAL_BATTERY = dual;
        putBoolean("dualBattery", dual);
    }

    public static void setIsUsingManager(boolean usingManager) {
        IS_USING_MANAGER = usingManager;
        putBoolean("isUsingManager", usingManager);
    }

    public static void setIsAmmeterExist(boolean exist) {
        IS_AMMETER_EXIST = exist;
        putBoolean("isAmmeterExist", exist);
    }

    public static void setIsGoodWidget(boolean good) {
        IS_GOOD_WIDGET = good;
        putBoolean("isGoodWidget", good);
    }

    public static void setIsOutOfRange(boolean outOfRange) {
        IS_OUT_OF_RANGE = outOfRange;
        putBoolean("isOutOfRange", outOfRange);
    }

    /**
     * Month is the zero-based Calendar month.
     */
    public static void setDayOfStab(int day, int month, int year) {
        DAY_OF_STAB = day;
        MONTH_OF_STAB = month;
        YEAR_OF_STAB = year;
        // The three parts are stored together in one apply, or none of them while the editor is
        // missing.
        if (editor == null) return;
        editor.putInt("dayOfStab", day);
        editor.putInt("monthOfStab", month);
        editor.putInt("yearOfStab", year);
        editor.apply();
    }

    public static void setPeriodAutostab(int period) {
        PERIOD_AUTO_STAB = period;
        putInt("period_autostab", period);
    }

    public static void setIsChargeAlarmEnable(boolean enable) {
        IS_CHARGE_ALARM_ENABLE = enable;
        putBoolean("chargeAlarmEnable", enable);
    }

    public static void setIsLowAlarmEnable(boolean enable) {
        IS_LOW_ALARM_ENABLE = enable;
        putBoolean("lowAlarmEnable", enable);
    }

    public static void setIsChargeAlarm(boolean alarm) {
        IS_CHARGE_ALARM = alarm;
        putBoolean("chargeAlarm", alarm);
    }

    public static void setIsLowAlarm(boolean alarm) {
        IS_LOW_ALARM = alarm;
        putBoolean("lowAlarm", alarm);
    }

    public static void setChargeAlarmPercent(int percent) {
        CHARGE_ALARM_PERCENT = percent;
        putInt("chargePercent", percent);
    }

    public static void setLowAlarmPercent(int percent) {
        LOW_ALARM_PERCENT = percent;
        putInt("lowPercent", percent);
    }

    public static void setChargeAlarmSound(String sound) {
        CHARGE_ALARM_SOUND = sound;
        putString("CHARGE_ALARM_SOUND", sound);
    }

    public static void setLowAlarmSound(String sound) {
        LOW_ALARM_SOUND = sound;
        putString("LOW_ALARM_SOUND", sound);
    }

    public static void setIsChargeAlarmRepeatSound(boolean repeat) {
        IS_CHARGE_ALARM_REPEAT_SOUND = repeat;
        putBoolean("IS_CHARGE_ALARM_REPEAT_SOUND", repeat);
    }

    public static void setIsLowAlarmRepeatSound(boolean repeat) {
        IS_LOW_ALARM_REPEAT_SOUND = repeat;
        putBoolean("IS_LOW_ALARM_REPEAT_SOUND", repeat);
    }

    public static void setIsChargeAlarmScreenOff(boolean screenOff) {
        IS_CHARGE_ALARM_SCREEN_OFF = screenOff;
        putBoolean("chargeAlarmScreen", screenOff);
    }

    public static void setIsLowAlarmScreenOff(boolean screenOff) {
        IS_LOW_ALARM_SCREEN_OFF = screenOff;
        putBoolean("lowAlarmScreen", screenOff);
    }

    public static void setIsNotifyChargeVibration(boolean vibration) {
        IS_NOTIFY_CHARGE_VIBRATION = vibration;
        putBoolean("IS_NOTIFY_CHARGE_VIBRATION", vibration);
    }

    public static void setIsNotifyDischargeVibration(boolean vibration) {
        IS_NOTIFY_DISCHARGE_VIBRATION = vibration;
        putBoolean("IS_NOTIFY_DISCHARGE_VIBRATION", vibration);
    }

    public static void setIsAlarmChargeVibration(boolean vibration) {
        IS_ALARM_CHARGE_VIBRATION = vibration;
        putBoolean("IS_ALARM_CHARGE_VIBRATION", vibration);
    }

    public static void setIsAlarmDischargeVibration(boolean vibration) {
        IS_ALARM_DISCHARGE_VIBRATION = vibration;
        putBoolean("IS_ALARM_DISCHARGE_VIBRATION", vibration);
    }

    public static void setDontDisturb(boolean dontDisturb) {
        DONT_DISTURB = dontDisturb;
        putBoolean("DONT_DISTURB_HIGH", dontDisturb);
    }

    public static void setDontDisturbFrom(int minutes) {
        DONT_DISTURB_FROM = minutes;
        putInt("DONT_DISTURB_HIGH_FROM", minutes);
    }

    public static void setDontDisturbUntil(int minutes) {
        DONT_DISTURB_UNTIL = minutes;
        putInt("DONT_DISTURB_HIGH_UNTIL", minutes);
    }

    public static void setBatteryFull(boolean full) {
        BATTERY_FULL = full;
        putBoolean("BATTERY_FULL", full);
    }

    public static void setChargeNotify(boolean notify) {
        CHARGE_NOTIFY = notify;
        putBoolean("chargeNotify", notify);
    }

    public static void setDischargeNotify(boolean notify) {
        DISCHARGE_NOTIFY = notify;
        putBoolean("dischargeNotify", notify);
    }

    public static void setVIBRATION(boolean vibration) {
        VIBRATION = vibration;
        putBoolean("VIBRATION", vibration);
    }

    public static void setTEMPERATURE_SELECTED(int temperature) {
        TEMPERATURE_SELECTED = temperature;
        putInt("TEMPERATURE_SELECTED", temperature);
    }

    public static void setIsNotificationTempShowed(boolean showed) {
        IS_NOTIFICATION_TEMP_SHOWED = showed;
        putBoolean("isNotifyTempShowed", showed);
    }

    public static void setIfNotificationNow(boolean value) {
        IF_NOTIFICATION_NOW = value;
        putBoolean("ifNotificationNow", value);
    }

    public static void setIfNotificationAverage(boolean value) {
        IF_NOTIFICATION_AVERAGE = value;
        putBoolean("ifNotificationAverage", value);
    }

    public static void setIfNotificationTemp(boolean value) {
        IF_NOTIFICATION_TEMP = value;
        putBoolean("ifNotificationTemp", value);
    }

    public static void setIfNotificationPower(boolean value) {
        IF_NOTIFICATION_POWER = value;
        putBoolean("IF_NOTIFICATION_POWER", value);
    }

    public static void setIfNotificationRemainingInt(int value) {
        IF_NOTIFICATION_REMAINING_INT = value;
        putInt("IF_NOTIFICATION_REMAINING_INT", value);
    }

    public static void setIfNotificationVoltage(boolean value) {
        IF_NOTIFICATION_VOLTAGE = value;
        putBoolean("ifNotificationVoltage", value);
    }

    public static void setIfNotificationStatus(boolean value) {
        IF_NOTIFICATION_STATUS = value;
        putBoolean("ifNotificationStatus", value);
    }

    public static void setIfNotificationScreenTime(boolean value) {
        IF_NOTIFICATION_SCREEN_TIME = value;
        putBoolean("IF_NOTIFICATION_SCREEN_TIME", value);
    }

    public static void setNotificationIcon(int icon) {
        NOTIFICATION_ICON = icon;
        putInt("IF_NOTIFICATION_ICON", icon);
    }

    public static void setShowedOnLockscreen(boolean showed) {
        SHOWED_ON_LOCKSCREEN = showed;
        putBoolean("showedOnLocksceen", showed);
    }

    public static void setTemperature(int temperature) {
        TEMPERATURE = temperature;
        putInt("temperature", temperature);
    }

    public static void setHandResetSession(boolean handReset) {
        HAND_RESET_SESSION = handReset;
        putBoolean("hand_reset", handReset);
    }

    public static void setAmperageGraphEnable(boolean enable) {
        AMPERAGE_GRAPH_ENABLE = enable;
        putBoolean("AMPERAGE_GRAPH_ENABLE", enable);
    }

    public static void setIsPowerChart(boolean powerChart) {
        IS_POWER_CHART = powerChart;
        putBoolean("IS_POWER_CHART", powerChart);
    }

    public static void setIsSortByConsumption(boolean byConsumption) {
        IS_SORT_BY_CONSUMPTION = byConsumption;
        putBoolean("IS_SORT_BY_CONSUMPTION", byConsumption);
    }

    public static void setChargeUpHeight(int height) {
        CHARGE_UP_HEIGHT = height;
        putInt("chargeUpHeight", height);
    }

    public static void setColor(int color) {
        COLOR = color;
        putInt("color", color);
    }

    public static void setTheme(int theme) {
        THEME = theme;
        putInt("theme", theme);
    }

    public static void setSelectedPercent(int percent) {
        SELECTED_PERCENT = percent;
        putInt("selected_percent", percent);
    }

    public static void setSelectedPercentRemainingTime(int percent) {
        SELECTED_PERCENT_REMAINING_TIME = percent;
        putInt("selectedPercentRemainingTime", percent);
    }

    public static void setSelectedPercentRemainingTimeSingular(int percent) {
        SELECTED_PERCENT_REMAINING_TIME_SINGULAR = percent;
        putInt("selectedPercentRemainingTimeSingular", percent);
    }

    public static void setOnSettings(boolean onSettings) {
        ON_SETTINGS = onSettings;
        putBoolean("onSettings", onSettings);
    }

    /**
     * Each of the three helpers skips the write while the editor is null and otherwise stores in
     * the background with apply.
     */
    private static void putBoolean(String key, boolean value) {
        if (editor == null) return;
        editor.putBoolean(key, value);
        editor.apply();
    }

    private static void putInt(String key, int value) {
        if (editor == null) return;
        editor.putInt(key, value);
        editor.apply();
    }

    private static void putString(String key, String value) {
        if (editor == null) return;
        editor.putString(key, value);
        editor.apply();
    }
}
