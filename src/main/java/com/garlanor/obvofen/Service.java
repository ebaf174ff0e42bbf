/*
 * Static starter for ForegroundService. Start launches it only when the activity manager does not
 * list it as running, choosing the foreground-start path on Android 8.0 and later, and ReStart
 * stops it before starting again. The intent last used to start it is kept in a shared static
 * field.
 */
package com.garlanor.obvofen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import services.ServiceStarter;

public abstract class Service {
    /**
     * Null until Start first launches the service; getIntentService returns it as is.
     */
    public static Intent serviceIntent = null;

    public static void ReStart(Context context) {
        ForegroundService.StopService(context);
        Service.Start(context);
    }

    public static void Start(Context context) {
        if (!isMyServiceRunning(context)) {
            serviceIntent = new Intent(context, ForegroundService.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android 8.0 a service started while the app is in the background must be a
            // foreground service, hence the ServiceStarter path there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ServiceStarter.startForegroundService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }
    }

    public static Intent getIntentService() {
        return serviceIntent;
    }

    public static boolean isMyServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running services for one whose class name matches ForegroundService; an empty
        // list gives false.
        for (ActivityManager.RunningServiceInfo service: manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ForegroundService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
