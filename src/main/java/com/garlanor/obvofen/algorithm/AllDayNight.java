/*
 * Holds one set of all, day and night values, either as ints or as display strings. Each
 * constructor fills only one set, so the other keeps Java defaults: 0 for the ints and null for
 * the strings. The exception is the no-argument constructor, which sets every string to "0.0".
 */
package com.garlanor.obvofen.algorithm;

public class AllDayNight {
    public int allInt, dayInt, nightInt;
    public String day, night, all;

    public AllDayNight() {
        day = "0.0";
        night = "0.0";
        all = "0.0";
    }

    public AllDayNight(int allInt, int dayInt, int nightInt) {
        this.allInt = allInt;
        this.dayInt = dayInt;
        this.nightInt = nightInt;
    }

    /**
     * Parameter order is day, night, all, which differs from the all, day, night order of the int
     * constructor.
     */
    public AllDayNight(String day, String night, String all) {
        this.day = day;
        this.night = night;
        this.all = all;
    }

    /**
     * Overwrites the three strings with "0" and returns this, so it can be chained after a
     * constructor.
     */
    public AllDayNight setMah() {
        this.day = "0";
        this.night = "0";
        this.all = "0";

        return this;
    }

    public int getAllInt() {
        return allInt;
    }

    public int getDayInt() {
        return dayInt;
    }

    public int getNightInt() {
        return nightInt;
    }

    public String getDay() {
        return day;
    }

    public String getNight() {
        return night;
    }

    public String getAll() {
        return all;
    }
}
