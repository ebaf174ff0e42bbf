/*
 * Holds statistics set from outside: time and mah strings, a PercentContainer, day and night
 * breakdowns as AllDayNight, awake and deep-sleep durations, and two time arrays. Other code fills
 * it through setters; the getters format values for display, such as durations through
 * Time.getStringOfTime and the awake and deep-sleep shares as bracketed percentages.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.algorithm.AllDayNight;

public class SessionContainer {

    public String fullTimeSession;
    public PercentContainer percentContainer;
    public AllDayNight mahDayNight, percentDayNight, averageMah, averageSpeedPercent;
    public String fullMahSession;
    public long awakeTime, deepSleepTime;
    public double averageMahAwake;
    public long[] time, timeDayNight;

    public SessionContainer(Context context)
    {
        super();
        this.percentContainer = new PercentContainer();
        // Defaults: zero durations and averages, "0" strings, a zero timeDayNight pair, and both
        // time entries at the current time.
        this.fullTimeSession = "0" + context.getString(R.string.seconds);
        this.averageSpeedPercent = new AllDayNight();
        this.averageMah = new AllDayNight().setMah();
        this.fullMahSession = "0";
        this.awakeTime = 0;
        this.deepSleepTime = 0;
        this.averageMahAwake = 0;
        this.time = new long[]{Time.getCurrentTime(), Time.getCurrentTime()};
        this.mahDayNight = new AllDayNight().setMah();
        this.percentDayNight = new AllDayNight();
        this.timeDayNight = new long[]{0, 0};
    }


    public AllDayNight getAverageMah() {
        return averageMah;
    }

    public String getAverageMahAwake() {
        // The cast truncates toward zero, so 12.9 gives "12" and -0.5 gives "0".
        return String.valueOf((int) averageMahAwake);
    }

    public int getAverageMahAwakeInt() {
        return (int) averageMahAwake;
    }

    public AllDayNight getAverageSpeedPercent() {
        return averageSpeedPercent;
    }

    public String getAwakeTime() {
        return Time.getStringOfTime(awakeTime);
    }

    public int getAwakeTimeInt() {
        return (int) awakeTime;
    }

    public String getDeepSleepTime() {
        return Time.getStringOfTime(deepSleepTime);
    }

    public int getDeepSleepTimeInt() {
        return (int) deepSleepTime;
    }

    public SessionDischargeInfoContainer getDischargeSessionInfo() {
        // Builds a new SessionDischargeInfoContainer on each call from the current fields, so
        // setters called later do not change one already returned.
        return new SessionDischargeInfoContainer(this.mahDayNight, this.timeDayNight, this.percentDayNight);
    }

    public String getFullMahSession() {
        return fullMahSession;
    }

    public String getFullTimeSession() {
        return fullTimeSession;
    }

    public String getPercentAwake() {
        // Share of awake time in the total, rounded: awake 30 and deep 90 give 100.0 / 120 * 30 =
        // 25, so " (25%)". With both zero the division yields NaN and Math.round returns 0, giving
        // " (0%)".
        return " (" + Math.round(100.0 / (deepSleepTime + awakeTime) * awakeTime) + "%)";
    }

    public PercentContainer getPercentContainer() {
        return percentContainer;
    }

    public String getPercentDeep() {
        // Same calculation for deep sleep; the two rounded shares may sum to 101, as awake 1 and
        // deep 7 give 13 and 88.
        return " (" + Math.round(100.0 / (awakeTime + deepSleepTime) * deepSleepTime) + "%)";
    }


    public long[] getTime() {
        // Returns the stored array itself, so writes by the caller change this container's times.
        return time;
    }

    public void setAverageMah(AllDayNight averageMah) {
        this.averageMah = averageMah;
    }

    public void setAverageMahAwake(double averageMahAwake) {
        this.averageMahAwake = averageMahAwake;
    }

    public void setAverageSpeedPercent(AllDayNight averageSpeedPercent) {
        this.averageSpeedPercent = averageSpeedPercent;
    }

    public void setAwakeTime(long awakeTime) {
        this.awakeTime = awakeTime;
    }

    public void setDeepSleepTime(long deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public void setFullMahSession(String fullMahSession) {
        this.fullMahSession = fullMahSession;
    }

    public void setFullTimeSession(String fullTimeSession) {
        this.fullTimeSession = fullTimeSession;
    }

    public void setMahDayNight(AllDayNight mahDayNight) {
        this.mahDayNight = mahDayNight;
    }

    public void setPercentContainer(PercentContainer percentContainer) {
        this.percentContainer = percentContainer;
    }

    public void setPercentDayNight(AllDayNight percentDayNight) {
        this.percentDayNight = percentDayNight;
    }

    public void setTime(long[] time) {
        this.time = time;
    }

    public void setTimeDayNight(long[] timeDayNight) {
        this.timeDayNight = timeDayNight;
    }
}
