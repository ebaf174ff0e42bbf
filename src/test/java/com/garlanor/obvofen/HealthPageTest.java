/*
 * Robolectric tests of the Health page of the launched app and of the history, session and usage
 * dialogs it opens. Each test seeds the preferences and the database through DBHelperCompat and
 * the insert tasks, opens the page with openHealth(), then reads views, charts and dialogs.
 * Host.launch destroys the activities of any earlier launch, so a second openHealth() in one test
 * gets a fresh page that reads the changed preferences. Work that finishes off the main thread is
 * awaited with waitFor, which polls and idles the main looper in turn.
 */
package com.garlanor.obvofen;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.garlanor.obvofen.db.DBHelperCompat;
import com.garlanor.obvofen.helpers.AmperageUnit;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.UsageList;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.DualBatteryConfig;
import com.garlanor.obvofen.settings.History;
import com.garlanor.obvofen.settings.HistoryDialogSession;
import com.garlanor.obvofen.settings.UsageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dbtasks.HistoryInsertTask;
import dbtasks.PercentInsertTask;
import dbtasks.TemperatureInsertTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.garlanor.obvofen.Host.text;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Health page as MainActivity shows it after a tap on its bottom navigation item, and the
 * session history dialogs it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthPageTest {

    /**
     * Spans in milliseconds; timestamps are built as offsets from now or from noon().
     */
    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;

    /**
     * Runs before each test; the expected figures throughout assume 4000 mAh design capacity, 3600
     * mAh measured and a 57 % unplugged battery.
     */
    @Before
    public void onboarded() {
        // A 4000 mAh battery measured at 3600 mAh: 90 % health, 10 % wear.
        Host.settings().edit().putBoolean("isShowedStartPage", true)
                .putInt("batteryCapacity", 4000).putFloat("cumulative_c", 3600).commit();
        // Static fields outlive a test in the same JVM, so a flag left set by an earlier test's
        // dialog would carry over; each of the five is reset here.
        History.isShowing = false;
        HistoryDialogSession.isShowing = false;
        UsageDialog.isShowed = false;
        BuyAccess.isShowing = false;
        DualBatteryConfig.isShowing = false;
        // The 57 % sent here is the first point the percent chart test expects.
        Host.battery(57, 0);
    }

    @Test
    public void capacityAndWearFollowTheMeasuredCapacity() throws Exception {
        // The weight the stored cumulative 3600 gets in the running average checked below.
        Host.settings().edit().putInt("maxCumulativeValue", 30).commit();
        Activity activity = openHealth();
        assertEquals("4000", text(activity, R.id.health_full_batery_capacity));
        assertEquals("3600", text(activity, R.id.health_checked_batery_capacity_cumulative));
        assertEquals("90", text(activity, R.id.health_percent_damage_cumulative));

        // A charge from 10 % to full (3000 mAh, 1500 of them at 100 %) ends while the page is shown.
        DBHelperCompat db = new DBHelperCompat(activity);
        long start = Time.getCurrentTime() - 2 * HOUR;
        // Three rows an hour apart, from 10 % to 55 % to 100 %; the two 1500 values, one hour
        // each, make the 3000 mAh the comment below divides by 91.
        db.InsertIntoSessionTable("charge_session", start, 0, true, true, 10, 10);
        db.InsertIntoSessionTable("charge_session", start + HOUR, 1500, true, true, 55, 55);
        db.InsertIntoSessionTable("charge_session", start + 2 * HOUR, 1500, true, true, 100, 100);
        // Called with the activity already showing; the looper is idled after it so the asserts
        // see whatever it posts to the page.
        db.setCapacity(activity);
        Host.idle();

        // Singular: 3000 mAh over the 91 percents 10..100 -> 3296 mAh, 83 %.
        assertEquals("3296", text(activity, R.id.health_checked_batery_capacity_singular));
        assertEquals("83", text(activity, R.id.health_percent_damage_singular));
        // Cumulative: 3600 with weight 30 and 3296.7 with weight 91 + 1500 / 36 = 132 -> 3352, 84 %.
        assertEquals("3352", text(activity, R.id.health_checked_batery_capacity_cumulative));
        assertEquals("84", text(activity, R.id.health_percent_damage_cumulative));
    }

    @Test
    public void criticalWearTurnsTheWearIconIntoTheDualBatteryOffer() throws Exception {
        Activity activity = openHealth();
        // At 90 % health the wear icon only opens the plain info dialog.
        activity.findViewById(R.id.degree_wear_info).performClick();
        Host.idle();
        assertEquals(activity.getString(R.string.degree_of_wear_info), dialogText(R.id.main_text));

        // 45 % wear measured: on a dual-cell phone only one cell is read.
        Host.settings().edit().putFloat("cumulative_c", 2200).commit();
        // Reopened so the page reads cumulative_c 2200, which is 55 % of 4000.
        activity = openHealth();
        View icon = activity.findViewById(R.id.degree_wear_info);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.switch_dual_battery));
    }

    @Test
    public void daysUntilWornAreBlurredUntilBought() throws Exception {
        // A week of charges, enough history for the forecast to show a number once bought.
        storeCharges(7);
        Activity activity = openHealth();
        View blur = activity.findViewById(R.id.blurView_dead_top);
        assertEquals(View.VISIBLE, blur.getVisibility());
        // The blurred forecast's access button opens the purchase dialog, recognised by its
        // confirm_buy0 view.
        activity.findViewById(R.id.health_access2).performClick();
        Host.idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_buy0));

        // The flag is read when the page is built, hence the reopening on the next line.
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        activity = openHealth();
        assertEquals(View.GONE, activity.findViewById(R.id.blurView_dead_top).getVisibility());
        assertTrue(days(activity) > 0);
    }

    @Test
    public void forecastThresholdStaysUnderTheHealthAndLowerMeansLater() throws Exception {
        // selectedPercentRemainingTime is the forecast threshold the seek bar edits; 80 is under
        // the 90 % health.
        Host.settings().edit().putBoolean("isAccessBought", true).putInt("selectedPercentRemainingTime", 80).commit();
        storeCharges(7);
        Activity activity = openHealth();
        // 80 % is under the 90 % health: kept.
        assertEquals("80", text(activity, R.id.percent_damage_dead));
        int at80 = days(activity);

        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        seekBar.setProgress(70);
        assertEquals("70", text(activity, R.id.percent_damage_dead));
        // A lower threshold is reached later, so the day count must rise from the 80 % value.
        assertTrue(days(activity) > at80);
        // Moving the bar stores the new threshold at once, without leaving the page.
        assertEquals(70, Host.settings().getInt("selectedPercentRemainingTime", 0));

        // At or above the health the battery is worn already: one point under it.
        seekBar.setProgress(95);
        // 95 ≥ 90 % health, so both the label and the bar are moved back to 90 − 1 = 89.
        assertEquals("89", text(activity, R.id.percent_damage_dead));
        assertEquals(89, seekBar.getProgress());
    }

    @Test
    public void forecastFromChargesTooSmallToWearIsStillANumberOfDays() throws Exception {
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        DBHelperCompat db = new DBHelperCompat(Host.context());
        // One 20 → 21 % charge at noon on each of the last seven days, meeting the seven-day
        // history rule.
        for (int day = 0; day < 7; day++) {
            // 20 to 21 % wears less than the 0.01 that a day's damage counts in.
            storeCharge(db, noon(day), 20, 21);
        }
        db.close();
        int days = days(openHealth());
        assertTrue(days > 0);
        // The count must stay finite even when a day's wear rounds to nothing.
        assertTrue(days < Integer.MAX_VALUE);
    }

    @Test
    public void forecastNeedsSevenDaysOfHistory() throws Exception {
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        storeCharges(3);
        Activity activity = openHealth();
        // Four more days are needed.
        assertEquals(4, days(activity));
    }

    @Test
    public void wearBarsShowTheLastDaysWithCharges() throws Exception {
        DBHelperCompat db = new DBHelperCompat(Host.context());
        long today = noon(0), twoDaysAgo = noon(2);
        // Two charges on the same day two days ago; their wear adds up in one bar.
        storeCharge(db, twoDaysAgo - HOUR, 20, 80);
        storeCharge(db, twoDaysAgo, 20, 80);
        storeCharge(db, today, 20, 80);
        db.close();

        Activity activity = openHealth();

        // One charge from 20 to 80 % wears 0.43 %; the scale tops at 0.9 % in steps of 0.1.
        assertEquals(43, ((ProgressBar) activity.findViewById(R.id.progbar_1)).getProgress());
        // 2 × 43 = 86; bars are in hundredths of a percent of wear.
        assertEquals(86, ((ProgressBar) activity.findViewById(R.id.progbar_2)).getProgress());
        // Yesterday had no charges, so the third bar has no day to show.
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.progbar_3)).getProgress());
        assertEquals("0.9", text(activity, R.id.t1));
        assertEquals("0.1", text(activity, R.id.t9));
        assertEquals(dayLabel(today), text(activity, R.id.day_1));
        // The second bar is two days ago, not yesterday: bars skip days without charges.
        assertEquals(dayLabel(twoDaysAgo), text(activity, R.id.day_2));
    }

    @Test
    public void percentAndTemperatureChartsOverTheChosenHours() throws Exception {
        DBHelperCompat db = new DBHelperCompat(Host.context());
        long now = Time.getCurrentTime();
        // The tasks are run on the calling thread, so the rows exist before the page opens.
        new PercentInsertTask(db, 60, now - HOUR).run();
        new PercentInsertTask(db, 58, now - HOUR / 2).run();
        new TemperatureInsertTask(db, 28, now - HOUR / 3).run();
        new TemperatureInsertTask(db, 32, now - 7 * 60_000).run();
        new TemperatureInsertTask(db, 34, now - 2 * 60_000).run();
        db.close();
        Activity activity = openHealth();

        LineChart percent = activity.findViewById(R.id.chart_percent);
        LineChart temperature = activity.findViewById(R.id.chart1);
        // Saved span 8 h: the x axes count 100 s and 5 min steps.
        assertEquals(288f, percent.getXAxis().getAxisMaximum(), 0.01f);
        assertEquals(96f, temperature.getXAxis().getAxisMaximum(), 0.01f);
        // The percent line starts at the current 57 % and goes back through the stored points.
        assertEquals(3, percent.getData().getDataSetByIndex(0).getEntryCount());
        // Index 0 is the newest point, the live 57 % rather than a stored one.
        assertEquals(57f, percent.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(2, temperature.getData().getDataSetByIndex(0).getEntryCount());
        // The newest stored temperature comes first.
        assertEquals(34f, temperature.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);

        // Pairs of button id and hours; btn1 is clicked last, returning to the 8 h the page opened
        // with.
        int[][] percentSpans = {{R.id.btn0, 4}, {R.id.btn2, 16}, {R.id.btn3, 24}, {R.id.btn1, 8}};
        for (int[] span : percentSpans) {
            activity.findViewById(span[0]).performClick();
            assertEquals(36f * span[1], percent.getXAxis().getAxisMaximum(), 0.01f);
            // Each click stores the chosen span, so the page reopens with it.
            assertEquals(span[1], Host.settings().getInt("percentTime", 0));
            // The first axis label is the first of the previous-hours labels for that span.
            assertEquals(Time.getPreviousHours(span[1])[0], text(activity, R.id.day_1_percent));
        }
        int[][] temperatureSpans = {{R.id.btn0_t, 4}, {R.id.btn2_t, 16}, {R.id.btn3_t, 24}, {R.id.btn1_t, 8}};
        for (int[] span : temperatureSpans) {
            activity.findViewById(span[0]).performClick();
            assertEquals(12f * span[1], temperature.getXAxis().getAxisMaximum(), 0.01f);
            assertEquals(span[1], Host.settings().getInt("tempTime", 0));
            assertEquals(Time.getPreviousHours(span[1])[0], text(activity, R.id.day_1_temp));
        }
    }

    @Test
    public void cumulativeAndSingularSwitchAndInfoButtons() throws Exception {
        Activity activity = openHealth();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cumulative_1).getVisibility());

        activity.findViewById(R.id.singular_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.singular_1).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cumulative_1).getVisibility());
        // The chosen view is stored; the cumulative one is shown by default.
        assertTrue(Host.settings().getBoolean("isSingular", false));

        activity.findViewById(R.id.cumulative_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cumulative_1).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.singular_1).getVisibility());

        activity.findViewById(R.id.prediction_wear_info).performClick();
        Host.idle();
        assertEquals(activity.getString(R.string.predict_info), dialogText(R.id.main_text));

        // Leaving the page and coming back shows it again.
        activity.findViewById(R.id.discharge_menu).performClick();
        Host.idle();
        activity.findViewById(R.id.health_menu).performClick();
        Host.idle();
        assertTrue(activity.findViewById(R.id.history_database).isShown());
    }

    @Test
    public void historyListsStoredSessionsNewestFirstAndOpensOne() throws Exception {
        DBHelperCompat db = new DBHelperCompat(Host.context());
        storeCharge(db, noon(2), 20, 80);
        // Today's discharge, as the service archives it when the charger is plugged in.
        storeDischargeSession(db);
        // The test polls the history table for both sessions instead of assuming the rows exist
        // when this call returns, and only then closes the helper.
        db.InsertIntoHistory(Host.context(), false);
        waitFor(() -> count(db, "SELECT _id FROM history") == 2);
        db.close();
        Activity activity = openHealth();

        activity.findViewById(R.id.history_database).performClick();
        Host.idle();
        Dialog history = ShadowDialog.getLatestDialog();
        // The dialog fills its list in the background; a gone progress bar marks the end of
        // loading.
        waitFor(() -> history.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        LinearLayout list = history.findViewById(R.id.list);
        // date, discharge, date, charge
        assertEquals(4, list.getChildCount());
        View discharge = list.getChildAt(1);
        // 77 − 80 = −3 %; the line below shows start ➞ end.
        assertEquals("-3%", ((TextView) discharge.findViewById(R.id.session_percent)).getText().toString());
        assertEquals("(80 ➞ 77)", ((TextView) discharge.findViewById(R.id.text_percent_session)).getText().toString());
        View charge = list.getChildAt(3);
        assertEquals("+60%", ((TextView) charge.findViewById(R.id.session_percent)).getText().toString());
        // g3 is expected visible on the charge row.
        assertEquals(View.VISIBLE, charge.findViewById(R.id.g3).getVisibility());

        discharge.performClick();
        Host.idle();
        Dialog session = ShadowDialog.getLatestDialog();
        waitFor(() -> session.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // Two screen-off hours with 1.5 h of deep sleep leave 1800 s awake and 5400 s deep; the
        // screen was on 3600 s and off 7200 s, and −600 is the screen-on current.
        assertEquals(Time.getStringOfTime(1800), dialogText(session, R.id.text_percent_dis_night_session_awake));
        assertEquals(Time.getStringOfTime(5400), dialogText(session, R.id.text_percent_dis_day_session_deep));
        assertEquals(Time.getStringOfTime(3600), dialogText(session, R.id.time_day_session));
        assertEquals(Time.getStringOfTime(7200), dialogText(session, R.id.time_night_session));
        assertEquals("-600", dialogText(session, R.id.info_day_speed_session));

        // The apps used during that discharge.
        session.findViewById(R.id.button_disscharge_using).performClick();
        Host.idle();
        Dialog usage = ShadowDialog.getLatestDialog();
        waitFor(() -> usage.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        RecyclerView apps = usage.findViewById(R.id.recycler_view);
        // One app: the maps package whose resume and pause events were added to the usage stats.
        assertEquals(1, apps.getAdapter().getItemCount());
    }

    @Test
    public void chargeSessionShowsItsCurrentOverTheChosenSpanAndAsPower() throws Exception {
        // A one-hour charge at 1500 mA and 4.00 V, one reading a minute.
        DBHelperCompat db = new DBHelperCompat(Host.context());
        long end = noon(1);
        ArrayList<AmperageUnit> readings = new ArrayList<>();
        for (int minute = 0; minute <= 60; minute++) {
            // 61 readings a minute apart ending at end; per the comment above, 400 is 4.00 V and
            // 1500 is mA.
            readings.add(new AmperageUnit(end - HOUR + minute * 60_000L, 400, 1500));
        }
        Context context = Host.context();
        // The same archive path as storeCharge, but with the current readings attached.
        new HistoryInsertTask(db, new int[]{20, 80}, new long[]{end - HOUR, end}, true, "2400",
                new SessionContainer(context), context, readings, new UsageList()).run();
        db.close();
        Activity activity = openHealth();
        activity.findViewById(R.id.history_database).performClick();
        Host.idle();
        Dialog history = ShadowDialog.getLatestDialog();
        waitFor(() -> history.findViewById(R.id.progressbar).getVisibility() == View.GONE);

        ((LinearLayout) history.findViewById(R.id.list)).getChildAt(1).performClick();
        Host.idle();
        Dialog session = ShadowDialog.getLatestDialog();
        waitFor(() -> session.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        LineChart chart = session.findViewById(R.id.chart_percent);
        // The whole session: x counts 100 s back from the last reading.
        assertEquals(61, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(36f, chart.getXAxis().getAxisMaximum(), 0.01f);
        // Index 0 is the last reading.
        assertEquals(1500f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);

        session.findViewById(R.id.btn1).performClick();
        // 4.8 and 21.6 steps of 100 s are 8 and 36 minutes of the session.
        assertEquals(4.8f, chart.getXAxis().getAxisMaximum(), 0.01f);
        assertEquals(10, chart.getData().getDataSetByIndex(0).getEntryCount());
        session.findViewById(R.id.btn2).performClick();
        assertEquals(21.6f, chart.getXAxis().getAxisMaximum(), 0.01f);

        // Power instead of current: 1500 mA x 4.00 V = 6 W.
        session.findViewById(R.id.btn_selector2).performClick();
        assertEquals(6f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }

    // --- data the service would have written -------------------------------------------------

    /** One charge from 20 to 80 % on each of the last days days, archived as the service does. */
    private static void storeCharges(int days) {
        // Day 0 is today, so the charges cover today and the days - 1 days before it.
        DBHelperCompat db = new DBHelperCompat(Host.context());
        for (int day = 0; day < days; day++) {
            storeCharge(db, noon(day), 20, 80);
        }
        db.close();
    }

    /**
     * A one-hour charge ending at end, with no current readings and no app usage; the "2400"
     * argument is passed as it stands.
     */
    private static void storeCharge(DBHelperCompat db, long end, int from, int to) {
        Context context = Host.context();
        new HistoryInsertTask(db, new int[]{from, to}, new long[]{end - HOUR, end}, true, "2400",
                new SessionContainer(context), context, new ArrayList<>(), new UsageList()).run();
    }

    /**
     * A discharge measured by the ammeter from 80 % three hours ago to 77 % now: one hour with the
     * screen on at 600 mA, two with it off at 100 mA (1.5 h deep sleep), with maps in front.
     */
    private static void storeDischargeSession(DBHelperCompat db) {
        long now = Time.getCurrentTime();
        long start = now - 3 * HOUR;
        // The rows are in time order; the last one, with the screen off, is at now so the session
        // ends today.
        db.InsertIntoSessionTable("discharge_session", start, 0, false, true, 80, 80);
        db.InsertIntoSessionTable("discharge_session", start + HOUR, -600, false, true, 79, 79);
        db.InsertIntoSessionTable("discharge_session", now, -100, false, false, 77, 77);
        // 90 minutes of deep sleep, as the comment above states.
        db.InsertIntoSessionTableDeepValue(90 * 60_000L, false, 77);
        for (int minute = 0; minute <= 30; minute++) {
            // 31 usage rows, one a minute over the first half hour of the discharge.
            db.InsertIntoUsageTable(-300, start + minute * 60_000L);
        }
        UsageStatsManager usm = (UsageStatsManager) Host.context().getSystemService(Context.USAGE_STATS_SERVICE);
        // Maps is resumed a second after the start and paused just before 30 minutes in, inside
        // the discharge.
        shadowOf(usm).addEvent("com.example.maps", start + 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.maps", start + 1_799_000, UsageEvents.Event.ACTIVITY_PAUSED);
    }

    // --- helpers -----------------------------------------------------------------------------

    private static Activity openHealth() throws Exception {
        // launch() closes any earlier activities and follows every activity started, so the
        // returned one is the last in the chain.
        Activity activity = Host.launch();
        activity.findViewById(R.id.health_menu).performClick();
        Host.idle();
        // The history button only exists once the Health page is shown, so a failed switch stops
        // here.
        assertNotNull(activity.findViewById(R.id.history_database));
        return activity;
    }

    /** The first number in the forecast text. */
    private static int days(Activity activity) {
        // Takes the first run of digits; the assert fails if the text has none.
        Matcher number = Pattern.compile("\\d+").matcher(text(activity, R.id.text_dead));
        assertTrue(number.find());
        return Integer.parseInt(number.group());
    }

    /**
     * 12:00 local time on the day daysAgo back; seconds and milliseconds are left as now's, which
     * keeps every such time well inside its day.
     */
    private static long noon(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return calendar.getTimeInMillis();
    }

    private static String dayLabel(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar months count from 0, hence the +1.
        return Time.getTimeOfMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static String dialogText(int id) {
        return dialogText(ShadowDialog.getLatestDialog(), id);
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int count(DBHelperCompat db, String sql) {
        // Counts the rows the query returns; try-with-resources closes the cursor.
        try (Cursor cursor = db.database.rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper each round so results
        // posted from other threads are applied.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            Host.idle();
        }
        // Checked once more so a condition still false after the last round fails with "timed
        // out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
