/*
 * Checked-change handler for one of three notification switches; each instance is given the other
 * two switches and its own position. Turning its switch on unchecks the others and stores a mode
 * code in Preferences: position 0 stores 1, position 1 stores 3, and any other position stores 2.
 * Turning it off stores 0.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.garlanor.obvofen.Preferences;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final int position;
    private final SwitchCompat firstSwitch;
    private final SwitchCompat secondSwitch;

    public NotificationSwitchListener(final SwitchCompat firstSwitch,
                                      final SwitchCompat secondSwitch, final int position) {
        this.position = position;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (position) {
            case 0:
                // If the sibling switches carry listeners of this kind, unchecking them fires
                // their writes of 0 first. The write at the end of this branch runs last, so this
                // switch's code is the one kept.
                if (firstSwitch.isChecked() && b) {
                    firstSwitch.setChecked(false);
                }

                if (secondSwitch.isChecked() && b) {
                    secondSwitch.setChecked(false);
                }

                // For example, switching this on stores 1, and switching it off stores 0 whatever
                // was stored before.
                Preferences.setIfNotificationRemainingInt(b ? 1 : 0);
                break;

            case 1:
                if (firstSwitch.isChecked() && b) {
                    firstSwitch.setChecked(false);
                }

                if (secondSwitch.isChecked() && b) {
                    secondSwitch.setChecked(false);
                }


                Preferences.setIfNotificationRemainingInt(b ? 3 : 0);
                break;

            default:
                if (firstSwitch.isChecked() && b) {
                    firstSwitch.setChecked(false);
                }

                if (secondSwitch.isChecked() && b) {
                    secondSwitch.setChecked(false);
                }

                Preferences.setIfNotificationRemainingInt(b ? 2 : 0);

        }
    }
}
