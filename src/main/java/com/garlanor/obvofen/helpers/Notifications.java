/*
 * Builds and posts the app's battery alerts: charge level reached, low level, high and critical
 * temperature, charger connected or disconnected, and full charge. The constructor registers one
 * channel per alert kind and resets the static throttle timestamps to now; the level and
 * temperature methods check their timestamp, and every Notify method lazily loads Strings, builds
 * through createBuilder, posts through showNotification and may vibrate. The timestamps and alarm
 * flags are static, so all instances and resetAlarmSettings share them, while the session-cancel
 * flags belong to each instance. Alerts that replace each other share an id, such as 3 for both
 * temperature alerts and 5 for both charger alerts.
 */
package com.garlanor.obvofen.helpers;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.receiver.NotificationReceiver;
import com.garlanor.obvofen.settings.AlarmStarter;

import compat.ChannelSupport;

import channels.NotificationChannelFactory;

public class Notifications extends ContextContainer {

    /**
     * Set by CancelNotificationLevelForCurrentSession and cleared by
     * updateCancelNotificationLevelForCurrentSession; while true, NotifyChargeReached posts
     * nothing.
     */
    public boolean chargeCancelledForSession = false;
    /**
     * Starts true, unlike the charge flag, so low-level alerts stay off until
     * updateCancelNotificationLevelForCurrentSession clears it.
     */
    public boolean dischargeCancelledForSession = true;

    /**
     * Earliest times at which each alert may fire again; an alert fires only when the current time
     * is strictly greater, so setting one to now blocks it until the clock moves on.
     */
    public static Long chargeReachedTime, temperatureCriticalTime, lowPercentTime, temperatureHighTime;

    public PendingIntent contentIntent;
    /**
     * When true, the charge or low-level alert also calls AlarmStarter.startAlarm;
     * resetAlarmSettings sets both to true.
     */
    public static boolean isHighPercentAlarmOne = true, isLowPercentAlarmOne = false;
    public NotificationManagerCompat notificationManager;


    public Notifications(Context context) {
        super(context);
        notificationManager = NotificationManagerCompat.from(this.context);


        // Android 12 and later reject a PendingIntent that declares no mutability flag.
        contentIntent = PendingIntent.getActivity(this.context, 0,
                new Intent(this.context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        // The ids passed to createBuilder in the Notify methods name these channels, so the two
        // must match.
        createChannel(context, "Notification_charge", context.getString(R.string.charge_alarm));
        createChannel(context, "Notification_discharge", context.getString(R.string.low_battery_alarm));
        createChannel(context, "Notification_temperature", context.getString(R.string.battery_overheating_alert));
        createChannel(context, "Notification_on_charge", context.getString(R.string.charging_connection_alert));
        createChannel(context, "Notification_on_discharge", context.getString(R.string.charging_disconnection_alert));
        createChannel(context, "Notification_full", context.getString(R.string.full_charge_alert));

        // All four timestamps start at the construction time, so each throttled alert waits until
        // the clock has passed that instant.
        temperatureCriticalTime = Time.getCurrentTime();
        lowPercentTime = temperatureCriticalTime;
        temperatureHighTime = temperatureCriticalTime;
        chargeReachedTime = temperatureCriticalTime;
    }

    public static void createChannel(Context context, String channelId, String textId) {
        NotificationChannel channel;
        // Channels exist only from Android O; on older versions nothing is created and the builder
        // ignores the channel id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.prepare();
            channel = NotificationChannelFactory.create(channelId, textId);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final NotificationCompat.Builder createBuilder(String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
    }

    public final void showNotification(int notificationId, NotificationCompat.Builder builder) {
        // Without the notification permission the alert is dropped silently; callers still go on
        // to vibrate and update their timestamps.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * NotificationReceiver reads "isCharge" to tell whether Ignore was pressed on the charge alert
     * or on the low-battery alert. Each alert has its own request code: PendingIntents that differ
     * only in extras are the same one, so a shared code would hand back the first alert's extra.
     */
    public final PendingIntent createActionIntent(boolean isCharge) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction("notificationaction");
        intent.putExtra("isCharge", isCharge);
        return PendingIntent.getBroadcast(context, isCharge ? 1 : 0, intent, PendingIntent.FLAG_IMMUTABLE);


    }

    public void CancelChargeReachedNotify() {
        // Matches the id NotifyChargeReached posts with.
        int notificationId = 2;
        notificationManager.cancel(notificationId);
    }

    public void CancelDischargeReachedNotify() {
        // Matches the id NotifyLowPercent posts with.
        int notificationId = 4;
        notificationManager.cancel(notificationId);
    }

    public static void resetAlarmSettings() {
        isLowPercentAlarmOne = true;
        isHighPercentAlarmOne = true;
        // One below now, so the next NotifyLowPercent or NotifyChargeReached check passes at once,
        // unless the session flag or do-not-disturb blocks it.
        Notifications.lowPercentTime = Time.getCurrentTime() - 1;
        Notifications.chargeReachedTime = Time.getCurrentTime() - 1;
    }

    public void CancelNotificationLevelForCurrentSession(boolean isCharge) {
        // Only one flag is set; the other kind of alert keeps firing.
        if (isCharge) {
            chargeCancelledForSession = true;
        } else {
            dischargeCancelledForSession = true;
        }
    }

    public void updateCancelNotificationLevelForCurrentSession() {
        dischargeCancelledForSession = false;
        chargeCancelledForSession = false;
    }

    public void CancelTemperatureNotify() {
        // Removes whichever temperature alert is showing, since both use id 3.
        int notificationId = 3;
        notificationManager.cancel(notificationId);
    }

    public void NotifyBatteryFull() {
        int notificationId = 6;
        // Posts with no throttle timestamp, so each call while BATTERY_FULL is on shows the alert
        // again.
        if (Preferences.BATTERY_FULL) {

            if (Strings.getBattery_overheating() == null)
                Strings.InitializeStrings(context.getApplicationContext());

            NotificationCompat.Builder builder = createBuilder("Notification_full")
                    .setContentTitle(context.getApplicationContext().getString(R.string.fullbattery_top))
                    .setContentText(context.getApplicationContext().getString(R.string.fullbattery))
                    .setColor(Colors.getMain())
                    .setSmallIcon(R.drawable.high_battery);


            showNotification(notificationId, builder);

            if (Preferences.IS_NOTIFY_CHARGE_VIBRATION) {
                // Off/on durations in milliseconds for vibrate: start at once, then three 70 ms
                // pulses with 100 ms gaps; -1 means play once.
                long[] pattern = {0, 70, 100, 70, 100, 70, 100};
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(pattern, -1);
                }
            }
        }
    }

    public void NotifyChargeReached(Context context, boolean showScreen) {
        // Do-not-disturb returns before the throttle check, so chargeReachedTime is left unchanged
        // and the alert can fire as soon as the quiet period ends.
        if (Preferences.DONT_DISTURB) {
            if (Time.isDontDisturbTime(Preferences.DONT_DISTURB_FROM, Preferences.DONT_DISTURB_UNTIL))
                return;
        }

        int notificationId = 2;

        // Example: if the last alert was posted at time T, chargeReachedTime is T + 240000 and
        // calls up to and including that instant do nothing.
        if (Time.getCurrentTime() > Notifications.chargeReachedTime && !this.chargeCancelledForSession) {
            if (Notifications.isHighPercentAlarmOne) {
                AlarmStarter.startAlarm(context, false, showScreen);
            }
            if (Strings.getPlease_disconnect_charger() == null)
                Strings.InitializeStrings(context.getApplicationContext());


            NotificationCompat.Builder builder = createBuilder("Notification_charge")
                    .setContentTitle(Strings.getCharge_reached())
                    .setContentText(Strings.getPlease_disconnect_charger())
                    .setSmallIcon(R.drawable.high_battery)
                    .addAction(R.mipmap.ic_launcher, Strings.getIgnore(), createActionIntent(true))
                    .setColor(Colors.getMain());

            showNotification(notificationId, builder);

            if (Preferences.IS_NOTIFY_CHARGE_VIBRATION) {
                // Vibrates when IS_CHARGE_ALARM is off, or when showScreen is false and
                // IS_CHARGE_ALARM_SCREEN_OFF is on; in both cases IS_NOTIFY_CHARGE_VIBRATION must
                // be on.
                if (!Preferences.IS_CHARGE_ALARM || (!showScreen && Preferences.IS_CHARGE_ALARM_SCREEN_OFF)) {
                    long[] pattern = {0, 70, 100, 70, 100, 70, 100};
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(pattern, -1);
                    }
                }
            }
            // Set after posting, so the next charge alert waits until 240000 past now.
            Notifications.chargeReachedTime = Time.getCurrentTime() + 240000;
        }
    }

    public void NotifyChargeStatus(boolean charging) {
        int notificationId = 5;
        // Cancelled first and on every call, so the previous charger alert disappears even when
        // the current change is not set to notify.
        notificationManager.cancel(notificationId);
        if (Strings.getChargeNotificationText() == null)
            Strings.InitializeStrings(context.getApplicationContext());


        NotificationCompat.Builder builder;
        // A state change whose notify preference is off returns here without posting or vibrating.
        if (charging && Preferences.CHARGE_NOTIFY) {
            builder = createBuilder("Notification_on_charge")
                    .setContentTitle(Strings.getChargeNotification())
                    .setContentText(Strings.getChargeNotificationText())
                    .setColor(Colors.getMain())
                    .setSmallIcon(R.drawable.notify_2);
        } else if (!charging && Preferences.DISCHARGE_NOTIFY) {
            builder = createBuilder("Notification_on_discharge")
                    .setContentTitle(Strings.getDischargeNotification())
                    .setContentText(Strings.getDischargeNotificationText())
                    .setColor(Colors.getMain())
                    .setSmallIcon(R.drawable.notify_2);
        } else {
            return;
        }

        showNotification(notificationId, builder);

        if (Preferences.VIBRATION) {
            // Two quick 70 ms pulses, 70 ms apart, ending with a 100 ms pause.
            long[] pattern = {
                    0, 70,
                    70, 70,
                    100};

            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(pattern, -1);
            }
        }
    }

    public void NotifyLowPercent(Context context, int percent, boolean showScreen) {
        if (Preferences.DONT_DISTURB) {
            if (Time.isDontDisturbTime(Preferences.DONT_DISTURB_FROM, Preferences.DONT_DISTURB_UNTIL))
                return;
        }

        int notificationId = 4;
        // Same rule as the charge alert, with its own timestamp and the discharge session flag;
        // that flag starts true, so this posts nothing until it is cleared.
        if (Time.getCurrentTime() > lowPercentTime && !this.dischargeCancelledForSession) {
            if (Notifications.isLowPercentAlarmOne) {
                AlarmStarter.startAlarm(context, true, showScreen);
            }
            if (Strings.getLow_battery() == null)
                Strings.InitializeStrings(context.getApplicationContext());


            NotificationCompat.Builder builder = createBuilder("Notification_discharge")
                    .setContentTitle(Strings.getLow_battery())
                    .setContentText(Strings.getLow_battery_text_1() + percent + Strings.getPercent() + Strings.getLow_battery_text_2())
                    .setSmallIcon(R.drawable.low_battery)
                    .addAction(R.mipmap.ic_launcher, Strings.getIgnore(), createActionIntent(false))
                    .setColor(Colors.getMain());

            showNotification(notificationId, builder);

            // The second branch does not depend on IS_NOTIFY_DISCHARGE_VIBRATION, so with
            // showScreen false and IS_LOW_ALARM_SCREEN_OFF on it vibrates even when that
            // preference is off.
            if ((Preferences.IS_NOTIFY_DISCHARGE_VIBRATION && !Preferences.IS_LOW_ALARM) || (!showScreen && Preferences.IS_LOW_ALARM_SCREEN_OFF)) {
                // Three 50 ms pulses with 70 ms gaps.
                long[] pattern = {
                        0, 50,
                        70, 50,
                        70, 50,
                        70};
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(pattern, -1);
                }
            }
            // Set after posting, so the next low-level alert waits until 420000 past now.
            Notifications.lowPercentTime = Time.getCurrentTime() + 420000;
        }
    }

    public void NotifyTemperatureCritical() {
        int notificationId = 3;
        // Has its own timestamp, separate from NotifyTemperatureHigh, though both post under id 3
        // and the later post replaces the earlier one.
        if (Time.getCurrentTime() > temperatureCriticalTime) {

            if (Strings.getBattery_overheating() == null)
                Strings.InitializeStrings(context.getApplicationContext());


            NotificationCompat.Builder builder = createBuilder("Notification_temperature")
                    .setContentTitle(Strings.getBattery_overheating())
                    .setContentText(Strings.getBattery_temp_critical())
                    .setColor(Color.RED)
                    .setSmallIcon(R.drawable.temp);

            showNotification(notificationId, builder);
            // Set right after posting, so the next critical alert waits until 180000 past now.
            Notifications.temperatureCriticalTime = Time.getCurrentTime() + 180000;

            if (Preferences.VIBRATION) {
                long[] pattern = {
                        0, 70,
                        100, 70,
                        100, 70,
                        100};

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(pattern, -1);
                }
            }

        }


    }

    public void NotifyTemperatureHigh() {
        int notificationId = 3;
        // No do-not-disturb or session check applies to either temperature alert.
        if (Time.getCurrentTime() > temperatureHighTime) {

            if (Strings.getBattery_overheating() == null)
                Strings.InitializeStrings(context.getApplicationContext());


            NotificationCompat.Builder builder = createBuilder("Notification_temperature")
                    .setContentTitle(Strings.getBattery_overheating())
                    .setContentText(Strings.getBattery_temp_bigger_then_normal())
                    .setColor(Color.argb(100, 255, 128, 0))
                    .setSmallIcon(R.drawable.temp);


            showNotification(notificationId, builder);


            if (Preferences.VIBRATION) {
                long[] pattern = {
                        0, 70,
                        100, 70,
                        100, 70,
                        100};
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(pattern, -1);
                }
            }
            // The next high-temperature alert waits until 360000 past now, twice the critical
            // alert's wait.
            Notifications.temperatureHighTime = Time.getCurrentTime() + 360000;
        }
    }
}
