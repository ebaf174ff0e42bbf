/*
 * Forwards a tap in the BatteryAlarm dialog to showTimePicker, passing false when index is 0 and
 * true for every other index, so one class serves both time rows.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.garlanor.obvofen.settings.BatteryAlarm;

public final class BatteryAlarmClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart; every other value takes the true path.
     */
    public final int index;
    public final BatteryAlarm alarm;
    public final Context context;

    public BatteryAlarmClickListener(BatteryAlarm batteryAlarm, Context context, int i) {
        this.index = i;
        this.alarm = batteryAlarm;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.alarm.showTimePicker(this.context, false);
                break;
            default:
                this.alarm.showTimePicker(this.context, true);
                break;
        }
    }
}
