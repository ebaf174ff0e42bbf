package dbtasks;

import com.garlanor.obvofen.db.DBHelper;
import com.garlanor.obvofen.helpers.Time;

/**
 * Maintenance of the database, picked by kind: 0 trims usage_list, 1 trims the percent table, 2
 * trims the temperature table, 3 normalises discharge, 4 normalises charge, 5 trims
 * amperage_list, 6 stabilises both the charge and the discharge table.
 */
public final class DatabaseMaintenanceTask implements Runnable {
    /**
     * getHistory lists at most 200 sessions; per-session lists of older sessions are dropped.
     */
    public static final int HISTORY_KEPT = 200;
    /**
     * What the charts can show: getPercentHistoryNew reaches 1728.5 x 100 s back from the newest
     * percent row, getTempHistoryNew 36 hours back from now.
     */
    public static final long PERCENT_KEPT_MILLIS = 172_850_000L;
    public static final long TEMPERATURE_KEPT_MILLIS = 129_600_000L;

    public final DBHelper db;
    public final int kind;

    public DatabaseMaintenanceTask(DBHelper db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                deleteOutsideHistory(DBHelper.TABLE_CONTACTS_USAGE_LIST);
                break;
            case 1:
                db.database.execSQL("DELETE FROM " + DBHelper.TABLE_CONTACTS_PERCENT + " WHERE time < (SELECT max(time) FROM "
                        + DBHelper.TABLE_CONTACTS_PERCENT + ") - ?", new Object[]{PERCENT_KEPT_MILLIS});
                break;
            case 2:
                deleteOlderThan(DBHelper.TABLE_CONTACTS_TEMPERATURE, TEMPERATURE_KEPT_MILLIS);
                break;
            case 3:
                // Unfilled percent rows take the average of the filled ones.
                db.fillDefaultTimes(DBHelper.TABLE_CONTACTS_DISCHARGE);
                break;
            case 4:
                db.fillDefaultTimes(DBHelper.TABLE_CONTACTS_CHARGE);
                break;
            case 5:
                deleteOutsideHistory(DBHelper.TABLE_CONTACTS_AMPERAGE_LIST);
                break;
            case 6:
                db.capCounts(DBHelper.TABLE_CONTACTS_DISCHARGE);
                db.capCounts(DBHelper.TABLE_CONTACTS_CHARGE);
                break;
        }
    }

    /**
     * Deletes the rows of a per-session table whose session is not among the newest HISTORY_KEPT
     * history rows.
     */
    public void deleteOutsideHistory(String table) {
        db.database.execSQL("DELETE FROM " + table + " WHERE history_id NOT IN (SELECT _id FROM "
                + DBHelper.TABLE_CONTACTS_HISTORY + " ORDER BY _id DESC LIMIT ?)", new Object[]{HISTORY_KEPT});
    }

    public void deleteOlderThan(String table, long keptMillis) {
        db.database.execSQL("DELETE FROM " + table + " WHERE time < ?", new Object[]{Time.getCurrentTime() - keptMillis});
    }
}
