/*
 * Holds one app's usage in one of two modes. Built from a single reading, it collects intervals
 * with their current values and derives totals, averages and percentages from them on each call.
 * Built with precomputed figures, it stores those in nullable fields that each getter returns
 * first. Both modes load the app icon once at construction. Percentages divide by
 * Preferences.MAH_ONE_PERCENT and are cut to one decimal.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.garlanor.obvofen.Preferences;

import java.util.ArrayList;

public class UsageObject {

    public final String packageName;
    /**
     * Parallel to intervals: index i holds the current reading for interval i. addTime appends to
     * both lists, which keeps them aligned.
     */
    public final ArrayList<Double> mahValues;
    /**
     * Each element is {start, end} in epoch milliseconds.
     */
    public final ArrayList<long[]> intervals;
    public final Drawable icon;
    /**
     * These nullable fields are set only by the precomputed constructor. When one is null, the
     * matching getter computes the value from the intervals.
     */
    public Double averagePercent;
    public Double totalPercent;
    public String label;
    public Double mah;
    public Integer averageMah;
    public Integer fullTimeSeconds;
    public Integer sessionCount;
    
    public UsageObject(String packageName, long timeStart, long timeEnd, double milliamps, Context context) {
        this.packageName = packageName;
        mahValues = new ArrayList<>();
        mahValues.add(milliamps);
        intervals = new ArrayList<>();
        intervals.add(new long[]{timeStart, timeEnd});

        Drawable icon1 = getIcon(packageName, context);
        this.icon = icon1;
    }

    public UsageObject(String pkg, String name, int totalTime, int sessionCount, int averageMah, double mah, double averagePercent, double totalPercent, Context context) {
        this.packageName = pkg;
        mahValues = new ArrayList<>();
        intervals = new ArrayList<>();
        this.averagePercent = averagePercent;
        this.totalPercent = totalPercent;
        this.fullTimeSeconds = totalTime;
        this.sessionCount = sessionCount;
        this.averageMah = averageMah;
        this.mah = mah;
        this.label = name;

        Drawable icon1 = getIcon(pkg, context);
        this.icon = icon1;
    }

    /**
     * Returns null when the package manager does not know the package.
     */
    private Drawable getIcon(String packageName, Context context){
        Drawable appIcon = null;
        try {
            appIcon = context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // the package has no icon available, keep null
        }
        return appIcon;
    }

    public void addTime(long timeStart, long timeEnd, double milliamps) {
        long[] interval = new long[]{timeStart, timeEnd};
        intervals.add(interval);
        mahValues.add(milliamps);
    }

    public String getName(Context context){
        // A stored label wins. Otherwise the installed app label is looked up on each call, and
        // the package name is returned if the package is missing.
        if(label != null)
            return label;

        String packageName = this.packageName;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo ai;
            ai = packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA);
            packageName = ai.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAveragePercent() {
        if(averagePercent != null)
            return String.valueOf(averagePercent);
        if(intervals == null)
            return "0.0";
        // Equivalent to the average mA divided by MAH_ONE_PERCENT: with 40 per percent and an
        // average of 125, 3.125 is truncated to 3.1.
        double percent = (100. / (Preferences.MAH_ONE_PERCENT * 100.)) * getAverageMah();
        percent = ((int) (percent * 10)) / 10.;
        return String.valueOf(percent);
    }

    public int getAverageMah(){
        if(averageMah != null)
            return averageMah;
        if(intervals == null)
            return 0;

        // Each reading is weighted by its interval's share of the total time in milliseconds, so
        // 200 over 60 s and 100 over 180 s give 125, truncated to int.
        long totalMilliseconds = getFullTimeMilliseconds();
        double result = 0;
        for(int i = 0; i < mahValues.size(); i++){
            double index = ((double) (intervals.get(i)[1] - intervals.get(i)[0])) / totalMilliseconds;
            result += mahValues.get(i) * index;
        }
        return (int) result;
    }

    public String getTotalPercent() {
        if(totalPercent != null)
            return String.valueOf(totalPercent);

        if(intervals == null)
            return "0.0";
        // Total mAh divided by MAH_ONE_PERCENT, truncated to one decimal.
        double percent = getMah() / Preferences.MAH_ONE_PERCENT;
        percent = ((int) (percent * 10)) / 10.;
        return String.valueOf(percent);
    }

    public double getMah(){
        if(mah != null)
            return mah;
        if(intervals == null)
            return 0.;

        double mah = 0;
        for (int i = 0; i < mahValues.size(); i++) {
            // Each reading is multiplied by its interval in hours: 200 mA over 90000 ms is 200 ×
            // 0.025, or 5.0 mAh. The sum is truncated, not rounded, to one decimal.
            mah += mahValues.get(i) * (double) ((intervals.get(i)[1] - intervals.get(i)[0]) / 1000. / 3600.);
        }
        return ((int) (mah * 10)) / 10.;
    }

    public int getCountOfSessions(){
        if(sessionCount != null)
            return sessionCount;
        // Each merged interval counts as one session.
        return intervals.size();
    }

    public long getFullTime() {
        if(fullTimeSeconds != null)
            return fullTimeSeconds;

        if(intervals == null)
            return 0;

        // Integer division drops the partial second.
        return getFullTimeMilliseconds() / 1000;
    }

    private long getFullTimeMilliseconds() {
        long mls = 0;
        for(long[] longs : intervals){
            mls += longs[1] - longs[0];
        }
        return mls;
    }

    public String getFullTimeString(){
        String time = Time.getStringOfTimeDataUsage(getFullTime());
        return time;
    }

    public String getStringValue(boolean isTime) {
        // When isTime is true, the duration text is paired with total mAh; when false, the average
        // percent is paired with the average mA.
        String time = isTime ? Time.getStringOfTimeDataUsage(getFullTime()) : getAveragePercent();
        String timeCompat = isTime ? String.valueOf(getMah()) :  String.valueOf( getAverageMah());
        return Strings.getUsageValueString(time, timeCompat, isTime);
    }

    public Drawable getIcon(){
        return icon;
    }
}
