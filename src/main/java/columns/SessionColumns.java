package columns;

import android.database.Cursor;

/**
 * Column indexes of the charge_session and discharge_session tables, looked up by name on the
 * given cursor. indi is 1 for a screen-on row, 2 for screen off, 3 for a deep sleep row.
 */
public final class SessionColumns {
    public final int percent, indi, avgMah, time, mahNow;

    public SessionColumns(Cursor cursor) {
        percent = cursor.getColumnIndex("percent");
        indi = cursor.getColumnIndex("indi");
        avgMah = cursor.getColumnIndex("avgMah");
        time = cursor.getColumnIndex("time");
        mahNow = cursor.getColumnIndex("mahNow");
    }
}
