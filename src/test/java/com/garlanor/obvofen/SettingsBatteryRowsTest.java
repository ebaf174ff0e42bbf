/*
 * Robolectric tests drive the Settings page rows that act on battery figures and the database,
 * through the Host helper. Each test opens the page with Host.openSettings, taps rows, and checks
 * three things: the dialog Host reports as shown, the values in the stored settings, and the
 * broadcasts or activity starts recorded by Robolectric's shadows. Tests that expect paid rows to
 * work open the page with true, and the refusal test opens it with false. The dialogs keep static
 * showing guards, so a test clears the relevant guard before it taps a row a second time. Without
 * that, the second tap could be swallowed and no fresh dialog would appear.
 */
package com.garlanor.obvofen;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.settings.AutoStabDatabase;
import com.garlanor.obvofen.settings.ChangeCapacity;
import com.garlanor.obvofen.settings.ClearDatabase;
import com.garlanor.obvofen.settings.DualBatteryConfig;
import com.garlanor.obvofen.settings.HandStabDatabase;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.RequestAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Settings page rows that act on the battery figures and the database. */
@RunWith(RobolectricTestRunner.class)
public class SettingsBatteryRowsTest {

    /**
     * Action carried by every database request broadcast; databaseBroadcasts keeps only intents
     * with this action.
     */
    private static final String DATABASE_FUNCTION = "com.garlanor.obvofen.ondatabasefunction";

    /**
     * Runs both before and after each test, so a failing test cannot leave a guard or the purchase
     * flag set for the next one.
     */
    @Before
    @After
    public void clearShowGuards() {
        // The dialogs' static double-tap guards and the cached purchase flag outlive a test; each
        // test starts and ends with them clear.
        Preferences.IS_ACCESS_BOUGHT = false;
        ChangeCapacity.isShowing = false;
        DualBatteryConfig.isShowing = false;
        AutoStabDatabase.isShowing = false;
        HandStabDatabase.isShowing = false;
        ClearDatabase.showing = false;
        NotificationDialog.isShowing = false;
        RequestAccess.isShowing = false;
    }

    /**
     * Reads every broadcast recorded on the shadow application and drops those whose action
     * differs from DATABASE_FUNCTION. The stabilise-then-clear test relies on the remaining list
     * keeping the order in which the intents were sent.
     */
    private static List<Intent> databaseBroadcasts() {
        List<Intent> sent = shadowOf((android.app.Application) Host.context()).getBroadcastIntents();
        sent.removeIf(intent -> !DATABASE_FUNCTION.equals(intent.getAction()));
        return sent;
    }

    /**
     * Walks one flow: the hint shows the stored capacity; 0 is rejected with an error dialog, and
     * closing that error returns to the still-open input dialog with nothing saved; 4500 is
     * accepted, closes the dialog and is stored; a newly opened page shows 4500 as the hint.
     */
    @Test
    public void capacityIsStoredWithinItsBoundsAndShownAgain() throws Exception {
        MainActivity activity = Host.openSettings(false);
        // The -1 default only serves as a sentinel; the hint is compared against whatever value is
        // actually stored.
        int before = Host.settings().getInt("batteryCapacity", -1);
        Host.click(activity.findViewById(R.id.change_capacity));
        Dialog dialog = Host.shownDialog();
        EditText edit = dialog.findViewById(R.id.textInputEdit);
        assertEquals(String.valueOf(before), edit.getHint().toString());

        edit.setText("0");
        Host.click(dialog.findViewById(R.id.confirm_change_capacity));
        Dialog error = Host.shownDialog();
        assertEquals(activity.getString(R.string.design_capacity_text_error),
                ((TextView) error.findViewById(R.id.main_text)).getText().toString());
        Host.click(error.findViewById(R.id.confirm_change_capacity_error));
        assertTrue(dialog.isShowing());
        assertEquals(before, Host.settings().getInt("batteryCapacity", -1));

        edit.setText("4500");
        Host.click(dialog.findViewById(R.id.confirm_change_capacity));
        assertFalse(dialog.isShowing());
        assertEquals(4500, Host.settings().getInt("batteryCapacity", -1));

        // The confirm closed the dialog, but the static guard is cleared by hand so the tap on the
        // new page opens a fresh dialog.
        ChangeCapacity.isShowing = false;
        MainActivity again = Host.openSettings(false);
        Host.click(again.findViewById(R.id.change_capacity));
        assertEquals("4500", ((EditText) Host.shownDialog().findViewById(R.id.textInputEdit)).getHint().toString());
    }

    /**
     * Toggling and then cancelling must leave no dualBattery key at all. Toggling both switches
     * and confirming stores both as true, and a reopened dialog shows both switches checked.
     */
    @Test
    public void dualBatteryIsSavedOnConfirmOnly() throws Exception {
        MainActivity activity = Host.openSettings(false);
        View row = activity.findViewById(R.id.change_dual_battery);
        Host.click(row);
        Dialog dialog = Host.shownDialog();
        Host.click(dialog.findViewById(R.id.switch_dual_battery));
        Host.click(dialog.findViewById(R.id.cancel_btn));
        assertFalse(dialog.isShowing());
        // contains is used rather than getBoolean, so even a false written on cancel would fail
        // the test.
        assertFalse(Host.settings().contains("dualBattery"));

        DualBatteryConfig.isShowing = false;
        Host.click(row);
        dialog = Host.shownDialog();
        Host.click(dialog.findViewById(R.id.switch_dual_battery));
        Host.click(dialog.findViewById(R.id.switch_7_voltage_fix));
        Host.click(dialog.findViewById(R.id.confirm_btn));
        assertFalse(dialog.isShowing());
        assertTrue(Host.settings().getBoolean("dualBattery", false));
        assertTrue(Host.settings().getBoolean("voltageFix", false));

        DualBatteryConfig.isShowing = false;
        MainActivity again = Host.openSettings(false);
        Host.click(again.findViewById(R.id.change_dual_battery));
        assertTrue(((CompoundButton) Host.shownDialog().findViewById(R.id.switch_dual_battery)).isChecked());
        assertTrue(((CompoundButton) Host.shownDialog().findViewById(R.id.switch_7_voltage_fix)).isChecked());
    }

    /**
     * The battery info row starts the system power usage summary screen. With the purchase, the
     * amperage row is visible, its graph switch starts checked, and one tap unchecks it and stores
     * false.
     */
    @Test
    public void batteryInfoAndAmperageRows() throws Exception {
        MainActivity activity = Host.openSettings(true);
        Host.click(activity.findViewById(R.id.battery_info));
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(activity).getNextStartedActivity().getAction());

        View amperage = activity.findViewById(R.id.current_session_amperage_button);
        assertEquals(View.VISIBLE, amperage.getVisibility());
        CompoundButton graph = activity.findViewById(R.id.current_session_amperage_session);
        assertTrue(graph.isChecked());
        Host.click(amperage);
        assertFalse(graph.isChecked());
        // The default is true, so only an explicitly stored false passes.
        assertFalse(Host.settings().getBoolean("AMPERAGE_GRAPH_ENABLE", true));
    }

    /**
     * Each of the nine listed rows, switches included, must open the access request dialog,
     * recognised by its confirm_request button. Afterwards no switch has moved, no setting key
     * exists, no database broadcast was sent and no activity was started.
     */
    @Test
    public void paidRowsRefuseWithoutThePurchase() throws Exception {
        MainActivity activity = Host.openSettings(false);
        int[] rows = {R.id.auto_stab_database, R.id.heand_stab_database, R.id.clear_database,
                R.id.import_database, R.id.export_database, R.id.hand_reset_button,
                R.id.current_session_amperage_button, R.id.current_session_amperage_session,
                R.id.switch_hand_reset_session};
        for (int row : rows) {
            Host.click(activity.findViewById(row));
            assertNotNull(Host.shownDialog().findViewById(R.id.confirm_request));
            // Dismissing the dialog and clearing its guard lets the next row's tap open its own
            // request dialog.
            Host.shownDialog().dismiss();
            RequestAccess.isShowing = false;
        }
        assertTrue(((CompoundButton) activity.findViewById(R.id.current_session_amperage_session)).isChecked());
        assertFalse(((CompoundButton) activity.findViewById(R.id.switch_hand_reset_session)).isChecked());
        assertFalse(Host.settings().contains("AMPERAGE_GRAPH_ENABLE"));
        assertFalse(Host.settings().contains("hand_reset"));
        assertFalse(Host.settings().contains("period_autostab"));
        assertTrue(databaseBroadcasts().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the purchase is confirmed, the page's hand-reset row works without a restart.
        InAppPurchase.setAccessBought(activity);
        // Runs the queued work so the page sees the bought flag before the tap; the row must then
        // work without the page being reopened.
        Host.idle();
        Host.click(activity.findViewById(R.id.hand_reset_button));
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_hand_reset_session)).isChecked());
        assertTrue(Host.settings().getBoolean("hand_reset", false));
    }

    /**
     * Option one_of_4 stores a 14-day period and the next date, today plus 14 days, split into
     * separate day, month and year keys. Option one_of_6 stores a period of -1 and leaves the
     * earlier date in place.
     */
    @Test
    public void autoStabilisationStoresPeriodAndNextDate() throws Exception {
        MainActivity activity = Host.openSettings(true);
        Host.click(activity.findViewById(R.id.auto_stab_database));
        Dialog dialog = Host.shownDialog();
        Host.click(dialog.findViewById(R.id.one_of_4));
        Host.click(dialog.findViewById(R.id.exit_time_to_autostab));
        assertFalse(dialog.isShowing());

        assertEquals(14, Host.settings().getInt("period_autostab", 0));
        Calendar next = Calendar.getInstance();
        // Calendar rolls the month over, so day 20 of a 31-day month plus 14 becomes day 3 of the
        // next month; MONTH is zero-based, so the stored month is compared zero-based too.
        next.add(Calendar.DAY_OF_MONTH, 14);
        assertEquals(next.get(Calendar.DAY_OF_MONTH), Host.settings().getInt("dayOfStab", 0));
        assertEquals(next.get(Calendar.MONTH), Host.settings().getInt("monthOfStab", 0));
        assertEquals(next.get(Calendar.YEAR), Host.settings().getInt("yearOfStab", 0));

        AutoStabDatabase.isShowing = false;
        Host.click(activity.findViewById(R.id.auto_stab_database));
        dialog = Host.shownDialog();
        Host.click(dialog.findViewById(R.id.one_of_6));
        Host.click(dialog.findViewById(R.id.exit_time_to_autostab));
        // The day check reuses the earlier next date, proving that choosing one_of_6 does not
        // rewrite the stored date.
        assertEquals(-1, Host.settings().getInt("period_autostab", 0));
        assertEquals(next.get(Calendar.DAY_OF_MONTH), Host.settings().getInt("dayOfStab", 0));
    }

    /**
     * Cancelling hand stabilisation shows the canceling toast and broadcasts nothing. Confirming
     * stabilisation and then confirming a clear sends exactly two database broadcasts, told apart
     * by their action extra.
     */
    @Test
    public void handStabilisationAndClearingAskTheDatabase() throws Exception {
        MainActivity activity = Host.openSettings(true);
        Host.click(activity.findViewById(R.id.heand_stab_database));
        Dialog stab = Host.shownDialog();
        Host.click(stab.findViewById(R.id.cancel_stab_btn));
        assertFalse(stab.isShowing());
        assertEquals(activity.getString(R.string.canceling), ShadowToast.getTextOfLatestToast());
        assertTrue(databaseBroadcasts().isEmpty());

        HandStabDatabase.isShowing = false;
        Host.click(activity.findViewById(R.id.heand_stab_database));
        Host.click(Host.shownDialog().findViewById(R.id.confirm_stab_btn));
        Host.click(activity.findViewById(R.id.clear_database));
        Dialog clear = Host.shownDialog();
        Host.click(clear.findViewById(R.id.confirm_clear_btn));
        assertFalse(clear.isShowing());

        List<Intent> sent = databaseBroadcasts();
        // The indices follow send order: stabilise first, then clear.
        assertEquals(2, sent.size());
        assertEquals("stabilizeDatabases", sent.get(0).getStringExtra("action"));
        assertEquals("clearDB", sent.get(1).getStringExtra("action"));
    }

    /**
     * Import opens a chooser that wraps an ACTION_OPEN_DOCUMENT intent, read from EXTRA_INTENT.
     * Export starts ACTION_CREATE_DOCUMENT with a suggested file title.
     */
    @Test
    public void importAndExportOpenThePickers() throws Exception {
        MainActivity activity = Host.openSettings(true);
        Host.click(activity.findViewById(R.id.import_database));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Host.click(activity.findViewById(R.id.export_database));
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        // Only the title's fixed prefix is checked; the text after it is not asserted.
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).startsWith("ObvoFen DB "));
    }

    /**
     * One tap checks the session switch, stores hand_reset as true and sends exactly one
     * Panel.ON_HAND_RESET broadcast whose isHandReset extra is true.
     */
    @Test
    public void handResetRowTogglesTheSessionReset() throws Exception {
        MainActivity activity = Host.openSettings(true);
        Host.click(activity.findViewById(R.id.hand_reset_button));
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_hand_reset_session)).isChecked());
        assertTrue(Host.settings().getBoolean("hand_reset", false));
        // Filters inline in the same way as databaseBroadcasts, but on the hand-reset action
        // instead.
        List<Intent> sent = shadowOf((android.app.Application) Host.context()).getBroadcastIntents();
        sent.removeIf(intent -> !Panel.ON_HAND_RESET.equals(intent.getAction()));
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getBooleanExtra("isHandReset", false));
    }
}
