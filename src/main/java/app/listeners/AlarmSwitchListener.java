/*
 * Writes each switch of the full-screen alarm dialog straight into Preferences as it flips, using
 * the charge-alarm or low-alarm setter according to the dialog's charging flag, then gives one
 * short vibration; only switch 0 also changes the layout.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.settings.AlarmDialog;

/**
 * Switches of the full-screen alarm dialog: 0 alarm on/off, 1 only with the screen off, 2 repeat
 * the sound, 3 vibration. dialog.charging picks the charge-alarm or the low-alarm setting.
 */
public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final AlarmDialog dialog;

    public AlarmSwitchListener(AlarmDialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Read at every change rather than kept from construction, so one listener follows the
        // dialog's current mode.
        boolean charging = dialog.charging;
        switch (this.index) {
            case 0:
                if (charging) Preferences.setIsChargeAlarm(isChecked);
                else Preferences.setIsLowAlarm(isChecked);
                // The options below the switch follow it, as AlarmDialog.show sets them.
                int visibility = isChecked ? View.VISIBLE : View.GONE;
                // GONE takes both option blocks out of the layout, so turning the alarm off
                // collapses the dialog instead of leaving blank space.
                dialog.dialog.findViewById(R.id.alarm_layout).setVisibility(visibility);
                dialog.dialog.findViewById(R.id.layout_charge_tt_d).setVisibility(visibility);
                break;
            case 1:
                if (charging) Preferences.setIsChargeAlarmScreenOff(isChecked);
                else Preferences.setIsLowAlarmScreenOff(isChecked);
                break;
            case 2:
                if (charging) Preferences.setIsChargeAlarmRepeatSound(isChecked);
                else Preferences.setIsLowAlarmRepeatSound(isChecked);
                break;
            default:
                if (charging) Preferences.setIsAlarmChargeVibration(isChecked);
                else Preferences.setIsAlarmDischargeVibration(isChecked);
                break;
        }
        // Reached after every branch, including the default for any index above 2.
        VibratorU.vibrate();
    }
}
