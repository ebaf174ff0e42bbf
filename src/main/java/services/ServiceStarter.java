package services;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts a service that must call startForeground soon after it starts (Service.Start on API 26
 * and later).
 */
public abstract class ServiceStarter {

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
