/*
 * Handles taps on the alarm screen's buttons, choosing the behaviour from the action code given at
 * construction. Code 0 only stops the alarm, code 1 also switches off the matching alarm setting
 * in Preferences, and any other code clears the matching static flag in Notifications. Every path
 * then stops the alarm and closes the activity.
 */
package app.listeners2;

import android.view.View;

import com.garlanor.obvofen.AlarmActivity;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.helpers.Notifications;

public final class AlarmButtonClickListener implements View.OnClickListener {

    public final int action;
    public final AlarmActivity activity;

    public AlarmButtonClickListener(AlarmActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                activity.stopAlarm();
                activity.finish();
            }
            case 1 -> {
                // isLowAlarm decides whether the low-level or the charge-level alarm setting is
                // switched off.
                if (activity.isLowAlarm) {
                    Preferences.setIsLowAlarm(false);
                } else {
                    Preferences.setIsChargeAlarm(false);
                }
                activity.stopAlarm();
                activity.finish();
            }

            default -> {
                if (activity.isLowAlarm) {
                    Notifications.isLowPercentAlarmOne = false;
                } else {
                    Notifications.isHighPercentAlarmOne = false;
                }
                activity.stopAlarm();
                activity.finish();
            }
        }
    }
}
