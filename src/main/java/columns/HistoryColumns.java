package columns;

import android.database.Cursor;

/**
 * Column indexes of the history table, looked up by name on the given cursor. charged is the indi
 * column: 1 for a charge session, 2 for a discharge session.
 */
public final class HistoryColumns {
    public final int charged;
    public final int timeStart, timeEnd;
    public final int startPercent, endPercent;
    public final int mah;

    public HistoryColumns(Cursor cursor) {
        charged = cursor.getColumnIndex("indi");
        timeStart = cursor.getColumnIndex("time_start");
        timeEnd = cursor.getColumnIndex("time_end");
        startPercent = cursor.getColumnIndex("first_per");
        endPercent = cursor.getColumnIndex("last_per");
        mah = cursor.getColumnIndex("mah");
    }
}
