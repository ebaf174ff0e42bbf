/*
 * Handles the time chosen in a do-not-disturb time picker. It turns the time into minutes past
 * midnight, shows it as text in the owning alarm dialog and stores it as the start or end of the
 * quiet period. index decides whether the container is cast to BatteryAlarm (0) or BatteryAlarmLow
 * (any other value). isUntil decides which text view and which Preferences setter receive the
 * value, and both container kinds write the same two Preferences values.
 */
package app.listeners;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.TimePicker;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.settings.BatteryAlarm;
import com.garlanor.obvofen.settings.BatteryAlarmLow;

public final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Context context;
    public final ContextContainer container;
    /**
     * True sends the value to the p_12e2 view and Preferences.setDontDisturbUntil; false sends it
     * to the p_12er1 view and setDontDisturbFrom.
     */
    public final boolean isUntil;
    /**
     * 0 expects a BatteryAlarm container and every other value expects a BatteryAlarmLow; a
     * container of the wrong type throws ClassCastException at the cast.
     */
    public final int index;

    public AlarmTimeSetListener(ContextContainer container, boolean isUntil, Context context, int index) {
        this.index = index;
        this.container = container;
        this.isUntil = isUntil;
        this.context = context;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        int totalMinutes;
        Dialog dialog;
        TextView textView;
        switch (this.index) {
            case 0:
                final BatteryAlarm alarm = (BatteryAlarm) container;
                // Dereferences the cast container, so a null one fails here with
                // NullPointerException before any view or preference is touched.
                alarm.getClass();
                // Minutes since midnight, from 0 to 1439; for example 07:30 gives 7 * 60 + 30 =
                // 450, and 23:59 gives 1439.
                totalMinutes = timePicker.getHour() * 60 + timePicker.getMinute();
                dialog = alarm.dialog;
                if (isUntil) {
                    textView = (TextView) dialog.findViewById(R.id.p_12e2);
                    textView.setText(Time.convertMinutesDayToString(context, totalMinutes));
                    Preferences.setDontDisturbUntil(totalMinutes);
                } else {
                    textView = (TextView) dialog.findViewById(R.id.p_12er1);
                    textView.setText(Time.convertMinutesDayToString(context, totalMinutes));
                    Preferences.setDontDisturbFrom(totalMinutes);
                }
                break;
            default:
                final BatteryAlarmLow low = (BatteryAlarmLow) container;
                low.getClass();
                totalMinutes = timePicker.getHour() * 60 + timePicker.getMinute();
                dialog = low.dialog;
                if (isUntil) {
                    textView = (TextView) dialog.findViewById(R.id.p_12e2);
                    textView.setText(Time.convertMinutesDayToString(context, totalMinutes));
                    Preferences.setDontDisturbUntil(totalMinutes);
                } else {
                    textView = (TextView) dialog.findViewById(R.id.p_12er1);
                    textView.setText(Time.convertMinutesDayToString(context, totalMinutes));
                    Preferences.setDontDisturbFrom(totalMinutes);
                }
                break;
        }
    }
}
