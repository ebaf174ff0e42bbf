/*
 * Drives StartingActivity's seven-page first-launch onboarding under Robolectric, then checks the
 * start that follows it. Each test sets the battery level and plug state and the stored settings
 * through Host, launches, and pages forward with go(). It then acts on views taken straight from
 * slideAdapter.slideViews. The policy page gates paging until it is confirmed. The last page runs
 * background ammeter and calibration threads, which awaitCalibration polls before any result is
 * checked. Static dialog show guards persist across tests in one process, so each test first
 * clears them.
 */
package com.garlanor.obvofen;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garlanor.obvofen.settings.AboutTranslation;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.startingactivity.CalibrationView;
import com.garlanor.obvofen.startingactivity.StartingActivity;
import com.garlanor.obvofen.threads.ThreadCompat;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.AmmeterChecker;
import app.obvofen.startup.CalibrationRunnable;
import me.tankery.lib.circularseekbar.CircularSeekBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The onboarding of a first launch (StartingActivity's seven pages) and the start that follows it. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * A guard left true by an earlier test, as the policy-link test does on purpose, would stop
     * the dialog from showing in every later test.
     */
    @Before
    public void reset() {
        AboutTranslation.isShowing = false;
        NotificationDialog.isShowing = false;
    }

    @Test
    public void firstLaunchShowsOnboardingFirstPage() throws Exception {
        // Level 57 with plug state 1; the calibration tests show that 1 means plugged in and 0
        // means on battery.
        Host.battery(57, 1);
        // The cast holds only because isShowedStartPage is unset; the next test shows that, once
        // the flag is set, the same launch gives MainActivity.
        StartingActivity activity = (StartingActivity) Host.launch();
        assertEquals(0, activity.viewPager.getCurrentItem());
        // The adapter's page count, seven, bounds every go() and page() index used below.
        assertEquals(7, activity.slideAdapter.getCount());
        assertEquals(activity.getString(R.string.onboarding_welcome), text(page(activity, 0), R.id.textView));
        assertTrue(page(activity, 0).isShown());
    }

    @Test
    public void launchAfterOnboardingOpensMainScreen() throws Exception {
        Host.battery(57, 1);
        Host.settings().edit().putBoolean("isShowedStartPage", true).commit();
        assertEquals(MainActivity.class, Host.launch().getClass());
    }

    @Test
    public void introPagesFollowThePolicyPage() throws Exception {
        Host.battery(57, 1);
        // Presetting the confirmation lets go() pass page 1 without clicking the policy button.
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        // go() stops quietly when the pager refuses a step, so the position assert is what proves
        // that page 2 was reached.
        go(activity, 2);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.onboarding_monitor_text), text(page(activity, 2), R.id.textView5));
        go(activity, 3);
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.onboarding_charge_title), text(page(activity, 3), R.id.textView4));
    }

    @Test
    public void policyGateBlocksPagingUntilConfirmed() throws Exception {
        Host.battery(57, 1);
        StartingActivity activity = (StartingActivity) Host.launch();
        // Page 1 itself is reachable; only leaving it is gated.
        go(activity, 1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Unconfirmed, the step to 2 is refused: go() sees no advance, returns, and the pager
        // stays at 1.
        go(activity, 2);
        assertEquals(1, activity.viewPager.getCurrentItem());

        View policy = page(activity, 1);
        // The click stores the confirmation, hides the button and swaps the text under it, and all
        // three are asserted before paging is tried again.
        policy.findViewById(R.id.confirm_and_continue_button).performClick();
        assertTrue(Host.settings().getBoolean("privacyPolicy", false));
        assertEquals(View.GONE, policy.findViewById(R.id.confirm_and_continue_button).getVisibility());
        assertEquals(activity.getString(R.string.confirmed), text(policy, R.id.under_text));
        go(activity, 2);
        assertEquals(2, activity.viewPager.getCurrentItem());

        // A later start remembers the confirmation: no button, paging is free.
        StartingActivity again = (StartingActivity) Host.follow(new Intent(Host.context(), StartingActivity.class));
        assertEquals(View.GONE, page(again, 1).findViewById(R.id.confirm_and_continue_button).getVisibility());
        go(again, 4);
        assertEquals(4, again.viewPager.getCurrentItem());
    }

    @Test
    public void policyLinkOpensBrowserElsePolicyDialog() throws Exception {
        Host.battery(57, 1);
        StartingActivity activity = (StartingActivity) Host.launch();
        View link = page(activity, 1).findViewById(R.id.privacy_policy_button);
        // With no activity check, Robolectric records the VIEW intent instead of resolving it, so
        // the browser path is taken.
        link.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getData().toString().contains("privacy_policy"));

        // Activity checking makes startActivity fail for an intent that nothing can handle, which
        // sends the same click down the fallback path of the in-app policy dialog.
        shadowOf((Application) Host.context()).checkActivities(true);
        link.performClick();
        // Host.idle runs the main looper, so a dialog show that was posted rather than done at
        // once has happened before it is looked up.
        Host.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.Privacy_Policy), ((TextView) dialog.findViewById(R.id.textView20)).getText().toString());
        assertEquals(activity.getString(R.string.privacy_policy_text), ((TextView) dialog.findViewById(R.id.text)).getText().toString());

        // A second tap while the dialog's show guard is still set (500 ms) opens no second one.
        AboutTranslation.isShowing = true;
        link.performClick();
        Host.idle();
        // The latest dialog is still the first one, so the guarded click created none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void chargeAlarmSeekBarStoresPercentPlus60() throws Exception {
        Host.battery(57, 1);
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        go(activity, 4);
        View alarm = page(activity, 4);
        CircularSeekBar bar = alarm.findViewById(R.id.circularbar);
        // The bar starts at progress 20, shown as 80%: the label is progress plus 60.
        assertEquals(20f, bar.getProgress(), 0.01f);
        assertEquals("80%", text(alarm, R.id.text_percent));

        // The user drags the pointer to 9 o'clock: three quarters of the circle from 12, progress
        // 30 of 40. The percent is stored when the finger lifts.
        float x = 20 * bar.getResources().getDisplayMetrics().density;
        float y = bar.getHeight() / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, x, y);
        // ACTION_DOWN already moves the label to 90%, but the stored percent keeps its old 80
        // until the finger lifts.
        assertEquals("90%", text(alarm, R.id.text_percent));
        assertEquals(80, Preferences.CHARGE_ALARM_PERCENT);
        touch(bar, MotionEvent.ACTION_UP, x, y);
        // The touch point maps to an angle, so progress is checked within half a step of 30.
        assertEquals(30f, bar.getProgress(), 0.5f);
        // 30 + 60 = 90 is written both to the settings and to the static preference.
        assertEquals(90, Host.settings().getInt("chargePercent", 0));
        assertEquals(90, Preferences.CHARGE_ALARM_PERCENT);
    }

    @Test
    public void notificationSwitchAsksPermissionAndFollowsAnswer() throws Exception {
        Host.battery(57, 1);
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        go(activity, 4);
        SwitchCompat notify = page(activity, 4).findViewById(R.id.switch_info);
        ShadowActivity shadow = shadowOf(activity);

        // The first click asks for POST_NOTIFICATIONS with request code 1. Answering with a denial
        // must leave the switch unchecked.
        notify.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(notify.isChecked());

        notify.performClick();
        // The grant is made before the callback so that the system's permission state agrees with
        // the GRANTED result passed in.
        shadowOf((Application) Host.context()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(1, shadow.getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(notify.isChecked());
    }

    @Test
    public void backgroundButtonAsksBatteryOptimisationExemption() throws Exception {
        Host.battery(57, 1);
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        go(activity, 5);
        View button = page(activity, 5).findViewById(R.id.work_in_background_permission);

        // Not yet exempt by default, so the click asks for exemption for this package's own URI.
        button.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:" + activity.getPackageName(), request.getDataString());

        // Already exempt: the list of optimisation settings opens instead.
        PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // Marking the package exempt in the shadow PowerManager switches the same button to
        // opening the general optimisation list.
        shadowOf(power).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        button.performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void dontKillHelpOpensPageElseErrorToast() throws Exception {
        Host.battery(57, 1);
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        go(activity, 5);
        View help = page(activity, 5).findViewById(R.id.dontkillmyapp_button);
        // The help button opens the dontkillmyapp.com page as a VIEW intent.
        help.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().contains("dontkillmyapp.com"));

        // Once no activity can take the intent, the start fails and the click shows the error
        // toast instead.
        shadowOf((Application) Host.context()).checkActivities(true);
        help.performClick();
        Host.idle();
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calibrationDetectsAmmeterAndStartOpensMainScreen() throws Exception {
        // On battery, with a non-zero current reported, the ammeter check finds an ammeter. The
        // asserts below expect positive polarity, µA, and the stored ampere and polarity values.
        Host.battery(57, 0);
        android.os.BatteryManager system = (android.os.BatteryManager) Host.context().getSystemService(Context.BATTERY_SERVICE);
        shadowOf(system).setLongProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -450_000L);
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        go(activity, 6);
        // Results are written by background threads, so nothing on the page can be checked before
        // they end.
        awaitCalibration();

        // The adapter keeps the last page's CalibrationView, which exposes the status fields read
        // here.
        CalibrationView calibration = activity.slideAdapter.view;
        View last = page(activity, 6);
        assertEquals(com.garlanor.obvofen.helpers.DeviceName.getDeviceName(), text(last, R.id.device_name));
        assertFalse(text(last, R.id.device_name).isEmpty());
        assertEquals(activity.getString(R.string.yes), text(last, R.id.discharging));
        assertEquals(activity.getString(R.string.positive), calibration.polarity.getText().toString());
        assertEquals("µA", calibration.parameter.getText().toString());
        assertTrue(Host.settings().getBoolean("isAmmeterExist", false));
        assertTrue(Host.settings().getBoolean("isUsingManager", false));
        assertEquals(1000L, Host.settings().getLong("ampere", 0));
        assertEquals(1, Host.settings().getInt("polarity", 0));
        assertEquals(activity.getString(R.string.calibration_ended), calibration.calibrationStatusText.getText().toString());
        assertEquals(View.VISIBLE, calibration.buttonLayout.getVisibility());

        // Start marks the onboarding shown, finishes this activity and starts SplashScreen;
        // following that intent must end on MainActivity.
        last.findViewById(R.id.start_main_activity).performClick();
        assertTrue(Host.settings().getBoolean("isShowedStartPage", false));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.class, Host.follow(next).getClass());
    }

    @Test
    public void calibrationShowsCapacityAndEditStoresIt() throws Exception {
        Host.battery(57, 1);
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        go(activity, 6);
        View last = page(activity, 6);
        // The capacity is stored as soon as page 6 is built, without waiting for calibration.
        int found = Host.settings().getInt("batteryCapacity", 0);
        assertTrue(found > 0);
        // The label is the number followed by R.string.ma; the later check of "4100mAh" relies on
        // that suffix.
        assertEquals(found + activity.getString(R.string.ma), text(last, R.id.capacity));

        last.findViewById(R.id.change_capacity).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextInputEditText) dialog.findViewById(R.id.textInputEdit)).setText("4100");
        // Confirming stores the typed 4100, closes the dialog and rewrites the label on the page
        // beneath.
        dialog.findViewById(R.id.confirm_change_capacity).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
        assertEquals(4100, Host.settings().getInt("batteryCapacity", 0));
        assertEquals("4100mAh", text(last, R.id.capacity));
    }

    @Test
    public void calibrationWaitsForChargerThenWarnsWithoutAmmeter() throws Exception {
        Host.battery(57, 1);
        Host.settings().edit().putBoolean("privacyPolicy", true).commit();
        StartingActivity activity = (StartingActivity) Host.launch();
        go(activity, 6);
        awaitCalibration();
        CalibrationView calibration = activity.slideAdapter.view;
        // Plugged in, the page answers "no" to discharging and shows the wait text with the
        // buttons hidden, because calibration needs the charger unplugged.
        assertEquals(activity.getString(R.string.no), calibration.discharging.getText().toString());
        assertEquals(View.VISIBLE, calibration.textLayout.getVisibility());
        assertEquals(View.GONE, calibration.buttonLayout.getVisibility());

        // No current is reported (the system value stays 0).
        Host.battery(57, 0);
        // The disconnect broadcast, together with the unplugged battery state, lets calibration go
        // on; the wait text hides at once.
        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        Host.idle();
        assertEquals(View.GONE, calibration.textLayout.getVisibility());
        awaitCalibration();
        // The default here is true, so the assert proves that false was actually written.
        assertFalse(Host.settings().getBoolean("isAmmeterExist", true));
        assertEquals(activity.getString(R.string.not_identified), calibration.polarity.getText().toString());
        assertEquals(activity.getString(R.string.not_identified), calibration.parameter.getText().toString());
        // The no-ammeter warning is shown as a dialog, and the start buttons appear anyway.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(activity.getString(R.string.is_ammeter_exist_text), ((TextView) warning.findViewById(R.id.main_text)).getText().toString());
        assertEquals(View.VISIBLE, calibration.buttonLayout.getVisibility());
    }

    /**
     * Reads the page view the adapter has already built, whether or not the pager is showing it.
     */
    private static View page(StartingActivity activity, int position) {
        return activity.slideAdapter.slideViews[position];
    }

    /**
     * Fails with a cast error if the id is not a TextView, and with a null error if the id is
     * missing under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Pages as a swipe does: one page at a time towards position. */
    private static void go(StartingActivity activity, int position) {
        // Steps only forward; a position at or behind the current one does nothing.
        while (activity.viewPager.getCurrentItem() < position) {
            int before = activity.viewPager.getCurrentItem();
            // One page per step, as a swipe does, so a gate on any page in between stops the walk.
            activity.viewPager.setCurrentItem(before + 1);
            Host.idle();
            // A refused step would otherwise loop forever; callers check the reached position
            // themselves.
            if (activity.viewPager.getCurrentItem() <= before) return;
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, and meta state is 0, as for a fresh touch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // Listeners may post their work, so the looper runs before the caller reads the label.
        Host.idle();
    }

    /** Waits (bounded) until the ammeter check and the calibration run of the last page have ended. */
    private static void awaitCalibration() throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds. If threads are still busy after that it
        // returns anyway, and the asserts that follow fail.
        for (int i = 0; i < 200; i++) {
            Host.idle();
            boolean busy = false;
            // Finds the busy work by scanning every live thread for a ThreadCompat whose runnable
            // is one of the two calibration tasks.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof ThreadCompat && thread.isAlive()
                        && (((ThreadCompat) thread).runnable instanceof AmmeterChecker
                        || ((ThreadCompat) thread).runnable instanceof CalibrationRunnable)) {
                    busy = true;
                }
            }
            if (!busy) {
                // Once the threads end, one more looper run delivers the results they posted to
                // the views.
                Host.idle();
                return;
            }
            Thread.sleep(50);
        }
    }
}
