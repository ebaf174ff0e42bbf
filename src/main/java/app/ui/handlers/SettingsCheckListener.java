package app.ui.handlers;

import android.content.Intent;
import android.widget.CompoundButton;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.settings.RequestAccess;
import com.garlanor.obvofen.views.ViewSettings;

/**
 * Switches of the settings page: 0 amperage graph (paid), 1 charge notification, 2 discharge
 * notification, 3 hints, 4 hand reset of the session (paid). A paid switch turned without the
 * purchase is put back and RequestAccess is shown; nothing is saved then.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final ViewSettings owner;

    public SettingsCheckListener(ViewSettings owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    // setChecked inside the callback does not call this listener again.
                    compoundButton.setChecked(!isChecked);
                    new RequestAccess(owner.context).show();
                } else {
                    // ChargeFragment reads the flag when its view is built.
                    Preferences.setAmperageGraphEnable(isChecked);
                }
                VibratorU.vibrate();
                break;
            case 1:
                Preferences.setChargeNotify(isChecked);
                VibratorU.vibrate();
                break;
            case 2:
                Preferences.setDischargeNotify(isChecked);
                VibratorU.vibrate();
                break;
            case 3:
                Preferences.setIsHintsShow(isChecked);
                // Panel shows or hides the hints on the other pages at once.
                owner.context.sendBroadcast(new Intent().setAction(Panel.ON_HINTS).putExtra("isHints", isChecked));
                VibratorU.vibrate();
                break;
            default:
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    compoundButton.setChecked(!isChecked);
                    new RequestAccess(owner.context).show();
                } else {
                    Preferences.setHandResetSession(isChecked);
                    // Panel shows or hides the reset buttons on the charge and discharge pages.
                    owner.context.sendBroadcast(new Intent().setAction(Panel.ON_HAND_RESET).putExtra("isHandReset", isChecked));
                }
                VibratorU.vibrate();
                break;
        }
    }
}
