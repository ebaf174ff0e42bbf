package dbtasks;

import android.content.ContentValues;

import com.garlanor.obvofen.db.DBHelper;

/**
 * Writes one row (percent, time) into the percent table, then keeps its ids below 4000 with
 * trimTableIds.
 */
public final class PercentInsertTask implements Runnable {
    public final DBHelper db;
    public final int percent;
    public final long time;

    public PercentInsertTask(DBHelper db, int percent, long time) {
        this.db = db;
        this.percent = percent;
        this.time = time;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("percent", percent);
        values.put("time", time);
        db.database.insert(DBHelper.TABLE_CONTACTS_PERCENT, null, values);
        db.trimTableIds(DBHelper.TABLE_CONTACTS_PERCENT);
    }
}
