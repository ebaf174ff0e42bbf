package columns;

import android.database.Cursor;

/**
 * Column indexes of the charge and discharge tables (time, count and mah for all, day and night),
 * looked up by name on the given cursor. Both tables share this layout. The callers' names run one
 * group ahead of the columns: day* are the whole-time columns (time, count, mah), night* the
 * screen-on ones (timeDay...), all* the screen-off ones (timeNight...); DBHelperAlgorithm reads
 * them in that order (refreshChargeTable takes day* as the time, count and mah of a percent, the
 * averages and remaining times hand day*, night*, all* on as all, day, night).
 */
public final class DischargeColumns {
    public final int allTime, allCount, allMah;
    public final int dayTime, dayCount, dayMah;
    public final int nightTime, nightCount, nightMah;

    public DischargeColumns(Cursor cursor) {
        allTime = cursor.getColumnIndex("timeNight");
        allCount = cursor.getColumnIndex("countNight");
        allMah = cursor.getColumnIndex("mahNight");
        dayTime = cursor.getColumnIndex("time");
        dayCount = cursor.getColumnIndex("count");
        dayMah = cursor.getColumnIndex("mah");
        nightTime = cursor.getColumnIndex("timeDay");
        nightCount = cursor.getColumnIndex("countDay");
        nightMah = cursor.getColumnIndex("mahDay");
    }
}
