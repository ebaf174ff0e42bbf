/*
 * Shows a full-screen dialog for the low-battery alarm. show() checks the static isShowing flag,
 * starts a DelayedStartThread, then builds or reuses the dialog. It fills each control from
 * Preferences and attaches listeners that receive this object. The alarm switch decides whether
 * the settings block is visible, and the do-not-disturb rows appear only when both that switch and
 * the do-not-disturb preference are on. showDontDisturbPicker opens a time picker seeded from the
 * stored start or end minute of the day, and clearDialog drops the cached dialog so the next
 * InitializeDialog builds a fresh one.
 */
package com.garlanor.obvofen.settings;

import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import app.window.WindowHelper;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.AlarmTimeSetListener;
import app.listeners.AlarmToggleListener;
import app.listeners.BatteryAlarmLowClickListener;
import app.listeners.BatteryClickListener;
import app.listeners.DelayedStartThread;
import app.listeners.SeekBarListener;
import app.listeners.VibrationToggleListener;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.VibratorU;

import app.listeners2.CheckedChangeListener;

import app.navigation.ClickHandler;

public class BatteryAlarmLow extends ContextContainer
{
    /**
     * Cached dialog. InitializeDialog reuses it while its context matches and rebuilds it after
     * clearDialog sets it to null.
     */
    public Dialog dialog;

    /**
     * Static, so every instance shares it: once show sets it to true, any show call on any
     * instance returns at once until it is set back to false.
     */
    public static boolean isShowing = false;

    public BatteryAlarmLow(Context context)
    {
        super(context);
    }

    /**
     * Returns early when the cached dialog was built on the same context, compared by identity, so
     * its views and listeners are kept; otherwise it inflates a new full-screen dialog.
     */
    public void InitializeDialog(Context context)
    {
        if (dialog != null && dialog.getContext() == context)
            return;

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_battery_alarm_low);
        WindowHelper.setWindowBackground(dialog.getWindow(),0);
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
    }


    /**
     * The flag picks which stored minute of the day seeds the picker: true uses the until value
     * and false the from value. The same flag is handed to AlarmTimeSetListener along with this
     * object.
     */
    public final void showDontDisturbPicker(Context context, boolean isUntil_else_FromPosition)
    {
        int[] TimeInfo;
        if(isUntil_else_FromPosition)
            TimeInfo = Time.convertMinutesDayToTimePicker(Preferences.DONT_DISTURB_UNTIL);
        else
            TimeInfo = Time.convertMinutesDayToTimePicker(Preferences.DONT_DISTURB_FROM);

        // The local dialog shadows the field, so the cached settings dialog is untouched.
        // TimePickerDialog takes the hour and then the minute, so the converted array must hold
        // the hour at index 0 and the minute at index 1.
        TimePickerDialog dialog = new TimePickerDialog(context, R.style.themeOnverlay_timePickerDay,
                new AlarmTimeSetListener(this, isUntil_else_FromPosition, context, 1),
                TimeInfo[0],TimeInfo[1],
                Time.is24HourFormat(context));
        dialog.show();
        VibratorU.vibrate();
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show()
    {
        if (isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 5);
        thread.setSleepTime(500);
        thread.start();

        // The dialog must exist before dialog.show and the findViewById lookups below, so it is
        // initialized first.
        InitializeDialog(context);

        dialog.show();

        Context context = this.context;

        dialog.findViewById(R.id.exit)
                .setOnClickListener(new ClickHandler(this,11));

        TextView text = dialog.findViewById(R.id.low_alarm_percent);

        ProgressBar progressBar = dialog.findViewById(R.id.progressbar_low_alarm);

        SeekBar seekBar = dialog.findViewById(R.id.seekBar_low_alarm);

        // The stored percent seeds the label, the progress bar and the seek bar alike, so all
        // three start in step; a stored 20 shows as 20 followed by a percent sign with no space.
        int seconds_after_percent = Preferences.LOW_ALARM_PERCENT;
        text.setText(Strings.ConnectStrings(String.valueOf(seconds_after_percent),Strings.getPercentWithoutSpace()));

        progressBar.setProgress(seconds_after_percent);
        seekBar.setProgress(seconds_after_percent);

        progressBar.setProgress(Preferences.LOW_ALARM_PERCENT);

        // The listener is attached after the initial setProgress calls, so seeding the bar does
        // not trigger it.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener
                (this,text,progressBar, 1));

        SwitchCompat toggle = dialog.findViewById(R.id.switch_low_alarm);
        boolean isChecked = Preferences.IS_LOW_ALARM_ENABLE;
        toggle.setChecked(isChecked);
        // Visibility follows the stored flag. It is set before the toggle listener is attached, so
        // setChecked above fires nothing.
        dialog.findViewById(R.id.linearLayout2).setVisibility(isChecked ? VISIBLE : View.GONE);

        // These rows are only made visible here and never hidden, so when the switch is off they
        // keep the visibility the layout gave them.
        if(toggle.isChecked())
        {
            dialog.findViewById(R.id.p5).setVisibility(VISIBLE);
            dialog.findViewById(R.id.p6).setVisibility(VISIBLE);
            dialog.findViewById(R.id.button_charge_alarm).setVisibility(VISIBLE);
        }

        toggle.setOnCheckedChangeListener(new AlarmToggleListener(this,context,toggle, 1));

        SwitchCompat switch_dont_disturb = dialog.findViewById(R.id.switch_dont_disturb);
        switch_dont_disturb.setChecked(Preferences.DONT_DISTURB);

        // The from and until rows need both flags; for example, do-not-disturb on with the alarm
        // off leaves them as laid out.
        if(Preferences.DONT_DISTURB && Preferences.IS_LOW_ALARM_ENABLE)
        {
            dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(VISIBLE);
            dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(VISIBLE);
        }

        switch_dont_disturb.setOnCheckedChangeListener(new CheckedChangeListener(this,2));

        dialog.findViewById(R.id.battery_4)
                .setOnClickListener(new BatteryClickListener(context,6));

        // Mode 0 is attached to the from row and mode 1 to the until row.
        dialog.findViewById(R.id.dont_disturb_from).setOnClickListener(new BatteryAlarmLowClickListener(this,context,0));
        dialog.findViewById(R.id.dont_disturb_until)
                .setOnClickListener(new BatteryAlarmLowClickListener(this,context,1));

        // Both bounds are stored as minutes of the day and are formatted for display through the
        // context.
        String TimeString = Time.convertMinutesDayToString(context,Preferences.DONT_DISTURB_UNTIL);
        ((TextView) dialog.findViewById(R.id.p_12e2)).setText(TimeString);

        TimeString = Time.convertMinutesDayToString(context,Preferences.DONT_DISTURB_FROM);
        ((TextView) dialog.findViewById(R.id.p_12er1)).setText(TimeString);

        SwitchCompat toggle_vibrate = dialog.findViewById(R.id.switch_vibration);
        toggle_vibrate.setChecked(Preferences.IS_NOTIFY_DISCHARGE_VIBRATION);

        // The vibration switch reflects IS_NOTIFY_DISCHARGE_VIBRATION, and its listener gets only
        // mode 2, not this object.
        toggle_vibrate.setOnCheckedChangeListener(new VibrationToggleListener(2));
    }

}
