package columns;

import android.database.Cursor;

/**
 * Column indexes of the charge_session and discharge_session tables, looked up by name on the
 * given cursor: a percent, b indi (1 screen on, 2 screen off, 3 deep sleep row), c avgMah, d time,
 * e mahNow.
 */
public final class SessionColumns {
    public final int a, b, c, d, e;

    public SessionColumns(Cursor cursor) {
        a = cursor.getColumnIndex("percent");
        b = cursor.getColumnIndex("indi");
        c = cursor.getColumnIndex("avgMah");
        d = cursor.getColumnIndex("time");
        e = cursor.getColumnIndex("mahNow");
    }
}
