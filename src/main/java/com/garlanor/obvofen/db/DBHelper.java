/*
 * Manages the app's SQLite file "Databases": it builds and upgrades the schema, rescales or
 * negates every stored current and mAh value, exports and imports the file, and answers aggregate
 * queries over charge, discharge, session and history tables. All instance methods work through
 * the shared public database field, which the constructors open and importDatabase closes and
 * reopens around swapping the file. The writing constructor calls getWritableDatabase first, so
 * onCreate or onUpgrade has already run before its own table checks. Most query helpers return an
 * open Cursor that the caller must close; the int, long and double helpers close theirs.
 */
package com.garlanor.obvofen.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.Service;
import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.helpers.Coder;
import com.garlanor.obvofen.helpers.FileUtils;
import com.garlanor.obvofen.threads.ThreadCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;

import callbacks.PromoCheckCallback;

/**
 * Abstract base for the app's database helpers; subclasses inherit one shared handle and all the
 * schema, maintenance and query methods below.
 */
@SuppressWarnings("unused")
public abstract class DBHelper extends SQLiteOpenHelper {
    /**
     * The database file of the main user under Environment.getDataDirectory(); importDatabase uses
     * the open database's own path, which is this file there.
     */
    public static String DB_FILEPATH = "/data/com.garlanor.obvofen/databases/Databases";

    /**
     * Column list shared by onCreate and the version-7 upgrade step, so new and upgraded files get
     * the same history_info layout.
     */
    public static final String FULL_STRING_HISTORY_INFO = " (history_id integer,avg integer,avgMah integer,s_off integer,s_off_mah integer,s_on integer,s_on_mah integer) ";
    /**
     * Shared by onCreate and the version-7 step; it is concatenated straight after the table name,
     * so it must begin with a space or a parenthesis.
     */
    public static final String FULL_STRING_HISTORY_DISCHARGE_INFO = " (history_id integer,s_on integer,s_on_time integer,s_on_mah integer," +
            "s_off integer,s_off_time integer,s_off_mah integer,active_time integer,active_mah integer,deep_time integer)";
    /**
     * The integer primary key gives each app an id that getIdAppByPackage reads back with max(_id)
     * right after an insert.
     */
    public static final String FULL_STRING_APP_LIST = "(_id integer primary key,name text,package text)";
    /**
     * Rows link an app_info _id through app_id to a history_id; getCursorUsageHistory joins on
     * that pair.
     */
    public static final String FULL_STRING_USAGE_HISTORY = " (app_id integer,history_id integer,time integer,count integer,avg integer,avgMah integer,full integer,full_mah integer) ";
    /**
     * Amperage samples that are grouped by history_id and read back by
     * getAmperageCursorHistoryById.
     */
    public static final String FULL_STRING_AMPERAGE_HISTORY = " (history_id integer,amperage integer,voltage integer,time integer)";

    /**
     * Spells the same columns as the history table that onCreate and migrateHistoryTable create.
     */
    public static final String FULL_STRING_HISTORY_new = " (_id integer primary key,indi integer,time_start integer,time_end integer," +
            "first_per integer,last_per integer,mah integer, s_on_time integer)";

    /**
     * The two main tables hold 100 preset rows each, written by insertDefaultRows;
     * fillDefaultTimes and capCounts keep their time and count columns in range.
     */
    public static final String TABLE_CONTACTS_CHARGE = "charge";
    public static final String TABLE_CONTACTS_DISCHARGE = "discharge";
    public static final String TABLE_CONTACTS_CHARGE_SESSION = "charge_session";
    public static final String TABLE_CONTACTS_DISCHARGE_SESSION = "discharge_session";
    public static final String TABLE_CONTACTS_HISTORY = "history";
    public static final String TABLE_CONTACTS_HISTORY_INFO = "history_info";
    public static final String TABLE_CONTACTS_HISTORY_DISCHARGE = "history_discharge";
    public static final String TABLE_CONTACTS_APP_INFO = "app_info";
    public static final String TABLE_CONTACTS_USAGE_LIST = "usage_list";
    public static final String TABLE_CONTACTS_AMPERAGE_LIST = "amperage_list";

    /**
     * Only insertBatteryHealth writes this table and only importDatabase reads it; the import then
     * drops it from the live file.
     */
    public static final String TABLE_CONTACTS_BATTERY_HEALTH = "battery_health";

    public static final String TABLE_CONTACTS_TEMPERATURE = "temperature";
    public static final String TABLE_CONTACTS_PERCENT = "percent";
    public static final String TABLE_CONTACTS_AMPERAGE_CHARGE = "amperage_charge";
    public static final String TABLE_CONTACTS_USAGE = "usage";

    /**
     * Opens for writing, which runs onCreate or onUpgrade first; the four checks then add any
     * session, amperage or usage table still missing with the same definitions onCreate uses.
     */
    public DBHelper(Context context) {
        super(context, "Databases", null, VERSION);
        database = getWritableDatabase();


        if (!tableExists(TABLE_CONTACTS_DISCHARGE_SESSION)) {
            database.execSQL("create table " + TABLE_CONTACTS_DISCHARGE_SESSION + " (_id integer primary key," +
                    "percent integer,indi integer,avgMah integer,time integer,mahNow real) ");
        }
        if (!tableExists(TABLE_CONTACTS_CHARGE_SESSION)) {
            database.execSQL("create table " + TABLE_CONTACTS_CHARGE_SESSION + " (_id integer primary key," +
                    "percent integer,indi integer,avgMah integer,time integer,mahNow real) ");
        }
        if (!tableExists(TABLE_CONTACTS_AMPERAGE_CHARGE)) {
            database.execSQL("create table " + TABLE_CONTACTS_AMPERAGE_CHARGE + " (_id integer primary key," +
                    "amperage float,voltage integer,time integer) ");
        }
        if (!tableExists(TABLE_CONTACTS_USAGE)) {
            database.execSQL("create table " + TABLE_CONTACTS_USAGE + " (_id integer primary key," +
                    "amperage float,time integer) ");
        }
    }

    /**
     * The int argument is not read; this form opens the file readable and skips the missing-table
     * checks.
     */
    public DBHelper(Context context, int i) {
        super(context, "Databases", null, VERSION);
        database = getReadableDatabase();
    }

    /**
     * Shared handle for every instance method; onCreate and importDatabase reassign it, so do not
     * keep a copy across an import.
     */
    public SQLiteDatabase database;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version, so each raise
     * needs a matching oldVersion step there.
     */
    private static final int VERSION = 7;

    /**
     * Multiplies every current and mAh column by -1 in eleven tables, so a second call restores
     * the values; temperature, percent and the time and count columns are untouched. The
     * statements run one after another with no transaction, so if one throws, the tables updated
     * before it stay changed.
     */
    public void ChangePolarityDataBase() {
        database.execSQL("UPDATE " + TABLE_CONTACTS_CHARGE + " SET " +
                "mah = mah * -1, mahDay = mahDay * -1, mahNight = mahNight * -1;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_DISCHARGE + " SET " +
                "mah = mah * -1, mahDay = mahDay * -1, mahNight = mahNight * -1;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_DISCHARGE_SESSION + " SET avgMah = avgMah * -1, mahNow = mahNow * -1;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_CHARGE_SESSION + " SET avgMah = avgMah * -1, mahNow = mahNow * -1;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_AMPERAGE_CHARGE + " SET amperage = amperage * -1;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_USAGE + " SET amperage = amperage * -1;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY_INFO + " SET avgMah = avgMah * -1, s_off_mah = s_off_mah * -1," +
                " s_on_mah = s_on_mah * -1;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY + " SET mah = mah * -1;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_AMPERAGE_LIST + " SET amperage = amperage * -1;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_USAGE_LIST + " SET avgMah = avgMah * -1, full_mah = full_mah * -1;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY_DISCHARGE + " SET s_off_mah = s_off_mah * -1, s_on_mah = s_on_mah * -1, active_mah = active_mah * -1;");
    }

    /**
     * Tells Preferences to halve capacity, then halves the same columns that
     * ChangePolarityDataBase negates. Integer columns use SQLite integer division: mah 7 becomes 3
     * and a later MultiplyCurrent gives 6, not 7. Real columns such as mahNow and amperage halve
     * exactly.
     */
    public void DivideCurrent() {
        Preferences.divideCapacity();
        database.execSQL("UPDATE " + TABLE_CONTACTS_CHARGE + " SET " +
                "mah = mah / 2, mahDay = mahDay / 2, mahNight = mahNight / 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_DISCHARGE + " SET " +
                "mah = mah / 2, mahDay = mahDay / 2, mahNight = mahNight / 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_DISCHARGE_SESSION + " SET avgMah = avgMah / 2, mahNow = mahNow / 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_CHARGE_SESSION + " SET avgMah = avgMah / 2, mahNow = mahNow / 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_AMPERAGE_CHARGE + " SET amperage = amperage / 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_USAGE + " SET amperage = amperage / 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY_INFO + " SET avgMah = avgMah / 2, s_off_mah = s_off_mah / 2," +
                " s_on_mah = s_on_mah / 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY + " SET mah = mah / 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_AMPERAGE_LIST + " SET amperage = amperage / 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_USAGE_LIST + " SET avgMah = avgMah / 2, full_mah = full_mah / 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY_DISCHARGE + " SET s_off_mah = s_off_mah / 2, s_on_mah = s_on_mah / 2," +
                " active_mah = active_mah / 2;");
    }

    /**
     * Mirror of DivideCurrent: doubles capacity in Preferences and then every current and mAh
     * column in the same tables.
     */
    public void MultiplyCurrent() {
        Preferences.multiplyCapacity();
        database.execSQL("UPDATE " + TABLE_CONTACTS_CHARGE + " SET " +
                "mah = mah * 2, mahDay = mahDay * 2, mahNight = mahNight * 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_DISCHARGE + " SET " +
                "mah = mah * 2, mahDay = mahDay * 2, mahNight = mahNight * 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_DISCHARGE_SESSION + " SET avgMah = avgMah * 2, mahNow = mahNow * 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_CHARGE_SESSION + " SET avgMah = avgMah * 2, mahNow = mahNow * 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_AMPERAGE_CHARGE + " SET amperage = amperage * 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_USAGE + " SET amperage = amperage * 2;");

        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY_INFO + " SET avgMah = avgMah * 2, s_off_mah = s_off_mah * 2," +
                " s_on_mah = s_on_mah * 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY + " SET mah = mah * 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_AMPERAGE_LIST + " SET amperage = amperage * 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_USAGE_LIST + " SET avgMah = avgMah * 2, full_mah = full_mah * 2;");
        database.execSQL("UPDATE " + TABLE_CONTACTS_HISTORY_DISCHARGE + " SET s_off_mah = s_off_mah * 2, s_on_mah = s_on_mah * 2," +
                " active_mah = active_mah * 2;");
    }

    /**
     * Runs once when the file is new, inside getWritableDatabase, so the database field may not be
     * assigned yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Needed before insertDefaultRows, which writes through the field instead of through db.
        this.database = db;
        database.execSQL("create table " + TABLE_CONTACTS_CHARGE + " (_id integer primary key," +
                "time integer,count integer,mah integer,timeDay integer,countDay integer,mahDay integer,timeNight integer,countNight integer,mahNight integer) ");
        database.execSQL("create table " + TABLE_CONTACTS_DISCHARGE + " (_id integer primary key," +
                "time integer,count integer,mah integer,timeDay integer,countDay integer,mahDay integer,timeNight integer,countNight integer,mahNight integer) ");
        database.execSQL("create table " + TABLE_CONTACTS_CHARGE_SESSION + " (_id integer primary key," +
                "percent integer,indi integer,avgMah integer,time integer,mahNow real) ");
        database.execSQL("create table " + TABLE_CONTACTS_DISCHARGE_SESSION + " (_id integer primary key," +
                "percent integer,indi integer,avgMah integer,time integer,mahNow real) ");
        database.execSQL("create table " + TABLE_CONTACTS_HISTORY + " (_id integer primary key," +
                "indi integer,time_start integer,time_end integer,first_per integer," +
                "last_per integer,mah integer, s_on_time integer)");
        database.execSQL("create table " + TABLE_CONTACTS_TEMPERATURE + " (_id integer primary key," +
                "temperature float,time integer) ");
        database.execSQL("create table " + TABLE_CONTACTS_PERCENT + " (_id integer primary key," +
                "percent integer,time integer) ");
        database.execSQL("create table " + TABLE_CONTACTS_AMPERAGE_CHARGE + " (_id integer primary key," +
                "amperage float,voltage integer,time integer) ");
        database.execSQL("create table " + TABLE_CONTACTS_USAGE + " (_id integer primary key," +
                "amperage float,time integer) ");

        database.execSQL("CREATE TABLE " + TABLE_CONTACTS_HISTORY_INFO + FULL_STRING_HISTORY_INFO + ";");
        database.execSQL("CREATE TABLE " + TABLE_CONTACTS_HISTORY_DISCHARGE + FULL_STRING_HISTORY_DISCHARGE_INFO + ";");
        database.execSQL("CREATE TABLE " + TABLE_CONTACTS_APP_INFO + FULL_STRING_APP_LIST + ";");
        database.execSQL("CREATE TABLE " + TABLE_CONTACTS_USAGE_LIST + FULL_STRING_USAGE_HISTORY + ";");
        database.execSQL("CREATE TABLE " + TABLE_CONTACTS_AMPERAGE_LIST + FULL_STRING_AMPERAGE_HISTORY + ";");

        // Seeds both main tables with 100 rows each. The three numbers passed here match the
        // fallbacks fillDefaultTimes uses for the same table.
        insertDefaultRows(TABLE_CONTACTS_CHARGE, new AllDayNight(60, 70, 50));
        insertDefaultRows(TABLE_CONTACTS_DISCHARGE, new AllDayNight(600, 180, 800));
    }

    // Rebuilds the "time" column of an old session table from its legacy start-minute and offset columns
    public static void fixSessionTimes(SQLiteDatabase db, String table) {
        int val = 0;
        // Same sqlite_master lookup as tableExists, repeated because this static method has no
        // helper instance; a missing table makes it return without changes.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='" + table + "';", null);
        if (cursor != null) {
            val = cursor.getCount();
            cursor.close();
        }
        if (val <= 0) return;

        cursor = db.rawQuery("SELECT * FROM " + table + ";", null);
        if (cursor != null && cursor.moveToFirst()) {
            // The base instant comes from column 6 of the first row alone, converted from minutes
            // to milliseconds, and every row is offset from it.
            long start = cursor.getInt(6) * 60L * 1000L;
            int index = 1, count = cursor.getCount();
            ContentValues values = new ContentValues();
            // The row at cursor position k is written to _id k, so the ids must run 1 to count
            // with no gaps for each value to reach its own row. Example: column 6 = 10 and column
            // 4 = 2.5 give time 600000 + 2500 = 602500.
            while (index <= count) {
                values.put("time", (long) (start + (cursor.getDouble(4) * 1000)));
                db.update(table, values, "_id= ?", new String[]{Integer.toString(index)});
                values.clear();
                cursor.moveToNext();
                index++;
            }
            cursor.close();
        }
    }

    // Converts the old date-based history table to the start/end timestamp layout
    public static void migrateHistoryTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE " + TABLE_CONTACTS_HISTORY + " RENAME TO " + TABLE_CONTACTS_HISTORY + "_old;");
        db.execSQL("CREATE TABLE " + TABLE_CONTACTS_HISTORY + " (_id integer primary key," +
                "indi integer,time_start integer,time_end integer,first_per integer," +
                "last_per integer,mah integer, s_on_time integer);");
        // Column indexes refer to the old layout: 1 to 3 are year, month and day, 4 and 5 the
        // first and last percent, 6 a duration in seconds, 8 minutes after midnight, 9 indi and 11
        // mah.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTACTS_HISTORY + "_old", null);
        if (cursor != null && cursor.moveToFirst()) {
            long end_time, start_time;
            int look = 1, day, first, last, mah, s_on;
            do {
                Calendar calendar = Calendar.getInstance();
                s_on = cursor.getInt(8);
                // The month is stored counting from 1, but Calendar counts months from 0.
                calendar.set(cursor.getInt(1), cursor.getInt(2) - 1, cursor.getInt(3), 0, 0);
                // End time is midnight plus column 8 minutes, and start time is that end minus
                // column 6 seconds. Example: 90 and 1800 give an end at 01:30 and a start at 01:00
                // that day.
                calendar.add(Calendar.MINUTE, s_on);
                end_time = calendar.getTimeInMillis();
                calendar.add(Calendar.SECOND, -cursor.getInt(6));
                start_time = calendar.getTimeInMillis();
                day = cursor.getInt(9);
                first = cursor.getInt(4);
                last = cursor.getInt(5);
                mah = cursor.getInt(11);

                ContentValues values = new ContentValues();
                values.put("first_per", first);
                values.put("last_per", last);
                values.put("time_start", start_time);
                values.put("time_end", end_time);
                values.put("indi", day);
                values.put("mah", mah);
                db.insert(TABLE_CONTACTS_HISTORY, null, values);

                // The loop is a do-while with a flag; it stops after the row on which moveToNext
                // fails.
                if (!cursor.moveToNext()) look = 0;
            } while (look == 1);

            // The drop sits inside the non-empty branch, so an old table with no rows stays as
            // history_old.
            cursor.close();
            db.execSQL("DROP TABLE " + TABLE_CONTACTS_HISTORY + "_old;");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step is guarded only by the old version, so a device several versions behind runs
        // every later step in order; from 4 it runs the steps for 5, 6 and 7. A table or column
        // that already exists is kept, so the later steps still run. Any other failing statement
        // silently ends the remaining steps; the exception never leaves this method, so the helper
        // still records the new version.
        try {
            if (oldVersion < 3) {
                db.execSQL("create table if not exists " + TABLE_CONTACTS_PERCENT + " (_id integer primary key," +
                        "percent integer,time integer) ");
            }
            if (oldVersion < 4) {
                db.execSQL("create table if not exists " + TABLE_CONTACTS_AMPERAGE_CHARGE + " (_id integer primary key," +
                        "amperage float,voltage integer,time integer) ");
                try {
                    db.execSQL("ALTER TABLE " + TABLE_CONTACTS_HISTORY + " ADD COLUMN mah");
                } catch (SQLiteException ignored) {
                }

                // The live session tables and any "_old" copies are all passed; fixSessionTimes
                // returns at once for a name that is not in sqlite_master.
                fixSessionTimes(db, TABLE_CONTACTS_CHARGE_SESSION);
                fixSessionTimes(db, TABLE_CONTACTS_CHARGE_SESSION + "_old");
                fixSessionTimes(db, TABLE_CONTACTS_DISCHARGE_SESSION);
                fixSessionTimes(db, TABLE_CONTACTS_DISCHARGE_SESSION + "_old");
            }
            if (oldVersion < 5) {
                db.execSQL("create table if not exists " + TABLE_CONTACTS_USAGE + " (_id integer primary key," +
                        "amperage float,time integer) ");
            }
            if (oldVersion < 6) {
                migrateHistoryTable(db);
            }
            if (oldVersion < 7) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS_HISTORY_INFO + FULL_STRING_HISTORY_INFO + ";");
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS_HISTORY_DISCHARGE + FULL_STRING_HISTORY_DISCHARGE_INFO + ";");
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS_APP_INFO + FULL_STRING_APP_LIST + ";");
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS_USAGE_LIST + FULL_STRING_USAGE_HISTORY + ";");
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS_AMPERAGE_LIST + FULL_STRING_AMPERAGE_HISTORY + ";");
            }
        } catch (SQLiteException e) {
        }
    }

    // Once the ids reach 4000, drops the oldest rows and renumbers the rest from 1
    public final void trimTableIds(String table) {
        // max(_id) serves as the row count; this treats ids as contiguous from 1.
        Cursor cursorAll = database.rawQuery("SELECT max(_id) FROM " + table + ";", null);
        if ((cursorAll != null && cursorAll.moveToFirst()) && cursorAll.getInt(0) >= 4000) {
            // Example: max id 4000 deletes ids 1 to 760 and shifts 761..4000 down to 1..3240,
            // keeping the newest rows in their order.
            database.execSQL("DELETE FROM " + table + " WHERE _id < 761;");
            database.execSQL("UPDATE " + table + " SET _id = _id - 760;");
        }
        if (cursorAll != null) cursorAll.close();
    }

    /**
     * Builds one multi-row INSERT with 100 value tuples, the loop's 99 plus the final one without
     * a trailing comma. Each row has counts and mah at 0 and its three times from adn. It writes
     * through the database field, so onCreate must set that field first.
     */
    public final void insertDefaultRows(String table, AllDayNight adn) {
        final StringBuilder command = new StringBuilder("INSERT INTO " + table +
                "(time, count, mah, timeDay, countDay, mahDay," +
                " timeNight, countNight, mahNight) VALUES ");

        int counter = 0;
        while (counter < 99) {
            command.append("(");
            command.append(adn.getAllInt());
            command.append(", 0, 0, ");
            command.append(adn.getDayInt());
            command.append(", 0, 0, ");
            command.append(adn.getNightInt());
            command.append(", 0, 0), ");
            counter++;
        }

        command.append("(");
        command.append(adn.getAllInt());
        command.append(", 0, 0, ");
        command.append(adn.getDayInt());
        command.append(", 0, 0, ");
        command.append(adn.getNightInt());
        command.append(", 0, 0)");
        database.execSQL(command.toString());
    }

    /**
     * Gives every row whose count is still 0 the truncated average time of the rows with a nonzero
     * count. Example: counted times 90 and 110 give unused rows 100. When no row has been counted,
     * COALESCE falls back to 60/70/50 for charge or 600/180/800 for any other table, the same
     * numbers onCreate seeds.
     */
    public final void fillDefaultTimes(String table) {
        boolean isCharging = table.equals(TABLE_CONTACTS_CHARGE);
        // The fallback is picked by comparing the table name with "charge", so every other table
        // name gets the discharge defaults.
        database.execSQL("UPDATE " + table +
                " SET time = (SELECT COALESCE(CAST(avg(time) AS INT), " + (isCharging ? 60 : 600) + ") FROM " + table + " WHERE count != 0)" +
                " WHERE count = 0");
        database.execSQL("UPDATE " + table +
                " SET timeDay = (SELECT COALESCE(CAST(avg(timeDay) AS INT), " + (isCharging ? 70 : 180) + ") FROM " + table + " WHERE countDay != 0)" +
                " WHERE countDay = 0");
        database.execSQL("UPDATE " + table +
                " SET timeNight = (SELECT COALESCE(CAST(avg(timeNight) AS INT), " + (isCharging ? 50 : 800) + ") FROM " + table + " WHERE countNight != 0)" +
                " WHERE countNight = 0");
    }

    /**
     * Clamps each of the three count columns to at most 6; values of 6 or less are left as they
     * are.
     */
    public final void capCounts(String table) {
        database.execSQL("UPDATE " + table + " SET count = 6 WHERE count > 6");
        database.execSQL("UPDATE " + table + " SET countDay = 6 WHERE countDay > 6");
        database.execSQL("UPDATE " + table + " SET countNight = 6 WHERE countNight > 6");
    }

    /**
     * Only shows a toast here; the export itself is handed to ThreadCompat.RunTreadMax with a
     * PromoCheckCallback that carries this helper, the context and the target uri.
     */
    public void exportDatabase(final Uri uri, final Context context) {
        Toast.makeText(context, R.string.database_export_in_progress, Toast.LENGTH_SHORT).show();
        ThreadCompat.RunTreadMax(new PromoCheckCallback(6, this, context, uri));
    }

    public void importDatabase(final Context context, Uri uri) {
        // All three paths lie beside the open database file. "_save" holds the current database
        // and "_temp" the decrypted import.
        File data = new File(database.getPath());
        File copyBefore = new File(data.getPath() + "_save");
        File copySelectedFile = new File(data.getPath() + "_temp");

        try {
            // The cast needs the resolver to return a FileInputStream; any exception in this
            // block, this one included, ends in the restoring catch below.
            FileInputStream fileInputStream = (FileInputStream) context.getContentResolver().openInputStream(uri);
            Coder.decrypt(fileInputStream, new FileOutputStream(copySelectedFile));
            FileInputStream selectedFile = new FileInputStream(copySelectedFile);

            // The decrypted file must begin with the 16-byte SQLite 3 header, "SQLite format 3"
            // followed by a NUL. Any other start, or a read error, rejects the import before the
            // live file is touched.
            boolean isDatabase = false;
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(selectedFile);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                char[] header = new char[16];
                bufferedReader.read(header, 0, 16);
                String databaseStr = String.valueOf(header);
                if (databaseStr.equals("SQLite format 3\0")) isDatabase = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!isDatabase) {
                copySelectedFile.delete();
                copyBefore.delete();
                selectedFile.close();
                Toast.makeText(context, R.string.not_database, Toast.LENGTH_LONG).show();
                return;
            }

            // The helper is closed before the file is overwritten, and the current file is saved
            // to "_save" first so it can be restored.
            close();
            FileUtils.copyFile(new FileInputStream(data), new FileOutputStream(copyBefore));
            // A fresh stream: the header check above has already read past the start of selectedFile.
            FileUtils.copyFile(new FileInputStream(copySelectedFile), new FileOutputStream(data));
            selectedFile.close();

            // Reopening may run onUpgrade on an imported file with an older version number.
            database = getWritableDatabase();
            // An imported file without the percent table is rejected: the saved file is copied
            // back and the database reopened.
            if (!tableExists(DBHelper.TABLE_CONTACTS_PERCENT)) {
                close();
                FileUtils.copyFile(new FileInputStream(copyBefore), new FileOutputStream(data));
                copySelectedFile.delete();
                copyBefore.delete();
                this.database = getWritableDatabase();
                Toast.makeText(context, R.string.selected_database_not_required, Toast.LENGTH_LONG).show();
                return;
            }

            // Reads the two rows that insertBatteryHealth writes: the first row gives the
            // cumulative capacity from columns 1 to 3, and the last row gives the singular
            // capacity and its date string.
            Cursor cursor = this.database.rawQuery("SELECT * FROM " + TABLE_CONTACTS_BATTERY_HEALTH, null);
            if (cursor != null && cursor.moveToFirst()) {
                Preferences.setCumulativeCapacity(cursor.getFloat(1), cursor.getInt(2), cursor.getInt(3));
                cursor.moveToLast();
                Preferences.setSingularCapacity(cursor.getInt(1));
                Preferences.setSingularLastDate(cursor.getString(2));
                cursor.close();
            }
            // The drop has no IF EXISTS, so an imported file without battery_health throws here,
            // and the catch restores the saved file.
            this.database.execSQL("drop table " + TABLE_CONTACTS_BATTERY_HEALTH);

            Service.ReStart(context);
            Toast.makeText(context, R.string.import_database_text, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Restores the saved file; if the failure came before the backup was written, the
            // inner catch swallows the copy error and the live file stays as it was.
            try {
                close();
                FileUtils.copyFile(new FileInputStream(copyBefore), new FileOutputStream(data));
                copySelectedFile.delete();
                copyBefore.delete();
            } catch (Exception ignored) {
            }
            // The database is reopened and the service restarted on failure as well, so the app
            // keeps working on whichever file is now in place.
            database = getWritableDatabase();
            Service.ReStart(context);
            Toast.makeText(context, R.string.decryption_error, Toast.LENGTH_LONG).show();
        }
        // Both temporary copies are deleted after success and after failure; the early-return
        // paths delete them themselves.
        copySelectedFile.delete();
        copyBefore.delete();
    }

    /**
     * Bound arguments keep quotes in names from breaking the SQL; String.valueOf turns a null name
     * into the text "null".
     */
    public void insertNewApp(String packageName, String appName) {
        database.execSQL("INSERT INTO " + DBHelper.TABLE_CONTACTS_APP_INFO + "(name, package) VALUES (?, ?)",
                new Object[]{String.valueOf(appName), String.valueOf(packageName)});
    }

    /**
     * Returns max(_id), or 0 when no row can be read.
     */
    public int getLastIdTable(String table) {
        int val = 0;
        Cursor cursor = database.rawQuery("SELECT max(_id) FROM " + table, null);
        if (cursor != null && cursor.moveToFirst()) {
            val = cursor.getInt(0);
            cursor.close();
        }
        return val;
    }

    /**
     * Compares the percent of the first row with that of the row with the highest _id; an empty
     * session gives [0,0] and so false.
     */
    public boolean isPercentChanged(boolean sessionCharge) {
        int[] table = getSessionPercentArray(sessionCharge ? TABLE_CONTACTS_CHARGE_SESSION : TABLE_CONTACTS_DISCHARGE_SESSION);
        if (table == null) return false;
        return Math.abs(table[0] - table[1]) >= 1;
    }

    /**
     * Sums the gaps between consecutive rows and gives each gap to the indi of the later row: 1
     * counts as day, any other value as night. The first row adds 0 because lastTime starts at its
     * own time. Example: times 0, 60000, 180000 ms with indi 1, 1, 2 give day 60 s and night 120
     * s.
     */
    public long[] getTimeDayNightSession(boolean isSessionCharge) {
        Cursor cursor = getCursor(isSessionCharge ? TABLE_CONTACTS_CHARGE_SESSION : TABLE_CONTACTS_DISCHARGE_SESSION);
        if (cursor == null || !cursor.moveToFirst()) return new long[]{0, 0};

        int indexTime = cursor.getColumnIndex("time");
        int indexIndi = cursor.getColumnIndex("indi");

        long lastTime = cursor.getLong(indexTime);
        int count = cursor.getCount();
        long timeDay = 0;
        long timeNight = 0;

        for (int i = 0; i < count; i++) {
            int indi = cursor.getInt(indexIndi);
            long time = cursor.getLong(indexTime);
            long diff = time - lastTime;
            if (indi == 1) {
                timeDay += diff;
            } else {
                timeNight += diff;
            }
            cursor.moveToNext();
            lastTime = time;
        }
        cursor.close();
        // The stored times are in milliseconds; the result is in whole seconds, truncated.
        return new long[]{timeDay / 1000, timeNight / 1000};
    }

    /**
     * The name is pasted into the query text, so it must be a plain table name without quotes.
     */
    public final boolean tableExists(String tablename) {
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='" + tablename + "';", null);
        boolean bool = false;
        if (cursor != null) {
            bool = cursor.getCount() > 0;
            cursor.close();
        }
        return bool;
    }

    /**
     * Reads time from row _id 1 and from the highest _id; with one row both entries hold the same
     * value. When no row is found, the result has a single zero entry, not two.
     */
    @Nullable
    public long[] getSessionPercentFirstLastTime(boolean chargeSession) {
        Cursor cursor = database.rawQuery("SELECT time FROM " + (chargeSession ?
                TABLE_CONTACTS_CHARGE_SESSION : TABLE_CONTACTS_DISCHARGE_SESSION) +
                " WHERE _id = 1 OR _id = (SELECT max(_id) FROM " + (chargeSession ?
                TABLE_CONTACTS_CHARGE_SESSION : TABLE_CONTACTS_DISCHARGE_SESSION) + ");", null);
        if (cursor != null && cursor.moveToFirst()) {
            long[] table = new long[2];
            table[0] = cursor.getLong(0);
            cursor.moveToLast();
            table[1] = cursor.getLong(0);
            cursor.close();
            return table;
        }
        return new long[1];
    }

    /**
     * Same first and highest-_id lookup as above for percent; it returns [0,0] instead of null
     * when nothing is found.
     */
    @Nullable
    public int[] getSessionPercentArray(String table) {
        Cursor cursor = database.rawQuery("SELECT percent FROM " + table +
                " WHERE _id = 1 OR _id = (SELECT max(_id) FROM " + table + ");", null);
        if (cursor != null && cursor.moveToFirst()) {
            int[] array = new int[2];
            array[0] = cursor.getInt(0);
            cursor.moveToLast();
            array[1] = cursor.getInt(0);
            cursor.close();
            return array;
        }
        return new int[2];
    }

    /**
     * Percent change per hour between the first and last rows, with percent in column 1 and time
     * in ms in column 4.
     */
    public double getAveragePercentSession(String table) {
        try {
            double balance = 0;
            final Cursor cursor = database.rawQuery("SELECT * FROM " + table + ";", null);
            if (cursor != null && cursor.moveToFirst()) {
                int first_per = cursor.getInt(1);
                long first_time = cursor.getLong(4);
                cursor.moveToLast();
                int last_per = cursor.getInt(1);
                long last_time = cursor.getLong(4);
                cursor.close();
                if (first_per != last_per && first_time != last_time) {
                    // Example: 80% at 0 ms and 70% at 1800000 ms give diffTime -1800 s and a
                    // balance of 3600 / -1800 * 10 = -20.
                    double diffTime = (first_time - last_time) / 1000.0;
                    balance = 3600 / diffTime * (first_per - last_per);
                }
            }
            return balance;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
    }

    /**
     * Returns the existing id for the package, or inserts the app and returns max(_id), which is
     * the new row's id because SQLite gives an integer primary key the next value above the
     * largest one.
     */
    public int getIdAppByPackage(String packageString, String appName) {
        int id = 0;
        Cursor cursor = database.rawQuery("SELECT _id FROM " + DBHelper.TABLE_CONTACTS_APP_INFO + " WHERE package == ?",
                new String[]{String.valueOf(packageString)});
        if (cursor != null && cursor.moveToFirst()) {
            id = cursor.getInt(0);
            cursor.close();
        } else {
            insertNewApp(packageString, appName);
            id = getLastIdTable(TABLE_CONTACTS_APP_INFO);
        }
        return id;
    }

    /**
     * Average mah over charge rows with a nonzero count, truncated to int; an empty result gives
     * 0.
     */
    public int getAverageMahCharge() {
        int val = 0;
        Cursor cursor = getAverageMahMain(TABLE_CONTACTS_CHARGE);
        if (cursor != null && cursor.moveToFirst()) {
            val = cursor.getInt(0);
            cursor.close();
        }
        return val;
    }

    /**
     * Time-weighted average of avgMah (column 3) across the session, where each row is weighted by
     * the gap since the row before it over the whole span. Example: times 0, 1000, 3000 ms with
     * avgMah 500, 400, 700 give 0 + 400/3 + 1400/3 = 600. A single row makes fullTime 0, the sum
     * NaN, and the int cast 0.
     */
    public int getAverageMahSession(boolean session_charge) {
        try {
            double mah = 0;
            final Cursor cursor = getCursor(session_charge ? TABLE_CONTACTS_CHARGE_SESSION : TABLE_CONTACTS_DISCHARGE_SESSION);
            if (cursor != null && cursor.moveToLast()) {
                long fullTime = cursor.getLong(4);
                cursor.moveToFirst();
                fullTime -= cursor.getLong(4);
                long time = cursor.getLong(4);
                int i = 0, count = cursor.getCount();
                while (i < count) {
                    double temp = cursor.getDouble(3);
                    long timeTemp = cursor.getLong(4);
                    mah += ((timeTemp - time) / (double) fullTime) * temp;
                    time = timeTemp;
                    cursor.moveToNext();
                    i++;
                }
                cursor.close();
                return (int) mah;
            }
            return 0;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return 0;
        }
    }

    /**
     * Writes the two rows that importDatabase reads back, in this order. The Preferences values
     * are pasted in as literals, and only the date is quoted as text.
     */
    public final void insertBatteryHealth() {
        String part01 = "INSERT INTO " + TABLE_CONTACTS_BATTERY_HEALTH + " (data, value, value2) VALUES (";
        String part02 = ")";
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(part01 + Preferences.CUMULATIVE_CAPACITY + ", " +
                Preferences.CUMULATIVE_CAPACITY_COUNT_STABLE + ", " + Preferences.MAX_CUMULATIVE_VALUE + part02);
        arrayList.add("INSERT INTO " + TABLE_CONTACTS_BATTERY_HEALTH + " (data, value, value2) VALUES (" +
                Preferences.SINGULAR_CAPACITY + ", '" + Preferences.SINGULAR_LAST_DATE + "', 0)");

        for (String str : arrayList) {
            database.execSQL(str);
        }
    }

    /**
     * Time-weighted mean of mah over rows with count > 0. fullTime is pasted as a double literal
     * such as 800.0, so SQLite divides in real arithmetic. Example: (time 600, mah 1000) and (time
     * 200, mah 2000) give 0.75*1000 + 0.25*2000 = 1250.
     */
    public double getAverageMahMainAll(@TableContactMain String table) {
        double fullTime = 0, average = 0;
        Cursor cursor = database.rawQuery("SELECT sum(time) FROM " + table + " WHERE count > 0", null);
        if (cursor != null && cursor.moveToFirst()) {
            fullTime = cursor.getDouble(0);
            cursor.close();
        }
        cursor = database.rawQuery("SELECT sum(time / " + fullTime + " * mah)" + " FROM " + table + " WHERE count > 0", null);
        if (cursor != null && cursor.moveToFirst()) {
            average = cursor.getDouble(0);
            cursor.close();
        }
        return average;
    }

    /**
     * Plain, unweighted average of time over the counted rows.
     */
    public double getAverageSpeedMainAll(@TableContactMain String table) {
        double val = 0;
        Cursor cursor = database.rawQuery("SELECT avg(time) FROM " + table + " WHERE count > 0", null);
        if (cursor != null && cursor.moveToFirst()) {
            val = cursor.getDouble(0);
            cursor.close();
        }
        return val;
    }

    /**
     * Caller must close the returned cursor; getAverageMahCharge is the in-class user.
     */
    @Nullable
    public Cursor getAverageMahMain(@TableContactMain String table) {
        return database.rawQuery("SELECT avg(mah) FROM " + table + " WHERE count != 0;", null);
    }

    /**
     * Same first and highest-_id query as getSessionPercentArray for the charge session, returned
     * open.
     */
    @Nullable
    public Cursor getPercentChargeSessionCursor() {
        return database.rawQuery("SELECT percent FROM " + TABLE_CONTACTS_CHARGE_SESSION +
                " WHERE _id = 1 OR _id = (SELECT max(_id) FROM " + TABLE_CONTACTS_CHARGE_SESSION + ");", null);
    }

    /**
     * The result is a real average over all rows with no filter on indi.
     */
    public double getAverageSessionMah(boolean n) {
        final String str = n ? TABLE_CONTACTS_CHARGE_SESSION : TABLE_CONTACTS_DISCHARGE_SESSION;
        final float neiro = 0;
        Cursor cursor = database.rawQuery("SELECT avg(avgMah) FROM " + str, null);
        if (cursor != null && cursor.moveToFirst()) {
            final double val = cursor.getDouble(0);
            cursor.close();
            return val;
        }
        return neiro;
    }

    /**
     * History rows with indi = 1; getAveragePercentNeededAtDay reads the same columns for indi =
     * 2.
     */
    @Nullable
    public Cursor getDamageHistoryCursor() {
        return database.rawQuery("SELECT time_end, first_per, last_per FROM " + TABLE_CONTACTS_HISTORY + " WHERE indi = 1;", null);
    }

    @Nullable
    public Cursor getHistoryCursorDay() {
        return database.rawQuery("SELECT time_end FROM " + TABLE_CONTACTS_HISTORY, null);
    }

    @Nullable
    public Cursor getAveragePercentNeededAtDay() {
        return database.rawQuery("SELECT time_end, first_per, last_per FROM " + TABLE_CONTACTS_HISTORY + " WHERE indi = 2", null);
    }

    /**
     * SQLite's multi-argument max picks the largest of the three column maxima, so the cursor
     * holds one value.
     */
    @Nullable
    public Cursor getMaxMahChargeCursor() {
        return database.rawQuery("SELECT max(max(mahNight), max(mahDay), max(mah)) FROM " + TABLE_CONTACTS_CHARGE + ";", null);
    }

    /**
     * Sums mahNow for charge rows, leaving out the two given percent values and any row with indi
     * 3.
     */
    @Nullable
    public Cursor getFullMahChargeSessionCursor(int full_percent, int fullPer) {
        return database.rawQuery("SELECT sum(mahNow) FROM " + TABLE_CONTACTS_CHARGE_SESSION + " WHERE percent != " + full_percent + " AND percent != " + fullPer + " AND indi != 3;", null);
    }

    @Nullable
    public Cursor getFullMahChargeSessionCursorFull() {
        return database.rawQuery("SELECT sum(mahNow) FROM " + TABLE_CONTACTS_CHARGE_SESSION + " WHERE indi != 3;", null);
    }

    @Nullable
    public Cursor getAdditionalMahChargeSessionCursor() {
        return database.rawQuery("SELECT sum(mahNow) FROM " + TABLE_CONTACTS_CHARGE_SESSION + " WHERE percent == 100" + " AND indi != 3", null);
    }

    /**
     * Returns every column, so callers read by position or through getColumnIndex.
     */
    @Nullable
    public Cursor getCursor(@TableContact String table) {
        return database.rawQuery("SELECT * FROM " + table, null);
    }

    public final Cursor getFirstRowCursor(String table) {
        return database.rawQuery("SELECT * FROM " + table + " LIMIT 1;", null);
    }

    @Nullable
    public Cursor getAmperageCursorHistoryById(int id) {
        return database.rawQuery("SELECT * FROM " + TABLE_CONTACTS_AMPERAGE_LIST + " WHERE history_id == " + id, null);
    }

    @Nullable
    public Cursor getTimeAmperageSessionCursor(String table) {
        return database.rawQuery("SELECT time FROM " + table + " ORDER BY _id", null);
    }

    @Nullable
    public Cursor getCursorUsageHistory(int id) {
        // usage_list has no _id column, so _id in the join refers only to app_info.
        return database.rawQuery("SELECT * FROM " + TABLE_CONTACTS_USAGE_LIST + " JOIN " + TABLE_CONTACTS_APP_INFO + " ON app_id=_id WHERE history_id == " + id, null);
    }

    @Nullable
    public Cursor getMainObjectCursor(@TableContact String table, int id) {
        return database.rawQuery("SELECT * FROM " + table + " WHERE _id == " + id, null);
    }

    @Nullable
    public Cursor getDurationCursor(String table) {
        return database.rawQuery("SELECT time FROM " + table + " ORDER BY _id DESC LIMIT 1;", null);
    }

    @Nullable
    public Cursor getDurationDayCursor(String table) {
        return database.rawQuery("SELECT timeOfDay FROM " + table + " ORDER BY _id DESC LIMIT 1;", null);
    }

    /**
     * Reads the single value of getMaxMahChargeCursor, or 0 when no row is read.
     */
    public int getMaxMahCharge() {
        int result = 0;
        final Cursor cursor = getMaxMahChargeCursor();
        if (cursor != null && cursor.moveToFirst()) {
            result = cursor.getInt(0);
            cursor.close();
        }
        return result;
    }

    /**
     * Returns the truncated sum of mahNow, leaving out rows with indi 3. For a charge session it
     * appends ":" and the sum at 100% when that sum is nonzero, giving text such as "1450:120";
     * the second sum does not filter on indi.
     */
    public String getSessionMah(boolean char_dis) {
        final String value = char_dis ? TABLE_CONTACTS_CHARGE_SESSION : TABLE_CONTACTS_DISCHARGE_SESSION;
        Cursor cursor = database.rawQuery("SELECT sum(mahNow) FROM " + value + " WHERE indi != 3", null);
        if (cursor != null && cursor.moveToFirst()) {
            String mah = String.valueOf((int) cursor.getDouble(0));
            cursor.close();
            if (char_dis) {
                cursor = database.rawQuery("SELECT sum(mahNow) FROM " + TABLE_CONTACTS_CHARGE_SESSION +
                        " WHERE percent == 100", null);
                if (cursor != null && cursor.moveToFirst()) {
                    int fulll = (int) cursor.getDouble(0);
                    cursor.close();
                    if (fulll != 0) mah += ':' + String.valueOf(fulll);
                }
            }
            return mah;
        } else return "0";
    }

    public @interface TableContact {
    }

    /**
     * Marker for the main charge or discharge table parameters of the averaging queries.
     */
    public @interface TableContactMain {
    }

    /**
     * Marker kept only at source level; it is discarded before compilation output.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TableContactSession {

    }

    /**
     * Marker annotation that declares no members.
     */
    public @interface TableContactData {

    }
}
