package app.listeners;

import android.widget.CompoundButton;

import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.settings.DualBatteryConfig;

/**
 * The two switches of the dual-battery dialog: 0 dual battery, 1 voltage fix. They change only the
 * dialog's working copies; the confirm button (ActionClickListener 5) saves them.
 */
public final class DualBatteryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final DualBatteryConfig config;

    public DualBatteryCheckListener(DualBatteryConfig config, int i) {
        this.index = i;
        this.config = config;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                config.dualBatteryEnabled = isChecked;
                break;
            default:
                config.voltageFixEnabled = isChecked;
                break;
        }
        VibratorU.vibrate();
    }
}
