package columns;

import android.database.Cursor;

/**
 * Column indexes of a value-and-time table, looked up by name on the given cursor: a the value, b
 * time. The kind picks the table: 2 percent, 3 temperature.
 */
public final class ValueColumns {
    public final int kind;
    public final int a, b;

    public ValueColumns(Cursor cursor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                a = cursor.getColumnIndex("percent");
                break;
            case 3:
                a = cursor.getColumnIndex("temperature");
                break;
            default:
                a = -1;
        }
        b = cursor.getColumnIndex("time");
    }
}
