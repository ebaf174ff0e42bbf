/*
 * Holds overall, day and night pairs of a time and a mah value, each pair set together by setAll,
 * setDay or setNight.
 */
package com.garlanor.obvofen.helpers;

public class ObjectToTable {
    /**
     * Each value is -1 until its setter runs; any one setter clears empty even if the other pairs
     * stay -1.
     */
    public double mahNight = -1, timeNight = -1, mahDay = -1, timeDay = -1, mah = -1, time = -1;
    public boolean empty = true;

    public double getMah() {
        return mah;
    }

    public double getMahDay() {
        return mahDay;
    }

    public double getMahNight() {
        return mahNight;
    }

    public double getTime() {
        return time;
    }

    public double getTimeDay() {
        return timeDay;
    }

    public double getTimeNight() {
        return timeNight;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setAll(double time, double mah)
    {
        this.time = time;
        this.mah = mah;

        empty = false;
    }

    public void setDay(double timeDay, double mahDay)
    {
        this.timeDay = timeDay;
        this.mahDay = mahDay;

        empty = false;
    }

    public void setNight(double timeNight, double mahNight)
    {
        this.timeNight = timeNight;
        this.mahNight = mahNight;

        empty = false;
    }


}
