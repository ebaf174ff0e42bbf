/*
 * Starts ForegroundService the way Service.Start does and checks its foreground notification, the
 * BackTimer it owns, the event notifications and the full-screen AlarmActivity. start takes the
 * intent Service.Start queued and drives it through create and startCommand; startQuiet turns the
 * screen off first, so the 3 s monitor cycle stays paused and only broadcast receivers refresh the
 * notification. Battery state is fed as sticky ACTION_BATTERY_CHANGED broadcasts, through Host or
 * the local battery helper, and results from worker threads are awaited with waitFor, which polls
 * and idles the main looper. resetStatics and stopService put static alert flags and Preferences
 * back and join the service's threads, so one test does not run into the next.
 */
package com.garlanor.obvofen;

import android.Manifest;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.db.DBHelper;
import com.garlanor.obvofen.helpers.Notifications;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.settings.AlarmStarter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.function.Supplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background part: ForegroundService as Service.Start starts it, with BackTimer and
 * the cycles it owns, the event notifications, and the full-screen alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringServiceTest {
    /**
     * Actions the service broadcasts, looked up among the application's sent broadcasts by sent.
     */
    private static final String ON_CONNECT = "com.garlanor.obvofen.onconnect";
    private static final String ON_DISCONNECT = "com.garlanor.obvofen.ondisconnect";
    private static final String ON_PERCENT = "com.garlanor.obvofen.percentchange";

    /**
     * Set by start; stopService destroys it, and a test that never starts the service leaves it
     * null.
     */
    private ServiceController<ForegroundService> controller;

    @Before
    public void resetStatics() {
        // Static state of the alert classes outlives a test; these are their starting values.
        Notifications.isHighPercentAlarmOne = true;
        Notifications.isLowPercentAlarmOne = false;
        BackTimer.isFullCharge = false;
    }

    @After
    public void stopService() throws InterruptedException {
        // Only when the test started the service.
        if (controller != null) {
            ForegroundService service = controller.get();
            // The threads are read before destroy so they can still be joined after it, each for
            // up to 5 s.
            Thread monitor = service.monitorCycle;
            Thread backCycle = service.backTimer != null ? service.backTimer.cycleThread : null;
            controller.destroy();
            if (monitor != null) monitor.join(5000);
            if (backCycle != null) backCycle.join(5000);
            Thread.sleep(100); // one-shot worker threads (notification refresh, database writes)
        }
        // Preferences keeps the settings in static fields, which outlive the test.
        Host.settings().edit().clear().commit();
        // Reloads the static fields from the now empty preferences, which gives the defaults back.
        Preferences.InitializeComponents(Host.context());
    }

    // --- the foreground service ---

    @Test
    public void serviceStartsInForegroundAndTheCycleKeepsItsNotificationFresh() throws Exception {
        // 57 % on battery.
        Host.battery(57, 0);
        ForegroundService service = start();

        // The foreground service type declared for the service, read back from the package
        // manager.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, Host.context().getPackageManager()
                .getServiceInfo(new ComponentName(Host.context(), ForegroundService.class), 0).getForegroundServiceType());
        // Id 12 and channel ForegroundOne for the first notification handed to startForeground.
        assertEquals(12, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("ForegroundOne", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm().getNotificationChannel("ForegroundOne").getImportance());

        // Polled because the battery notification is posted from the cycle on another thread;
        // CATEGORY_SERVICE tells it from the first one.
        Notification shown = waitFor(() -> posted(12, n -> Notification.CATEGORY_SERVICE.equals(n.category)));
        assertNotNull("the battery notification replaces the first one", shown);
        assertEquals("ForegroundOne", shown.getChannelId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("silent", Notification.GROUP_ALERT_SUMMARY, shown.getGroupAlertBehavior());
        // Hidden on the lock screen until the setting is turned on.
        assertEquals(Notification.VISIBILITY_SECRET, shown.visibility);

        // The settings switch only stores the choice; the 3 s cycle shows it.
        Preferences.setShowedOnLockscreen(true);
        // Shows up within the polling bound only while the cycle keeps running and rereads the
        // setting.
        assertNotNull(waitFor(() -> posted(12, n -> n.visibility == Notification.VISIBILITY_PUBLIC)));
        assertTrue(service.monitorCycle.isAlive());
    }

    // --- notification content and icon ---

    @Test
    public void notificationTextFollowsTheChosenItems() throws Exception {
        Host.battery(57, 0);
        ForegroundService service = startQuiet();
        setCurrent(500_000); // reads -500 mA with the default polarity

        // buildNotification is called directly, so the content is read without waiting for the
        // cycle.
        Notification n = service.buildNotification();
        // The title holds current and power, joined by a bullet.
        assertEquals("Now: -500mA • -1.9W", title(n));
        // The averages line is the text while nothing else is chosen; no subtext by default.
        assertEquals("Average: 0mA • 0.0%/h", text(n));
        assertNull(n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));

        // Status takes the subtext; the temperature becomes a body line.
        Preferences.setIfNotificationStatus(true);
        Preferences.setIfNotificationTemp(true);
        n = service.buildNotification();
        assertEquals("Discharge", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals("Average: 0mA • 0.0%/h\nTemperature: 30.0°C", bigText(n));

        // Without status the temperature is the subtext and no body line.
        Preferences.setIfNotificationStatus(false);
        n = service.buildNotification();
        assertEquals("30.0°C", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals("Average: 0mA • 0.0%/h", bigText(n));

        // Without current-now the average moves up to the title.
        Preferences.setIfNotificationNow(false);
        Preferences.setIfNotificationPower(false);
        Preferences.setIfNotificationTemp(false);
        n = service.buildNotification();
        assertEquals("Average: 0mA • 0.0%/h", title(n));
        // Nothing is left for the body, so EXTRA_TEXT is absent.
        assertNull(text(n));

        // A body item with nothing above it becomes the title.
        Preferences.setIfNotificationAverage(false);
        Preferences.setIfNotificationVoltage(true);
        n = service.buildNotification();
        assertEquals("Voltage: 3.9V", title(n));

        // Remaining-time choice 2 takes the title ahead of the other items, screen time follows in
        // the text, and voltage ends the expanded text.
        Preferences.setIfNotificationRemainingInt(2);
        Preferences.setIfNotificationScreenTime(true);
        n = service.buildNotification();
        assertEquals(service.backTimer.getRemainingTimeForForeground(), title(n));
        assertTrue(text(n).startsWith(Strings.getScreenTime() + ": "));
        assertTrue(bigText(n).endsWith("\nVoltage: 3.9V"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xxxhdpi") // the notification scales its small icon to 24 dp: 96 px here
    public void eachIconStyleDrawsItsOwnBitmap() throws Exception {
        Host.battery(57, 0);
        ForegroundService service = startQuiet();
        setCurrent(500_000); // live current (style 5) differs from the session average (style 6)

        // Index 0 is unused, so the array is indexed by style number 1 to 8.
        Bitmap[] icons = new Bitmap[9];
        for (int style = 1; style <= 8; style++) {
            Preferences.setNotificationIcon(style);
            Icon icon = service.buildNotification().getSmallIcon();
            assertEquals(Icon.TYPE_BITMAP, icon.getType());
            // Icon.getBitmap is hidden API, so it is reached by reflection.
            Bitmap bitmap = ReflectionHelpers.callInstanceMethod(icon, "getBitmap");
            // Copied into a plain ARGB_8888 bitmap so getPixel and sameAs compare like with like.
            icons[style] = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            assertFalse("style " + style + " draws something", blank(icons[style]));
        }
        // Style 1 is checked against the service's logo bitmap by the centre pixel only.
        Bitmap logo = service.iconBitmap;
        assertEquals("style 1 is the logo", logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2),
                icons[1].getPixel(icons[1].getWidth() / 2, icons[1].getHeight() / 2));
        for (int style = 2; style <= 8; style++) {
            // the ring's top: (50, 3) of the 100 px drawing
            int size = icons[style].getWidth();
            boolean ring = Color.alpha(icons[style].getPixel(size / 2, 3 * size / 100)) != 0;
            // Only styles 2 and 8 draw the ring; the others must leave that pixel transparent.
            assertEquals("ring of style " + style, style == 2 || style == 8, ring);
            // Each style must differ from every lower-numbered one, so all eight bitmaps are
            // distinct.
            for (int other = 1; other < style; other++) {
                assertFalse("styles " + other + " and " + style, icons[style].sameAs(icons[other]));
            }
        }
    }

    // --- reacting to the system ---

    @Test
    public void powerAndPercentChangesReachThePagesAndTheNotification() throws Exception {
        // Status in the subtext lets the test tell charge from discharge by reading it.
        Host.settings().edit().putBoolean("ifNotificationStatus", true).commit();
        Host.battery(57, 0);
        ForegroundService service = startQuiet(); // the cycle is paused: only receivers refresh
        // Only receivers can change the subtext here, since startQuiet keeps the cycle paused.
        assertNotNull(waitFor(() -> posted(12, n -> "Discharge".equals(subText(n)))));

        // The sticky battery state changes first, then the connect broadcast, so the receiver
        // reads the plugged state it announces.
        Host.battery(57, BatteryManager.BATTERY_PLUGGED_AC);
        broadcast(Intent.ACTION_POWER_CONNECTED);
        assertTrue(service.backTimer.isCharging);
        assertTrue(sent(ON_CONNECT));
        assertNotNull(waitFor(() -> posted(12, n -> "Charge".equals(subText(n)))));
        // While charging, the remaining time counts toward 80 %.
        assertTrue(service.backTimer.getRemainingTimeForForeground().endsWith(" to 80%"));

        Host.battery(57, 0);
        broadcast(Intent.ACTION_POWER_DISCONNECTED);
        assertFalse(service.backTimer.isCharging);
        assertTrue(sent(ON_DISCONNECT));
        assertNotNull(waitFor(() -> posted(12, n -> "Discharge".equals(subText(n)))));

        // No percent broadcast yet; it must come only from the level change below.
        assertFalse(sent(ON_PERCENT));
        // Cancelled so the repost after the percent change can be seen.
        nm().cancel(12);
        // Only the sticky battery state changes here, with no power broadcast, and BackTimer still
        // picks up the new level.
        Host.battery(56, 0);
        assertEquals(56, service.backTimer.percent);
        assertTrue(sent(ON_PERCENT));
        assertNotNull("the percent change refreshes the notification", waitFor(() -> posted(12, n -> true)));
    }

    @Test
    public void screenTimeTickAndIdleModeReachTheirOwnCallbacks() throws Exception {
        Host.battery(57, BatteryManager.BATTERY_PLUGGED_AC);
        ForegroundService service = start();
        BackTimer timer = service.backTimer;
        assertTrue(timer.isScreenOn);
        // Waits for at least one stored temperature sample, so the row count later has a base.
        assertNotNull(waitFor(() -> temperatureRows(timer) >= 1 ? true : null));

        // Screen off: the service drops its cycle; BackTimer's own cycle notices the screen.
        Thread monitor = service.monitorCycle;
        // Moving the last change back by 7000 ms makes the screen-on span 7 s without waiting.
        timer.lastScreenChangeTime -= 7000; // the screen was on for 7 s
        // isInteractive is set before the broadcast so both the service's receiver and BackTimer's
        // cycle see the screen off.
        power().setIsInteractive(false);
        broadcast(Intent.ACTION_SCREEN_OFF);
        // The service drops its cycle reference at once; the thread itself ends soon after.
        assertNull(service.monitorCycle);
        monitor.join(5000);
        assertFalse(monitor.isAlive());
        assertNotNull(waitFor(() -> timer.isScreenOn ? null : true));
        // One change so far, with 7 s counted as on time and none as off time.
        assertEquals(1, timer.screenChangeCount);
        assertEquals(7, timer.screenOnSeconds);
        assertEquals(0, timer.screenOffSeconds);

        // A time tick writes a temperature sample and leaves the screen state alone.
        long rows = temperatureRows(timer);
        broadcast(Intent.ACTION_TIME_TICK);
        assertNotNull(waitFor(() -> temperatureRows(timer) == rows + 1 ? true : null));
        assertFalse(timer.isScreenOn);
        assertEquals(1, timer.screenChangeCount);

        timer.lastScreenChangeTime -= 5000; // and then off for 5 s
        // The on total stays 7 while the screen is off; the 5 s go to off time at the next change.
        assertEquals("screen-on time shown while the screen is off", 7, timer.getScreenOnTime());
        power().setIsInteractive(true);
        broadcast(Intent.ACTION_SCREEN_ON);
        assertTrue(timer.isScreenOn);
        assertEquals(2, timer.screenChangeCount);
        assertEquals(7, timer.screenOnSeconds);
        assertEquals(5, timer.screenOffSeconds);
        // Screen on starts the service's cycle again as a new thread.
        assertNotNull(service.monitorCycle);
        assertTrue(service.monitorCycle.isAlive());

        // The action string of PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.
        broadcast("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        // The idle-mode change counts as one tick.
        assertEquals(1, timer.tickCount);
    }

    // --- event notifications ---

    @Test
    public void plugLevelAlertsAndIgnoreAction() throws Exception {
        allowNotifications();
        // Exact alarms are allowed, so an empty alarm list below comes from access, not from the
        // permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Host.settings().edit().putBoolean("chargeAlarmEnable", true).putBoolean("lowAlarmEnable", true)
                .putBoolean("chargeAlarm", true).putBoolean("chargeNotify", true)
                .putBoolean("dischargeNotify", true).commit();
        // 80 % on AC meets the charge target, so the reached alert is posted right at start.
        Host.battery(80, BatteryManager.BATTERY_PLUGGED_AC);
        start();

        // Id 5 carries the plug-state notification; its channel shows charging now and discharging
        // after the unplug.
        assertEquals("Notification_on_charge", shadowOf(nm()).getNotification(5).getChannelId());
        Notification reached = shadowOf(nm()).getNotification(2);
        assertNotNull("charge reached at 80 %", reached);
        assertEquals("Notification_charge", reached.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm().getNotificationChannel("Notification_charge").getImportance());
        assertEquals("Ignore", reached.actions[0].title.toString());
        // Unpaid and the trial over: the alarm stays off although it is switched on.
        assertTrue(shadowOf(alarms(controller.get())).getScheduledAlarms().isEmpty());

        // 20 % on battery meets the low threshold once unplugged.
        Host.battery(20, 0);
        broadcast(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals("Notification_on_discharge", shadowOf(nm()).getNotification(5).getChannelId());
        assertNull("unplugging clears the charge alert", shadowOf(nm()).getNotification(2));
        Notification low = shadowOf(nm()).getNotification(4);
        assertNotNull("low battery at 20 %", low);
        assertEquals("Notification_discharge", low.getChannelId());
        // The level shows in the alert text.
        assertTrue(text(low).contains("20"));

        // "Ignore" on the low alert clears that alert (not the charge one) for this session.
        low.actions[0].actionIntent.send();
        Host.idle();
        assertNull(shadowOf(nm()).getNotification(4));
        // Per-session flags: only the discharge side is set.
        assertTrue(controller.get().backTimer.notifications.dischargeCancelledForSession);
        assertFalse(controller.get().backTimer.notifications.chargeCancelledForSession);
    }

    @Test
    public void fullChargeAndTemperatureAlertsComeFromTheCycle() throws Exception {
        allowNotifications();
        Host.settings().edit().putBoolean("isNotifyTempShowed", true).commit();
        // Temperature is in tenths of a degree, so 430 is 43.0 °C.
        battery(100, BatteryManager.BATTERY_PLUGGED_AC, 430);
        start();

        Notification full = waitFor(() -> shadowOf(nm()).getNotification(6));
        assertNotNull(full);
        assertEquals("Notification_full", full.getChannelId());
        // Id 3 holds the temperature alert, id 6 the full-charge one.
        Notification hot = waitFor(() -> shadowOf(nm()).getNotification(3));
        assertNotNull("43 °C is above the chosen 40", hot);
        // Text of the high alert, kept to spot when a different alert replaces it at id 3.
        String high = text(hot);

        // 46.0 °C, beyond the chosen 40 plus 5.
        battery(100, BatteryManager.BATTERY_PLUGGED_AC, 460);
        Notification critical = waitFor(() -> posted(3, n -> !high.equals(text(n))));
        assertNotNull("46 °C is above 40 + 5", critical);
        assertEquals(Color.RED, critical.color);
    }

    // --- the alarm ---

    @Test
    public void paidChargeAlarmOpensTheFullScreenAlarm() throws Exception {
        allowNotifications();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Host.settings().edit().putBoolean("isAccessBought", true).putBoolean("chargeAlarmEnable", true)
                .putBoolean("chargeAlarm", true).commit();
        Host.battery(80, BatteryManager.BATTERY_PLUGGED_AC);
        // Registers the default alarm tone with the shadow media player so AlarmActivity can open
        // it.
        playable(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM));
        start();

        // The alarm is scheduled through AlarmManager with a PendingIntent that opens
        // AlarmActivity.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms(controller.get())).peekNextScheduledAlarm();
        assertNotNull("charge reached starts the alarm", alarm);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmActivity.class.getName(), intent.getComponent().getClassName());

        // Opened from the saved intent, as the alarm would start it.
        AlarmActivity activity = openAlarm(intent);
        // Shown over the locked keyguard that openAlarm sets up.
        assertTrue(shadowOf(activity).getShowWhenLocked());
        assertFalse(activity.isLowAlarm);
        assertEquals(80, ((CircularProgressIndicator) activity.findViewById(R.id.charge_prog_bar_percent)).getProgress());
        assertTrue(((TextView) activity.findViewById(R.id.text_percent)).getText().toString().startsWith("80"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.high_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.low_view).getVisibility());
        assertEquals("no sound chosen: the default alarm tone",
                android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM), activity.alarmRingtone.getUri());
        ShadowVibrator vibrator = vibrator(activity);
        assertTrue(vibrator.isVibrating());
        // Off and on times alternate: no delay, three 70 ms pulses with 70 ms gaps, then a
        // one-second pause.
        assertArrayEquals(new long[]{0, 70, 70, 70, 70, 70, 1000}, vibrator.getPattern());

        // "Not again this session" keeps the setting and silences the alarm.
        activity.findViewById(R.id.disable_one).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(Notifications.isHighPercentAlarmOne);
        assertTrue(Preferences.IS_CHARGE_ALARM);
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void alarmStartsOnlyWhenBoughtOrInTrialAndSwitchedOn() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Host.settings().edit().putBoolean("chargeAlarmEnable", true).putBoolean("chargeAlarm", true)
                .putBoolean("lowAlarmEnable", true).putBoolean("lowAlarm", true).commit();
        // Reloads the static settings from the edited preferences, since no service start does it
        // in this test.
        Preferences.InitializeComponents(Host.context());

        // The second argument picks the low alarm, as the saved isLow extra shows; the third is
        // false when the screen is on, per the screen-off-only case below.
        AlarmStarter.startAlarm(Host.context(), false, true);
        AlarmStarter.startAlarm(Host.context(), true, true);
        assertNull("unpaid and the trial over", shadowOf(alarms(Host.context())).getNextScheduledAlarm());

        // A trial running for another hour, in milliseconds.
        Preferences.TIME_END_TEST = System.currentTimeMillis() + 3_600_000L;
        AlarmStarter.startAlarm(Host.context(), true, true);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms(Host.context())).getNextScheduledAlarm();
        assertNotNull("the trial is running", alarm);
        assertTrue(shadowOf(alarm.operation).getSavedIntent().getBooleanExtra("isLow", false));

        // The trial ended again, with access bought instead.
        Preferences.TIME_END_TEST = 0;
        Preferences.setAccessBought(true);
        Preferences.setIsChargeAlarm(false);
        AlarmStarter.startAlarm(Host.context(), false, true);
        assertNull("bought, but the charge alarm is off", shadowOf(alarms(Host.context())).getNextScheduledAlarm());

        Preferences.setIsChargeAlarm(true);
        Preferences.setIsChargeAlarmScreenOff(true);
        AlarmStarter.startAlarm(Host.context(), false, false);
        assertNull("screen-off-only alarm while the screen is on", shadowOf(alarms(Host.context())).getNextScheduledAlarm());
        AlarmStarter.startAlarm(Host.context(), false, true);
        assertNotNull(shadowOf(alarms(Host.context())).getNextScheduledAlarm());

        // Without exact-alarm permission nothing is scheduled, even when everything else allows
        // it.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        AlarmStarter.startAlarm(Host.context(), false, true);
        assertNull("no exact-alarm permission", shadowOf(alarms(Host.context())).getNextScheduledAlarm());
    }

    @Test
    public void lowAlarmPlaysTheChosenSoundAndClosesWhenPlugged() throws Exception {
        // A chosen sound registered as playable, so the activity uses it and not the default tone.
        Uri chosen = Uri.parse("content://media/internal/audio/media/7");
        playable(chosen);
        Host.settings().edit().putString("LOW_ALARM_SOUND", chosen.toString())
                .putBoolean("IS_ALARM_DISCHARGE_VIBRATION", false).putBoolean("lowAlarm", true).commit();
        Host.battery(15, 0);

        AlarmActivity activity = openAlarm(new Intent(Host.context(), AlarmActivity.class).putExtra("isLow", true));
        assertEquals(View.GONE, activity.findViewById(R.id.high_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.low_view).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.text_percent_text)).getText().toString().contains("15"));
        assertEquals(chosen, activity.alarmRingtone.getUri());
        // Vibration switched off: one 1 ms pulse, then a very long pause.
        long[] pattern = vibrator(activity).getPattern();
        // Index 1 is the first on time of the pattern.
        assertEquals(1, pattern[1]);
        // 86,400,000 ms is one day, so the pause outlasts any alarm.
        assertTrue(pattern[2] > 86_400_000L);

        // Plugging in closes the low alarm and stops the vibration.
        Host.battery(15, BatteryManager.BATTERY_PLUGGED_AC);
        broadcast(Intent.ACTION_POWER_CONNECTED);
        assertTrue(activity.isFinishing());
        assertTrue(vibrator(activity).isCancelled());

        // "Turn off" stores the low alarm as off.
        activity = openAlarm(new Intent(Host.context(), AlarmActivity.class).putExtra("isLow", true));
        activity.findViewById(R.id.disable_full).performClick();
        assertTrue(activity.isFinishing());
        // The default here is true, so only a stored false passes.
        assertFalse(Host.settings().getBoolean("lowAlarm", true));
    }

    // --- helpers ---

    private ForegroundService start() {
        // Service.Start only queues a start request; the shadow application hands it back so the
        // test builds the service from that exact intent.
        Service.Start(Host.context());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
        // create, then startCommand with flags 0 and start id 1, as the system would call them.
        controller = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        // Runs the main-thread work that onCreate and onStartCommand posted.
        Host.idle();
        return controller.get();
    }

    /** Starts the service with the screen off, which keeps its 3 s cycle paused. */
    private ForegroundService startQuiet() throws InterruptedException {
        // The screen is reported off before the start, so the cycle is not running from the
        // outset.
        power().setIsInteractive(false);
        ForegroundService service = start();
        // the refresh that onStartCommand runs on a worker thread
        assertNotNull(waitFor(() -> posted(12, n -> Notification.CATEGORY_SERVICE.equals(n.category))));
        return service;
    }

    private static AlarmActivity openAlarm(Intent intent) {
        // The alarm shows over the lock screen.
        KeyguardManager keyguard = (KeyguardManager) Host.context().getSystemService(Context.KEYGUARD_SERVICE);
        // Keyguard locked, so the activity has to show over the lock screen.
        shadowOf(keyguard).setKeyguardLocked(true);
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        Host.idle();
        return activity;
    }

    private static void battery(int level, int plugged, int temperature) {
        // Sticky, so any later registration for ACTION_BATTERY_CHANGED gets this state at once;
        // the status is full at 100, discharging when unplugged, otherwise charging.
        Host.context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, level >= 100 ? BatteryManager.BATTERY_STATUS_FULL
                        : plugged == 0 ? BatteryManager.BATTERY_STATUS_DISCHARGING : BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_PRESENT, true));
        Host.idle();
    }

    /** A sound the media player can open. */
    private static void playable(Uri sound) {
        // Media lasting 1000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Host.context(), sound), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void setCurrent(long microAmperes) {
        // CURRENT_NOW is in microamperes, set through the shadow BatteryManager.
        shadowOf((BatteryManager) Host.context().getSystemService(Context.BATTERY_SERVICE))
                .setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, microAmperes);
    }

    private static void broadcast(String action) {
        Host.context().sendBroadcast(new Intent(action));
        Host.idle();
    }

    private static boolean sent(String action) {
        // True if any broadcast sent so far has the action; it does not count them.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> action.equals(i.getAction()));
    }

    private static void allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static NotificationManager nm() {
        return (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static AlarmManager alarms(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static org.robolectric.shadows.ShadowPowerManager power() {
        return shadowOf((PowerManager) Host.context().getSystemService(Context.POWER_SERVICE));
    }

    private static ShadowVibrator vibrator(Context context) {
        return shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    private static Notification posted(int id, Predicate<Notification> test) {
        Notification n = shadowOf(nm()).getNotification(id);
        // null when nothing is posted under that id or the test fails, which is the value waitFor
        // keeps polling on.
        return n != null && test.test(n) ? n : null;
    }

    private static String title(Notification n) {
        CharSequence s = n.extras.getCharSequence(Notification.EXTRA_TITLE);
        return s == null ? null : s.toString();
    }

    private static String text(Notification n) {
        CharSequence s = n.extras.getCharSequence(Notification.EXTRA_TEXT);
        return s == null ? null : s.toString();
    }

    private static String bigText(Notification n) {
        CharSequence s = n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        return s == null ? null : s.toString();
    }

    private static String subText(Notification n) {
        CharSequence s = n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
        return s == null ? null : s.toString();
    }

    private static long temperatureRows(BackTimer timer) {
        // Counts the rows of the temperature table in BackTimer's open database.
        return DatabaseUtils.queryNumEntries(timer.database.database, DBHelper.TABLE_CONTACTS_TEMPERATURE);
    }

    private static boolean blank(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // True only when every pixel is fully transparent.
        return Arrays.stream(pixels).allMatch(p -> Color.alpha(p) == 0);
    }

    /** Polls (bounded, about 8 s) while worker threads run, idling the main looper between polls. */
    private static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        T value = null;
        // Stops at the first non-null probe value; after 400 tries with nothing the result is
        // null, and the callers assert against that.
        for (int i = 0; i < 400 && (value = probe.get()) == null; i++) {
            Thread.sleep(20);
            // Idles after each sleep so main-thread posts from worker threads run.
            Host.idle();
        }
        return value;
    }
}
