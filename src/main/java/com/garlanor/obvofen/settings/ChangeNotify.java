/*
 * Shows a full-screen dialog of notification switches, one per item whose flag lives in
 * Preferences, plus a group of three remaining-time switches. show() uses the static showing flag
 * to stop a second dialog from opening, starts a DelayedStartThread, builds or reuses the dialog
 * through InitializeDialog, and then attaches listeners to the switches and the exit button.
 * Switch states are read from Preferences only when a new dialog is built, so a reused dialog
 * keeps what is on screen. clearDialog drops the cached dialog so that the next show builds a
 * fresh one.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.DelayedStartThread;
import app.listeners.NotificationSwitchListener;
import listeners.SwitchClickListener;
import app.listeners.VibrationToggleListener;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class ChangeNotify extends ContextContainer {

    /**
     * Cached between calls to show(); it is null until first built and again after clearDialog().
     */
    public Dialog dialog;
    public ChangeNotify(Context context) {
        super(context);
    }

    /**
     * Static, so every ChangeNotify shares it: while it is true, show() returns at once and no
     * second dialog opens.
     */
    public static boolean showing = false;

    public void InitializeDialog(Context context) {
        // The dialog is rebuilt when nothing is cached or when the cached dialog belongs to
        // another Context, compared by identity; otherwise the existing dialog and its switch
        // states are kept.
        if (dialog == null || (dialog.getContext() != context)) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.select_change_notify);
            ((SwitchCompat)dialog.findViewById(R.id.switch_status_battery)).setChecked(Preferences.IF_NOTIFICATION_STATUS);
            ((SwitchCompat)dialog.findViewById(R.id.switch_current_charging_now)).setChecked(Preferences.IF_NOTIFICATION_NOW);
            ((SwitchCompat)dialog.findViewById(R.id.switch_current_charging_avg)).setChecked(Preferences.IF_NOTIFICATION_AVERAGE);
            ((SwitchCompat)dialog.findViewById(R.id.switch_temperature)).setChecked(Preferences.IF_NOTIFICATION_TEMP);
            ((SwitchCompat)dialog.findViewById(R.id.switch_power)).setChecked(Preferences.IF_NOTIFICATION_POWER);
            ((SwitchCompat)dialog.findViewById(R.id.switch_voltage)).setChecked(Preferences.IF_NOTIFICATION_VOLTAGE);
            ((SwitchCompat)dialog.findViewById(R.id.switch_screentime)).setChecked(Preferences.IF_NOTIFICATION_SCREEN_TIME);
                                                                                       // Stretches the dialog window to fill the screen in
                                                                                       // both directions.
                                                                                       WindowHelper.setWindowBackground(dialog.getWindow(), 0); dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show() {
        if (showing) {
            return;
        } else {
            showing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 11);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        // The switch states were set before any listener is attached below, so loading a new
        // dialog does not fire the toggle listeners. Each show() attaches new listeners, replacing
        // those left on a reused dialog by an earlier call.
        dialog.show();
        ((SwitchCompat)dialog.findViewById(R.id.switch_status_battery)).setOnCheckedChangeListener(new VibrationToggleListener(3));

        ((SwitchCompat)dialog.findViewById(R.id.switch_current_charging_now)).setOnCheckedChangeListener(new VibrationToggleListener(4));

        ((SwitchCompat)dialog.findViewById(R.id.switch_current_charging_avg)).setOnCheckedChangeListener(new VibrationToggleListener(5));

        ((SwitchCompat)dialog.findViewById(R.id.switch_temperature)).setOnCheckedChangeListener(new VibrationToggleListener(6));

        ((SwitchCompat)dialog.findViewById(R.id.switch_power)).setOnCheckedChangeListener(new VibrationToggleListener(7));

        ((SwitchCompat)dialog.findViewById(R.id.switch_voltage)).setOnCheckedChangeListener(new VibrationToggleListener(8));

        ((SwitchCompat)dialog.findViewById(R.id.switch_screentime)).setOnCheckedChangeListener(new VibrationToggleListener(9));

        dialog.findViewById(R.id.exit_change_notify).setOnClickListener(new ClickHandler(this, 14));

        remainingTimeChange();
    }

    // The three remaining-time switches each get the other two, so only one stays checked.
    public void remainingTimeChange() {
        SwitchCompat on = dialog.findViewById(R.id.switch_remainingtime_on);
        SwitchCompat off = dialog.findViewById(R.id.switch_remainingtime_off);
        SwitchCompat use = dialog.findViewById(R.id.switch_remainingtime_use);
        // Preference 1 checks on, 2 checks use and 3 checks off. Any other value leaves all three
        // unchanged, so with 0 a freshly built dialog shows none of them checked.
        if (Preferences.IF_NOTIFICATION_REMAINING_INT == 1) {
            on.setChecked(true);
        } else if (Preferences.IF_NOTIFICATION_REMAINING_INT == 2) {
            use.setChecked(true);
        } else if (Preferences.IF_NOTIFICATION_REMAINING_INT == 3) {
            off.setChecked(true);
        }

        on.setOnClickListener(new SwitchClickListener(4));

        // Each switch's listener gets the other two switches and an index. The indices are 0 for
        // on, 1 for off and 2 for use, which is not the 1/3/2 preference numbering above.
        on.setOnCheckedChangeListener(new NotificationSwitchListener(off, use, 0));

        off.setOnClickListener(new SwitchClickListener(5));

        off.setOnCheckedChangeListener(new NotificationSwitchListener(on, use, 1));

        use.setOnClickListener(new SwitchClickListener(6));

        use.setOnCheckedChangeListener(new NotificationSwitchListener(on, off, 2));
    }
}
