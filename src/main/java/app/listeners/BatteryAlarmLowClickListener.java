/*
 * Forwards a tap in the BatteryAlarmLow dialog to showDontDisturbPicker, passing false when index
 * is 0 and true for every other index, so one class serves both do-not-disturb rows.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.garlanor.obvofen.settings.BatteryAlarmLow;

public final class BatteryAlarmLowClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; every other value takes the true path.
     */
    public final int index;
    public final BatteryAlarmLow low;
    public final Context context;

    public BatteryAlarmLowClickListener(BatteryAlarmLow batteryAlarmLow, Context context, int i) {
        this.index = i;
        this.low = batteryAlarmLow;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.low.showDontDisturbPicker(this.context, false);
                break;
            default:
                this.low.showDontDisturbPicker(this.context, true);
                break;
        }
    }
}
