/*
 * Stores one boolean preference when a settings switch changes, then vibrates. index selects which
 * Preferences setter gets the new state: 0 setBatteryFull, 1 and 2 the charge and discharge
 * vibration setters, 3 to 9 the setIfNotification setters, 10 setShowedOnLockscreen and any other
 * value setVIBRATION.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.helpers.VibratorU;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed per switch; a value outside 0 to 10 falls through to setVIBRATION instead of failing.
     */
    public final int index;

    public VibrationToggleListener(int i) {
        this.index = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                Preferences.setBatteryFull(isChecked);
                VibratorU.vibrate();
                break;
            case 1:
                Preferences.setIsNotifyChargeVibration(isChecked);
                VibratorU.vibrate();
                break;
            case 2:
                Preferences.setIsNotifyDischargeVibration(isChecked);
                VibratorU.vibrate();
                break;
            case 3:
                Preferences.setIfNotificationStatus(isChecked);
                VibratorU.vibrate();
                break;
            case 4:
                Preferences.setIfNotificationNow(isChecked);
                VibratorU.vibrate();
                break;
            case 5:
                Preferences.setIfNotificationAverage(isChecked);
                VibratorU.vibrate();
                break;
            case 6:
                Preferences.setIfNotificationTemp(isChecked);
                VibratorU.vibrate();
                break;
            case 7:
                Preferences.setIfNotificationPower(isChecked);
                VibratorU.vibrate();
                break;
            case 8:
                Preferences.setIfNotificationVoltage(isChecked);
                VibratorU.vibrate();
                break;
            case 9:
                Preferences.setIfNotificationScreenTime(isChecked);
                VibratorU.vibrate();
                break;
            case 10:
                Preferences.setShowedOnLockscreen(isChecked);
                VibratorU.vibrate();
                break;
            default:
                // Written before VibratorU.vibrate runs, as in every branch, so the vibration call
                // always comes after the stored change.
                Preferences.setVIBRATION(isChecked);
                VibratorU.vibrate();
                break;
        }
    }
}
