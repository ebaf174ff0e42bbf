package dbtasks;

import android.content.ContentValues;

import com.garlanor.obvofen.db.DBHelper;

/**
 * Writes one row (temperature, time) into the temperature table, then keeps its ids below 4000
 * with trimTableIds.
 */
public final class TemperatureInsertTask implements Runnable {
    public final DBHelper db;
    public final double temperature;
    public final long time;

    public TemperatureInsertTask(DBHelper db, double temperature, long time) {
        this.db = db;
        this.temperature = temperature;
        this.time = time;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("temperature", temperature);
        values.put("time", time);
        db.database.insert(DBHelper.TABLE_CONTACTS_TEMPERATURE, null, values);
        db.trimTableIds(DBHelper.TABLE_CONTACTS_TEMPERATURE);
    }
}
