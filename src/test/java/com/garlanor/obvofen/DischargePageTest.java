package com.garlanor.obvofen;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.controllers.DischargeFragment;
import com.garlanor.obvofen.db.DBHelperCompat;
import com.garlanor.obvofen.helpers.ObjectToTable;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.settings.BatteryAlarmLow;
import com.garlanor.obvofen.settings.UsageDialog;
import com.garlanor.obvofen.settings.UsageUnitDialog;

import org.junit.After;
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
 * The Discharge page as MainActivity shows it on battery, and the app usage dialogs it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DischargePageTest {

    private static final long HOUR = 3_600_000L;
    private Activity shown;

    @Before
    public void onboarded() {
        Host.settings().edit().putBoolean("isShowedStartPage", true).commit();
        UsageDialog.isShowed = false;
        UsageUnitDialog.isShowing = false;
        BatteryAlarmLow.isShowing = false;
        Host.battery(57, 0);
    }

    /**
     * The page's monitor cycle is a thread that only the fragment's onDestroy ends; the test
     * leaves the activity alive, so the cycle is ended here as onDestroy would, or it would go on
     * posting to the main looper in later tests.
     */
    @After
    public void endPageCycle() {
        if (shown == null) return;
        for (Fragment fragment : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DischargeFragment && ((DischargeFragment) fragment).discharge != null) {
                ((DischargeFragment) fragment).discharge.DestroyCycle();
            }
        }
    }

    @Test
    public void timeLeftFromNowAndFromFullByDayNightAll() throws Exception {
        // Measured seconds per percent, as the service stores them: percent 10 (all 300 s at
        // 500 mA, screen on 120 s at 900 mA) and percent 61 (screen off 12000 s at 50 mA); every
        // other percent keeps its unmeasured default (all 600 s, screen on 180 s, off 800 s).
        DBHelperCompat db = new DBHelperCompat(Host.context());
        ObjectToTable step = new ObjectToTable();
        step.setAll(300, -500);
        step.setDay(120, -900);
        db.WriteIntoTable("discharge", step, 9);
        ObjectToTable night = new ObjectToTable();
        night.setNight(12000, -50);
        db.WriteIntoTable("discharge", night, 60);
        waitFor(() -> count(db, "SELECT _id FROM discharge WHERE count = 1 OR countNight = 1") == 2);

        Activity activity = launch();

        assertEquals("57%", text(activity, R.id.discharge_text_percent));
        // From 57 %: the sums over the first 57 percents. The screen-off sum (45600 s) is under
        // 1.5 x the all sum, so night is estimated as 1.83223 x all.
        assertEquals(Time.getStringOfTime(56 * 180 + 120), text(activity, R.id.discharge_sun));
        assertEquals(Time.getStringOfTime(56 * 600 + 300), text(activity, R.id.discharge_all));
        assertEquals(Time.getStringOfTime((long) (1.83223 * (56 * 600 + 300))), text(activity, R.id.discharge_night));
        // From 100 %: every percent; the screen-off sum is now long enough to be shown as it is.
        assertEquals(Time.getStringOfTime(99 * 180 + 120), text(activity, R.id.discharge_fulltime_remaining_day));
        assertEquals(Time.getStringOfTime(99 * 600 + 300), text(activity, R.id.discharge_fulltime_remaining_all));
        assertEquals(Time.getStringOfTime(99 * 800 + 12000), text(activity, R.id.discharge_fulltime_remaining_night));
        // The averages are taken over measured percents only: 3600 / seconds per percent in %/h.
        assertEquals("30.0", text(activity, R.id.discharge_speed_percent_day));
        assertEquals("0.3", text(activity, R.id.discharge_speed_percent_night));
        assertEquals("12.0", text(activity, R.id.discharge_speed_percent_all));
        assertEquals("-900", text(activity, R.id.discharge_speed_mah_day));
        assertEquals("-50", text(activity, R.id.discharge_speed_mah_night));
        assertEquals("-500", text(activity, R.id.discharge_speed_mah_all));
    }

    @Test
    public void sessionShowsAwakeDeepSleepAndScreenOnOff() throws Exception {
        storeSession();

        Activity activity = launch();

        // 1 h screen on, 2 h screen off of which 1.5 h deep sleep.
        assertEquals(Time.getStringOfTime(1800), text(activity, R.id.text_percent_dis_night_session_awake));
        assertEquals("-100", text(activity, R.id.text_speed_dis_night_session_awake));
        assertEquals(" (25%)", text(activity, R.id.awake_percent));
        assertEquals(Time.getStringOfTime(5400), text(activity, R.id.text_percent_dis_day_session_deep));
        assertEquals(" (75%)", text(activity, R.id.deep_percent));
        assertEquals(Time.getStringOfTime(7200), text(activity, R.id.time_night_session));
        // Day/night split of the 650 mAh used: 600 mAh with the screen on; with the screen off the
        // awake half hour at 100 mA (the deep sleep draw estimated from the percent speed is
        // positive here, so it counts as none).
        assertEquals("-650", text(activity, R.id.text_speed_dis_day_session));
        assertEquals("-600", text(activity, R.id.info_day_speed_session));
        assertEquals("-50", text(activity, R.id.info_night_speed_session));
        assertEquals("-2.8", text(activity, R.id.info_day_percent_session));
        assertEquals("-0.2", text(activity, R.id.info_night_percent_session));
        assertEquals("(80 ➞ 77)", text(activity, R.id.discharge_session_percent));
        assertEquals("-3", text(activity, R.id.text_percent_dis_session_last));
        // The screen-on time runs on from the session start the service keeps.
        assertEquals(Time.getStringOfTime(3600), text(activity, R.id.time_day_session));
    }

    @Test
    public void resetSessionAsksTheServiceAndClearsThePage() throws Exception {
        Host.settings().edit().putBoolean("hand_reset", true).commit();
        storeSession();
        Activity activity = launch();
        View reset = activity.findViewById(R.id.reset_session_discharge_button);
        assertTrue(reset.isShown());

        reset.performClick();
        Host.idle();

        Intent sent = lastBroadcast("com.garlanor.obvofen.ondatabasefunction");
        assertEquals("resetSession", sent.getStringExtra("action"));
        assertFalse(sent.getBooleanExtra("isCharge", true));
        assertEquals(Time.getStringOfTime(0), text(activity, R.id.text_percent_dis_night_session_awake));
        assertEquals(Time.getStringOfTime(0), text(activity, R.id.text_percent_dis_day_session_deep));
        assertEquals("(0 ➞ 0)", text(activity, R.id.discharge_session_percent));
        assertEquals("0", text(activity, R.id.text_speed_dis_day_session));
    }

    @Test
    public void blocksExplainThemselvesAndTheAlarmButtonOpensTheLowAlarm() throws Exception {
        Activity activity = launch();
        int[][] explained = {
                {R.id.day_block, R.string.day_info}, {R.id.night_block, R.string.night_info},
                {R.id.all_block, R.string.all_info}, {R.id.discharge_session_info, R.string.current_session_info_discharge},
                {R.id.average_info, R.string.avg_discharge_info}, {R.id.full_percent_info, R.string.full_battery_info},
                {R.id.discharge_rate_info, R.string.loss_charge_info}, {R.id.operation_session_info, R.string.operating_time_info}};
        for (int[] pair : explained) {
            activity.findViewById(pair[0]).performClick();
            Host.idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(pair[1]), ((TextView) shown.findViewById(R.id.main_text)).getText().toString());
            shown.dismiss();
        }

        activity.findViewById(R.id.battery_alarm_btn).performClick();
        Host.idle();
        Dialog alarm = ShadowDialog.getLatestDialog();
        assertTrue(alarm.isShowing());
        assertNotNull(alarm.findViewById(R.id.seekBar_low_alarm));
    }

    @Test
    public void usageListsAppsByConsumptionOrByAverage() throws Exception {
        storeUsage();
        Activity activity = launch();

        Dialog usage = openUsage(activity);
        // Saved order by consumption: maps used 30 min at 300 mA (-149.9 mAh) before game used
        // 10 min at 600 mA (-99.8 mAh).
        assertEquals(List.of("com.example.maps", "com.example.game"), rowNames(usage));

        usage.findViewById(R.id.by_average_btn).performClick();
        Host.idle();
        assertEquals(List.of("com.example.game", "com.example.maps"), rowNames(usage));
        assertFalse(Host.settings().getBoolean("IS_SORT_BY_CONSUMPTION", true));

        usage.findViewById(R.id.by_consumption_btn).performClick();
        Host.idle();
        assertEquals(List.of("com.example.maps", "com.example.game"), rowNames(usage));
    }

    @Test
    public void usageRowOpensTheAppDetails() throws Exception {
        storeUsage();
        Activity activity = launch();
        Dialog usage = openUsage(activity);

        row(usage, 0).itemView.findViewById(R.id.button).performClick();
        Host.idle();
        Dialog unit = ShadowDialog.getLatestDialog();
        assertEquals("com.example.maps", ((TextView) unit.findViewById(R.id.text_package)).getText().toString());
        assertEquals("-149.9", ((TextView) unit.findViewById(R.id.text_total_mah)).getText().toString());
        assertEquals("-300", ((TextView) unit.findViewById(R.id.text_average_mah)).getText().toString());
        assertEquals("1", ((TextView) unit.findViewById(R.id.text_number_of_sessions)).getText().toString());

        unit.findViewById(R.id.about_app).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.example.maps", started.getDataString());
    }

    @Test
    public void usageWithoutRecordsShowsTheEmptyView() throws Exception {
        // Also with the average order saved, whose bars are scaled by the first row.
        Host.settings().edit().putBoolean("IS_SORT_BY_CONSUMPTION", false).commit();
        Activity activity = launch();

        Dialog usage = openUsage(activity);

        assertEquals(View.VISIBLE, usage.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, usage.findViewById(R.id.list).getVisibility());
    }

    // --- data the service would have written -------------------------------------------------

    /**
     * A discharge session measured by the ammeter: 80 % three hours ago, 79 % after one hour with
     * the screen on at 600 mA, 77 % now after two hours with the screen off at 100 mA, 1.5 h of
     * them in deep sleep. The service's session started with the first row.
     */
    private static void storeSession() {
        Host.settings().edit().putInt("batteryCapacity", 4000).commit();
        DBHelperCompat db = new DBHelperCompat(Host.context());
        long now = Time.getCurrentTime();
        long start = now - 3 * HOUR;
        db.InsertIntoSessionTable("discharge_session", start, 0, false, true, 80, 80);
        db.InsertIntoSessionTable("discharge_session", start + HOUR, -600, false, true, 79, 79);
        db.InsertIntoSessionTable("discharge_session", now, -100, false, false, 77, 77);
        db.InsertIntoSessionTableDeepValue(90 * 60_000L, false, 77);
        db.close();
        BackTimer.timeStartSession = start;
    }

    /**
     * Current readings every minute for 40 minutes (maps in front for 30 minutes at 300 mA, then
     * game for 10 minutes at 600 mA) and the system's record of which app was in front.
     */
    private static void storeUsage() {
        DBHelperCompat db = new DBHelperCompat(Host.context());
        long start = Time.getCurrentTime() - HOUR;
        for (int minute = 0; minute <= 40; minute++) {
            db.InsertIntoUsageTable(minute <= 30 ? -300 : -600, start + minute * 60_000L);
        }
        db.close();
        UsageStatsManager usm = (UsageStatsManager) Host.context().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent("com.example.maps", start + 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.maps", start + 1_800_000, UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(usm).addEvent("com.example.game", start + 1_801_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(usm).addEvent("com.example.game", start + 2_399_000, UsageEvents.Event.ACTIVITY_PAUSED);
    }

    // --- helpers -----------------------------------------------------------------------------

    private Activity launch() throws ClassNotFoundException {
        shown = Host.launch();
        return shown;
    }

    private static Dialog openUsage(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.button_disscharge_using).performClick();
        Host.idle();
        Dialog usage = ShadowDialog.getLatestDialog();
        assertNotNull(usage.findViewById(R.id.by_average_btn));
        waitFor(() -> usage.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return usage;
    }

    private static RecyclerView.ViewHolder row(Dialog usage, int position) {
        RecyclerView list = usage.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> rowNames(Dialog usage) {
        RecyclerView list = usage.findViewById(R.id.recycler_view);
        String[] names = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) row(usage, i).itemView.findViewById(R.id.name)).getText().toString();
        }
        return List.of(names);
    }

    private static Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf((android.app.Application) Host.context()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) return sent.get(i);
        }
        throw new AssertionError("no broadcast " + action);
    }

    private static int count(DBHelperCompat db, String sql) {
        try (Cursor cursor = db.database.rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            Host.idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
