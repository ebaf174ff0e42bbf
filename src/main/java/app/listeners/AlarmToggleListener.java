/*
 * Reacts to the enable switch of one of three alarm dialogs. When notification access is missing,
 * it opens a NotificationDialog carrying a DeferredTask, flips the switch back and leaves the
 * stored setting alone. Otherwise it shows or hides the dialog's option views to match the switch
 * and stores the new state in Preferences. index selects the container type and the preference: 0
 * for BatteryAlarm, 1 for BatteryAlarmLow and any other value for BatteryAlarmOverheat.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners2.DeferredTask;
import com.garlanor.obvofen.Permission;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.settings.BatteryAlarm;
import com.garlanor.obvofen.settings.BatteryAlarmLow;
import com.garlanor.obvofen.settings.BatteryAlarmOverheat;
import com.garlanor.obvofen.settings.NotificationDialog;

public final class AlarmToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Context context;
    public final ContextContainer container;
    /**
     * The switch that fired, kept so the listener can undo the user's change when access is
     * missing.
     */
    public final SwitchCompat switchView;
    public final int index;

    public AlarmToggleListener(ContextContainer container, Context context, SwitchCompat switchView, int index) {
        this.index = index;
        this.container = container;
        this.context = context;
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                final BatteryAlarm alarm = (BatteryAlarm) container;
                // Dereferences the container, so a null one throws NullPointerException here; a
                // container of the wrong type has already thrown ClassCastException at the cast.
                alarm.getClass();
                final Context context = this.context;
                if (!Permission.hasPermissionNotify(context)) {
                    // Without notification access, ask for it and revert the switch
                    NotificationDialog dialog = new NotificationDialog(context);
                    // The integer given to DeferredTask differs per branch: 5 here, 8 for the low
                    // alarm and 9 for overheat.
                    dialog.show(R.string.notify_access, R.string.notification, new DeferredTask(context, 5));
                    switchView.setChecked(!isChecked);
                } else {
                    // The four option views follow the switch, VISIBLE when it is checked and GONE
                    // when it is unchecked.
                    int visibility = isChecked ? View.VISIBLE : View.GONE;
                    alarm.dialog.findViewById(R.id.linearLayout2).setVisibility(visibility);
                    int visibility2 = isChecked ? View.VISIBLE : View.GONE;
                    alarm.dialog.findViewById(R.id.p5).setVisibility(visibility2);
                    int visibility3 = isChecked ? View.VISIBLE : View.GONE;
                    alarm.dialog.findViewById(R.id.p6).setVisibility(visibility3);
                    int visibility4 = isChecked ? View.VISIBLE : View.GONE;
                    alarm.dialog.findViewById(R.id.button_charge_alarm).setVisibility(visibility4);

                    // The do-not-disturb time rows appear only when the alarm is on and
                    // Preferences.DONT_DISTURB is set; turning the alarm off hides them whatever
                    // that flag holds.
                    if (isChecked && Preferences.DONT_DISTURB) {
                        alarm.dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(View.VISIBLE);
                        alarm.dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(View.VISIBLE);
                    } else {
                        alarm.dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(View.GONE);
                        alarm.dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(View.GONE);
                    }

                    // Written only after access is confirmed, so a reverted switch never changes
                    // the stored state.
                    Preferences.setIsChargeAlarmEnable(isChecked);
                }
                // Vibrates on both paths, including when the switch was reverted.
                VibratorU.vibrate();
                break;
            case 1:
                final BatteryAlarmLow low = (BatteryAlarmLow) container;
                low.getClass();
                final Context context2 = this.context;
                if (!Permission.hasPermissionNotify(context2)) {
                    NotificationDialog dialog2 = new NotificationDialog(context2);
                    dialog2.show(R.string.notify_access, R.string.notification, new DeferredTask(context2, 8));
                    switchView.setChecked(!isChecked);
                } else {
                    int visibility = isChecked ? View.VISIBLE : View.GONE;
                    low.dialog.findViewById(R.id.linearLayout2).setVisibility(visibility);
                    int visibility2 = isChecked ? View.VISIBLE : View.GONE;
                    low.dialog.findViewById(R.id.p5).setVisibility(visibility2);
                    int visibility3 = isChecked ? View.VISIBLE : View.GONE;
                    low.dialog.findViewById(R.id.p6).setVisibility(visibility3);
                    int visibility4 = isChecked ? View.VISIBLE : View.GONE;
                    low.dialog.findViewById(R.id.button_charge_alarm).setVisibility(visibility4);

                    if (isChecked && Preferences.DONT_DISTURB) {
                        low.dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(View.VISIBLE);
                        low.dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(View.VISIBLE);
                    } else {
                        low.dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(View.GONE);
                        low.dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(View.GONE);
                    }

                    Preferences.setIsLowAlarmEnable(isChecked);
                    // Unlike the other two branches, this one vibrates only when access is present
                    // and the change is stored.
                    VibratorU.vibrate();
                }
                break;
            default:
                final BatteryAlarmOverheat overheat = (BatteryAlarmOverheat) container;
                overheat.getClass();
                final Context context3 = this.context;
                if (!Permission.hasPermissionNotify(context3)) {
                    NotificationDialog dialog3 = new NotificationDialog(context3);
                    dialog3.show(R.string.notify_access, R.string.notification, new DeferredTask(context3, 9));
                    switchView.setChecked(!isChecked);
                } else {
                    int visibility = isChecked ? View.VISIBLE : View.GONE;
                    // The overheat dialog toggles just one layout, and its state goes to
                    // setIsNotificationTempShowed rather than to an alarm-enable setter.
                    overheat.dialog.findViewById(R.id.linearLayout2).setVisibility(visibility);
                    Preferences.setIsNotificationTempShowed(isChecked);
                }
                VibratorU.vibrate();
                break;
        }
    }
}
