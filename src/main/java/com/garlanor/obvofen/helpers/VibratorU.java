/*
 * Keeps one shared Vibrator and plays a short buzz when the vibration preference is on. Initialize
 * hands setup to a DeferredTask run through ThreadCompat, and vibrate does nothing while the
 * static vibrator field is still null.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.threads.ThreadCompat;

import app.listeners2.DeferredTask;

import compat.NotificationChannelFactory;

public abstract class VibratorU {
  public static Vibrator vibrator;

  public static void Initialize(Context context) {
    Runnable initVibrator =
        new DeferredTask(
            context,
            4);
    ThreadCompat.RunTread(initVibrator);
  }

  public static void vibrate() {
    if (Preferences.VIBRATION) {
      // On API 26 and above the effect comes from NotificationChannelFactory and any exception is
      // swallowed. Older devices get a fixed 20 ms pulse instead.
      if (vibrator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
          vibrator.vibrate(NotificationChannelFactory.createVibrationEffect());
        } catch (Exception ignored) {
        }
      } else if (vibrator != null) vibrator.vibrate(20);
    }
  }
}
