package columns;

import android.database.Cursor;

/**
 * Column indexes of the amperage_charge table, looked up by name on the given cursor.
 * amperage_list keeps these three columns at the same positions.
 */
public final class AmperageColumns {
    public final int amperage, voltage, time;

    public AmperageColumns(Cursor cursor) {
        amperage = cursor.getColumnIndex("amperage");
        voltage = cursor.getColumnIndex("voltage");
        time = cursor.getColumnIndex("time");
    }
}
