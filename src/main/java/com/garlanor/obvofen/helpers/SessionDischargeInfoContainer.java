/*
 * Holds the data for one discharge session: one AllDayNight for mAh, one for percent, and a long
 * array of times. The no-argument constructor fills in defaults. The other constructor and the
 * setters store the given references as they are, and the getters return those same references.
 */
package com.garlanor.obvofen.helpers;

import com.garlanor.obvofen.algorithm.AllDayNight;

public class SessionDischargeInfoContainer{
    public AllDayNight mah;
    public AllDayNight percent;
    public long[] time;
    public SessionDischargeInfoContainer() {
        // setMah() is called on the new instance and its return value is what gets stored, so mah
        // is whatever object that call returns.
        mah = new AllDayNight().setMah();
        percent = new AllDayNight();
        // Both slots start at zero. The three-argument constructor and setTime accept an array of
        // any length, so a caller that reads index 1 depends on whoever supplied the array.
        time = new long[]{0 , 0};
    }

    public SessionDischargeInfoContainer(AllDayNight mah, long[] time, AllDayNight percent) {
        this.mah = mah;
        this.percent = percent;
        this.time = time;
    }

    public AllDayNight getMah() {
        return mah;
    }

    public AllDayNight getPercent() {
        return percent;
    }

    public long[] getTime() {
        return time;
    }

    public void setMah(AllDayNight mah) {
        this.mah = mah;
    }

    public void setPercent(AllDayNight percent) {
        this.percent = percent;
    }

    public void setTime(long[] time) {
        this.time = time;
    }
}
