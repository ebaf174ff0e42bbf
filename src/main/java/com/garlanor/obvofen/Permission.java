package com.garlanor.obvofen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks and the system requests for them.
 */
public abstract class Permission {

    /**
     * From Android 13 on, posting needs the POST_NOTIFICATIONS runtime permission; before, the
     * user can only block the app's notifications in its settings.
     */
    public static boolean hasPermissionNotify(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED;
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean hasExternalStorage(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Asks the system to exempt the app from battery optimization, so the monitoring service is
     * not stopped in the background. When the app is exempt already, or the request can't be
     * shown, the list of optimization settings opens instead.
     */
    public static void startPermissionBatteryOptimization(Context context) {
        Intent intent = isIgnoringBatteryOptimizations(context)
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                : new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                .setData(Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                        .addFlags(intent.getFlags()));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * On the main screen's start: asks for the exemption only while the app is still optimized.
     */
    public static void setStartPermissionBatteryOptimization(Activity activity) {
        if (!isIgnoringBatteryOptimizations(activity))
            startPermissionBatteryOptimization(activity);
    }
}
