/*
 * Records battery charge and discharge data in SQLite and archives finished sessions.
 * InsertIntoSessionTable, InsertIntoUsageTable and InsertIntoAmperageTable fill the live session
 * tables. InsertIntoHistory gathers those rows and hands them to a background HistoryInsertTask,
 * and the insert* methods write history child rows under a historyId. CreateOldTable,
 * DeleteOldTable and BackOldTable snapshot, discard or restore the session tables by renaming
 * them. setCapacity estimates full battery capacity from the charge session and stores it in
 * Preferences. Every method works on the inherited database field.
 */
package com.garlanor.obvofen.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.algorithm.DBHelperAlgorithm;
import com.garlanor.obvofen.helpers.AmperageUnit;
import com.garlanor.obvofen.helpers.ObjectToTable;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.SessionDischargeInfoContainer;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.UsageList;
import com.garlanor.obvofen.helpers.UsageObject;
import com.garlanor.obvofen.threads.ThreadCompat;

import java.util.ArrayList;
import java.util.Objects;

import tablewrite.TableWriteTask;

import dbtasks.TemperatureInsertTask;
import dbtasks.HistoryInsertTask;
import dbtasks.DatabaseMaintenanceTask;
import dbtasks.PercentInsertTask;

public class DBHelperCompat extends DBHelper {
    public DBHelperCompat(Context context) {
        super(context);
    }


    /**
     * Broadcast actions sent after a new cumulative or singular capacity estimate is stored in
     * Preferences.
     */
    public static final String ON_CUMULATIVE_UPDATE = "com.garlanor.obvofen.oncumulativeupdate";
    public static final String ON_SINGULAR_UPDATE = "com.garlanor.obvofen.onsingularupdate";

    /**
     * Stores the value before broadcasting, so a receiver reading Preferences sees the new value;
     * the broadcast is skipped when context is null.
     */
    public static void recordCumulativeCapacity(Context context, int percentCount, double capacity) {
        Preferences.addCumulativeCapacity(percentCount, (float) capacity);
        if (context != null) {
            context.sendBroadcast(new Intent().setAction(ON_CUMULATIVE_UPDATE));
        }
    }

    /**
     * Drops every table, resets the capacity info in Preferences, then rebuilds the schema through
     * the inherited onCreate. The _old snapshot tables are dropped only if present, because
     * DeleteTable would otherwise record a SQLiteException to Crashlytics for each missing one.
     */
    public void ClearAll(){
        DeleteTable("charge_session");
        DeleteTable("discharge_session");
        DeleteTable("discharge");
        DeleteTable("charge");
        DeleteTable("history");
        DeleteTable("temperature");
        DeleteTable("percent");
        DeleteTable("amperage_charge");
        DeleteTable("usage");
        DeleteTable("history_info");
        DeleteTable("history_discharge");
        DeleteTable("app_info");
        DeleteTable("usage_list");
        DeleteTable("amperage_list");
        if(isChargeOldExist())DeleteTable("charge_session_old");
        if(isDischargeOldExist())DeleteTable("discharge_session_old");
        if(tableExists("amperage_charge_old"))DeleteTable("amperage_charge_old");
        if(tableExists("usage_old"))DeleteTable("usage_old");
        Preferences.clearCapacityInfo();
        onCreate(database);
    }

    //HISTORY ADD AND REMOVE

    public void InsertIntoHistory(Context context, boolean isCharging) {
        // Gives up when the session's percent array is null or its first two entries are equal
        // (for example 80 and 80), because the percent never changed and there is nothing to
        // archive.
        String tableCharge = isCharging ? "charge_session" : "discharge_session";
        int[] array = getSessionPercentArray(tableCharge);
        if (array == null || array[0] == array[1])
            return;
        long[] longs = getSessionPercentFirstLastTime(isCharging);
        // Both the first and the last session timestamps must be non-zero before a history entry
        // is built.
        if (longs == null || longs.length != 2 || longs[0] == 0 || longs[1] == 0)
            return;
        // The algorithm helper builds the session summary and the usage list, and it is closed
        // only after the amperage rows have been read below.
        DBHelperAlgorithm dbHelperAlgorithm = new DBHelperAlgorithm(context);
        SessionContainer sessionContainer = isCharging ? dbHelperAlgorithm.getChargeSession(context) : dbHelperAlgorithm.getDischargeSession(context);
        UsageList list = dbHelperAlgorithm.getUsageList(context, -1);


        Cursor cursor = getCursor("amperage_charge");

        // Columns are found by name. Voltage is scaled by 100 and truncated to an int, so 4.237 V
        // is stored in the unit as 423.
        ArrayList<AmperageUnit> amperageList = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            int colAmp = cursor.getColumnIndex("amperage");
            int colVol = cursor.getColumnIndex("voltage");
            int colTime = cursor.getColumnIndex("time");
            do {
                amperageList.add(new AmperageUnit(cursor.getLong(colTime),
                        (int) (cursor.getDouble(colVol) * 100),
                        cursor.getInt(colAmp)));
            }
            while (cursor.moveToNext());
        }
        // Closed whether or not any rows were read, including when moveToFirst fails on an empty
        // table.
        if (cursor != null) cursor.close();

        dbHelperAlgorithm.close();

        String capacity = getSessionMah(isCharging);

        // Everything the task needs is collected on the calling thread before the task starts, and
        // the task then runs through ThreadCompat.
        ThreadCompat.RunTread(new HistoryInsertTask(this, array, longs, isCharging, capacity, sessionContainer, context, amperageList, list));
    }



    /**
     * Writes two rows with the same time and indi. The first closes the previous span with
     * endPercent, the average rate and the mAh used. The second opens the next span at
     * startPercent with zero mAh. indi is 1 when startNoFirst is set, otherwise 2.
     */
    public void InsertIntoSessionTable(String Table, long curTime, double averageMah, boolean isSessionOn, boolean startNoFirst, int endPercent, int startPercent) {
        // Returns 0 when the table has no rows, and the current time if the lookup throws, which
        // makes the elapsed time about 0.
        long mahTime = getLastTimeSession(Table);
        ContentValues values = new ContentValues();
        values.put("percent", endPercent);
        values.put("avgMah", averageMah);
        values.put("time", curTime);
        values.put("indi", startNoFirst ? 1 : 2);
        long timeSessionReal = (curTime - mahTime);
        // mAh used over the elapsed whole seconds at the average hourly rate
        double mahNow = (timeSessionReal == 0) ? 0 : averageMah / 3600.0 * (timeSessionReal / 1000L);
        // Worked example: an average of 360 mAh over 10 500 ms gives 10 whole seconds, and 360 /
        // 3600 × 10 = 1.0 mAh.
        values.put("mahNow", mahNow);
        database.insert(Table, null, values);

        // Reuses the same ContentValues, so time and indi carry over unchanged into the second
        // row.
        values.put("avgMah", 0);
        values.put("mahNow", 0);
        values.put("percent", startPercent);
        database.insert(Table, null, values);
        values.clear();
    }

    /**
     * Adds a discharge_session row with indi 3 only while the session is not on. Its mahNow column
     * holds awakeTime rather than an mAh figure.
     */
    public void InsertIntoSessionTableDeepValue(long awakeTime, boolean isSessionOn, int endPerCcent) {

        if(isSessionOn)return;

        ContentValues values = new ContentValues();
        values.put("percent", endPerCcent);
        values.put("avgMah", 0);
        values.put("time", Time.getCurrentTime());
        values.put("indi", 3);
        values.put("mahNow", awakeTime);
        database.insert("discharge_session", null, values);
        values.clear();
    }

    public void InsertIntoUsageTable(double percent, long startTime) {
        ContentValues values = new ContentValues();
        // The percent is truncated into the amperage column, so 12.9 is stored as 12.
        values.put("amperage", (int) percent);
        values.put("time", startTime);
        database.insert("usage", null, values);
        values.clear();
    }

    /**
     * Broadcasts after every insert. context is dereferenced without a null check, so callers must
     * pass one.
     */
    public void InsertIntoAmperageTable(Context context, double amperage, double voltage, long startTime) {
        ContentValues values = new ContentValues();
        values.put("amperage", amperage);
        values.put("voltage", voltage);
        values.put("time", startTime);
        database.insert("amperage_charge", null, values);
        values.clear();
        context.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.onamperagesessionupdate"));
    }

    //INSERT
    public void InsertIntoPercentTable(int percent, long time) {
        // Percent and temperature inserts run as tasks through ThreadCompat.RunTread, off the
        // calling thread.
        ThreadCompat.RunTread(new PercentInsertTask(this, percent, time));
    }

    public void InsertIntoTemperatureTable(double temperature, long time) {
        ThreadCompat.RunTread(new TemperatureInsertTask(this, temperature, time));
    }

    /**
     * Each maintenance job is chosen by an integer code given to DatabaseMaintenanceTask. The
     * Clear methods use codes 0, 1, 2 and 5 and start a new ThreadCompat directly, while the
     * Normalize and Stabilize methods use 3, 4 and 6 through RunTread.
     */
    public void ClearPercentTable(){
        new ThreadCompat(new DatabaseMaintenanceTask(this, 1)).start();
    }
    public void ClearTemperatureTable(){
        new ThreadCompat(new DatabaseMaintenanceTask(this, 2)).start();
    }
    public void ClearUsageListTable(){
        new ThreadCompat(new DatabaseMaintenanceTask(this, 0)).start();
    }
    public void ClearAmperageListTable(){
        new ThreadCompat(new DatabaseMaintenanceTask(this, 5)).start();
    }

    public void NormalizeDischarge() {
        ThreadCompat.RunTread(new DatabaseMaintenanceTask(this,3));
    }
    public void NormalizeCharge(){
        ThreadCompat.RunTread(new DatabaseMaintenanceTask(this,4));
    }
    public void StabilizeDatabasesAuto() {
        ThreadCompat.RunTread(new DatabaseMaintenanceTask(this,6));
    }
    /**
     * Runs capCounts on both aggregate tables synchronously on the caller's thread, unlike
     * StabilizeDatabasesAuto.
     */
    public void StabilizeDatabases() {
        capCounts("discharge");
        capCounts("charge");
    }

    //GETTERS

    public long getLastTimeSession(String Table){
        // Reads the first column of the first row of the duration cursor. It gives 0 when no row
        // exists and the current time when any exception is thrown.
        try {
            Cursor mahTimeCursor = getDurationCursor(Table);
            if (mahTimeCursor != null && mahTimeCursor.moveToFirst()) {
                long toReturn = mahTimeCursor.getLong(0);
                mahTimeCursor.close();
                return toReturn;
            }
            else return 0;
        }
        catch (Exception exception){
            return Time.getCurrentTime();
        }
    }
    /**
     * Returns the first column as an int, or 0 when the cursor is null or empty.
     */
    public int getLastTimeSessionOfDay(String Table){
        int toReturn = 0;
        Cursor mahTimeCursor = getDurationDayCursor(Table);
        if (mahTimeCursor != null && mahTimeCursor.moveToFirst()) {
            toReturn = mahTimeCursor.getInt(0);
            mahTimeCursor.close();
        }
        return toReturn;
    }

    public boolean isChargeOldExist(){
        return tableExists("charge_session_old");
    }

    public boolean isDischargeOldExist(){
        return tableExists("discharge_session_old");
    }

    /**
     * Treats a missing table, a null cursor or zero rows alike as empty; isDischargeOldEmpty
     * applies the same rule to the discharge snapshot.
     */
    public boolean isChargeOldEmpty(){
        if (isChargeOldExist()){
            Cursor cursor = getCursor("charge_session_old");
            if (cursor != null) {
                boolean b = cursor.getCount() == 0;
                cursor.close();
                return b;
            }
            else return true;
        }
        else return true;
    }
    public boolean isDischargeOldEmpty(){
        if (isDischargeOldExist()){
            Cursor cursor = getCursor("discharge_session_old");
            if (cursor != null) {
                boolean b = cursor.getCount() == 0;
                cursor.close();
                return b;
            }
            else return true;
        }
        else return true;
    }

    public double getAverageMahDischargeMainAll(){
        return  getAverageMahMainAll("discharge");
    }
    public double getAverageSpeedDischargeMainAll(){
        return  getAverageSpeedMainAll("discharge");
    }

    /**
     * Given the charge schema from CreateTable (_id, time, count, mah, …), each row i becomes
     * {time, count, mah}. The array is always 100×3, rows past the cursor count stay zero, and the
     * table must hold no more than 100 rows for the loop to fit.
     */
    public double[][] getRemainingArrayCharge(){
        Cursor cursor = getCursor("charge");
        if (cursor == null || !cursor.moveToFirst() || cursor.getCount() == 0) {
            if (cursor != null) cursor.close();
            return new double[100][3];
        }
        double[][] mass = new double[100][3];

        for (int i = 0, length = cursor.getCount(); i < length; i++) {
            mass[i][0] = cursor.getDouble(1);
            mass[i][1] = cursor.getInt(2);
            mass[i][2] = cursor.getDouble(3);
            cursor.moveToNext();
        }
        cursor.close();
        return mass;
    }
    /**
     * Builds running totals of columns 1, 4 and 7 (time, timeDay and timeNight in the schema).
     * Time values 10 then 20 give mass[0][0] = 10 and mass[1][0] = 30. An empty or missing table
     * yields all zeros.
     */
    public double[][] getRemainingSumDischargeArray(){
        Cursor cursor = getCursor("discharge");
        if (cursor == null || !cursor.moveToFirst() || cursor.getCount() == 0) {
            if (cursor != null) cursor.close();
            return new double[100][3];
        }
        double[][] mass = new double[100][3];
        double common = 0;
        double day = 0;
        double night = 0;

        for (int i = 0, length = cursor.getCount(); i < length; i++) {
            common = common + cursor.getDouble(1);
            day = day + cursor.getDouble(4);
            night = night + cursor.getDouble(7);
            mass[i][0] = common;
            mass[i][1] = day;
            mass[i][2] = night;
            cursor.moveToNext();
        }
        cursor.close();
        return mass;
    }

    //OTHER
    public void WriteIntoTable(@TableContactMain String table, ObjectToTable objectToTable, int sqrt){

        // Nothing is written for an empty object.
        if(objectToTable.isEmpty())return;

        // Values of 1 or below are ignored, and for discharge so are values of 100 or above.
        // Otherwise the index moves one step before the task runs: charge 50 becomes 49 and
        // discharge 50 becomes 51. A charge value of 100 or above still passes.
        boolean isCharge = table.equals("charge");
        if(sqrt <= 1){
            return;
        }else if(!isCharge &&sqrt>=100){
            return;
        }//DISCHARGE
        else {
            sqrt = isCharge ? (sqrt-1) : (sqrt+1);
            ThreadCompat.RunTread(new TableWriteTask(this, table, objectToTable, sqrt));
        }
    }

    /**
     * Snapshots the live session table by renaming it to _old and creating a fresh empty one.
     * Charging also snapshots amperage_charge and discharging snapshots usage. An existing _old
     * table is dropped first, because SQLite refuses to rename onto an existing name. A missing
     * live table is created first so the rename has a source.
     */
    public void CreateOldTable(boolean isCharging){
        String Table = isCharging ? "charge_session" : "discharge_session";
        if (tableExists(Table+"_old")){
            database.execSQL("DROP TABLE "+Table+"_old");
        }
        if (!tableExists(Table)){
            database.execSQL("CREATE TABLE "+Table+" (_id integer primary key,percent integer,indi integer,avgMah integer,time integer,mahNow real) ;");
        }
        database.execSQL("ALTER TABLE "+Table+" RENAME TO "+Table+"_old;");
        database.execSQL("CREATE TABLE "+Table+" (_id integer primary key,percent integer,indi integer,avgMah integer,time integer,mahNow real) ;");
        if (isCharging){
            if (tableExists("amperage_charge_old")){
                database.execSQL("DROP TABLE amperage_charge_old");
            }
            if (!tableExists("amperage_charge")){
                database.execSQL("CREATE TABLE amperage_charge (_id integer primary key,amperage float,voltage integer,time integer) ;");
            }
            database.execSQL("ALTER TABLE amperage_charge RENAME TO amperage_charge_old;");
            database.execSQL("CREATE TABLE amperage_charge (_id integer primary key,amperage float,voltage integer,time integer) ;");
        }
        if (!isCharging){

            if (tableExists("usage_old")){
                database.execSQL("DROP TABLE usage_old");
            }
            if (!tableExists("usage")){
                database.execSQL("CREATE TABLE usage (_id integer primary key,amperage float,time integer) ;");
            }
            database.execSQL("ALTER TABLE usage RENAME TO usage_old;");
            database.execSQL("CREATE TABLE usage (_id integer primary key,amperage float,time integer) ;");
        }
    }

    /**
     * Picks the column list by table name. Any name not matched gets the session schema (percent,
     * indi, avgMah, time, mahNow). A SQLiteException, for example from an existing table, is
     * recorded to Crashlytics and not rethrown.
     */
    public void CreateTable(@TableContact String Table){
        String creationQuery = "create table " + Table
                + (Objects.equals(Table, "charge") || Objects.equals(Table, "discharge") ?
                " (_id integer primary key,time integer,count integer,mah integer,"+
                "timeDay integer,countDay integer,mahDay integer,"+
                "timeNight integer,countNight integer,mahNight integer) " :
                Objects.equals(Table, "history") ?
                        " (_id integer primary key,indi integer,time_start integer,time_end integer,first_per integer,last_per integer,mah integer, s_on_time integer)" :
                        Objects.equals(Table, "temperature") ?
                                " (_id integer primary key,temperature float,time integer) " :
                                Objects.equals(Table, "percent") ?
                                        " (_id integer primary key,percent integer,time integer) " :
                                        Objects.equals(Table, "amperage_charge") ?
                                                " (_id integer primary key,amperage float,voltage integer,time integer) " :
                                                " (_id integer primary key,percent integer,indi integer,avgMah integer,time integer,mahNow real) ");
        try {
            database.execSQL(creationQuery);
        } catch (SQLiteException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Drops the snapshots made by CreateOldTable for the given kind of session; each one is
     * dropped only if it exists.
     */
    public void DeleteOldTable(boolean isCharging){
        String Table = isCharging ? "charge_session" : "discharge_session";
        if (tableExists(Table+"_old")){
            database.execSQL("DROP TABLE "+Table+"_old");
        }

        if (isCharging && tableExists("amperage_charge_old")) {
            database.execSQL("DROP TABLE amperage_charge_old");
        }
        if (!isCharging && tableExists("usage_old")) {
            database.execSQL("DROP TABLE usage_old");
        }
    }

    /**
     * Restores the snapshot by dropping the live session table and renaming _old back. Both tables
     * must exist, since these statements are not guarded. amperage_charge or usage is replaced
     * only when a live copy exists; it is recreated empty when no snapshot is available.
     */
    public void BackOldTable(boolean isCharging){
        String Table = isCharging ? "charge_session" : "discharge_session";

        database.execSQL("DROP TABLE "+Table);
        database.execSQL("ALTER TABLE "+Table+"_old RENAME TO "+Table+";");

        if (isCharging) {
            if (tableExists("amperage_charge")) {
                database.execSQL("DROP TABLE amperage_charge");
                if(tableExists("amperage_charge_old"))
                    database.execSQL("ALTER TABLE amperage_charge_old RENAME TO amperage_charge;");
                else
                    database.execSQL("CREATE TABLE amperage_charge (_id integer primary key,amperage float,voltage integer,time integer) ;");
            }
        }
        if (!isCharging) {
            if (tableExists("usage")) {
                database.execSQL("DROP TABLE usage");
                if(tableExists("usage_old"))
                    database.execSQL("ALTER TABLE usage_old RENAME TO usage;");
                else
                     database.execSQL("CREATE TABLE usage (_id integer primary key,amperage float,time integer) ;");
            }
        }
    }

    /**
     * Errors such as a missing table are recorded to Crashlytics instead of propagating.
     */
    public void DeleteTable(@TableContact String Table){
        String sql = "DROP TABLE "+Table+";";
        try{
            database.execSQL(sql);
        }catch (SQLiteException exception){
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * True while the session's second timestamp lies within 2 minutes (charging) or 5 minutes
     * (discharging) of now. Charging with the last row 100 000 ms ago gives true, and 130 000 ms
     * ago gives false.
     */
    public boolean isTimeNotOver(boolean isCharging){
        long[] times = getSessionPercentFirstLastTime(isCharging);
        if(times == null || times.length != 2)return false;
        long time = isCharging ? 120000L : 300000L;
        long t = Time.getCurrentTime();
        return times[1] + time > t;
    }

    /**
     * Writes one history_info row for historyId, putting day values in the s_on columns and night
     * values in the s_off columns. Discharge sessions also get a history_discharge row, where time
     * index 0 is the screen-on duration and index 1 the screen-off duration.
     */
    public final void insertHistoryInfo(SessionContainer sessionContainer, boolean isCharge, int historyId) {
        ContentValues values = new ContentValues();
        values.put("history_id",historyId);
        values.put("avg", sessionContainer.getAverageSpeedPercent().getAll());
        values.put("avgMah", sessionContainer.getAverageMah().getAll());
        values.put("s_off", sessionContainer.getAverageSpeedPercent().getNight());
        values.put("s_off_mah", sessionContainer.getAverageMah().getNight());
        values.put("s_on", sessionContainer.getAverageSpeedPercent().getDay());
        values.put("s_on_mah", sessionContainer.getAverageMah().getDay());
        database.insert("history_info", null, values);
        values.clear();
        if (!isCharge) {
            SessionDischargeInfoContainer discharge = sessionContainer.getDischargeSessionInfo();
            ContentValues valuesDis = new ContentValues();
            valuesDis.put("history_id",historyId);
            valuesDis.put("s_on",discharge.getPercent().getDay());
            valuesDis.put("s_on_time",discharge.getTime()[0]);
            valuesDis.put("s_on_mah",discharge.getMah().getDay());
            valuesDis.put("s_off",discharge.getPercent().getNight());
            valuesDis.put("s_off_time",discharge.getTime()[1]);
            valuesDis.put("s_off_mah",discharge.getMah().getNight());
            valuesDis.put("active_time",sessionContainer.getAwakeTimeInt());
            valuesDis.put("active_mah",sessionContainer.getAverageMahAwakeInt());
            valuesDis.put("deep_time",sessionContainer.getDeepSleepTimeInt());
            database.insert("history_discharge", null, valuesDis);
            valuesDis.clear();
        }
    }

    /**
     * Writes one usage_list row per app. The app id comes from getIdAppByPackage, which is given
     * the package name and the display name.
     */
    public final void insertUsageList(UsageList usageList, int historyId, Context context) {

        for (UsageObject usageObject : usageList.getListObjectsUnsorted()) {
            int appId = getIdAppByPackage(usageObject.packageName,usageObject.getName(context));
            ContentValues values = new ContentValues();
            values.put("history_id", historyId);
            values.put("app_id", appId);
            values.put("time", usageObject.getFullTime());
            values.put("count", usageObject.getCountOfSessions());
            values.put("avg", usageObject.getAveragePercent());
            values.put("avgMah", usageObject.getAverageMah());
            values.put("full", usageObject.getTotalPercent());
            values.put("full_mah", usageObject.getMah());
            database.insert("usage_list", null, values);
            values.clear();
        }
    }

    /**
     * Copies each amperage unit under historyId. Voltage is the value scaled by 100 in
     * InsertIntoHistory.
     */
    public final void insertAmperageList(ArrayList<AmperageUnit> amperageUnitArrayList, int historyId) {
        for (AmperageUnit amperageUnit: amperageUnitArrayList){
            ContentValues values = new ContentValues();
            values.put("history_id", historyId);
            values.put("amperage", amperageUnit.getAmperage());
            values.put("voltage", amperageUnit.getVoltage());
            values.put("time", amperageUnit.getTime());
            database.insert("amperage_list", null, values);
            values.clear();
        }
    }

    /**
     * Needs an ammeter and a charge session that gained at least 15 percent. With start 20, end 80
     * and no extra mAh, the edges give 21 to 79, so height is 58. A measured 2900 mAh then gives
     * 2900 × 100 / 58 ≈ 5000 mAh.
     */
    public void setCapacity(Context context){
        if(!Preferences.IS_AMMETER_EXIST)return;
        Cursor cursor = getPercentChargeSessionCursor();
        if (cursor != null && cursor.moveToFirst() && !(cursor.getCount() == 0)){
            int startPercent = cursor.getInt(0);
            cursor.moveToLast();
            int endPercent = cursor.getInt(0);
            cursor.close();
            int percentDifference = endPercent - startPercent;
            if (percentDifference<15)return;

            Cursor additional = getAdditionalMahChargeSessionCursor();
            double additionalMah = 0;
            // Extra mAh is used only when the cursor returns exactly one row; otherwise it stays
            // 0.
            if (additional != null && additional.moveToFirst() && additional.getCount() == 1){
                additionalMah = additional.getDouble(0);
            }
            if (additional != null) additional.close();
            Cursor startEnd;
            // When the extra mAh is below one percent's worth, only the mAh between the two
            // percents is summed; otherwise the whole session is summed.
            if(additionalMah < Preferences.MAH_ONE_PERCENT){
                startEnd = getFullMahChargeSessionCursor(startPercent , endPercent);
            }
            else {
                startEnd = getFullMahChargeSessionCursorFull();
            }
            if (startEnd == null || !startEnd.moveToFirst() || startEnd.getCount() == 0) return;
            double startEndMah = startEnd.getDouble(0);
            startEnd.close();
            // Widen the range when the extra mAh covers more than one percent, otherwise drop both edge percents
            int endAdjusted;
            if (additionalMah > Preferences.MAH_ONE_PERCENT) endAdjusted = endPercent + 1;
            else {
                endAdjusted = endPercent - 1;
                startPercent++;
            }
            // The 15-percent minimum keeps height at 13 or more, so the division never divides by
            // zero.
            int height = endAdjusted - startPercent;
            double multiplier = 100.0 / height;
            double s = startEndMah * multiplier;

            // A non-positive estimate flips the stored current polarity and records nothing.
            // Estimates above 100 000 mAh are dropped.
            if (s <= 0) {
                Preferences.invertPolarity();
                return;
            }
            if (s>100000)return;
            // A near-full charge (ending at 99 or above after adjustment and starting below 17) is
            // also stored as a single-session capacity with today's date.
            if (endAdjusted >= 99 && startPercent < 17){
                Preferences.setSingularCapacity((int) s);
                Preferences.setSingularLastDate(Time.getCurrentDate());
                if(context != null)
                    context.sendBroadcast(new Intent().setAction(ON_SINGULAR_UPDATE));
            }
            // Adds the extra mAh as whole percents to the weight. With 150 extra mAh at 50 mAh per
            // percent, a height of 58 becomes 61.
            if (additionalMah != 0) {
                double mahOnePercent = Preferences.MAH_ONE_PERCENT;
                if (mahOnePercent != 0) {
                    height = (int) (additionalMah / mahOnePercent + height);
                }
            }

            recordCumulativeCapacity(context,  height, s);
        } else if (cursor != null) {
            cursor.close();
        }
    }
}
