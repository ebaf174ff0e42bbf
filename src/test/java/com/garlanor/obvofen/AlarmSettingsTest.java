/*
 * Drives the alarm settings dialogs through a launched activity under Robolectric. Each test sets
 * the battery state and notification permission, then clicks switches, drags seek bars and picks
 * times as a user would. It then checks both the views and the stored SharedPreferences keys. The
 * plugged state decides which page the activity shows first, so the shared battery_alarm_btn opens
 * the charge alarm when plugged and the low alarm when not. The setup and teardown methods reset
 * static state that would otherwise carry over between tests. Helpers at the end wrap the
 * recurring gestures and the checks on started activities and registered receivers.
 */
package com.garlanor.obvofen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlanor.obvofen.helpers.Notifications;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.settings.AlarmDialog;
import com.garlanor.obvofen.settings.BatteryAlarm;
import com.garlanor.obvofen.settings.BatteryAlarmLow;
import com.garlanor.obvofen.settings.BatteryAlarmOverheat;
import com.garlanor.obvofen.settings.ButtonMeaningDialog;
import com.garlanor.obvofen.settings.GrandPermissionsDialog;
import com.garlanor.obvofen.settings.NotificationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.callbacks.DispatchingReceiver;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alarm settings dialogs as the pages open them: the charge alarm (Charge page),
 * the low-battery alarm (Discharge page), the overheat alert (Settings row), the full-screen alarm
 * options and the help dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

    @Before
    public void onboardedAndGuardsClear() {
        // Marks the start page as already shown, so the launched activity goes straight to the
        // main pages the tests click through.
        Host.settings().edit().putBoolean("isShowedStartPage", true).commit();
        // The dialogs' static double-tap guards outlive a test.
        BatteryAlarm.isShowing = false;
        BatteryAlarmLow.isShowing = false;
        BatteryAlarmOverheat.isShowing = false;
        AlarmDialog.isShowing = false;
        ButtonMeaningDialog.isShowing = false;
        GrandPermissionsDialog.isShowing = false;
        // If any guard stayed true from an earlier test, clicking its button would open nothing,
        // and open() would then fail on assertNotSame.
        NotificationDialog.isShowing = false;
    }

    @After
    public void defaultSettings() {
        // Preferences keeps the settings in static fields, which outlive the test.
        Host.settings().edit().clear().commit();
        // The order matters: the preferences are cleared first, so reloading the static copies
        // from the now empty file puts every setting back to its default.
        Preferences.InitializeComponents(Host.context());
    }

    // --- charge alarm ---

    @Test
    public void chargeAlarmSwitchPercentAndOptionsAreStoredAndShownAgain() throws Exception {
        // The permission is granted before launch; without it the alarm switches refuse to turn
        // on, as the permission test shows.
        allowNotifications();
        // At 55% on AC power the Charge page is shown, so battery_alarm_btn opens the charge alarm
        // dialog.
        Activity activity = launch(55, BatteryManager.BATTERY_PLUGGED_AC);
        Dialog dialog = open(activity.findViewById(R.id.battery_alarm_btn));
        assertEquals("80%", text(dialog, R.id.charge_alarm_percent));
        CompoundButton enable = dialog.findViewById(R.id.switch_charge_alarm);
        assertFalse(enable.isChecked());
        assertEquals(View.GONE, dialog.findViewById(R.id.linearLayout2).getVisibility());

        // Each switch writes its key at once; none of these checks wait for the dialog to close.
        Host.click(enable);
        assertTrue(Host.settings().getBoolean("chargeAlarmEnable", false));
        for (int id : new int[]{R.id.linearLayout2, R.id.p5, R.id.p6, R.id.button_charge_alarm}) {
            assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
        }
        // Progress counts up from 60: 60 + 15 gives the 75% shown and stored.
        drag(dialog, R.id.seekBar_charge_alarm, 15);
        assertEquals("75%", text(dialog, R.id.charge_alarm_percent));
        assertEquals(75, Host.settings().getInt("chargePercent", 0));
        Host.click(dialog.findViewById(R.id.switch_full));
        assertFalse(Host.settings().getBoolean("BATTERY_FULL", true));
        Host.click(dialog.findViewById(R.id.switch_vibration));
        assertFalse(Host.settings().getBoolean("IS_NOTIFY_CHARGE_VIBRATION", true));
        Host.click(dialog.findViewById(R.id.exit));
        assertFalse(dialog.isShowing());

        // The guard is reset by hand, so the second click opens a fresh dialog whatever the exit
        // left it at.
        BatteryAlarm.isShowing = false;
        Dialog again = open(activity.findViewById(R.id.battery_alarm_btn));
        assertEquals("75%", text(again, R.id.charge_alarm_percent));
        // The reopened dialog rebuilds its state from the stored values: 75% maps back to progress
        // 75 − 60 = 15.
        assertEquals(15, ((SeekBar) again.findViewById(R.id.seekBar_charge_alarm)).getProgress());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_charge_alarm)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_full)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch_vibration)).isChecked());
    }

    /**
     * The bar's range sets the limits: setProgress clamps to 0..max, so 500 lands on the top
     * (100%) and −20 on 0 (60%), which makes the max 40.
     */
    @Test
    public void chargeAlarmPercentStaysWithin60And100() throws Exception {
        allowNotifications();
        Dialog dialog = open(launch(55, BatteryManager.BATTERY_PLUGGED_AC).findViewById(R.id.battery_alarm_btn));
        drag(dialog, R.id.seekBar_charge_alarm, 500);
        assertEquals("100%", text(dialog, R.id.charge_alarm_percent));
        assertEquals(100, Host.settings().getInt("chargePercent", 0));
        drag(dialog, R.id.seekBar_charge_alarm, -20);
        assertEquals("60%", text(dialog, R.id.charge_alarm_percent));
        assertEquals(60, Host.settings().getInt("chargePercent", 0));
    }

    @Test
    public void doNotDisturbWindowIsPickedAndKeepsTheChargeAlertQuietInsideIt() throws Exception {
        allowNotifications();
        // The charge alarm is preset on, because the do-not-disturb rows belong to the enabled
        // part of the dialog; they stay hidden until their own switch is on.
        Host.settings().edit().putBoolean("chargeAlarmEnable", true).commit();
        Activity activity = launch(55, BatteryManager.BATTERY_PLUGGED_AC);
        Dialog dialog = open(activity.findViewById(R.id.battery_alarm_btn));
        assertEquals(View.GONE, dialog.findViewById(R.id.dont_disturb_from_layout).getVisibility());
        Host.click(dialog.findViewById(R.id.switch_dont_disturb));
        assertTrue(Host.settings().getBoolean("DONT_DISTURB_HIGH", false));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dont_disturb_from_layout).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dont_disturb_until_layout).getVisibility());

        // A window of the same day around now: quiet.
        int now = Time.getTimeOfDayInMinute();
        // Adding 1440 before taking the modulo keeps from non-negative. For example, at now = 30
        // (00:30), from = (30 + 1380) % 1440 = 1410 (23:30) and until = 90 (01:30), a window that
        // wraps midnight and holds now.
        int from = (now + 1440 - 60) % 1440, until = (now + 60) % 1440;
        pickTime(dialog.findViewById(R.id.dont_disturb_from), from);
        pickTime(dialog.findViewById(R.id.dont_disturb_until), until);
        assertEquals(from, Host.settings().getInt("DONT_DISTURB_HIGH_FROM", -1));
        assertEquals(until, Host.settings().getInt("DONT_DISTURB_HIGH_UNTIL", -1));
        assertEquals(Time.convertMinutesDayToString(activity, from), text(dialog, R.id.p_12er1));
        assertEquals(Time.convertMinutesDayToString(activity, until), text(dialog, R.id.p_12e2));
        // Inside the window the alert is held back, so no notification is posted.
        assertFalse(chargeReachedAlerts());

        // A window later today (or, near midnight, one that wraps past it) not holding now.
        pickTime(dialog.findViewById(R.id.dont_disturb_from), (now + 60) % 1440);
        // At now = 600 this window runs 660–720, an hour away, so the alert goes out; at now =
        // 1400 it becomes 20–80, which wraps and still leaves now outside.
        pickTime(dialog.findViewById(R.id.dont_disturb_until), (now + 120) % 1440);
        assertTrue(chargeReachedAlerts());

        // With the alarm switched off, neither time row of the window stays.
        Host.click(dialog.findViewById(R.id.switch_charge_alarm));
        assertEquals(View.GONE, dialog.findViewById(R.id.dont_disturb_from_layout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dont_disturb_until_layout).getVisibility());
        // Switched back on, so the next step turns off do-not-disturb with the alarm itself still
        // enabled.
        Host.click(dialog.findViewById(R.id.switch_charge_alarm));

        // Switched off, the window no longer applies.
        Host.click(dialog.findViewById(R.id.switch_dont_disturb));
        // The default true means the assertion passes only if false was actually written.
        assertFalse(Host.settings().getBoolean("DONT_DISTURB_HIGH", true));
        assertEquals(View.GONE, dialog.findViewById(R.id.dont_disturb_from_layout).getVisibility());
    }

    @Test
    public void withoutNotificationPermissionTheAlarmsStayOffAndLeadToTheSettings() throws Exception {
        // All three alarms are stored as on, but POST_NOTIFICATIONS is not granted, so each dialog
        // opens without the permission.
        Host.settings().edit().putBoolean("chargeAlarmEnable", true).putBoolean("lowAlarmEnable", true)
                .putBoolean("isNotifyTempShowed", true).commit();
        Activity activity = launch(55, BatteryManager.BATTERY_PLUGGED_AC);

        // Charge alarm: shown off and stored off; switching it on asks for the permission.
        Dialog charge = open(activity.findViewById(R.id.battery_alarm_btn));
        CompoundButton chargeSwitch = charge.findViewById(R.id.switch_charge_alarm);
        assertFalse(chargeSwitch.isChecked());
        // Opening the dialog without the permission rewrites the stored flag to false, not only
        // the shown switch.
        assertFalse(Host.settings().getBoolean("chargeAlarmEnable", true));
        refusedSwitchOpensNotificationSettings(activity, chargeSwitch, "chargeAlarmEnable");
        charge.dismiss();

        // Overheat alert from the Settings page.
        Host.click(activity.findViewById(R.id.settings_menu));
        // On the Settings page, the n_3 row opens the overheat alert dialog.
        Dialog overheat = open(activity.findViewById(R.id.n_3));
        CompoundButton overheatSwitch = overheat.findViewById(R.id.switch_alarm);
        assertFalse(overheatSwitch.isChecked());
        assertFalse(Host.settings().getBoolean("isNotifyTempShowed", true));
        refusedSwitchOpensNotificationSettings(activity, overheatSwitch, "isNotifyTempShowed");
        overheat.dismiss();

        // Low-battery alarm from the Discharge page: its stored flag is kept, the switch refuses.
        Host.click(activity.findViewById(R.id.discharge_menu));
        Dialog low = open(activity.findViewById(R.id.battery_alarm_btn));
        CompoundButton lowSwitch = low.findViewById(R.id.switch_low_alarm);
        assertTrue(lowSwitch.isChecked());
        Host.click(lowSwitch);
        // Unlike the other two, the click leaves this switch checked, yet still opens the
        // notify_access dialog.
        assertTrue(lowSwitch.isChecked());
        assertTrue(Host.settings().getBoolean("lowAlarmEnable", false));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.notify_access), text(ask, R.id.main_text));
        // Queued launches are emptied first, so the next getNextStartedActivity returns what the
        // confirm button starts.
        drainStarted(activity);
        Host.click(ask.findViewById(R.id.confirm_change_capacity_error));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    // --- low-battery alarm ---

    @Test
    public void lowAlarmFromTheDischargePageStoresItsSettings() throws Exception {
        allowNotifications();
        // At 57% unplugged the Discharge page is shown. Here the low seek bar's progress equals
        // the percent directly (20 for 20%), with no offset as on the charge bar.
        Activity activity = launch(57, 0);
        Dialog dialog = open(activity.findViewById(R.id.battery_alarm_btn));
        assertEquals("20%", text(dialog, R.id.low_alarm_percent));
        assertEquals(20, ((SeekBar) dialog.findViewById(R.id.seekBar_low_alarm)).getProgress());

        Host.click(dialog.findViewById(R.id.switch_low_alarm));
        assertTrue(Host.settings().getBoolean("lowAlarmEnable", false));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.button_charge_alarm).getVisibility());
        drag(dialog, R.id.seekBar_low_alarm, 15);
        assertEquals("15%", text(dialog, R.id.low_alarm_percent));
        assertEquals(15, Host.settings().getInt("lowPercent", 0));
        Host.click(dialog.findViewById(R.id.switch_dont_disturb));
        // The low dialog writes the same DONT_DISTURB_HIGH keys as the charge dialog, so the
        // window is one setting shared by both alarms.
        assertTrue(Host.settings().getBoolean("DONT_DISTURB_HIGH", false));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dont_disturb_until_layout).getVisibility());
        // Minutes of the day: 6 × 60 + 30 = 390, stored as is.
        pickTime(dialog.findViewById(R.id.dont_disturb_until), 6 * 60 + 30);
        assertEquals(390, Host.settings().getInt("DONT_DISTURB_HIGH_UNTIL", -1));
        assertEquals(Time.convertMinutesDayToString(activity, 390), text(dialog, R.id.p_12e2));
        Host.click(dialog.findViewById(R.id.switch_vibration));
        assertFalse(Host.settings().getBoolean("IS_NOTIFY_DISCHARGE_VIBRATION", true));
        // The charge alarm's vibration is its own setting.
        assertTrue(Host.settings().getBoolean("IS_NOTIFY_CHARGE_VIBRATION", true));

        Host.click(dialog.findViewById(R.id.switch_low_alarm));
        assertFalse(Host.settings().getBoolean("lowAlarmEnable", true));
        // Turning the alarm off hides the option rows and the full-screen options button again.
        assertEquals(View.GONE, dialog.findViewById(R.id.linearLayout2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.button_charge_alarm).getVisibility());
    }

    // --- overheat alert ---

    @Test
    public void overheatThresholdStartsAt35AndIsShownInTheChosenUnit() throws Exception {
        allowNotifications();
        // Fahrenheit
        Host.settings().edit().putInt("temperature", 1).commit();
        Activity activity = launch(57, 0);
        Host.click(activity.findViewById(R.id.settings_menu));
        Dialog dialog = open(activity.findViewById(R.id.n_3));
        // The default 40 °C
        assertEquals("104°", text(dialog, R.id.charge_percent));
        assertEquals(5, ((SeekBar) dialog.findViewById(R.id.seekBar_alarm)).getProgress());

        Host.click(dialog.findViewById(R.id.switch_alarm));
        assertTrue(Host.settings().getBoolean("isNotifyTempShowed", false));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linearLayout2).getVisibility());
        drag(dialog, R.id.seekBar_alarm, 10);
        // Progress 10 gives 45 °C, stored in Celsius and shown as 45 × 9/5 + 32 = 113 °F.
        assertEquals("113°", text(dialog, R.id.charge_percent));
        assertEquals(45, Host.settings().getInt("TEMPERATURE_SELECTED", 0));
        drag(dialog, R.id.seekBar_alarm, -5);
        // −5 clamps to progress 0, the 35 °C floor, shown as 35 × 9/5 + 32 = 95 °F.
        assertEquals("95°", text(dialog, R.id.charge_percent));
        assertEquals(35, Host.settings().getInt("TEMPERATURE_SELECTED", 0));
    }

    // --- full-screen alarm options ---

    @Test
    public void fullScreenAlarmOptionsOfTheChargeAlarmAndItsSound() throws Exception {
        allowNotifications();
        Host.settings().edit().putBoolean("chargeAlarmEnable", true).commit();
        Activity activity = launch(55, BatteryManager.BATTERY_PLUGGED_AC);
        Dialog alarm = open(activity.findViewById(R.id.battery_alarm_btn));
        // In the alarm dialog, battery_4 opens the full-screen options for that same alarm.
        Dialog options = open(alarm.findViewById(R.id.battery_4));
        assertEquals(activity.getString(R.string.charge_alarm_alarm), text(options, R.id.textView20));
        // The detail rows stay hidden until the full-screen switch is on.
        assertEquals(View.GONE, options.findViewById(R.id.alarm_layout).getVisibility());

        Host.click(options.findViewById(R.id.switch_alarm));
        assertTrue(Host.settings().getBoolean("chargeAlarm", false));
        assertEquals(View.VISIBLE, options.findViewById(R.id.alarm_layout).getVisibility());
        assertEquals(View.VISIBLE, options.findViewById(R.id.layout_charge_tt_d).getVisibility());
        Host.click(options.findViewById(R.id.switch_on_screen));
        assertTrue(Host.settings().getBoolean("chargeAlarmScreen", false));
        Host.click(options.findViewById(R.id.switch_repeat_sound));
        assertTrue(Host.settings().getBoolean("IS_CHARGE_ALARM_REPEAT_SOUND", false));
        Host.click(options.findViewById(R.id.switch_vibration));
        assertFalse(Host.settings().getBoolean("IS_ALARM_CHARGE_VIBRATION", true));
        // The low alarm's own options are untouched.
        assertFalse(Host.settings().contains("lowAlarm"));
        // contains rather than getBoolean: the low alarm's keys must not be written at all, not
        // merely left at a default.
        assertFalse(Host.settings().contains("IS_ALARM_DISCHARGE_VIBRATION"));

        // The sound: MainActivity opens the picker and its answer comes back to this dialog.
        assertEquals(activity.getString(R.string.defaullt), text(options, R.id.textsound));
        ShadowActivity shadow = shadowOf(activity);
        // Earlier launches are emptied, so the intent read next is the picker that the sound
        // button starts.
        drainStarted(activity);
        Host.click(options.findViewById(R.id.select_sound_button));
        Intent chooser = shadow.getNextStartedActivity();
        assertNotNull("the sound picker opens", chooser);
        Uri sound = Uri.parse("file:///storage/emulated/0/Ringtones/bell.mp3");
        // The picked file comes back as an activity result to MainActivity. The idle below lets it
        // reach the dialog, which shows the last path segment and stores the full URI.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(sound));
        Host.idle();
        assertEquals("bell.mp3", text(options, R.id.textsound));
        assertEquals(sound.toString(), Host.settings().getString("CHARGE_ALARM_SOUND", null));

        // Closing the dialog lets go of the sound receiver.
        assertTrue(soundReceiverRegistered());
        Host.click(options.findViewById(R.id.exit));
        assertFalse(options.isShowing());
        assertFalse(soundReceiverRegistered());
    }

    @Test
    public void fullScreenAlarmOptionsOfTheLowAlarmAreKeptApart() throws Exception {
        allowNotifications();
        // chargeAlarm is preset on to prove that the low alarm's options read their own lowAlarm
        // key, not the charge one.
        Host.settings().edit().putBoolean("lowAlarmEnable", true).putBoolean("chargeAlarm", true).commit();
        Activity activity = launch(57, 0);
        Dialog low = open(activity.findViewById(R.id.battery_alarm_btn));
        Dialog options = open(low.findViewById(R.id.battery_4));
        assertEquals(activity.getString(R.string.discharge_alarm_alarm), text(options, R.id.textView20));
        // Shows the low alarm's state, not the charge alarm's.
        assertFalse(((CompoundButton) options.findViewById(R.id.switch_alarm)).isChecked());

        Host.click(options.findViewById(R.id.switch_alarm));
        Host.click(options.findViewById(R.id.switch_on_screen));
        Host.click(options.findViewById(R.id.switch_repeat_sound));
        Host.click(options.findViewById(R.id.switch_vibration));
        assertTrue(Host.settings().getBoolean("lowAlarm", false));
        assertTrue(Host.settings().getBoolean("lowAlarmScreen", false));
        assertTrue(Host.settings().getBoolean("IS_LOW_ALARM_REPEAT_SOUND", false));
        assertFalse(Host.settings().getBoolean("IS_ALARM_DISCHARGE_VIBRATION", true));
        assertFalse(Host.settings().contains("chargeAlarmScreen"));
        assertFalse(Host.settings().contains("IS_ALARM_CHARGE_VIBRATION"));

        // The reply is sent straight as an ON_SOUND_GOT broadcast with a sound extra. setPackage
        // limits delivery to this app's receivers.
        Host.context().sendBroadcast(new Intent(AlarmDialog.ON_SOUND_GOT).setPackage(activity.getPackageName())
                .putExtra("sound", "file:///storage/emulated/0/Ringtones/low.ogg"));
        Host.idle();
        assertEquals("low.ogg", text(options, R.id.textsound));
        assertEquals("file:///storage/emulated/0/Ringtones/low.ogg", Host.settings().getString("LOW_ALARM_SOUND", null));
        // The chosen sound goes only to LOW_ALARM_SOUND; the charge alarm's sound key stays
        // absent.
        assertFalse(Host.settings().contains("CHARGE_ALARM_SOUND"));
    }

    // --- help dialogs ---

    @Test
    public void helpDialogsExplainTheButtonsAndOpenThePermissionSettings() throws Exception {
        allowNotifications();
        // With exact alarms refused, the permissions dialog has to show its alarm part, checked
        // below.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        Host.settings().edit().putBoolean("chargeAlarmEnable", true).putBoolean("chargeAlarm", true).commit();
        Activity activity = launch(55, BatteryManager.BATTERY_PLUGGED_AC);
        Dialog options = open(open(activity.findViewById(R.id.battery_alarm_btn)).findViewById(R.id.battery_4));

        Dialog meaning = open(options.findViewById(R.id.button_meaning));
        // A view found by the id sd34fsdg marks the dialog as the button-meaning help.
        assertNotNull(meaning.findViewById(R.id.sd34fsdg));
        Host.click(meaning.findViewById(R.id.exit_history));
        assertFalse(meaning.isShowing());

        Dialog permissions = open(options.findViewById(R.id.granding_permissions));
        // Exact alarms are not allowed: that part is shown.
        assertEquals(View.VISIBLE, permissions.findViewById(R.id.alarm_1).getVisibility());
        assertEquals(View.VISIBLE, permissions.findViewById(R.id.alarm_2).getVisibility());
        // One drain suffices for the four clicks below, because each click's launch is consumed by
        // the getNextStartedActivity that follows it.
        drainStarted(activity);
        Host.click(permissions.findViewById(R.id.battery_0));
        Intent exact = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, exact.getAction());
        // The exact-alarm and app-details screens are targeted with a package: URI, while the
        // notification screen gets the package as an extra instead.
        assertEquals("package:" + activity.getPackageName(), exact.getDataString());
        Host.click(permissions.findViewById(R.id.battery_1));
        Intent notify = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notify.getAction());
        assertEquals(activity.getPackageName(), notify.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        Host.click(permissions.findViewById(R.id.battery_2));
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).getNextStartedActivity().getAction());
        Host.click(permissions.findViewById(R.id.battery_3));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + activity.getPackageName(), details.getDataString());
        Host.click(permissions.findViewById(R.id.exit_history));
        assertFalse(permissions.isShowing());
    }

    // --- helpers ---

    private static Activity launch(int level, int plugged) throws Exception {
        // The battery state is set before launch, so the activity reads it when it first builds
        // its page.
        Host.battery(level, plugged);
        return Host.launch();
    }

    private static void allowNotifications() {
        // The grant goes on the Application shadow, which is where the permission checks of every
        // activity and dialog in the app are answered.
        shadowOf((Application) Host.context()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Clicks view and returns the dialog it opened. */
    private static Dialog open(View view) {
        // Recording the previous latest dialog lets a click that opens nothing fail, rather than
        // returning an older dialog that is still on screen.
        Dialog before = ShadowDialog.getLatestDialog();
        Host.click(view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotSame("a dialog opens", before, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        // Throws ClassCastException if the id is not a TextView, so a wrong id fails loudly.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Drags the seek bar to progress as a finger does: touch, move, release. */
    private static void drag(Dialog dialog, int id, int progress) {
        SeekBar bar = dialog.findViewById(id);
        // setProgress alone calls only onProgressChanged. Calling the touch start and stop by hand
        // gives listeners that act on release the whole gesture.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // setProgress clamps values outside 0..max, which the 500 and −20 drags rely on.
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        // Runs anything the listener posted to the main looper before the caller checks views or
        // keys.
        Host.idle();
    }

    /** Opens the time picker of button and sets minutes of the day. */
    private static void pickTime(View button, int minutes) {
        Host.click(button);
        // Assumes the click opened a TimePickerDialog as the newest dialog; otherwise the cast
        // fails.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Splits minutes into hour and minute: 390 becomes 6 and 30.
        picker.updateTime(minutes / 60, minutes % 60);
        // The positive button fires the picker's time-set listener, which is what stores the value
        // in the dialog.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    /** Whether the charge-reached alert is posted now (its cool-down reset, as on a new session). */
    private static boolean chargeReachedAlerts() {
        NotificationManager manager = (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling first ensures a notification from an earlier call is not counted as a new
        // alert.
        manager.cancelAll();
        Notifications notifications = new Notifications(Host.context());
        Notifications.resetAlarmSettings();
        // The static cool-down state is cleared, so the alert depends only on the do-not-disturb
        // window under test.
        Notifications.isHighPercentAlarmOne = false;
        notifications.NotifyChargeReached(Host.context(), false);
        // The result is whether a notification with id 2 is now present.
        return shadowOf(manager).getNotification(2) != null;
    }

    private static void refusedSwitchOpensNotificationSettings(Activity activity, CompoundButton toggle, String key) {
        Host.click(toggle);
        assertFalse(toggle.isChecked());
        // With the default false, this passes whether the key was written false or left absent.
        assertFalse(Host.settings().getBoolean(key, false));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(activity.getString(R.string.notify_access), text(ask, R.id.main_text));
        drainStarted(activity);
        Host.click(ask.findViewById(R.id.confirm_change_capacity_error));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The guard is cleared so a later refusal in the same test can open the notify_access
        // dialog again.
        NotificationDialog.isShowing = false;
    }

    /**
     * Empties Robolectric's queue of started activities, so the next getNextStartedActivity sees
     * only what the following click starts.
     */
    private static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the activities started before the step under test
        }
    }

    private static boolean soundReceiverRegistered() {
        for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper
                : shadowOf((Application) Host.context()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            // Only the registered receiver of kind 15 counts; receivers of other kinds do not
            // match.
            if (receiver instanceof DispatchingReceiver && ((DispatchingReceiver) receiver).kind == 15) return true;
        }
        return false;
    }
}
