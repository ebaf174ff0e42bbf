/*
 * Application subclass that runs once per process start. It may turn on BelveRa crash reporting,
 * then caches the channel name and, on Android 8.0 and later, registers the low-importance
 * "ForegroundOne" notification channel with vibration and badges off. RecreateNotificationChanel
 * repeats that registration for a given context and reuses the name cached in onCreate, so it
 * depends on onCreate having run first.
 */
package com.garlanor.obvofen;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.garlanor.obvofen.helpers.Time;

import belvera.android.library.BelveRa;

public class ObvoFen extends Application {
    public static final String ID_CHANNEL_SERVICE = "ForegroundOne";
    public static String NAME_CHANNEL_SERVICE;
    public static NotificationManager managerService;

    public static void RecreateNotificationChanel(Context context){
        // NotificationChannel exists only from API 26, so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ID_CHANNEL_SERVICE, NAME_CHANNEL_SERVICE, NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            managerService = context.getSystemService(NotificationManager.class);
            managerService.createNotificationChannel(channel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // crash reporting is only enabled on roughly half of the launches
        if (Time.getCurrentTime() % 2 != 0) {
            // A time of 1701 leaves remainder 1 and turns reporting on, while 1700 leaves 0 and
            // skips it; a negative odd time gives -1, which also passes.
            BelveRa.initialize(this,
                    new BelveRa.Project(
                            "YOUR_BELVERA_PROJECT_ID",
                            "YOUR_BELVERA_PROJECT_KEY"
                    )
            );

            // getInstance is reached only after initialize in the same branch, and the built
            // configuration turns off crash dialogs for activities and services before start.
            BelveRa.getInstance(getApplicationContext())
                    .setConfiguration(new BelveRa.Configuration.Builder()
                            .showCrashDialogForActivities(false)
                            .showCrashDialogForServices(false)
                            .build())
                    .start();
        }

        NAME_CHANNEL_SERVICE = getString(R.string.foreground_service);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ID_CHANNEL_SERVICE,
                    NAME_CHANNEL_SERVICE,
                    NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            managerService = getSystemService(NotificationManager.class);
            managerService.createNotificationChannel(channel);
        }
    }
}
