package compat;

import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/**
 * The short tap pulse of VibratorU.vibrate on API 26 and later: the same 20 ms as the pulse of
 * older versions, at the device's default strength.
 */
@RequiresApi(26)
public abstract class NotificationChannelFactory {

    public static VibrationEffect createVibrationEffect() {
        return VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
