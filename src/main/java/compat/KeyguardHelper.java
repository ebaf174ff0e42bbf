package compat;

import android.app.Activity;
import android.app.KeyguardManager;

import androidx.annotation.RequiresApi;

/**
 * Asks the system to dismiss the lock screen for AlarmActivity (API 26 and later). On a secure
 * lock screen the user still has to unlock; the alarm shows over it anyway.
 */
@RequiresApi(26)
public abstract class KeyguardHelper {

    public static void dismissKeyguard(KeyguardManager keyguardManager, Activity activity) {
        keyguardManager.requestDismissKeyguard(activity, null);
    }
}
