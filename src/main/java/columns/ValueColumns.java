package columns;

import android.database.Cursor;

/**
 * Column indexes of a value-and-time table, looked up by name on the given cursor. The kind picks
 * the table and so the value column: 2 percent, 3 temperature.
 */
public final class ValueColumns {
    public final int kind;
    public final int value, time;

    public ValueColumns(Cursor cursor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                value = cursor.getColumnIndex("percent");
                break;
            case 3:
                value = cursor.getColumnIndex("temperature");
                break;
            default:
                value = -1;
        }
        time = cursor.getColumnIndex("time");
    }
}
