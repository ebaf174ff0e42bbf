/*
 * Loads one row of a charge or discharge aggregate table into the time, mAh and count fields for
 * all, day and night. The constructor closes the cursor itself, so callers must not reuse it. A
 * null or empty cursor leaves every value at its default.
 */
package com.garlanor.obvofen.db;

import android.database.Cursor;

import com.garlanor.obvofen.helpers.ObjectToTable;

public class ObjectFromTable  extends ObjectToTable {

    public int count;
    public int countDay;
    public int countNight;

    public int getCount() {
        return count;
    }
    public int getCountDay() {
        return countDay;
    }

    public int getCountNight() {
        return countNight;
    }

    public void setAll(int time, int mah, int count) {
        super.setAll(time, mah);
        this.count = count;
    }

    public void setDay(int timeDay, int mahDay, int countDay) {
        super.setDay(timeDay, mahDay);
        this.countDay = countDay;
    }

    public void setNight(int timeNight, int mahNight, int countNight) {
        super.setNight(timeNight, mahNight);
        this.countNight = countNight;
    }

    public ObjectFromTable(Cursor cursor){
        if (cursor != null && cursor.moveToFirst()){
            // Columns are stored in the order time, count, mah, so indices 1, 3 and 2 map to
            // setAll(time, mah, count).
            setAll(cursor.getInt(1), cursor.getInt(3), cursor.getInt(2));
            setDay(cursor.getInt(4), cursor.getInt(6), cursor.getInt(5));
            setNight(cursor.getInt(7), cursor.getInt(9), cursor.getInt(8));
        }
        if (cursor != null) {
            cursor.close();
        }
    }
}
