/*
 * Robolectric tests of the app's SQLite data as the background service keeps it. Most tests start
 * ForegroundService through Service.Start, stop its cycle threads and drive readings by calling
 * the cycle method directly, while battery percent, plug state, current, screen state and app
 * usage are set on Robolectric shadows. Plug, unplug and BackTimer.ON_ACTION broadcasts then
 * trigger archiving, trimming, normalising and the maintenance functions. Rows are read back
 * through the count, number, real and text query helpers, with waitUntil polling where work
 * finishes later. Other tests write rows directly with the insert tasks and check the history
 * dialogs, the backup export and import, and the upgrade of an older database.
 */
package com.garlanor.obvofen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.db.DBHelperCompat;
import com.garlanor.obvofen.helpers.AmperageUnit;
import com.garlanor.obvofen.helpers.Coder;
import com.garlanor.obvofen.helpers.ObjectToTable;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.UsageList;
import com.garlanor.obvofen.settings.History;
import com.garlanor.obvofen.settings.HistoryDialogSession;
import com.garlanor.obvofen.settings.UsageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import dbtasks.HistoryInsertTask;
import dbtasks.PercentInsertTask;
import dbtasks.TemperatureInsertTask;
import tablewrite.TableWriteTask;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The database: what the background service records, what plug and unplug archive, what
 * the pages read back, the maintenance the service runs and is asked for, and the backup file.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private static final int AC = BatteryManager.BATTERY_PLUGGED_AC;
    /**
     * One hour in milliseconds, the unit of the stored times.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Set only by startService, and kept so tearDown can destroy the service.
     */
    private ServiceController<ForegroundService> controller;

    @Before
    public void setUp() {
        // The static full-charge flag survives between tests. The 4000 mAh capacity is the
        // baseline the capacity estimates and the clearDB reset are checked against.
        BackTimer.isFullCharge = false;
        Host.settings().edit().putBoolean("isShowedStartPage", true).putInt("batteryCapacity", 4000).commit();
    }

    @After
    public void tearDown() {
        // The service started by startService is destroyed so it does not carry into the next
        // test; the field stays null when a test never started one.
        if (controller != null) controller.destroy();
    }

    @Test
    public void recordingFollowsTheBatteryWhileTheServiceRuns() throws Exception {
        Host.battery(57, 0);
        current(-500);
        BackTimer bt = startService();
        // Queries go through the service's own connection, so they see exactly what its tasks
        // wrote.
        SQLiteDatabase db = bt.database.database;
        // At start: the percent and temperature of the moment, and a discharge session opened.
        waitUntil("first percent and temperature rows", () -> count(db, "percent") == 1 && count(db, "temperature") == 1);
        assertEquals(57, number(db, "SELECT percent FROM percent"));
        assertEquals(30.0, real(db, "SELECT temperature FROM temperature"), 0.001);
        // Opening the discharge session writes two rows.
        assertEquals(2, count(db, "discharge_session"));

        // Four readings with the screen on make one usage sample of their mean.
        ticks(bt, 4);
        // The newest usage row holds the mean of the four -500 mA readings.
        assertEquals(-500, number(db, "SELECT amperage FROM usage ORDER BY _id DESC LIMIT 1"));

        // The first percent step starts the measurement; the next one is folded into discharge row
        // percent + 1 for all and day (screen on), night untouched.
        step(56, 0);
        ticks(bt, 1);
        // Stepping to 55 % completes the measurement of row 56, which is 55 + 1.
        step(55, 0);
        waitUntil("discharge row 56", () -> number(db, "SELECT count FROM discharge WHERE _id = 56") == 1);
        assertEquals(-500, number(db, "SELECT mah FROM discharge WHERE _id = 56"));
        assertEquals(1, number(db, "SELECT countDay FROM discharge WHERE _id = 56"));
        assertEquals(0, number(db, "SELECT countNight FROM discharge WHERE _id = 56"));
        // The same percent measured again: the row holds the mean of both, counted twice.
        step(56, 0);
        // The second measurement of percent 56 runs at -1000 mA, so the row's mean becomes (-500 +
        // -1000) / 2 = -750.
        current(-1000);
        ticks(bt, 1);
        step(55, 0);
        waitUntil("discharge row 56 again", () -> number(db, "SELECT count FROM discharge WHERE _id = 56") == 2);
        assertEquals(-750, number(db, "SELECT mah FROM discharge WHERE _id = 56"));
        // Every step records the percent left and two session rows.
        waitUntil("percent rows", () -> count(db, "percent") == 5);
        assertEquals(2 + 2 * 4, count(db, "discharge_session"));
        // Screen off: the step across the switch counts for all only, the next one for night.
        shadowOf(Host.context().getSystemService(PowerManager.class)).setIsInteractive(false);
        ticks(bt, 1);
        step(54, 0);
        ticks(bt, 1);
        step(53, 0);
        waitUntil("discharge row 54", () -> number(db, "SELECT countNight FROM discharge WHERE _id = 54") == 1);
        assertEquals(-1000, number(db, "SELECT mahNight FROM discharge WHERE _id = 54"));
        assertEquals(0, number(db, "SELECT countDay FROM discharge WHERE _id = 54"));
        // Row 55, which belongs to the step to 54 that crossed the screen switch, is counted for
        // all only.
        assertEquals(0, number(db, "SELECT countNight + countDay FROM discharge WHERE _id = 55"));
        assertEquals(1, number(db, "SELECT count FROM discharge WHERE _id = 55"));

        // Charging: a session of its own, one amperage sample per 21 readings, charge row percent - 1.
        current(1000);
        // Plugging in at 53 % opens a charge session of two rows.
        plug(53);
        assertEquals(2, count(db, "charge_session"));
        // 21 readings while charging make exactly one amperage sample.
        ticks(bt, 21);
        assertEquals(1, count(db, "amperage_charge"));
        assertEquals(1000, number(db, "SELECT amperage FROM amperage_charge"));
        // Stepping to 54 starts the charge measurement; stepping to 55 completes row 54, which is
        // 55 - 1.
        step(54, AC);
        ticks(bt, 1);
        step(55, AC);
        waitUntil("charge row 54", () -> number(db, "SELECT count FROM charge WHERE _id = 54") == 1);
        assertEquals(1000, number(db, "SELECT mah FROM charge WHERE _id = 54"));
    }

    @Test
    public void plugArchivesTheDischargeSessionWithItsAppUsage() throws Exception {
        Host.battery(57, 0);
        current(-500);
        BackTimer bt = startService();
        SQLiteDatabase db = bt.database.database;
        ticks(bt, 4);
        // The sleep places the second batch of four readings more than a second after the first,
        // so two usage samples exist.
        Thread.sleep(1100);
        ticks(bt, 4);
        // A game came to the front just after the first usage sample and stayed there.
        long first = number(db, "SELECT min(time) FROM usage");
        UsageStatsManager usage = Host.context().getSystemService(UsageStatsManager.class);
        // The game is resumed 1 ms after the first sample and never paused, so it is in front for
        // the rest of the session.
        shadowOf(usage).addEvent("com.example.game", first + 1, UsageEvents.Event.ACTIVITY_RESUMED);
        step(56, 0);

        plug(56);
        waitUntil("history row", () -> count(db, "history") == 1);
        long id = number(db, "SELECT _id FROM history");
        // A discharge archive is stored with indi 2; the charge archive in the next test has 1.
        assertEquals(2, number(db, "SELECT indi FROM history"));
        assertEquals(57, number(db, "SELECT first_per FROM history"));
        assertEquals(56, number(db, "SELECT last_per FROM history"));
        // Info, discharge and app list rows each point at the new history id.
        assertEquals(1, count(db, "history_info WHERE history_id = " + id));
        assertEquals(1, count(db, "history_discharge WHERE history_id = " + id));
        assertEquals(1, count(db, "usage_list WHERE history_id = " + id));
        // usage_list refers to app_info by app_id, so the package name comes through the join.
        assertEquals("com.example.game", text(db, "SELECT package FROM usage_list JOIN app_info ON app_id = _id"));
        assertTrue(number(db, "SELECT time FROM usage_list") >= 1);
        // Discharge usage is negative, so the app's total mAh must be below zero.
        assertTrue(real(db, "SELECT full_mah FROM usage_list") < 0);
        // No charge samples were taken during a discharge.
        assertEquals(0, count(db, "amperage_list"));
    }

    @Test
    public void unplugArchivesTheChargeAndEstimatesTheCapacity() throws Exception {
        Host.battery(10, AC);
        current(1000);
        BackTimer bt = startService();
        DBHelperCompat database = bt.database;
        SQLiteDatabase db = database.database;
        // 21 ticks give one current sample, which the unplug later copies into amperage_list.
        ticks(bt, 21);
        step(11, AC);
        // An hour of charging from 11 % to 100 %, written as saveSession writes each step: 36 s and
        // 36 mAh (3600 mA) per percent.
        long time = number(db, "SELECT max(time) FROM charge_session");
        // 89 steps from 11 % to 100 %, each 36 s later at 3600 mA, make 36 mAh each: 89 x 36 =
        // 3204 mAh.
        for (int percent = 11; percent < 100; percent++) {
            database.InsertIntoSessionTable("charge_session", time += 36_000, 3600, true, true, percent, percent + 1);
        }
        step(100, AC);
        Application app = (Application) Host.context();
        // Clearing the recorded broadcasts leaves only those sent by the unplug for the action
        // checks below.
        shadowOf(app).clearBroadcastIntents();

        unplug(100);
        waitUntil("history row", () -> count(db, "history") == 1);
        assertEquals(1, number(db, "SELECT indi FROM history"));
        assertEquals(10, number(db, "SELECT first_per FROM history"));
        assertEquals(100, number(db, "SELECT last_per FROM history"));
        assertEquals("3204", text(db, "SELECT mah FROM history"));
        assertEquals(1, count(db, "history_info"));
        assertEquals(0, count(db, "history_discharge"));
        assertEquals(1000, number(db, "SELECT amperage FROM amperage_list"));
        // The voltage is stored as 390 for 3.9 V.
        assertEquals(390, number(db, "SELECT voltage FROM amperage_list"));
        // 3204 mAh over the 88 inner percents is 3640 mAh; the charge ran from near empty to full,
        // so the single-session estimate is replaced and the cumulative one moves towards it.
        assertEquals(3640, Preferences.SINGULAR_CAPACITY);
        assertEquals(3640, Host.settings().getInt("singular_capacity", 0));
        // (4000 + 320400) / 89 is about 3644.9.
        assertEquals((4000 + 3204 * 100.0) / 89, Preferences.CUMULATIVE_CAPACITY, 0.1);
        ArrayList<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) actions.add(intent.getAction());
        assertTrue(actions.contains(DBHelperCompat.ON_SINGULAR_UPDATE));
        assertTrue(actions.contains(DBHelperCompat.ON_CUMULATIVE_UPDATE));
    }

    @Test
    public void historyDialogShowsStoredSessionsAndTheirAppUsage() throws Exception {
        Host.battery(57, 0);
        Context context = Host.context();
        Preferences.InitializeComponents(context);
        DBHelperCompat writer = new DBHelperCompat(context);
        long end = System.currentTimeMillis();
        UsageList apps = new UsageList();
        apps.add("com.example.video", end - HOUR, end - HOUR / 2, -600, context);
        apps.add("com.example.chat", end - HOUR / 2, end, -200, context);
        // run() executes the task on the test thread. It stores an 80 % to 60 % discharge over the
        // last hour (false), with "-400" mAh and two apps.
        new HistoryInsertTask(writer, new int[]{80, 60}, new long[]{end - HOUR, end}, false, "-400",
                new SessionContainer(context), context, new ArrayList<>(), apps).run();
        writer.close();
        // These flags are statics that outlive a test, so they are cleared before any of the
        // dialogs is opened.
        History.isShowing = false;
        HistoryDialogSession.isShowing = false;
        UsageDialog.isShowed = false;

        Activity activity = Host.launch();
        activity.findViewById(R.id.health_menu).performClick();
        Host.idle();
        activity.findViewById(R.id.history_database).performClick();
        Dialog history = ShadowDialog.getLatestDialog();
        LinearLayout list = history.findViewById(R.id.list);
        // The list must hold a date row followed by the one session row.
        waitUntil("history rows", () -> list.getChildCount() == 2);
        // A date row, then the session with its stored mAh.
        assertEquals("-400", ((TextView) list.getChildAt(1).findViewById(R.id.all_mah_session)).getText().toString());

        list.getChildAt(1).performClick();
        Dialog session = ShadowDialog.getLatestDialog();
        assertNotSame(history, session);
        // The session dialog fills its details later, so the test waits until the usage button has
        // a listener.
        waitUntil("session details", () -> session.findViewById(R.id.button_disscharge_using).hasOnClickListeners());
        session.findViewById(R.id.button_disscharge_using).performClick();
        Dialog usage = ShadowDialog.getLatestDialog();
        RecyclerView apps2 = usage.findViewById(R.id.recycler_view);
        waitUntil("app rows", () -> apps2.getAdapter() != null);
        // RecyclerView creates child views only when laid out, so it is measured and laid out at a
        // fixed 1000 x 2000 before getChildAt is used.
        apps2.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        apps2.layout(0, 0, 1000, 2000);
        assertEquals(2, apps2.getAdapter().getItemCount());
        // The apps are listed in the order they were added, video first.
        assertEquals("com.example.video", ((TextView) apps2.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("com.example.chat", ((TextView) apps2.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void unplugAndPlugTrimTablesToWhatThePagesCanShow() throws Exception {
        Host.battery(57, AC);
        BackTimer bt = startService();
        SQLiteDatabase db = bt.database.database;
        waitUntil("first percent and temperature rows", () -> count(db, "percent") == 1 && count(db, "temperature") == 1);
        Context context = Host.context();
        long now = System.currentTimeMillis();
        // 201 archived discharges, each with one app and one current sample.
        for (int i = 0; i < 201; i++) {
            UsageList apps = new UsageList();
            apps.add("com.example.app", now - HOUR, now, -300, context);
            ArrayList<AmperageUnit> samples = new ArrayList<>();
            // Session i runs from 202 - i to 201 - i hours back, so i = 0 is the oldest and gets
            // history id 1.
            samples.add(new AmperageUnit(now - (201 - i) * HOUR, 390, -300));
            new HistoryInsertTask(bt.database, new int[]{80, 60}, new long[]{now - (202 - i) * HOUR, now - (201 - i) * HOUR},
                    false, "-800", new SessionContainer(context), context, samples, apps).run();
        }
        // The percent chart reaches 48 h back, the temperature chart 36 h.
        new PercentInsertTask(bt.database, 70, now - 49 * HOUR).run();
        new PercentInsertTask(bt.database, 69, now - 47 * HOUR).run();
        new TemperatureInsertTask(bt.database, 25.0, now - 37 * HOUR).run();
        new TemperatureInsertTask(bt.database, 26.0, now - 35 * HOUR).run();

        // Unplugging trims percent and temperature to the charts' reach, and the current lists of
        // sessions the history no longer lists (older than its newest 200).
        unplug(57);
        waitUntil("unplug trims", () -> count(db, "amperage_list") == 200
                && count(db, "percent WHERE percent = 70") == 0 && count(db, "temperature WHERE temperature = 25.0") == 0);
        // The oldest session, id 1, is beyond the newest 200 and loses its current sample, leaving
        // 200.
        assertEquals(0, count(db, "amperage_list WHERE history_id = 1"));
        // The row 47 h back stays, and so does the one written at service start, giving 2; the
        // temperature table keeps its 35 h row the same way.
        assertEquals(2, count(db, "percent"));
        assertEquals(2, count(db, "temperature"));
        // Unplugging leaves the app lists alone; all 201 remain until the plug.
        assertEquals(201, count(db, "usage_list"));

        // Plugging in trims the app lists the same way; the sessions themselves stay.
        plug(57);
        waitUntil("usage list trimmed", () -> count(db, "usage_list") == 200);
        assertEquals(0, count(db, "usage_list WHERE history_id = 1"));
        // Trimming drops list rows only; all 201 history rows stay.
        assertEquals(201, count(db, "history"));
    }

    @Test
    public void serviceNormalisesAndStabilisesTheRemainingTimeTables() throws Exception {
        Host.battery(57, 0);
        Context context = Host.context();
        Preferences.InitializeComponents(context);
        DBHelperCompat writer = new DBHelperCompat(context);
        ObjectToTable charge = new ObjectToTable();
        charge.setAll(90, 2000);
        charge.setDay(80, 2000);
        charge.setNight(100, 2000);
        // Nine writes to row 49 leave its count at 9, above the cap checked below.
        for (int i = 0; i < 9; i++) new TableWriteTask(writer, "charge", charge, 49).run();
        ObjectToTable discharge = new ObjectToTable();
        discharge.setAll(300, -400);
        discharge.setDay(200, -400);
        discharge.setNight(900, -400);
        new TableWriteTask(writer, "discharge", discharge, 51).run();
        // The writer is closed so the service opens its own connection on the same file.
        writer.close();

        // The start ends a charge: unmeasured charge rows take the measured means, and the due
        // stabilisation caps every count at 6.
        BackTimer bt = startService();
        SQLiteDatabase db = bt.database.database;
        // Row 10 was never measured; it is expected to take the means of the measured charge rows:
        // 90, 80 and 100 s.
        waitUntil("charge normalised and stabilised", () -> number(db, "SELECT time FROM charge WHERE _id = 10") == 90
                && number(db, "SELECT count FROM charge WHERE _id = 49") == 6);
        assertEquals(80, number(db, "SELECT timeDay FROM charge WHERE _id = 10"));
        assertEquals(100, number(db, "SELECT timeNight FROM charge WHERE _id = 10"));
        // Normalised rows keep count 0, so they still read as unmeasured.
        assertEquals(0, number(db, "SELECT count FROM charge WHERE _id = 10"));
        // The discharge table keeps its default of 600 s until a discharge ends.
        assertEquals(600, number(db, "SELECT time FROM discharge WHERE _id = 10"));

        // Plugging in ends the discharge: its unmeasured rows follow.
        plug(57);
        waitUntil("discharge normalised", () -> number(db, "SELECT time FROM discharge WHERE _id = 10") == 300);
        assertEquals(200, number(db, "SELECT timeDay FROM discharge WHERE _id = 10"));
        assertEquals(900, number(db, "SELECT timeNight FROM discharge WHERE _id = 10"));
    }

    @Test
    public void databaseFunctionsAskedOfTheService() throws Exception {
        Host.battery(57, 0);
        current(-500);
        BackTimer bt = startService();
        SQLiteDatabase db = bt.database.database;
        ObjectToTable discharge = new ObjectToTable();
        discharge.setAll(300, -400);
        // Nine writes give row 51 a count of 9 before stabilising.
        for (int i = 0; i < 9; i++) new TableWriteTask(bt.database, "discharge", discharge, 51).run();

        // send idles the looper, and the result is checked right after it.
        send("stabilizeDatabases");
        assertEquals(6, number(db, "SELECT count FROM discharge WHERE _id = 51"));

        // Halving and doubling the stored currents keeps the capacities on the same scale.
        send("divideCurrent");
        assertEquals(-200, number(db, "SELECT mah FROM discharge WHERE _id = 51"));
        // The cumulative capacity follows the halved currents, from 4000 down to 2000.
        assertEquals(2000, Preferences.CUMULATIVE_CAPACITY, 0.1);
        assertEquals(2000, Preferences.SINGULAR_CAPACITY);
        send("multiplyCurrent");
        assertEquals(-400, number(db, "SELECT mah FROM discharge WHERE _id = 51"));
        assertEquals(4000, Preferences.CUMULATIVE_CAPACITY, 0.1);

        // The overheating notice (id 3) is taken down.
        NotificationManager manager = Host.context().getSystemService(NotificationManager.class);
        // A notification with id 3 is posted on the Notification_temperature channel so its
        // removal can be checked.
        manager.notify(3, new Notification.Builder(Host.context(), "Notification_temperature")
                .setSmallIcon(R.drawable.temp).build());
        send("cancelTemperatureNotify");
        assertNull(shadowOf(manager).getNotification(3));

        // Resetting the discharge session starts it again at the current percent, without usage.
        ticks(bt, 4);
        step(56, 0);
        step(55, 0);
        // 2 rows at start plus 2 per step x 2 steps = 6.
        assertEquals(6, count(db, "discharge_session"));
        Host.context().sendBroadcast(new Intent(BackTimer.ON_ACTION).putExtra("action", "resetSession").putExtra("isCharge", false));
        Host.idle();
        assertEquals(2, count(db, "discharge_session"));
        // The restarted session begins at the current 55 %.
        assertEquals(55, number(db, "SELECT min(percent) FROM discharge_session"));
        assertEquals(0, count(db, "usage"));
        assertFalse(bt.isCharging);

        // Clearing empties everything, forgets the capacity estimates and restarts the service.
        Preferences.setSingularCapacity(3000);
        new HistoryInsertTask(bt.database, new int[]{80, 60}, new long[]{1, 2}, false, "-1",
                new SessionContainer(Host.context()), Host.context(), new ArrayList<>(), new UsageList()).run();
        Application app = (Application) Host.context();
        // Recorded starts are cleared so getNextStartedService afterwards can only return the
        // restart made by clearDB.
        shadowOf(app).clearStartedServices();
        send("clearDB");
        assertEquals(0, count(db, "history"));
        assertEquals(0, number(db, "SELECT count FROM discharge WHERE _id = 51"));
        // The charge table still holds its 100 rows after clearing.
        assertEquals(100, count(db, "charge"));
        assertEquals(4000, Preferences.SINGULAR_CAPACITY);
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void backupExportedFromSettingsImportsBack() throws Exception {
        // The flag is stored before launch so the settings page is built with it.
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        Host.battery(57, 0);
        MainActivity activity = (MainActivity) Host.launch();
        BackTimer bt = startService();
        SQLiteDatabase db = bt.database.database;
        new HistoryInsertTask(bt.database, new int[]{20, 90}, new long[]{1000, 2000}, true, "3000",
                new SessionContainer(activity), activity, new ArrayList<>(), new UsageList()).run();
        // The capacity and its date are set so the import can be seen restoring them.
        Preferences.setSingularCapacity(3500);
        Preferences.setSingularLastDate("01.02.2024");
        activity.findViewById(R.id.settings_menu).performClick();
        Host.idle();
        ShadowActivity shadow = shadowOf(activity);
        // A file in the cache directory serves as the location the user picks.
        File backup = new File(activity.getCacheDir(), "backup");

        // Export: the user picks where the file goes.
        activity.findViewById(R.id.export_database).performClick();
        Host.idle();
        // Export first asks for a document to be created; receiveResult delivers the file URI as
        // if the user had chosen it.
        Intent create = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        Host.idle();
        // The export ends with the success toast, which is polled for before the file is checked.
        waitUntil("export finished", () -> activity.getString(R.string.succesfully).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backup.length() > 0);
        // After the export the database has no battery_health table.
        assertFalse(bt.database.tableExists("battery_health"));

        // Everything changes after the export.
        send("clearDB");
        assertEquals(0, count(db, "history"));
        assertEquals(4000, Preferences.SINGULAR_CAPACITY);

        // Import: the user picks the file.
        activity.findViewById(R.id.import_database).performClick();
        Host.idle();
        Intent open = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        Host.idle();
        assertEquals(activity.getString(R.string.import_database_text), ShadowToast.getTextOfLatestToast());
        // The connection is read from the field again after the import instead of reusing db.
        SQLiteDatabase imported = bt.database.database;
        assertEquals(1, count(imported, "history"));
        assertEquals("3000", text(imported, "SELECT mah FROM history"));
        assertEquals(3500, Preferences.SINGULAR_CAPACITY);
        assertEquals("01.02.2024", Preferences.SINGULAR_LAST_DATE);
        assertFalse(bt.database.tableExists("battery_health"));
    }

    @Test
    public void importRefusesFilesThatAreNotItsBackups() throws Exception {
        Host.battery(57, 0);
        BackTimer bt = startService();
        new HistoryInsertTask(bt.database, new int[]{20, 90}, new long[]{1000, 2000}, true, "3000",
                new SessionContainer(Host.context()), Host.context(), new ArrayList<>(), new UsageList()).run();
        Context context = Host.context();
        File file = new File(context.getCacheDir(), "picked");

        // Not encrypted by the app.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("a photo, say".getBytes(StandardCharsets.UTF_8));
        }
        importFile(file);
        // Each refused file shows its own toast and leaves the single history row in place.
        assertEquals(context.getString(R.string.decryption_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(bt.database.database, "history"));

        // Encrypted, but no database inside.
        Coder.encrypt(new ByteArrayInputStream(new byte[4096]), new FileOutputStream(file));
        importFile(file);
        assertEquals(context.getString(R.string.not_database), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(bt.database.database, "history"));

        // A database of the current version without the app's tables: refused, the data put back.
        File other = new File(context.getCacheDir(), "other.db");
        // A plain SQLite file with an unrelated table, set to version 7, the version the upgrade
        // test expects.
        SQLiteDatabase foreign = SQLiteDatabase.openOrCreateDatabase(other, null);
        foreign.execSQL("CREATE TABLE notes (_id integer primary key, body text)");
        foreign.setVersion(7);
        foreign.close();
        Coder.encrypt(new FileInputStream(other), new FileOutputStream(file));
        importFile(file);
        assertEquals(context.getString(R.string.selected_database_not_required), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(bt.database.database, "history"));
        // None of the refused file's tables are brought in.
        assertFalse(bt.database.tableExists("notes"));
    }

    /**
     * Starts the background service the way Service.Start asks for it. Its cycles are paused: the
     * tests take the readings themselves with ticks.
     */
    private BackTimer startService() {
        Context context = Host.context();
        // Service.Start only asks for the start; the shadow records the intent, and the controller
        // builds the service from it and runs create and startCommand.
        Service.Start(context);
        Intent started = shadowOf((Application) context).getNextStartedService();
        controller = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        Host.idle();
        ForegroundService service = controller.get();
        // Both cycles are stopped so only ticks produce readings, keeping counts exact.
        service.monitorCycle.Stop();
        service.backTimer.cycleThread.Stop();
        return service.backTimer;
    }

    /** Readings of the service's monitor cycle, one per pass. */
    private static void ticks(BackTimer bt, int count) {
        // Each CycleMethod call is one pass of the monitor cycle.
        for (int i = 0; i < count; i++) bt.cycleThread.CycleMethod();
    }

    /** The battery's current in mA; the device reports it in µA, negative while charging. */
    private static void current(int milliamps) {
        BatteryManager manager = Host.context().getSystemService(BatteryManager.class);
        // The sign is flipped and the value scaled to µA: current(-500) stores 500000 and
        // current(1000) stores -1000000.
        shadowOf(manager).setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -milliamps * 1000L);
    }

    /** A percent change a little later. */
    private static void step(int level, int plugged) throws InterruptedException {
        // The 20 ms pause gives each percent change a later timestamp than the previous one.
        Thread.sleep(20);
        Host.battery(level, plugged);
    }

    private static void plug(int level) {
        Host.battery(level, AC);
        // The battery state is set before the system broadcast so its receivers read the new plug
        // state.
        Host.context().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        Host.idle();
    }

    private static void unplug(int level) {
        Host.battery(level, 0);
        Host.context().sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        Host.idle();
    }

    /** A database function as the app's screens ask the service for it. */
    private static void send(String action) {
        Host.context().sendBroadcast(new Intent(BackTimer.ON_ACTION).putExtra("action", action));
        Host.idle();
    }

    /** An import as MainActivity asks for it once the user picked the file. */
    private static void importFile(File file) {
        // The picked file is passed as a URI string in the uri extra.
        Host.context().sendBroadcast(new Intent(BackTimer.ON_ACTION).putExtra("action", "importDB")
                .putExtra("uri", Uri.fromFile(file).toString()));
        Host.idle();
    }

    @Test
    public void upgradeOfAnOlderDatabaseRunsEveryStepWhenATableIsAlreadyThere() {
        // A version 3 database that already holds the amperage table the step to 4 creates.
        Context context = Host.context();
        // Any existing file is deleted so the version 3 database is built from scratch.
        context.deleteDatabase("Databases");
        SQLiteDatabase old = context.openOrCreateDatabase("Databases", Context.MODE_PRIVATE, null);
        old.execSQL("create table history (_id integer primary key, year integer)");
        // The amperage table already exists, although the step to version 4 creates it.
        old.execSQL("create table amperage_charge (_id integer primary key, amperage float, voltage integer, time integer)");
        old.setVersion(3);
        old.close();

        DBHelperCompat database = new DBHelperCompat(context);
        // The upgrade must still reach version 7 and create the later tables.
        assertEquals(7, database.database.getVersion());
        assertTrue(database.tableExists("history_info"));
        assertTrue(database.tableExists("usage_list"));
        database.close();
    }

    private static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms with the looper idled each time, about 3 s; the final assert
        // names what was awaited.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Host.idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static int count(SQLiteDatabase db, String tableAndCondition) {
        // The argument is appended as written, so it may be a table name followed by a WHERE
        // clause.
        return (int) number(db, "SELECT count(*) FROM " + tableAndCondition);
    }

    private static long number(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // With no row, Long.MIN_VALUE is returned so any expected count or value fails
            // visibly.
            return cursor.moveToFirst() ? cursor.getLong(0) : Long.MIN_VALUE;
        }
    }

    private static double real(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // NaN when no row is returned, so no numeric expectation can match.
            return cursor.moveToFirst() ? cursor.getDouble(0) : Double.NaN;
        }
    }

    private static String text(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            // null when no row is returned, so a text comparison fails.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
