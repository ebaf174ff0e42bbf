package tablewrite;

import android.content.ContentValues;

import com.garlanor.obvofen.db.DBHelper;
import com.garlanor.obvofen.db.ObjectFromTable;
import com.garlanor.obvofen.helpers.ObjectToTable;

/**
 * Folds one measured percent step into row _id = row of the charge or discharge table. For each of
 * all, day and night that the ObjectToTable carries (time not -1), time and mah become the running
 * mean over count + 1 steps and count grows by one; a row with count 0 takes the new values as
 * they are.
 */
public final class TableWriteTask implements Runnable {
    public final DBHelper db;
    public final String table;
    public final ObjectToTable objectToTable;
    public final int row;

    public TableWriteTask(DBHelper db, String table, ObjectToTable objectToTable, int row) {
        this.db = db;
        this.table = table;
        this.objectToTable = objectToTable;
        this.row = row;
    }

    @Override
    public void run() {
        ObjectFromTable stored = new ObjectFromTable(db.getMainObjectCursor(table, row));
        ContentValues values = new ContentValues();
        if (objectToTable.getTime() != -1) {
            int count = stored.getCount();
            values.put("time", mean(stored.getTime(), count, objectToTable.getTime()));
            values.put("mah", mean(stored.getMah(), count, objectToTable.getMah()));
            values.put("count", count + 1);
        }
        if (objectToTable.getTimeDay() != -1) {
            int count = stored.getCountDay();
            values.put("timeDay", mean(stored.getTimeDay(), count, objectToTable.getTimeDay()));
            values.put("mahDay", mean(stored.getMahDay(), count, objectToTable.getMahDay()));
            values.put("countDay", count + 1);
        }
        if (objectToTable.getTimeNight() != -1) {
            int count = stored.getCountNight();
            values.put("timeNight", mean(stored.getTimeNight(), count, objectToTable.getTimeNight()));
            values.put("mahNight", mean(stored.getMahNight(), count, objectToTable.getMahNight()));
            values.put("countNight", count + 1);
        }
        if (values.size() == 0) return;
        db.database.update(table, values, "_id = ?", new String[]{String.valueOf(row)});
    }

    /**
     * Mean of count stored steps averaging stored and one new step; stored 600 over 2 steps and a
     * new 900 give 700.
     */
    public static double mean(double stored, int count, double value) {
        if (count <= 0) return value;
        return (stored * count + value) / (count + 1);
    }
}
