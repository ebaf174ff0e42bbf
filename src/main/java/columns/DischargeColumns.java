package columns;

import android.database.Cursor;

/**
 * Column indexes of the charge and discharge tables (time, count and mah for all, day and night),
 * looked up by name on the given cursor. Both tables share this layout.
 */
public final class DischargeColumns {
    public final int allTime, allCount, allMah;
    public final int dayTime, dayCount, dayMah;
    public final int nightTime, nightCount, nightMah;

    public DischargeColumns(Cursor cursor) {
        allTime = cursor.getColumnIndex("time");
        allCount = cursor.getColumnIndex("count");
        allMah = cursor.getColumnIndex("mah");
        dayTime = cursor.getColumnIndex("timeDay");
        dayCount = cursor.getColumnIndex("countDay");
        dayMah = cursor.getColumnIndex("mahDay");
        nightTime = cursor.getColumnIndex("timeNight");
        nightCount = cursor.getColumnIndex("countNight");
        nightMah = cursor.getColumnIndex("mahNight");
    }
}
