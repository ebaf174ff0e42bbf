package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.DualBatteryConfig;

/**
 * Cancel (0) and exit (1) of the dual-battery dialog: both close it, dropping the switch changes.
 */
public final class DualBatteryClickListener implements View.OnClickListener {
    public final int index;
    public final DualBatteryConfig config;

    public DualBatteryClickListener(DualBatteryConfig config, int i) {
        this.index = i;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                config.dialog.dismiss();
                break;
            default:
                config.dialog.dismiss();
                break;
        }
    }
}
