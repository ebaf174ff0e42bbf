/*
 * Builds battery statistics for charts, history lists and session summaries from the database
 * tables inherited from DBHelper. The constructor reads the first row of each table to resolve
 * column indexes, which later methods use to read cursors. refreshDischargeTable and
 * refreshChargeTable load the discharge and charge tables into the static row lists and
 * per-percent arrays, so they must run before the averaging and remaining-time methods that read
 * them. The other methods each open a cursor, usually walk it backwards from the newest row, build
 * chart entries, history units, usage lists or session containers, and close the cursor when done.
 * Session rows carry a state code of 1, 2 or 3, where 3 marks deep sleep rows and is handled apart
 * from the others.
 */
package com.garlanor.obvofen.algorithm;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.database.Cursor;

import com.github.mikephil.charting.data.Entry;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.db.DBHelper;
import com.garlanor.obvofen.helpers.Average;
import com.garlanor.obvofen.helpers.InfoHistoryUnit;
import com.garlanor.obvofen.helpers.PercentContainer;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.UsageList;
import com.garlanor.obvofen.helpers.UsageObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

import columns.AmperageColumns;
import columns.DischargeColumns;
import columns.HistoryColumns;
import columns.SessionColumns;
import columns.ValueColumns;

public class DBHelperAlgorithm extends DBHelper {

    // Column indexes of the history table
    public HistoryColumns historyColumns;
    // Column indexes of the discharge session table
    public SessionColumns dischargeSessionColumns;
    // Column indexes of the amperage charge, percent and temperature tables
    public AmperageColumns amperageChargeColumns;
    public ValueColumns percentColumns, temperatureColumns;
    // Column indexes of the discharge table
    public DischargeColumns dischargeColumns;

    /**
     * Static, so every instance shares the rows loaded by the last refresh call. Both stay null
     * until refreshDischargeTable or refreshChargeTable runs; the averaging methods return empty
     * results for null as well as for empty lists.
     */
    public static ArrayList<double[]> chargeRows, dischargeRows;
    /**
     * Each array holds 100 rows of three values, indexed by percent minus one. The discharge array
     * holds running totals of day, night and all times; the charge array holds day time, day count
     * and day mAh copied per row. A fresh all-zero array replaces each one when its table is
     * empty.
     */
    public double[][] timeRemainingDischarge = new double[100][3], timeRemainingCharge = new double[100][3];

    /**
     * Each column-index field is set only when its table returns a first-row cursor; otherwise it
     * stays null. Later methods read rows through these indexes, so a table must have had a row
     * when this object was built before its column fields can be used.
     */
    public DBHelperAlgorithm(Context context) {
        super(context, 0);
        Cursor cursor = getFirstRowCursor("history");
        if (cursor != null) {
            historyColumns = new HistoryColumns(cursor);
            cursor.close();
        }
        cursor = getFirstRowCursor("discharge_session");
        if (cursor != null) {
            dischargeSessionColumns = new SessionColumns(cursor);
            cursor.close();
        }
        cursor = getFirstRowCursor("amperage_charge");
        if (cursor != null) {
            amperageChargeColumns = new AmperageColumns(cursor);
            cursor.close();
        }
        cursor = getFirstRowCursor("discharge");
        if (cursor != null) {
            dischargeColumns = new DischargeColumns(cursor);
            cursor.close();
        }
        cursor = getFirstRowCursor("temperature");
        if (cursor != null) {
            temperatureColumns = new ValueColumns(cursor, 3);
            cursor.close();
        }
        cursor = getFirstRowCursor("percent");
        if (cursor != null) {
            percentColumns = new ValueColumns(cursor, 2);
            cursor.close();
        }
    }

    /**
     * Copies every row into a double array in column order, reading each column with getDouble,
     * and returns the rows in cursor order. A null or empty cursor yields an empty list instead of
     * null, so callers can test isEmpty without a null check.
     */
    public static ArrayList<double[]> cursorToRows(Cursor cursor) {
        if (cursor != null && cursor.moveToFirst()) {
            int columnCount = cursor.getColumnCount();
            ArrayList<double[]> rows = new ArrayList<>();
            do {
                double[] row = new double[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    row[i] = cursor.getDouble(i);
                }
                rows.add(row);
            } while (cursor.moveToNext());
            cursor.close();
            return rows;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Replaces dischargeRows and rebuilds timeRemainingDischarge as running sums, so entry i holds
     * the total of rows 0 through i. Rows past the table's size stay 0. The result array has room
     * for 100 rows and the loop writes one entry per table row.
     */
    public void refreshDischargeTable() {
        ArrayList<double[]> products = cursorToRows(getCursor("discharge"));
        dischargeRows = products;

        double[][] result = new double[100][3];
        if (products.isEmpty()) {
            timeRemainingDischarge = result;
        } else {
            double sumNight = 0, sumAll = 0, sumDay = 0;
            int size = products.size();

            // Running sums give the remaining time for each percent
            for (int i = 0; i < size; i++) {
                sumNight += products.get(i)[dischargeColumns.nightTime];
                sumAll += products.get(i)[dischargeColumns.allTime];
                sumDay += products.get(i)[dischargeColumns.dayTime];
                // Column order here is day, night, all. Example: day times of 60, 80 and 70 in
                // three rows give result[0][0] = 60, result[1][0] = 140 and result[2][0] = 210.
                result[i][0] = sumDay;
                result[i][1] = sumNight;
                result[i][2] = sumAll;
            }
            timeRemainingDischarge = result;
        }
    }

    /**
     * Unlike the discharge table, values are copied per row without summing. Charge rows are read
     * with the discharge column indexes, so this relies on both tables placing these columns at
     * the same positions.
     */
    public void refreshChargeTable() {
        ArrayList<double[]> products = cursorToRows(getCursor("charge"));
        chargeRows = products;

        double[][] result = new double[100][3];
        if (products.isEmpty()) {
            timeRemainingCharge = result;
        } else {
            int size = products.size();
            for (int i = 0; i < size; i++) {
                result[i][0] = products.get(i)[dischargeColumns.dayTime];
                result[i][1] = products.get(i)[dischargeColumns.dayCount];
                result[i][2] = products.get(i)[dischargeColumns.dayMah];
            }
            timeRemainingCharge = result;
        }
    }

    /**
     * Builds a temperature chart from the newest rows backwards in buckets 300,000 ms wide, with x
     * counting buckets back from now. Each pass averages the rows whose time is later than the
     * bucket edge minus 301,000 ms, so the window reaches one second past the bucket width, then
     * moves the edge back. The loop ends once the edge passes interval hours before now, when the
     * cursor reaches the first row, or when the row it rests on is older than endTime. Example:
     * interval 1 allows edges from now down to now minus 3,600,000 ms, up to 13 buckets.
     */
    public ArrayList<Entry> getTempHistoryNew(int interval) {
        Cursor cursor = getCursor("temperature");
        if (cursor != null && cursor.moveToLast()) {
            ArrayList<Entry> products = new ArrayList<>();
            Average average = new Average();
            double value = 0;
            long currentTime = Time.getCurrentTime();
            long intervalMillis = interval * 3_600_000L; // Intervals in milliseconds
            long endTime = currentTime - 129_600_000L; // Time for measurements is 36 hours
            long timeInterval = currentTime;
            long timeX = 0;
            while (currentTime - intervalMillis <= timeInterval) {
                if (!cursor.isFirst()) {
                    // The first row is never averaged, because the walk stops on it and the outer
                    // test then ends the loop.
                    while (cursor.getLong(temperatureColumns.time) > timeInterval - 301_000 && !cursor.isFirst()) {
                        average.AddOne(cursor.getDouble(temperatureColumns.value));
                        cursor.moveToPrevious();
                    }
                    timeInterval -= 300_000; // 5 minutes in milliseconds
                    if (cursor.getLong(temperatureColumns.time) < endTime) {
                        break;
                    }
                    // A zero average takes the value of the last nonzero bucket (0 before any), so
                    // buckets with a zero average repeat the previous level instead of plotting
                    // zero.
                    if (average.getAverage() == 0) {
                        products.add(new Entry(timeX, (float) value));
                    } else {
                        products.add(new Entry(timeX, (float) average.getAverage()));
                        value = average.getAverage();
                    }
                    average.reset();
                    timeX += 1;
                } else {
                    break;
                }
            }
            cursor.close();
            return products;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * An idHistory of -1 selects the live usage table; any other id reads a stored history through
     * getUsageListHistory. Column 2 of the usage table holds timestamps and column 1 a value
     * averaged over each app's foreground span. The system event query covers the times of the
     * first and last usage rows. The first loop builds only the earliest span, then the second
     * loop adds one entry for each later ACTIVITY_RESUMED event.
     */
    public UsageList getUsageList(Context context, int idHistory) {
        if (idHistory == -1) {
            Cursor usageCursor = getCursor("usage");
            if (usageCursor != null && usageCursor.moveToFirst()) {
                long time1 = usageCursor.getLong(2);
                usageCursor.moveToLast();
                long time2 = usageCursor.getLong(2);
                usageCursor.moveToFirst();
                // Get statistics manager to access system resources
                UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                // Events over the recorded span
                UsageEvents usageStatus = mUsageStatsManager.queryEvents(time1, time2);
                UsageEvents.Event event = new UsageEvents.Event();

                UsageList usageList = new UsageList();
                Average average = new Average();
                long timeCalcApp, timeCalcAppFinish;
                while (usageStatus.hasNextEvent()) {
                    usageStatus.getNextEvent(event);
                    // A resume opens a span that ends at the next ACTIVITY_PAUSED event, or at
                    // time2 once the stream has no events left after the one just read.
                    if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                        String nameApp = event.getPackageName();
                        timeCalcApp = event.getTimeStamp();
                        while (usageStatus.hasNextEvent() && event.getEventType() != UsageEvents.Event.ACTIVITY_PAUSED) {
                            usageStatus.getNextEvent(event);
                        }
                        timeCalcAppFinish = event.getTimeStamp();
                        if (!usageStatus.hasNextEvent()) {
                            timeCalcAppFinish = time2;
                        }
                        // The usage cursor only moves forward, so rows are assigned to spans in
                        // time order and each row feeds at most one span's average.
                        while (!usageCursor.isAfterLast() && usageCursor.getLong(2) <= timeCalcApp) {
                            usageCursor.moveToNext();
                        }
                        while (!usageCursor.isAfterLast() && usageCursor.getLong(2) >= timeCalcApp && usageCursor.getLong(2) <= timeCalcAppFinish) {
                            average.AddOne(usageCursor.getInt(1));
                            usageCursor.moveToNext();
                        }
                        usageList.add(nameApp, timeCalcApp, timeCalcAppFinish, average.getAverage(), context);
                        average.reset();
                        break;
                    } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED) {
                        timeCalcAppFinish = event.getTimeStamp();
                        while (!usageCursor.isAfterLast() && usageCursor.getLong(2) >= time1 && usageCursor.getLong(2) <= timeCalcAppFinish) {
                            average.AddOne(usageCursor.getInt(1));
                            usageCursor.moveToNext();
                        }
                        usageList.add(event.getPackageName(), time1, timeCalcAppFinish, average.getAverage(), context);
                        average.reset();
                        break;
                    }
                }
                while (usageStatus.hasNextEvent()) {
                    usageStatus.getNextEvent(event);
                    if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                        String nameApp = event.getPackageName();
                        timeCalcApp = event.getTimeStamp();
                        while (usageStatus.hasNextEvent() && event.getEventType() != UsageEvents.Event.ACTIVITY_PAUSED) {
                            usageStatus.getNextEvent(event);
                        }
                        timeCalcAppFinish = event.getTimeStamp();
                        if (!usageStatus.hasNextEvent()) {
                            timeCalcAppFinish = time2;
                        }
                        while (!usageCursor.isAfterLast() && usageCursor.getLong(2) <= timeCalcApp) {
                            usageCursor.moveToNext();
                        }
                        while (!usageCursor.isAfterLast() && usageCursor.getLong(2) >= timeCalcApp && usageCursor.getLong(2) <= timeCalcAppFinish) {
                            average.AddOne(usageCursor.getInt(1));
                            usageCursor.moveToNext();
                        }
                        usageList.add(nameApp, timeCalcApp, timeCalcAppFinish, average.getAverage(), context);
                        average.reset();
                    }
                }
                // With no spans found, the last app resumed in the 86,400,000 ms before time2 is
                // credited with the whole recorded span and the average of every usage row.
                if (usageList.isEmpty()) {
                    // Find the last app used in the 24 hours before the last record
                    usageStatus = mUsageStatsManager.queryEvents(time2 - 86_400_000, time2);
                    event = new UsageEvents.Event();
                    usageList = new UsageList();
                    String nameApp = "";

                    while (usageStatus.hasNextEvent()) {
                        usageStatus.getNextEvent(event);
                        if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                            nameApp = event.getPackageName();
                        }
                    }
                    // An empty name means the query contained no ACTIVITY_RESUMED event, so the
                    // list stays empty.
                    if (!Objects.equals(nameApp, "")) {
                        usageCursor.moveToFirst();
                        Average average2 = new Average();
                        while (!usageCursor.isAfterLast()) {
                            average2.AddOne(usageCursor.getDouble(1));
                            usageCursor.moveToNext();
                        }
                        usageList.add(nameApp, time1, time2, average2.getAverage(), context);
                    }
                }
                usageCursor.close();
                return usageList;
            } else {
                return new UsageList();
            }
        } else {
            return getUsageListHistory(context, idHistory);
        }
    }

    /**
     * Builds one UsageObject per stored row from fixed column positions, in cursor order. A null
     * or empty cursor gives an empty list, and the cursor is closed whenever it is not null.
     */
    public UsageList getUsageListHistory(Context context, int idHistory) {
        Cursor historyUsageCursor = getCursorUsageHistory(idHistory);
        UsageList list = new UsageList();
        if (historyUsageCursor != null && historyUsageCursor.moveToFirst()) {
            do {
                list.add(new UsageObject(
                        historyUsageCursor.getString(10),
                        historyUsageCursor.getString(9),
                        historyUsageCursor.getInt(2),
                        historyUsageCursor.getInt(3),
                        historyUsageCursor.getInt(5),
                        historyUsageCursor.getDouble(7),
                        historyUsageCursor.getDouble(4),
                        historyUsageCursor.getDouble(6),
                        context
                ));
            } while (historyUsageCursor.moveToNext());
        } else list = new UsageList();
        if (historyUsageCursor != null) {
            historyUsageCursor.close();
        }
        return list;
    }

    /**
     * Returns up to 200 history rows, newest first. The first-time flag is set when a row's day of
     * month differs from the row before it in this walk, so it marks the newest entry of each day
     * in the list.
     */
    public ArrayList<InfoHistoryUnit> getHistory() {
        Cursor cursor = getCursor("history");
        ArrayList<InfoHistoryUnit> products = new ArrayList<>();
        if (cursor != null && cursor.moveToLast()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(cursor.getLong(historyColumns.timeStart));
            int countDay = 0;
            for (int i = 0; i < 200; i++) {
                calendar.setTimeInMillis(cursor.getLong(historyColumns.timeStart));
                InfoHistoryUnit currentHistory = new InfoHistoryUnit();
                currentHistory.setId(cursor.getInt(0));
                if (countDay != calendar.get(Calendar.DAY_OF_MONTH)) {
                    countDay = calendar.get(Calendar.DAY_OF_MONTH);
                    currentHistory.setFirstTime(true);
                }
                currentHistory.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                currentHistory.setYear(calendar.get(Calendar.YEAR));
                currentHistory.setMonth(calendar.get(Calendar.MONTH));
                currentHistory.setFirstPercent(cursor.getInt(historyColumns.startPercent));
                currentHistory.setActiveScreenTime(cursor.getInt(7));
                currentHistory.setLastPercent(cursor.getInt(historyColumns.endPercent));

                // The full percent is last minus first, so a discharge from 80 to 50 gives "-30".
                currentHistory.setFullPercent(String.valueOf(currentHistory.getLastPercent() - currentHistory.getFirstPercent()));

                currentHistory.setTimeStart(cursor.getLong(historyColumns.timeStart));
                currentHistory.setTimeEnd(cursor.getLong(historyColumns.timeEnd));

                currentHistory.setFullTime(Time.getStringOfTime((cursor.getLong(historyColumns.timeEnd) - cursor.getLong(historyColumns.timeStart)) / 1000));
                currentHistory.setCharge(cursor.getInt(historyColumns.charged) == 1);

                currentHistory.setDamage(BatteryManager.getDamage(currentHistory.getFirstPercent(), currentHistory.getLastPercent()));

                String mah;
                // A stored mAh value of "0" or null is replaced by MAH_ONE_PERCENT times the
                // percent change. Otherwise the text is split at its first colon: "1523.7:12"
                // gives "1523 (12)", while "1523.7:0" and "1523.7" both give "1523".
                if (!Objects.equals(cursor.getString(historyColumns.mah), "0") && cursor.getString(historyColumns.mah) != null) {
                    String[] array = cursor.getString(historyColumns.mah).split(":", 2);
                    if (array.length == 2) {
                        if (Objects.equals(array[1], "0")) {
                            mah = String.valueOf((int) Double.parseDouble(array[0]));
                        } else {
                            mah = ((int) Double.parseDouble(array[0])) + " (" + array[1] + ")";
                        }
                    } else {
                        mah = String.valueOf((int) Double.parseDouble(array[0]));
                    }
                } else {
                    mah = String.valueOf((int) (Preferences.MAH_ONE_PERCENT * (currentHistory.getLastPercent() - currentHistory.getFirstPercent())));
                }
                currentHistory.setMah(mah);
                products.add(currentHistory);
                // Stops early when the oldest row has been read, so fewer than 200 rows is normal.
                if (!cursor.moveToPrevious()) {
                    break;
                }
            }
            cursor.close();
        } else products = new ArrayList<>();
        return products;
    }

    /**
     * Needs at least two rows. The first entry plots the caller's percent at x 0, then each row
     * from the newest back gets x equal to its age behind the newest row divided by 100,000 ms.
     * Example: a row 1,800,000 ms older than the newest lands at x 18. Rows stop once x reaches
     * 1728.5.
     */
    public ArrayList<Entry> getPercentHistoryNew(int percent) {
        Cursor cursor = getCursor("percent");
        if (cursor != null && cursor.moveToLast() && cursor.getCount() != 1) {
            ArrayList<Entry> yVals = new ArrayList<>();
            long minimum = cursor.getLong(percentColumns.time);
            float value = 0;
            int count = cursor.getCount();
            yVals.add(new Entry(0, percent));
            for (int i = 0; i < count; i++) {
                value = (minimum - cursor.getLong(percentColumns.time)) / 100_000f;
                if ((value < 1728.5f)) {
                    yVals.add(new Entry(value, cursor.getInt(percentColumns.value)));
                } else {
                    break;
                }
                cursor.moveToPrevious();
            }
            cursor.close();
            return yVals;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * These four read the static rows loaded by the refresh methods, so they return defaults until
     * refreshDischargeTable or refreshChargeTable has run.
     */
    public AllDayNight getAveragePercentDischargeMain() {
        return averagePercentOf(dischargeRows);
    }

    public AllDayNight getAverageMahDischargeMain() {
        return averageMahOf(dischargeRows);
    }

    public AllDayNight getAveragePercentChargeMain() {
        return averagePercentOf(chargeRows);
    }

    public AllDayNight getAverageMahChargeMain() {
        return averageMahOf(chargeRows);
    }

    /**
     * Computes a time-weighted mean mAh for day, night and all. The first pass totals the time of
     * rows whose count is nonzero; the second adds each such row's mAh weighted by its share of
     * that total. Example: day rows with time 100 and mAh 300 and time 300 and mAh 500 give
     * 100/400 × 300 + 300/400 × 500 = 450. The same count test gates both passes, so a total is
     * only divided when some row added to it.
     */
    public final AllDayNight averageMahOf(ArrayList<double[]> rows) {
        double[] masDouble;
        // Calculate the average in the table
        if (rows == null || rows.isEmpty()) {
            return new AllDayNight().setMah();
        } else {
            if (rows.isEmpty()) {
                masDouble = new double[]{0.1, 0.1, 0.1};
            } else {
                masDouble = new double[]{0, 0, 0};
                for (int i = 0, size = rows.size(); i < size; i++) {
                    if (rows.get(i)[dischargeColumns.dayCount] != 0) {
                        masDouble[0] += rows.get(i)[dischargeColumns.dayTime];
                    }
                    if (rows.get(i)[dischargeColumns.nightCount] != 0) {
                        masDouble[1] += rows.get(i)[dischargeColumns.nightTime];
                    }
                    if (rows.get(i)[dischargeColumns.allCount] != 0) {
                        masDouble[2] += rows.get(i)[dischargeColumns.allTime];
                    }
                }
            }
            double[] masDoubleFull = new double[3];
            for (int i = 0, size = rows.size(); i < size; i++) {
                if (rows.get(i)[dischargeColumns.dayCount] != 0) {
                    masDoubleFull[0] += rows.get(i)[dischargeColumns.dayTime] / masDouble[0] * rows.get(i)[dischargeColumns.dayMah];
                }
                if (rows.get(i)[dischargeColumns.nightCount] != 0) {
                    masDoubleFull[1] += rows.get(i)[dischargeColumns.nightTime] / masDouble[1] * rows.get(i)[dischargeColumns.nightMah];
                }
                if (rows.get(i)[dischargeColumns.allCount] != 0) {
                    masDoubleFull[2] += rows.get(i)[dischargeColumns.allTime] / masDouble[2] * rows.get(i)[dischargeColumns.allMah];
                }
            }
            double resultDay = masDoubleFull[0];
            double resultNight = masDoubleFull[1];
            double resultAll = masDoubleFull[2];
            // Values are truncated to int and passed in the order night, all, day.
            return new AllDayNight(String.valueOf((int) resultNight), String.valueOf((int) resultAll), String.valueOf((int) resultDay));
        }
    }

    /**
     * Takes the plain mean of each group's time column over rows whose matching count is nonzero,
     * then passes day, night and all means to createAllDayNight.
     */
    public final AllDayNight averagePercentOf(ArrayList<double[]> rows) {
        if (rows == null || rows.isEmpty()) {
            return new AllDayNight();
        } else {
            Average averageAll = new Average();
            Average averageDay = new Average();
            Average averageNight = new Average();
            for (int i = 0, size = rows.size(); i < size; i++) {
                if (rows.get(i)[dischargeColumns.dayCount] != 0) {
                    averageDay.AddOne(rows.get(i)[dischargeColumns.dayTime]);
                }
                if (rows.get(i)[dischargeColumns.nightCount] != 0) {
                    averageNight.AddOne(rows.get(i)[dischargeColumns.nightTime]);
                }
                if (rows.get(i)[dischargeColumns.allCount] != 0) {
                    averageAll.AddOne(rows.get(i)[dischargeColumns.allTime]);
                }
            }
            return MainVariables.createAllDayNight(averageDay.getAverage(), averageNight.getAverage(), averageAll.getAverage());
        }
    }

    /**
     * percentStart runs from 1 to 100 and selects the running total at index percentStart - 1,
     * which covers that many table rows. Example: 3 reads index 2, the sum of the first three
     * rows. 0 returns all zeros; totals are truncated to int.
     */
    public AllDayNight getRemainingTime(int percentStart) {
        if (percentStart != 0) {
            return MainVariables.createTimeRange((int) timeRemainingDischarge[percentStart - 1][0],
                    (int) timeRemainingDischarge[percentStart - 1][1],
                    (int) timeRemainingDischarge[percentStart - 1][2]);
        } else {
            return MainVariables.createTimeRange(0, 0, 0);
        }
    }

    /**
     * Index 99 holds the sum over every row of a full table.
     */
    public AllDayNight getRemainingTime100() {
        return MainVariables.createTimeRange((int) timeRemainingDischarge[99][0],
                (int) timeRemainingDischarge[99][1],
                (int) timeRemainingDischarge[99][2]);
    }

    /**
     * Returns the first column of the query only when it yields exactly one row, truncated to int;
     * otherwise 0.
     */
    public int getAdditionalMahChargeSession() {
        Cursor cursor = getAdditionalMahChargeSessionCursor();
        double resultValue = 0;
        if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
            resultValue = cursor.getDouble(0);
            cursor.close();
        }
        return (int) resultValue;
    }

    /**
     * Walks from the newest row back and counts each change of day of month. dayOld starts at 0,
     * which no day of month equals, so the newest row always counts as a day.
     */
    public int getCountOfDays() {
        Cursor cursor = getHistoryCursorDay();
        if (cursor != null && cursor.moveToLast()) {
            Calendar calendar = Calendar.getInstance();
            int dayOld = 0;
            int countDays = 0;
            do {
                calendar.setTimeInMillis(cursor.getLong(0));
                if (dayOld != calendar.get(Calendar.DAY_OF_MONTH)) {
                    dayOld = calendar.get(Calendar.DAY_OF_MONTH);
                    countDays++;
                }
            } while (cursor.moveToPrevious());
            cursor.close();
            return countDays;
        }
        return 0;
    }

    /**
     * Slot 0 holds the newest day. Each row's damage from its first and second percent columns is
     * multiplied by 100, truncated and added to its day's slot; for example 0.034 adds 3. The walk
     * stops after days distinct days have been filled or the rows run out, and missing days stay
     * 0.
     */
    public int[] getDamageHistory(int days) {
        Cursor cursor = getDamageHistoryCursor();
        if (cursor != null && cursor.moveToLast()) {
            int[] damage = new int[days];
            Arrays.fill(damage, 0);
            Calendar calendar = Calendar.getInstance();
            int dayIndex = -1;
            int dayOld = 0;
            do {
                calendar.setTimeInMillis(cursor.getLong(0));
                if (dayOld != calendar.get(Calendar.DAY_OF_MONTH)) {
                    dayOld = calendar.get(Calendar.DAY_OF_MONTH);
                    dayIndex++;
                }
                if (dayOld == calendar.get(Calendar.DAY_OF_MONTH) && dayIndex < days) {
                    damage[dayIndex] += (int) (BatteryManager.getDamage(cursor.getInt(1), cursor.getInt(2)) * 100.0);
                }
            } while (dayIndex < days && cursor.moveToPrevious());
            cursor.close();
            return damage;
        }
        return new int[days];
    }

    /**
     * Returns month and day labels for up to seven newest days, newest first; Calendar.MONTH is
     * zero-based, hence the + 1. Slots for days with no rows stay null.
     */
    public String[] getDaysHistory() {
        Cursor cursor = getHistoryCursorDay();
        String[] days = new String[7];
        if (cursor != null && cursor.moveToLast()) {
            Calendar calendar = Calendar.getInstance();
            int dayOld = 0;
            int dayIndex = 0;
            do {
                calendar.setTimeInMillis(cursor.getLong(0));
                if (dayOld != calendar.get(Calendar.DAY_OF_MONTH)) {
                    dayOld = calendar.get(Calendar.DAY_OF_MONTH);
                    days[dayIndex] = Time.getTimeOfMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    dayIndex++;
                }
            } while (dayIndex < 7 && cursor.moveToPrevious());
            cursor.close();
            return days;
        }
        return days;
    }

    /**
     * percent is 100 minus the capacity left after subtracting SINGULAR_CAPACITY or 100 ×
     * MAH_ONE_PERCENT, taken as a percent of capacity. Example: capacity 4000 and MAH_ONE_PERCENT
     * 36 remove 3600, leaving 400 of 40 per percent, which is 10, so percent is 90. When percent
     * is at or below currentPercent the result is 0 days.
     */
    public int getDaysToDeadBattery(int currentPercent, boolean singular) {
        int daysDie;
        int capacity = Preferences.BATTERY_CAPACITY;
        int percent = 100 - ((int) ((capacity - (singular ? Preferences.SINGULAR_CAPACITY :
            100.0 * Preferences.MAH_ONE_PERCENT)) / (capacity / 100.0)));
        if (percent <= currentPercent) {
            daysDie = 0;
        } else {
            Average averageDamage = new Average();
            int[] now = getDamageHistory(14);
            for (int i : now) {
                // Damage values are whole numbers, so only days with damage of at least 1 enter
                // the average.
                if (i > 0.1) {
                    averageDamage.AddOne(i);
                }
            }

            // With no day of measurable damage, the smallest that counts (1, so 0.01) stands in,
            // as a zero average would divide by zero below.
            double averageDamageValue = Math.max(averageDamage.getAverage(), 1) / 100;// Convert % to coefficient

            double deepSleep = 2;

            // Average discharge percentage in 24 hours
            double percentIdeal = 120; // The default value when there is no data
            // Sums the absolute difference between columns 2 and 1 for each day over up to 14
            // days, newest first, and averages the daily sums. A day's sum enters the average only
            // when the walk reaches a different day, so the oldest day reached is not added when
            // the rows run out first. Averages below 120 are raised to 120.
            Cursor cursor = getAveragePercentNeededAtDay();
            if (cursor != null && cursor.moveToLast()) {
                Average average = new Average();

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(cursor.getLong(0));
                int dayOld = calendar.get(Calendar.DAY_OF_MONTH);
                int counter = 0;
                int percentReal = 0;
                int max = 14;
                do {
                    calendar.setTimeInMillis(cursor.getLong(0));
                    if (dayOld != calendar.get(Calendar.DAY_OF_MONTH)) {
                        dayOld = calendar.get(Calendar.DAY_OF_MONTH);
                        counter++;
                        average.AddOne(percentReal);
                        percentReal = 0;
                    }
                    if (dayOld == calendar.get(Calendar.DAY_OF_MONTH) && counter < max) {
                        percentReal += Math.abs(cursor.getInt(2) - cursor.getInt(1));
                    }
                } while (counter < max && cursor.moveToPrevious());
                cursor.close();
                if (average.getAverage() < 120) {
                    percentIdeal = 120;
                } else {
                    percentIdeal = average.getAverage();
                }
            }

            // We run calculation
            double percentDie = (percent - currentPercent); // Left discharge percent
            // Example trace with percent 90, currentPercent 80 and percentIdeal 120: percentDie is
            // 10 and percentIdeal becomes 12. deepSleep becomes 2 × (e^(-10.3 × 0.14) + 0.04),
            // about 0.553, so percentDie becomes 0.553 × 10 / 12 × 10, about 4.61. With a damage
            // coefficient of 0.01, 1.4 / ((e^-0.01 + 1) × 0.01) is about 70.35, and 70.35 × 4.61 ×
            // 100 gives about 32,410 days.
            percentIdeal /= 10; // Percent per 10 hours time
            // The deep sleep factor falls as percentDie grows, tending toward 2 × 0.04 = 0.08.
            deepSleep *= (Math.exp((-percentDie - 0.3) * 0.14) + 0.04);
            percentDie = deepSleep * percentDie / percentIdeal * percentDie;
            daysDie = (int) (1.4 / ((Math.exp(-averageDamageValue) + 1) * averageDamageValue) * percentDie * 100);
        }
        return daysDie;
    }

    /**
     * Chooses the ammeter-based or the percent-based calculation by the IS_AMMETER_EXIST
     * preference; charge and discharge differ only by table and the isCharge flag.
     */
    public SessionContainer getDischargeSession(Context context) {
        if (Preferences.IS_AMMETER_EXIST) {
            return ammeterSession(context, "discharge_session", false);
        } else {
            return percentSession(context, "discharge_session", false);
        }
    }

    public SessionContainer getChargeSession(Context context) {
        if (Preferences.IS_AMMETER_EXIST) {
            return ammeterSession(context, "charge_session", true);
        } else {
            return percentSession(context, "charge_session", true);
        }
    }

    /**
     * Reads stored summaries by history id, building each AllDayNight from fixed column positions.
     * When no history_info row exists, an empty container is returned and the discharge details
     * are not read. The discharge table is read only for discharge sessions and only after the
     * info row was found.
     */
    public SessionContainer getSessionInfoHistory(Context context, int idHistory, boolean isCharge) {
        Cursor cursor = database.rawQuery("SELECT * FROM history_info WHERE history_id == " + idHistory, null);
        SessionContainer session = new SessionContainer(context);
        if (cursor != null && cursor.moveToFirst() && cursor.getCount() != 0) {
            session.setAverageSpeedPercent(new AllDayNight(String.valueOf(cursor.getDouble(5)),
                    String.valueOf(cursor.getDouble(3)), String.valueOf(cursor.getDouble(1))));
            session.setAverageMah(new AllDayNight(String.valueOf(cursor.getInt(6)), String.valueOf(cursor.getInt(4)),
                    String.valueOf(cursor.getInt(2))));
            cursor.close();
            if (!isCharge) {
                Cursor dischargeCursor = database.rawQuery("SELECT * FROM history_discharge WHERE history_id == " + idHistory, null);
                if (dischargeCursor != null && dischargeCursor.moveToFirst() && dischargeCursor.getCount() != 0) {
                    session.setDeepSleepTime(dischargeCursor.getInt(9));
                    session.setAwakeTime(dischargeCursor.getInt(7));
                    session.setAverageMahAwake(dischargeCursor.getInt(8));
                    session.setPercentDayNight(new AllDayNight(String.valueOf(dischargeCursor.getDouble(1)),
                            String.valueOf(dischargeCursor.getDouble(4)), "0"));
                    session.setMahDayNight(new AllDayNight(String.valueOf(dischargeCursor.getInt(3)),
                            String.valueOf(dischargeCursor.getInt(6)), "0"));
                    session.setTimeDayNight(new long[]{dischargeCursor.getLong(2), dischargeCursor.getLong(5)});
                }
                if (dischargeCursor != null) {
                    dischargeCursor.close();
                }
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return session;
    }

    /**
     * Estimates seconds per percent from session rows without current readings. sessionDurations
     * totals the day and night time and leaves the cursor on the first row, which the loop below
     * starts from. Deep sleep rows are skipped, and only rows that pass the one-percent framing
     * test are timed, as day when their state is 1 and as night otherwise.
     */
    public final SessionContainer percentSession(Context context, String tableName, boolean isCharge) {
        SessionContainer session = new SessionContainer(context);
        Cursor cursor = getCursor(tableName);
        if (cursor != null && cursor.moveToFirst()) {
            Average averageDay = new Average();
            Average averageNight = new Average();
            cursor.moveToFirst();
            int startPercent = cursor.getInt(dischargeSessionColumns.percent);
            long startTime = cursor.getLong(dischargeSessionColumns.time);
            long[] daysNight = sessionDurations(cursor);
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                int keyWake = cursor.getInt(dischargeSessionColumns.indi);
                // State 3 marks deep sleep rows
                if (keyWake != 3) {
                    int percentNow = cursor.getInt(dischargeSessionColumns.percent);
                    boolean main;
                    // Only steps framed by one-percent changes on both sides are measured
                    if (i - 2 >= 0) {
                        cursor.moveToPrevious();
                        cursor.moveToPrevious();
                        if (cursor.getInt(dischargeSessionColumns.percent) != (percentNow + (isCharge ? -1 : +1))) {
                            cursor.moveToNext();
                            cursor.moveToNext();
                            main = false;
                        } else if (i + 1 < count) {
                            cursor.moveToNext();
                            cursor.moveToNext();
                            cursor.moveToNext();
                            int percentNext = cursor.getInt(dischargeSessionColumns.percent);
                            if (i + 2 < count) {
                                cursor.moveToNext();
                                main = cursor.getInt(dischargeSessionColumns.percent) == (percentNow + (isCharge ? +1 : -1)) && percentNow == percentNext;
                                cursor.moveToPrevious();
                                cursor.moveToPrevious();
                            } else {
                                cursor.moveToPrevious();
                                main = false;
                            }
                        } else {
                            main = false;
                        }
                    } else {
                        main = false;
                    }
                    if (main) {
                        // changeTime is the time from row i-2 to row i, in seconds.
                        long changeTime = secondsSincePrevious(cursor, i);
                        if (keyWake == 1) {
                            averageDay.AddOne(changeTime);
                        } else {
                            averageNight.AddOne(changeTime);
                        }
                    }
                }
                cursor.moveToNext();
            }

            // Time per percent over the whole session, signed: 7200 s from 80 to 60 percent gives
            // 7200 / -20 = -360. Left at 0 when the percent did not change, which avoids dividing
            // by zero.
            double timePercentAll = 0;
            cursor.moveToLast();
            if (cursor.getInt(dischargeSessionColumns.percent) != startPercent) {
                timePercentAll = ((cursor.getLong(dischargeSessionColumns.time) - startTime) / 1000.0) /
                        (cursor.getLong(dischargeSessionColumns.percent) - startPercent);
            }
            int endPercent = cursor.getInt(dischargeSessionColumns.percent);
            session.setPercentContainer(new PercentContainer(endPercent - startPercent, endPercent, startPercent));
            // Day and night averages are positive seconds, so they are negated for discharge to
            // share the sign of timePercentAll.
            session.setAverageSpeedPercent(MainVariables.createAllDayNight(timePercentAll,
                    averageDay.getAverage() * (isCharge ? 1 : -1),
                    averageNight.getAverage() * (isCharge ? 1 : -1)));
            // Index 1 holds day time and index 2 night time, both converted from milliseconds to
            // seconds.
            session.setTimeDayNight(new long[]{daysNight[1] / 1000,
                    daysNight[2] / 1000});
            session.setTime(new long[]{startTime, cursor.getLong(dischargeSessionColumns.time)});
            session.setFullTimeSession(Time.getStringOfTime((cursor.getLong(dischargeSessionColumns.time) - startTime) / 1000));
            cursor.close();
        }
        return session;
    }

    /**
     * Measures from the row two positions back, the same row percentSession checks, and moves the
     * cursor back to where it started. Returns 0 for row 0; percentSession only calls it for rows
     * at index 2 or more.
     */
    public final long secondsSincePrevious(Cursor cursor, int i) {
        long timeMinute = cursor.getLong(dischargeSessionColumns.time);
        if (i - 1 >= 0) {
            cursor.moveToPrevious();
            cursor.moveToPrevious();
            timeMinute -= cursor.getLong(dischargeSessionColumns.time);
            cursor.moveToNext();
            cursor.moveToNext();
            return timeMinute / 1000;
        } else {
            return 0;
        }
    }

    /**
     * Builds a session summary from current readings. Times are milliseconds, as the / 1000
     * conversions show. Deep sleep rows add their mahNow value to the deep sleep duration; other
     * rows add mahNow to the day or night mAh total and add their avgMah weighted by the gap since
     * the previous such row as a share of that period's total time, giving time-weighted mean
     * currents.
     */
    public final SessionContainer ammeterSession(Context context, String tableName, boolean isCharge) {
        SessionContainer session = new SessionContainer(context);
        Cursor cursor = getCursor(tableName);
        if (cursor != null && cursor.moveToFirst()) {
            long[] day_night = sessionDurations(cursor);
            long startTime = cursor.getLong(dischargeSessionColumns.time);
            int startPercent = cursor.getInt(dischargeSessionColumns.percent);
            double measurementCurrentCharge, allMah, mahDay = 0, mahNight = 0, activeTimeMeasurement = 0;
            int key;
            long time_this_seconds, time_past_seconds, time_counted_seconds, nightTime, active_night_converted = 0;
            double active_day = 0, active_night = 0, active_all = 0,
                    active_day_converted = 0, percentPerSecond = 0;
            time_past_seconds = time_counted_seconds = startTime;
            int endPercent = startPercent;
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                measurementCurrentCharge = cursor.getDouble(dischargeSessionColumns.avgMah);
                time_this_seconds = cursor.getLong(dischargeSessionColumns.time);
                key = cursor.getInt(dischargeSessionColumns.indi);
                // State 3 rows carry the deep sleep time
                if (key == 3) {
                    nightTime = (long) cursor.getDouble(dischargeSessionColumns.mahNow);
                    active_night_converted += nightTime;
                    cursor.moveToNext();
                } else {
                    allMah = cursor.getDouble(dischargeSessionColumns.mahNow);
                    if (key == 1) {
                        mahDay += allMah;
                    } else {
                        mahNight += allMah;
                    }
                    activeTimeMeasurement += cursor.getDouble(dischargeSessionColumns.mahNow);
                    if (key == 1) {
                        // Example: with 3,600,000 ms of day time, a row 600,000 ms after the
                        // previous one with avgMah 120 adds 600,000 / 3,600,000 × 120 = 20.
                        active_day += (time_this_seconds - time_past_seconds) / (double) day_night[1] * measurementCurrentCharge;
                    } else if (key == 2) {
                        active_night += (time_this_seconds -  time_past_seconds) / (double) day_night[2] * measurementCurrentCharge;
                    }
                    // While charging, rows at 100% are left out
                    if (!isCharge || cursor.getInt(dischargeSessionColumns.percent) != 100) {
                        active_all += (time_this_seconds - time_past_seconds) / (double) day_night[0] * measurementCurrentCharge;
                        time_counted_seconds = time_this_seconds;
                    }
                    time_past_seconds = time_this_seconds;
                    cursor.moveToNext();
                }
            }
            // Return to the last value
            cursor.moveToLast();

            // Summarize everything
            endPercent = cursor.getInt(dischargeSessionColumns.percent);

            // Deep sleep seconds, and night seconds minus deep sleep as awake time.
            nightTime = active_night_converted / 1000;
            session.setDeepSleepTime(nightTime);
            long active_day_seconds = day_night[2] / 1000 - nightTime;
            session.setAwakeTime(active_day_seconds);
            // Receives the awake night current before the adjustment below replaces it.
            session.setAverageMahAwake(active_night);

            if (endPercent != startPercent) {
                // Seconds per percent, signed: 7200 s over a change of -20 gives -360. It stays 0
                // when the percent did not change.
                percentPerSecond = ((time_counted_seconds - startTime) / 1000d) / (endPercent - startPercent);
            }
            // Runs only for discharge with MAH_ONE_PERCENT between 1 and 200 and nonzero total,
            // day and night durations, which keeps the divisions by these durations defined.
            if (!isCharge && Preferences.MAH_ONE_PERCENT > 1 && Preferences.MAH_ONE_PERCENT < 200 &&
                    day_night[0] != 0 && day_night[1] != 0 && day_night[2] != 0) {
                // Estimate the deep sleep draw from the percent speed and split the night values into awake and deep sleep parts
                double nightRatio = day_night[2] / (double) day_night[0];
                // 3600 / percentPerSecond × MAH_ONE_PERCENT is the mAh per hour implied by the
                // percent speed. Subtracting the awake night and day shares and dividing by the
                // deep sleep share of time yields an estimated deep sleep current.
                active_day_converted =
                        (((3600.0 / percentPerSecond) * Preferences.MAH_ONE_PERCENT) -
                                (active_day_seconds * 1000.0 / day_night[2] * nightRatio * active_night) -
                                (day_night[1] / (double) day_night[0] * active_day)
                        ) /
                                ((active_night_converted / (double) day_night[2]) * nightRatio);
                // Positive, NaN or infinite estimates become 0; an estimate below the awake night
                // current is replaced by half of that current.
                if (active_day_converted > 0 || Double.isNaN(active_day_converted) || Double.isInfinite(active_day_converted)) {
                    active_day_converted = 0;
                }
                if (active_day_converted < active_night) {
                    active_day_converted = active_night / 2;
                }
                // Night mAh becomes awake hours times the awake current plus deep sleep hours
                // times the deep sleep current, and day mAh becomes day hours times the day
                // current. The night and overall currents are then recomputed as time-weighted
                // mixes of these parts.
                mahNight = active_day_seconds / 3600.0 * active_night + active_night_converted / 1000.0 / 3600.0 * active_day_converted;
                mahDay = day_night[1] / 1000.0 / 3600.0 * active_day;
                activeTimeMeasurement = mahNight + mahDay;
                active_night = active_night_converted / (double) day_night[2] * active_day_converted +
                        active_day_seconds * 1000.0 / day_night[2] * active_night;
                active_all = day_night[1] / (double) day_night[0] * active_day +
                        day_night[2] / (double) day_night[0] * active_night;
            }

            // Calculate the number of hours as percentage
            if (endPercent - startPercent != 0 && activeTimeMeasurement != 0) {
                session.setPercentDayNight(new AllDayNight(
                        String.valueOf(Math.floor((mahDay / activeTimeMeasurement * 100) * (endPercent - startPercent) / 10) / 10),
                        String.valueOf(Math.ceil((mahNight / activeTimeMeasurement * 100) * (endPercent - startPercent) / 10) / 10),
                        "0"));
            }
            session.setMahDayNight(new AllDayNight(String.valueOf((int) mahDay), String.valueOf((int) mahNight), "0"));
            session.setTimeDayNight(new long[]{day_night[1] / 1000, day_night[2] / 1000});
            session.setPercentContainer(new PercentContainer(endPercent - startPercent, endPercent, startPercent));
            // Scales overall seconds per percent by the ratio of the overall current to each
            // period's current, so a period drawing more current spends fewer seconds per percent.
            // Example: overall 100, day 200 and -360 overall give -180 for day.
            session.setAverageSpeedPercent(MainVariables.createAllDayNight(percentPerSecond,
                    (active_all / active_day) * percentPerSecond,
                    (active_all / active_night) * percentPerSecond));
            session.setAverageMah(new AllDayNight(String.valueOf((int) active_day), String.valueOf((int) active_night), String.valueOf((int) active_all)));
            session.setFullTimeSession(Time.getStringOfTime((cursor.getLong(dischargeSessionColumns.time) - startTime) / 1000));
            session.setTime(new long[]{startTime, cursor.getLong(dischargeSessionColumns.time)});
            session.setFullMahSession(String.valueOf((int) activeTimeMeasurement));
            cursor.close();
        }
        return session;
    }

    /**
     * Index 1 sums the gaps between consecutive non-deep-sleep rows whose later row has state 1,
     * and index 2 those whose later row has state 2. Deep sleep rows do not move timeMinute, so a
     * gap that spans them goes to the next awake row's state. Index 0 is last time minus first
     * time. Example: rows at 0 (1), 60,000 (2), 90,000 (3) and 120,000 (1) give day 60,000, night
     * 60,000 and total 120,000. The cursor is left on its first row for the caller's loop.
     */
    public final long[] sessionDurations(Cursor cursor) {
        if (cursor.moveToFirst() && cursor.getCount() != 0) {
            long[] day_night = {0, 0, 0}, time_switch_sleep = new long[3];
            long timeMinute = cursor.getLong(dischargeSessionColumns.time);
            time_switch_sleep[0] = timeMinute;
            int key;
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                key = cursor.getInt(dischargeSessionColumns.indi);
                if (key != 3) {
                    if (key == 1) {
                        day_night[1] += cursor.getLong(dischargeSessionColumns.time) - timeMinute;
                    } else if (key == 2) {
                        day_night[2] += cursor.getLong(dischargeSessionColumns.time) - timeMinute;
                    }
                    timeMinute = cursor.getLong(dischargeSessionColumns.time);
                }
                cursor.moveToNext();
            }
            cursor.moveToLast();
            day_night[0] = cursor.getLong(dischargeSessionColumns.time) - time_switch_sleep[0];
            cursor.moveToFirst();
            return day_night;
        } else {
            return new long[3];
        }
    }

    /**
     * Returns the first column of the first and last rows, or {0, 0} when there are none.
     */
    public long[] getAmperageChargeTime() {
        Cursor cursor = getTimeAmperageSessionCursor("amperage_charge");
        if (cursor != null && cursor.moveToFirst()) {
            long[] time = new long[2];
            time[0] = cursor.getLong(0);
            cursor.moveToLast();
            time[1] = cursor.getLong(0);
            cursor.close();
            return time;
        } else {
            return new long[]{0, 0};
        }
    }

    /**
     * The live table and a stored history differ only in the cursor and the mahHist flag, which
     * scales history voltages down by 100.
     */
    public ArrayList<Entry> getAmperageCharge(int upToPercent, boolean technology) {
        Cursor cursor = getCursor("amperage_charge");
        return buildEntries(cursor, upToPercent, technology, false);
    }

    public ArrayList<Entry> getAmperageCharge(int upToPercent, boolean technology, int idHistory) {
        Cursor cursor = getAmperageCursorHistoryById(idHistory);
        return buildEntries(cursor, upToPercent, technology, true);
    }

    /**
     * Walks from the newest row back, with x as the age behind the newest row in units of 100,000
     * ms. The limit hoursF is 0.6 × percent + 0.5, and an upToPercent of -1 uses 10000, giving
     * 6000.5. Example: 50 gives 30.5, or 3,050,000 ms. The entry that reaches the limit is added
     * before the walk stops.
     */
    public final ArrayList<Entry> buildEntries(Cursor cursor, int upToPercent, boolean technology, boolean mahHist) {
        ArrayList<Entry> products = new ArrayList<>();
        if (cursor != null && cursor.moveToLast()) {
            long start = cursor.getLong(amperageChargeColumns.time);
            long duration;
            int count = cursor.getCount();
            int percent = 10000;
            if (upToPercent != -1) {
                percent = upToPercent;
            }
            float hoursF = ((60 * percent) / 100f + 0.5f);
            double mahValue, mah;
            for (int i = 0; i < count; i++) {
                duration = (start - cursor.getLong(amperageChargeColumns.time));
                // With technology set, each point is amperage times voltage divided by 1000;
                // otherwise the raw amperage is plotted.
                if (technology) {
                    mahValue = cursor.getInt(amperageChargeColumns.amperage);
                    mah = mahValue * (cursor.getDouble(amperageChargeColumns.voltage) / (mahHist ? 100 : 1));
                    mah = mah / 1000;
                    products.add(new Entry(duration / 100_000f, (float) mah));
                } else {
                    float now = cursor.getInt(amperageChargeColumns.amperage);
                    products.add(new Entry(duration / 100_000f, now));
                }
                if ((duration / 100_000f) >= hoursF) {
                    break;
                } else {
                    cursor.moveToPrevious();
                }
            }
            cursor.close();
            return products;
        } else return new ArrayList<>();
    }
}
