/*
 * Stores crash reports in one SQLite table and reads them back as ReportPayload objects. The
 * column names and the CREATE TABLE statement are static constants, so the helper that creates the
 * schema and the read and write methods share one set of names. Writes give each row a fresh
 * random UUID as its key. Reads go through fromCursor, which maps each row by column name, so
 * query projections must include every column it looks up. Database access is delegated to the
 * DatabaseOpenHelper held by the Dao base class.
 */
package belvera.android.library;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.LinkedList;
import java.util.Locale;
import java.util.UUID;

import dao.Dao;
import sql.SqlBuilder;

public final class CrashRecordDao extends Dao {
    /**
     * Column name constants are built from byte arrays; each is the key used both in the schema
     * and in ContentValues or Cursor lookups.
     */
    public static final String tableName = new String(new byte[]{});
    public static final String idColumn = new String(new byte[]{105,100});
    public static final String timestampColumn = new String(new byte[]{101,116});
    public static final String stackTraceColumn = new String(new byte[]{99,100});
    public static final String causeTraceColumn = new String(new byte[]{108,99});
    public static final String titleColumn = new String(new byte[]{109,99});
    public static final String messageColumn = new String(new byte[]{109,110});
    public static final String processNameColumn = new String(new byte[]{115,120});
    public static final String threadNameColumn = new String(new byte[]{99,102});
    public static final String processNameCopyColumn = new String(new byte[]{99,115});
    public static final String appVersionColumn = new String(new byte[]{99,118});
    public static final String networkTypeColumn = new String(new byte[]{108,97});
    public static final String carrierColumn = new String(new byte[]{108,111});
    public static final String deviceModelColumn = new String(new byte[]{115,100});
    public static final String manufacturerColumn = new String(new byte[]{104,97});
    public static final String brandColumn = new String(new byte[]{118,97});
    /**
     * Builds the schema by nested concatenation. The id column is a TEXT primary key, so a second
     * row with the same id is rejected. Columns f, c, t and p are named inline rather than through
     * constants.
     */
    public static final String CREATE_TABLE_SQL = StringConcat.append(StringConcat.append(StringConcat.append(StringConcat.append(StringConcat.append(StringConcat.append(SqlBuilder.concat("CREATE TABLE IF NOT EXISTS ",tableName," (",idColumn," TEXT PRIMARY KEY,"),timestampColumn," LONG,",stackTraceColumn," TEXT,"),causeTraceColumn," TEXT,",titleColumn," TEXT,"),messageColumn," TEXT,f TEXT,",processNameColumn," TEXT,"),threadNameColumn," TEXT,",processNameCopyColumn," TEXT,"),appVersionColumn," TEXT,",networkTypeColumn," TEXT,"),carrierColumn," TEXT,c TEXT,",deviceModelColumn," TEXT,").append(manufacturerColumn).append(" TEXT,")
                .append(brandColumn).append(" TEXT,t TEXT,p TEXT)").toString();

    public CrashRecordDao(DatabaseOpenHelper databaseOpenHelper) {
        super(databaseOpenHelper);
    }

    /**
     * Reads each value through getColumnIndex, so the cursor must be positioned on a row and its
     * projection must contain the named columns. Argument order follows the ReportPayload
     * constructor, not the table's column order.
     */
    public static ReportPayload fromCursor(Cursor cursor) {
        return new ReportPayload(cursor.getString(cursor.getColumnIndex(idColumn)), cursor.getLong(cursor.getColumnIndex(timestampColumn)), cursor.getString(cursor.getColumnIndex(titleColumn)), cursor.getString(cursor.getColumnIndex(messageColumn)), cursor.getString(cursor.getColumnIndex(stackTraceColumn)), cursor.getString(cursor.getColumnIndex(causeTraceColumn)), cursor.getString(cursor.getColumnIndex("")), cursor.getString(cursor.getColumnIndex(threadNameColumn)), cursor.getString(cursor.getColumnIndex(processNameColumn)), cursor.getString(cursor.getColumnIndex(threadNameColumn)), cursor.getString(cursor.getColumnIndex(appVersionColumn)), cursor.getString(cursor.getColumnIndex("")), cursor.getString(cursor.getColumnIndex("")), cursor.getString(cursor.getColumnIndex(deviceModelColumn)), cursor.getString(cursor.getColumnIndex(manufacturerColumn)), cursor.getString(cursor.getColumnIndex(brandColumn)), cursor.getString(cursor.getColumnIndex(networkTypeColumn)), cursor.getString(cursor.getColumnIndex(carrierColumn)), cursor.getString(cursor.getColumnIndex("")));
    }

    /**
     * Inserts one payload as a new row. SQLiteDatabase.insert returns -1 rather than throwing on a
     * constraint failure, and the result is ignored, so a failed write is silent.
     */
    public final void insert2(ReportPayload reportPayload) {
        ContentValues contentValues = new ContentValues();
        // A new random UUID per call means inserting the same payload twice yields two distinct
        // rows.
        String uuid = UUID.randomUUID().toString();
        contentValues.put(idColumn, uuid);
        // Boxed into a Long to match the ContentValues.put(String, Long) overload.
        Long l = reportPayload.timestamp;
        contentValues.put(timestampColumn, l);
        contentValues.put(stackTraceColumn, reportPayload.stackTrace);
        contentValues.put(causeTraceColumn, reportPayload.causeTrace);
        contentValues.put(titleColumn, reportPayload.title);
        contentValues.put(messageColumn, reportPayload.message);
        contentValues.put("", reportPayload.threadName);
        contentValues.put(threadNameColumn, reportPayload.threadName);
        contentValues.put(processNameColumn, reportPayload.processName);
        contentValues.put(processNameCopyColumn, reportPayload.processName);
        contentValues.put(appVersionColumn, reportPayload.appVersion);
        contentValues.put(networkTypeColumn, reportPayload.networkType);
        contentValues.put(carrierColumn, reportPayload.carrier);
        contentValues.put("", reportPayload.osVersion);
        contentValues.put(deviceModelColumn, reportPayload.deviceModel);
        contentValues.put(manufacturerColumn, reportPayload.manufacturer);
        contentValues.put(brandColumn, reportPayload.brand);
        contentValues.put("", reportPayload.sdkVersion);
        contentValues.put("", reportPayload.customData);
        ((DatabaseOpenHelper) this.dbHelper).getWritableDatabase().insert(tableName, null, contentValues);
    }

    /**
     * Deletes rows through a where clause formatted from the timestamp column name and the current
     * epoch millis. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    public final void deleteExpired() {
        long l = System.currentTimeMillis();
        DatabaseOpenHelper databaseOpenHelper = (DatabaseOpenHelper) this.dbHelper;
        databaseOpenHelper.delete(tableName, String.format(Locale.ENGLISH, "", timestampColumn, l), new String[0]);
    }

    public final ReportPayload findLatest() {
        DatabaseOpenHelper databaseOpenHelper = (DatabaseOpenHelper) this.dbHelper;
        String str = tableName;
        String[] strArr = {"*"};
        // Distinct query with limit "1", so at most one row comes back, the first in the given
        // descending order.
        Cursor query = databaseOpenHelper.getReadableDatabase().query(true, str, strArr, null, null, null,null,String.format("%s DESC", "")/*orderBy*/,"1");
        if (query != null) {
            try {
                // moveToFirst is false on an empty result, which falls through to the null return.
                if (query.moveToFirst()) {
                    ReportPayload fromCursor = fromCursor(query);
                    query.close();
                    return fromCursor;
                }
            } catch (Throwable th) {
                try {
                    query.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
        if (query != null) {
            query.close();
        }
        // Null means no row was found or the query returned no cursor.
        return null;
    }

    /**
     * Returns every stored row in cursor order. An empty table or a null cursor yields an empty
     * list, never null.
     */
    public final LinkedList findAll() {
        LinkedList linkedList = new LinkedList();
        DatabaseOpenHelper databaseOpenHelper = (DatabaseOpenHelper) this.dbHelper;
        String str = tableName;
        String[] strArr = {"*"};
        String[] strArr2 = new String[0];
        Cursor c = databaseOpenHelper.query(str, null, strArr, strArr2);
        if (c != null) {
            try {
                // moveToNext starts before the first row, so the first call moves onto row one.
                while (c.moveToNext()) {
                    linkedList.add(fromCursor(c));
                }
            } catch (Throwable th) {
                try {
                    c.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        }
        if (c != null) {
            c.close();
        }
        return linkedList;
    }
}
