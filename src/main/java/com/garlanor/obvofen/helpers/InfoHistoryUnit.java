package com.garlanor.obvofen.helpers;

/**
 * One row of the session history as DBHelperAlgorithm.getHistory builds it. Month is zero-based as
 * in Calendar. fullPercent is last minus first percent, so it is negative for a discharge. mah is
 * display text such as "1234" or "1234 (5)".
 */
public class InfoHistoryUnit {
    public int id;
    public boolean firstTime;
    public int day, month, year;
    public int firstPercent, lastPercent;
    public int activeScreenTime;
    public String fullPercent = "0";
    public long timeStart, timeEnd;
    public String fullTime = "";
    public boolean charge;
    public double damage;
    public String mah = "0";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True for the newest entry of each day of month, where the list shows the date header.
     */
    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getFirstPercent() {
        return firstPercent;
    }

    public void setFirstPercent(int firstPercent) {
        this.firstPercent = firstPercent;
    }

    public int getLastPercent() {
        return lastPercent;
    }

    public void setLastPercent(int lastPercent) {
        this.lastPercent = lastPercent;
    }

    /**
     * Screen-on time of the session in seconds (history column s_on_time).
     */
    public int getActiveScreenTime() {
        return activeScreenTime;
    }

    public void setActiveScreenTime(int activeScreenTime) {
        this.activeScreenTime = activeScreenTime;
    }

    public String getFullPercent() {
        return fullPercent;
    }

    public void setFullPercent(String fullPercent) {
        this.fullPercent = fullPercent;
    }

    public long getTimeStartLong() {
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public long getTimeEndLong() {
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getFullTime() {
        return fullTime;
    }

    public void setFullTime(String fullTime) {
        this.fullTime = fullTime;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    public String getMah() {
        return mah;
    }

    public void setMah(String mah) {
        this.mah = mah;
    }
}
