package columns;

import android.database.Cursor;

/**
 * Column indexes of the amperage_charge table, looked up by name on the given cursor: a amperage,
 * b voltage, c time. amperage_list keeps these three columns at the same positions.
 */
public final class AmperageColumns {
    public final int a, b, c;

    public AmperageColumns(Cursor cursor) {
        a = cursor.getColumnIndex("amperage");
        b = cursor.getColumnIndex("voltage");
        c = cursor.getColumnIndex("time");
    }
}
