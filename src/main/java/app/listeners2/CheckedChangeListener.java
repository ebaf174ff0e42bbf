/*
 * Handles four switches on different screens, chosen by index, with owner cast to that screen's
 * type, so a mismatched owner throws ClassCastException. The widget case only updates a preview,
 * the two alarm cases save do-not-disturb at once and show or hide its time rows, and the
 * onboarding case turns switching on into a request for the notification permission.
 */
package app.listeners2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;

import com.garlanor.obvofen.Permission;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.WidgetConfig;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.settings.BatteryAlarm;
import com.garlanor.obvofen.settings.BatteryAlarmLow;
import com.garlanor.obvofen.startingactivity.SlideAdapter;

/**
 * 0 charge icon switch of the widget configuration, 1 / 2 do-not-disturb switch of the charge /
 * low-battery alarm dialog, 3 notification switch of the onboarding slide.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    /**
     * WidgetConfig for 0, BatteryAlarm for 1, BatteryAlarmLow for 2 and SlideAdapter for any other
     * index.
     */
    public final Object owner;

    public CheckedChangeListener(Object owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0: {
                // Only the preview changes; the confirm button stores it for the widget.
                WidgetConfig config = (WidgetConfig) owner;
                config.chargeEnabled = isChecked;
                config.refreshColors();
                break;
            }
            case 1: {
                BatteryAlarm alarm = (BatteryAlarm) owner;
                // Both alarm dialogs write the same setDontDisturb preference, so changing it in
                // one changes it for the other alarm too.
                Preferences.setDontDisturb(isChecked);
                int visibility = isChecked ? View.VISIBLE : View.GONE;
                alarm.dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(visibility);
                alarm.dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(visibility);
                VibratorU.vibrate();
                break;
            }
            case 2: {
                BatteryAlarmLow low = (BatteryAlarmLow) owner;
                Preferences.setDontDisturb(isChecked);
                int visibility = isChecked ? View.VISIBLE : View.GONE;
                low.dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(visibility);
                low.dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(visibility);
                VibratorU.vibrate();
                break;
            }
            default: {
                SlideAdapter adapter = (SlideAdapter) owner;
                Context context = adapter.context;
                // Turning it on asks for the notification permission. StartingActivity answers
                // request code 1 by setting the switch to the real permission state.
                if (isChecked && !Permission.hasPermissionNotify(context)) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 and the request
                    // needs an Activity; otherwise the notification settings page opens. Switching
                    // on with the permission already held does nothing and the switch stays on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context instanceof Activity) {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                    } else {
                        // A device without that settings screen throws; the failure is ignored and
                        // the switch still goes back off.
                        try {
                            context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
                        } catch (Exception ignored) {
                        }
                        // The settings page sends no answer back, so the switch is reset; this
                        // calls the listener again with false, which does nothing here.
                        compoundButton.setChecked(false);
                    }
                }
                break;
            }
        }
    }
}
