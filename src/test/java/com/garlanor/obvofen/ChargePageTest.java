/*
 * Robolectric tests that launch MainActivity on its Charge page and check what it shows for a
 * phone charging at 55 %. Each test first seeds several things: the shared preferences, the
 * BackTimer and dialog statics, the shadowed battery state and, where needed, rows in the charge,
 * session and current tables written through DBHelperCompat. It then launches the activity with
 * Host and reads views back. Later changes arrive as battery broadcasts, seek bar moves or clicks,
 * each followed by Host.idle so the main looper runs them. Values the page refreshes on its own
 * timer are polled with waitFor.
 */
package com.garlanor.obvofen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.garlanor.obvofen.db.DBHelperCompat;
import com.garlanor.obvofen.helpers.Average;
import com.garlanor.obvofen.helpers.ObjectToTable;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.settings.BatteryAlarm;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garlanor.obvofen.Host.text;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Charge page as MainActivity shows it while the phone charges (55 %, 3.9 V, 30 °C, on a
 * 3000 mAh battery whose current is read with its own sign).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargePageTest {

    /**
     * Both spans are in milliseconds, the unit of Time.getCurrentTime, so stored rows can be
     * placed at now minus a number of minutes or hours.
     */
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * Runs before every test. The static fields of BackTimer and the dialog flags live for the
     * whole JVM, so each is set here or a value left by an earlier test would reach the next
     * launch.
     */
    @Before
    public void charging() {
        // commit writes synchronously, so the values are in place before Host.launch reads them.
        // The 3000 mAh capacity is the divisor behind every percent-per-hour figure checked below.
        Host.settings().edit().putBoolean("isShowedStartPage", true)
                .putInt("batteryCapacity", 3000).putInt("polarity", 1).commit();
        // What a running service would have left in its statics.
        BackTimer.mainAverage = null;
        BackTimer.isFullCharge = false;
        // With the session starting now, running durations start near zero unless storeSession
        // moves this back an hour.
        BackTimer.timeStartSession = Time.getCurrentTime();
        BatteryAlarm.isShowing = false;
        NotificationDialog.isShowing = false;
        // 55 % on AC power is the charging state each test starts from unless it plugs, unplugs or
        // changes the percent itself.
        Host.battery(55, BatteryManager.BATTERY_PLUGGED_AC);
    }

    @Test
    public void ringAndLiveValuesShowTheBatteryNow() throws Exception {
        // The current is set before launch so the first draw already has a reading. mainAverage
        // holds one sample of the same 1500 mA, so the session average equals the instant rate.
        current(1500);
        BackTimer.mainAverage = new Average();
        BackTimer.mainAverage.AddOne(1500);

        Activity activity = Host.launch();

        assertEquals("55%", text(activity, R.id.text_percent));
        assertEquals(55, ((CircularProgressIndicator) activity.findViewById(R.id.charge_prog_bar_percent)).getProgress());
        assertEquals("3.9V", text(activity, R.id.val_voltage));
        assertEquals("1500", text(activity, R.id.val_currrent_charging));
        // 3.9 V x 1.5 A
        assertEquals("5.8", text(activity, R.id.val_power_charging));
        assertEquals("30.0°C", text(activity, R.id.val_temp2));
        assertEquals(3900, bar(activity, R.id.progressBar_voltage));
        assertEquals(1500, bar(activity, R.id.progressBar_current));
        // The power bar works in tenths of a watt: 3.9 V x 1.5 A = 5.85 W, shown as 5.8 and barred
        // as 58.
        assertEquals(58, bar(activity, R.id.progressBar_power));
        assertEquals(30, bar(activity, R.id.progressBar_temp));
        // 1500 mA into 3000 mAh: 50 %/h, now and on the session's average.
        assertEquals("50.0", text(activity, R.id.var_speedcharge_percent_now));
        assertEquals("50.0", text(activity, R.id.val_average_speed));
        // The average-speed bar is in tenths of a percent per hour: 50.0 %/h gives 500.
        assertEquals(500, bar(activity, R.id.progressBar_averagespeed));
    }

    @Test
    public void liveValuesFollowTheBatteryEverySecond() throws Exception {
        current(1500);
        Activity activity = Host.launch();
        assertEquals("1500", text(activity, R.id.val_currrent_charging));

        // A discharging reading (negative) swaps the bars for their minus twins.
        current(-400);
        // No broadcast is sent here; waitFor polls until the page's own periodic refresh reads the
        // new current.
        waitFor(() -> text(activity, R.id.val_currrent_charging).equals("-400"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar_current_minus).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar_current).getVisibility());
        // The minus bar carries the magnitude of the reading, 400 for -400 mA.
        assertEquals(400, bar(activity, R.id.progressBar_current_minus));
    }

    @Test
    public void timeToTargetAddsUpTheMeasuredSecondsOfEachPercent() throws Exception {
        // Unmeasured percents keep the charge table's default of 60 s; one percent on the way was
        // measured at 600 s without an ammeter (0 mAh, so no current scales the times).
        DBHelperCompat db = new DBHelperCompat(Host.context());
        // Percent 62 lies between 55 and 80, so its measured time counts toward both targets.
        ObjectToTable step = new ObjectToTable();
        step.setAll(600, 0);
        step.setDay(100, 0);
        db.WriteIntoTable("charge", step, 62);
        // The test polls for the measured row before launching so the page cannot read the table
        // before the write has landed.
        waitFor(() -> count(db, "SELECT _id FROM charge WHERE count = 1") == 1);

        Activity activity = Host.launch();

        // From 55 % to the default target 80 % and to 100 %.
        assertEquals(Time.getStringOfTime(24 * 60 + 600), text(activity, R.id.val_remain_to_var));
        // 55 % to 100 % is 45 percents: 44 x 60 s + 600 s.
        assertEquals(Time.getStringOfTime(44 * 60 + 600), text(activity, R.id.val_remain_to_100));
        assertEquals("Time to charge to 80%", text(activity, R.id.text_remain_var));
    }

    @Test
    public void targetSeekBarStoresThePercentAndShowsItsTimeAndWear() throws Exception {
        Activity activity = Host.launch();
        // The text reflects the default target of 80 %.
        assertEquals("Charging to 80% wears the battery by 0.28 of a full charge cycle.", text(activity, R.id.var_damage_up4));

        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // Robolectric exposes the registered listener, so the test replays a user drag: touch
        // start, new progress, touch stop.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(90);
        listener.onStopTrackingTouch(seekBar);
        // idle runs whatever the listener posted before the stored setting and texts are read.
        Host.idle();

        assertEquals(90, Host.settings().getInt("selected_percent", 0));
        assertEquals("Time to charge to 90%", text(activity, R.id.text_remain_var));
        assertEquals("Charging to 90% wears the battery by 0.49 of a full charge cycle.", text(activity, R.id.var_damage_up4));
        // The white segment covers the percents above the target: 100 - 90 = 10.
        assertEquals(10, bar(activity, R.id.damage_bar_seekwhite));
        assertEquals(55, bar(activity, R.id.damage_bar_percent));
        // The page's next tick shows the time to the new target: 35 percents of 60 s.
        waitFor(() -> text(activity, R.id.val_remain_to_var).equals(Time.getStringOfTime(35 * 60)));
    }

    @Test
    public void averagesAreKeptApartForScreenOnScreenOffAndAll() throws Exception {
        // Charging measured per percent: 90 s at 2000 mA overall, 120 s at 1500 mA with the screen
        // on (same percent), 60 s at 3000 mA with the screen off (another percent).
        DBHelperCompat db = new DBHelperCompat(Host.context());
        // One screen-on measurement goes to row 30: 90 s at 2000 mA for all, 120 s at 1500 mA for
        // the day columns.
        ObjectToTable on = new ObjectToTable();
        on.setAll(90, 2000);
        on.setDay(120, 1500);
        db.WriteIntoTable("charge", on, 30);
        ObjectToTable off = new ObjectToTable();
        // Only the night columns are filled for row 40, so it adds to the screen-off mean alone.
        off.setNight(60, 3000);
        db.WriteIntoTable("charge", off, 40);
        // Two rows must be measured, one per column kind, before the page may launch.
        waitFor(() -> count(db, "SELECT _id FROM charge WHERE count = 1 OR countNight = 1") == 2);

        Activity activity = Host.launch();

        // Each column shows the mean current of its measured rows.
        assertEquals("1500", text(activity, R.id.text_speed_charge_day));
        assertEquals("3000", text(activity, R.id.text_speed_charge_night));
        assertEquals("2000", text(activity, R.id.text_speed_charge_all));
        // 3600 / seconds per percent
        assertEquals("30.0", text(activity, R.id.text_percent_charge_day));
        assertEquals("60.0", text(activity, R.id.text_percent_charge_night));
        assertEquals("40.0", text(activity, R.id.text_percent_charge_all));
        // Next to them, how long the charge now (55 %) lasts by the discharge table's defaults
        // (screen on 180 s, off 800 s, all 600 s per percent); the screen-off sum is under
        // 1.5 x the whole one, so it is estimated as 1.83223 x that.
        assertEquals(Time.getStringOfTime(55 * 180), text(activity, R.id.text_time_day));
        // The screen-off sum of 55 x 800 = 44000 s is under 1.5 x 55 x 600 = 49500 s, so the page
        // uses 1.83223 x 33000 s instead.
        assertEquals(Time.getStringOfTime((long) (1.83223 * 55 * 600)), text(activity, R.id.text_time_night));
        assertEquals(Time.getStringOfTime(55 * 600), text(activity, R.id.text_time_daynight));
    }

    @Test
    public void sessionBlockShowsTheChargeSoFar() throws Exception {
        // storeSession returns the start an hour back, which the since text must show.
        long start = storeSession();

        Activity activity = Host.launch();

        assertEquals("(40 ➞ 55)", text(activity, R.id.charge_session_percent));
        assertEquals("15", text(activity, R.id.text_percent_charge_session_last));
        assertEquals("1500", text(activity, R.id.text_speed_charge_day_session));
        // The start is formatted with Time.getStringOfTimeDay, the same call used to build the
        // expected text.
        assertEquals("since " + Time.getStringOfTimeDay(activity, start), text(activity, R.id.time_charge_session_start));
        // While charging the duration runs on from the service's session start.
        waitFor(() -> text(activity, R.id.text_fulltime_charge_session).equals(Time.getStringOfTime(3600)));
        // One hour of screen-on charging: 15 %/h at 1500 mA; nothing with the screen off.
        assertEquals("15.0", text(activity, R.id.text_percent_charge_day_session));
        // The stored session has no screen-off rows, so the night rate and current read zero.
        assertEquals("0.0", text(activity, R.id.text_percent_charge_night_session));
        assertEquals("15.0", text(activity, R.id.text_percent_charge_all_session));
        assertEquals("1500", text(activity, R.id.text_speed_charge_day_session2));
        assertEquals("0", text(activity, R.id.text_speed_charge_night_session));
        assertEquals("1500", text(activity, R.id.text_speed_charge_all_session));
    }

    @Test
    public void resetSessionAsksTheServiceAndClearsThePage() throws Exception {
        // With hand_reset set before launch, the test expects the reset button to be shown.
        Host.settings().edit().putBoolean("hand_reset", true).commit();
        storeSession();
        // Ten minutes of readings give the chart data before the reset, so emptying it can be
        // seen.
        storeCurrents(10);
        Activity activity = Host.launch();
        View reset = activity.findViewById(R.id.reset_session_charge_button);
        assertTrue(reset.isShown());

        reset.performClick();
        Host.idle();

        // The reset is asked of the service by broadcast, carrying an action name and an isCharge
        // flag; lastBroadcast finds the newest one.
        Intent sent = lastBroadcast("com.garlanor.obvofen.ondatabasefunction");
        assertEquals("resetSession", sent.getStringExtra("action"));
        assertTrue(sent.getBooleanExtra("isCharge", false));
        // The page zeroes its session block at once; the test checks it without waiting for the
        // service.
        assertEquals("(0 ➞ 0)", text(activity, R.id.charge_session_percent));
        assertEquals("0", text(activity, R.id.text_percent_charge_session_last));
        assertEquals("0", text(activity, R.id.text_speed_charge_day_session));
        assertEquals("0.0", text(activity, R.id.text_percent_charge_all_session));
        assertEquals("0", text(activity, R.id.text_speed_charge_all_session));
        // Data set 0 is the plotted line; after the reset it has no entries.
        assertEquals(0, chart(activity).getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void chartShowsCurrentOrPowerOverTheChosenSpan() throws Exception {
        // A reading every minute for the last 40 minutes: 1000 mA at 4 V.
        storeCurrents(40);
        Activity activity = Host.launch();
        LineChart chart = chart(activity);

        // Saved span: the whole session, newest reading on the left.
        assertEquals(41, entries(chart));
        // Entry index 0 is the newest reading, at 1000 mA.
        assertEquals(1000f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);

        // btn1 chooses the 8-minute span, saved under AMPERAGE_TIME so a later launch can keep it.
        activity.findViewById(R.id.btn1).performClick();
        Host.idle();
        // 8 minutes (the reading that crosses the edge included) and their fixed labels.
        assertEquals(10, entries(chart));
        assertEquals(4.8f, chart.getXAxis().getAxisMaximum(), 0);
        assertEquals("1min", text(activity, R.id.day_1_percent));
        assertEquals(8, Host.settings().getInt("AMPERAGE_TIME", 0));

        activity.findViewById(R.id.btn2).performClick();
        Host.idle();
        // btn2's longer span keeps 38 readings, counted the same way as for btn1: those inside the
        // span plus the one crossing its edge.
        assertEquals(38, entries(chart));
        assertEquals(21.6f, chart.getXAxis().getAxisMaximum(), 0);

        // btn_selector2 switches the chart from current to power and saves the choice as
        // IS_POWER_CHART.
        activity.findViewById(R.id.btn_selector2).performClick();
        Host.idle();
        // Power: 1000 mA x 4 V = 4 W, and the scale labels follow.
        assertEquals(4f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertTrue(Host.settings().getBoolean("IS_POWER_CHART", false));
        assertEquals("4", text(activity, R.id.t5));

        activity.findViewById(R.id.btn3).performClick();
        Host.idle();
        // btn3 goes back to the whole session: all 41 readings.
        assertEquals(41, entries(chart));
    }

    @Test
    public void newReadingFromTheServiceRedrawsTheChart() throws Exception {
        // Readings at minutes 5 down to 0 make 6 entries.
        storeCurrents(5);
        Activity activity = Host.launch();
        assertEquals(6, entries(chart(activity)));

        DBHelperCompat db = new DBHelperCompat(Host.context());
        // The insert at 1200 mA is made after launch; the test expects the chart to redraw from it
        // without a relaunch once idle runs.
        db.InsertIntoAmperageTable(Host.context(), 1200, 4, Time.getCurrentTime());
        db.close();
        Host.idle();

        assertEquals(7, entries(chart(activity)));
        // The newest reading sits at index 0, so the 1200 mA value appears there.
        assertEquals(1200f, chart(activity).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
    }

    @Test
    public void blocksExplainThemselvesAndTheAlarmButtonOpensTheChargeAlarm() throws Exception {
        Activity activity = Host.launch();
        // Each pair is a clickable block and the string resource its info dialog must show.
        int[][] explained = {
                {R.id.day_block, R.string.day_info}, {R.id.night_block, R.string.night_info},
                {R.id.all_block, R.string.all_info}, {R.id.charge_session_info, R.string.current_session_info},
                {R.id.charge_avg_info, R.string.avg_charge_info}, {R.id.battery_wear_info, R.string.battery_wear_info}};
        for (int[] pair : explained) {
            activity.findViewById(pair[0]).performClick();
            Host.idle();
            // getLatestDialog returns the most recently shown dialog; dismissing each one before
            // the next click keeps that unambiguous.
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(pair[1]), ((TextView) shown.findViewById(R.id.main_text)).getText().toString());
            shown.dismiss();
        }

        activity.findViewById(R.id.battery_alarm_btn).performClick();
        Host.idle();
        Dialog alarm = ShadowDialog.getLatestDialog();
        assertTrue(alarm.isShowing());
        // The alarm dialog is recognised by its charge-alarm switch.
        assertNotNull(alarm.findViewById(R.id.switch_charge_alarm));
    }

    @Test
    public void percentRingIsSizedOnceAndKeptOnTheNextStart() throws Exception {
        Activity activity = Host.launch();
        // The first launch measures the ring area and stores its height under chargeUpHeight.
        int stored = Host.settings().getInt("chargeUpHeight", 0);
        assertTrue(stored > 0);
        assertEquals(stored, activity.findViewById(R.id.percent_layout).getLayoutParams().height);

        // The second launch reads the stored height back: both the layout params and the laid-out
        // height must equal it.
        Activity next = Host.launch();
        assertEquals(stored, next.findViewById(R.id.percent_layout).getLayoutParams().height);
        assertEquals(stored, next.findViewById(R.id.percent_layout).getHeight());
    }

    @Test
    public void withoutAmmeterCurrentAndPowerAreNotIdentifiedAndTheChartIsHidden() throws Exception {
        // The flag is set before launch so the page builds without the ammeter views.
        Host.settings().edit().putBoolean("isAmmeterExist", false).commit();

        Activity activity = Host.launch();

        assertTrue(activity.findViewById(R.id.c_text_ni_ampere).isShown());
        assertTrue(activity.findViewById(R.id.c_text_ni_power).isShown());
        assertFalse(activity.findViewById(R.id.val_currrent_charging).isShown());
        assertFalse(activity.findViewById(R.id.val_power_charging).isShown());
        assertFalse(activity.findViewById(R.id.amperage_table).isShown());
        // Voltage does not need the ammeter and is still shown.
        assertEquals("3.9V", text(activity, R.id.val_voltage));
    }

    @Test
    public void unplugShowsProjectedTimesAndPlugShowsChargingAgain() throws Exception {
        // A current and a stored session are set so the rates are non-zero before the unplug,
        // making their drop to 0 visible.
        current(1500);
        storeSession();
        Activity activity = Host.launch();

        // The battery state is changed first and the page's ON_DISCONNECT broadcast follows, so
        // the receiver reads the unplugged state.
        Host.battery(55, 0);
        Host.context().sendBroadcast(new Intent(BackTimer.ON_DISCONNECT));
        Host.idle();

        assertEquals("Projected time to charge to 80%", text(activity, R.id.text_remain_var));
        assertTrue(activity.findViewById(R.id.text_remain_to_100).isShown());
        assertFalse(activity.findViewById(R.id.text_remain_to_100_charge).isShown());
        // After the unplug the rates read "0", without a decimal place.
        assertEquals("0", text(activity, R.id.val_average_speed));
        assertEquals("0", text(activity, R.id.var_speedcharge_percent_now));
        // Only the grey average-speed bar stands for the charge that stopped.
        assertTrue(activity.findViewById(R.id.progressBar_averagespeed_grey).isShown());
        assertFalse(activity.findViewById(R.id.progressBar_averagespeed).isShown());
        // The session's full length is shown once charging stopped.
        assertEquals(Time.getStringOfTime(3600), text(activity, R.id.text_fulltime_charge_session));

        // Plugging back in at 56 % with ON_CONNECT restores the charging texts and swaps the two
        // remain-to-100 views again.
        Host.battery(56, BatteryManager.BATTERY_PLUGGED_AC);
        Host.context().sendBroadcast(new Intent(BackTimer.ON_CONNECT));
        Host.idle();

        assertEquals("Time to charge to 80%", text(activity, R.id.text_remain_var));
        assertTrue(activity.findViewById(R.id.text_remain_to_100_charge).isShown());
        assertFalse(activity.findViewById(R.id.text_remain_to_100).isShown());
    }

    @Test
    public void percentChangeUpdatesRingAndWear() throws Exception {
        Activity activity = Host.launch();

        Host.battery(70, BatteryManager.BATTERY_PLUGGED_AC);
        // The page rereads the battery on ON_PERCENT_CHANGED; the new level has to be set before
        // it is sent.
        Host.context().sendBroadcast(new Intent(BackTimer.ON_PERCENT_CHANGED));
        Host.idle();

        assertEquals("70%", text(activity, R.id.text_percent));
        assertEquals(70, bar(activity, R.id.damage_bar_percent));
        // At 70 % the wear up to the 80 % target drops to 0.14.
        assertEquals("Charging to 80% wears the battery by 0.14 of a full charge cycle.", text(activity, R.id.var_damage_up4));
    }

    @Test
    public void fullBatteryStillPluggedCountsAsNotCharging() throws Exception {
        // The service's full-charge flag, together with 100 % on AC, makes the page show projected
        // times and the second remain bar, as when unplugged.
        BackTimer.isFullCharge = true;
        Host.battery(100, BatteryManager.BATTERY_PLUGGED_AC);

        Activity activity = Host.launch();

        assertEquals("100%", text(activity, R.id.text_percent));
        assertEquals("Projected time to charge to 80%", text(activity, R.id.text_remain_var));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar_remain_to_100_2).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar_remain_to_100).getVisibility());
    }

    // --- data the service would have written -------------------------------------------------

    /**
     * A charging session measured by the ammeter: 40 % an hour ago, 55 % now after an hour with
     * the screen on at 1500 mA. The service's session started with the first row.
     */
    private static long storeSession() {
        // Two session rows are written: the start at 40 % with 0 mA, and now at 55 % with 1500 mA.
        DBHelperCompat db = new DBHelperCompat(Host.context());
        long now = Time.getCurrentTime();
        long start = now - HOUR;
        db.InsertIntoSessionTable("charge_session", start, 0, true, true, 40, 40);
        db.InsertIntoSessionTable("charge_session", now, 1500, true, true, 55, 55);
        db.close();
        // Moving the BackTimer session start back an hour makes the running duration read 3600 s,
        // matching the stored rows.
        BackTimer.timeStartSession = start;
        return start;
    }

    /** Current readings (1000 mA at 4 V) every minute for the last minutes, the newest now. */
    private static void storeCurrents(int minutes) {
        DBHelperCompat db = new DBHelperCompat(Host.context());
        long now = Time.getCurrentTime();
        // The loop counts down from minutes to 0 inclusive, writing minutes + 1 rows oldest first,
        // the last one at now.
        for (int minute = minutes; minute >= 0; minute--) {
            // minute * MINUTE is computed in long because MINUTE is long, so large spans cannot
            // overflow int.
            db.InsertIntoAmperageTable(Host.context(), 1000, 4, now - minute * MINUTE);
        }
        db.close();
    }

    // --- helpers -----------------------------------------------------------------------------

    /** The current the system reports, in mA (stored as µA, as devices report it). */
    private static void current(int mA) {
        android.os.BatteryManager manager = (android.os.BatteryManager) Host.context().getSystemService(Context.BATTERY_SERVICE);
        // The property is in µA: mA x 1000, computed as long.
        shadowOf(manager).setLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, mA * 1000L);
    }

    private static LineChart chart(Activity activity) {
        return activity.findViewById(R.id.chart_percent);
    }

    private static int entries(LineChart chart) {
        return chart.getData().getDataSetByIndex(0).getEntryCount();
    }

    private static int bar(Activity activity, int id) {
        return ((ProgressBar) activity.findViewById(id)).getProgress();
    }

    private static Intent lastBroadcast(String action) {
        // The shadow keeps every broadcast the application sent; walking backwards returns the
        // newest one with the action.
        List<Intent> sent = shadowOf((android.app.Application) Host.context()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) return sent.get(i);
        }
        // An AssertionError fails the test with the missing action in its message.
        throw new AssertionError("no broadcast " + action);
    }

    private static int count(DBHelperCompat db, String sql) {
        // try-with-resources closes the cursor; getCount is the number of rows the query matched.
        try (Cursor cursor = db.database.rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about 3 s. Each round idles the looper so posted work and the
        // page's timers can run.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            Host.idle();
        }
        // The condition is checked once more so a timeout fails with "timed out" rather than
        // passing silently.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
