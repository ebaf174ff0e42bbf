/*
 * Shows the charge alarm settings dialog: the target percent, the enable switch, the
 * do-not-disturb window, and the full-battery and vibration switches. show reads each value from
 * Preferences into its view and reveals the dependent sections only when their switches are on. It
 * then attaches listeners that take this instance, the context or view references. The
 * do-not-disturb from and until times are picked through showTimePicker, whose
 * AlarmTimeSetListener is told which bound it edits. The static isShowing flag turns away repeat
 * show calls, and each accepted call starts a DelayedStartThread with a 500 ms sleep.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.AlarmTimeSetListener;
import app.listeners.AlarmToggleListener;
import app.listeners.BatteryAlarmClickListener;
import app.listeners.BatteryClickListener;
import app.listeners.DelayedStartThread;
import app.listeners.SeekBarListener;
import app.listeners.VibrationToggleListener;
import app.listeners2.CheckedChangeListener;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Permission;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.VibratorU;

public class BatteryAlarm extends ContextContainer {
    public Dialog dialog;
    public static boolean isShowing = false;

    public BatteryAlarm(Context context){
        super(context);
    }

    /**
     * Keeps the existing dialog while the context is unchanged, so on a later show its views keep
     * their earlier state and are set again.
     */
    public void InitializeDialog(Context context){
        if(dialog != null && dialog.getContext() == context)
            return;
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_battery_alarm);

        WindowHelper.setBackgroundColor(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * isPerUntil chooses between DONT_DISTURB_UNTIL and DONT_DISTURB_FROM. The stored value is
     * converted to the hour (timeArray[0]) and minute (timeArray[1]) at which the TimePickerDialog
     * starts, and the picker's 12- or 24-hour display follows Time.is24HourFormat.
     */
    public final void showTimePicker(Context context, boolean isPerUntil){
        int[] timeArray = Time.convertMinutesDayToTimePicker(isPerUntil ? Preferences.DONT_DISTURB_UNTIL : Preferences.DONT_DISTURB_FROM);
        TimePickerDialog mTimePicker = new TimePickerDialog(context, R.style.themeOnverlay_timePickerDay,
                new AlarmTimeSetListener(this, isPerUntil, context, 0),
                timeArray[0], timeArray[1], Time.is24HourFormat(context));

        mTimePicker.show();
        VibratorU.vibrate();
    }

    public void clearDialog(){dialog = null;}

    public void show(){
        if(isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 4);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        dialog.show();

        Context context = this.context;
        // Without notification permission, the charge alarm is switched off in Preferences before
        // any view reads IS_CHARGE_ALARM_ENABLE, so the switch and its sections show it as off.
        boolean isGranted = Permission.hasPermissionNotify(context);
        if(!isGranted)
            Preferences.setIsChargeAlarmEnable(false);

        dialog.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 10));
        TextView percentState = (TextView) dialog.findViewById(R.id.charge_alarm_percent);
        ProgressBar percentProgressBar = (ProgressBar) dialog.findViewById(R.id.progressbar_charge_alarm);
        SeekBar percentSetter = (SeekBar) dialog.findViewById(R.id.seekBar_charge_alarm);
        // the seek bar range starts at 60 %
        int percent = Preferences.CHARGE_ALARM_PERCENT - 60;
        // Example: a stored 80 shows as the text 80 followed by the percent sign and sets both
        // bars to progress 20.
        percentState.setText(Strings.ConnectStrings(String.valueOf(Preferences.CHARGE_ALARM_PERCENT), Strings.getPercentWithoutSpace()));
        percentProgressBar.setProgress(percent);
        percentSetter.setProgress(percent);

        percentSetter.setOnSeekBarChangeListener(new SeekBarListener(this, percentState, percentProgressBar, 0));

        SwitchCompat enableAlarm = (SwitchCompat) dialog.findViewById(R.id.switch_charge_alarm);
        enableAlarm.setChecked(Preferences.IS_CHARGE_ALARM_ENABLE);
        dialog.findViewById(R.id.linearLayout2).setVisibility((Preferences.IS_CHARGE_ALARM_ENABLE) ? View.VISIBLE : View.GONE);
        // p5, p6 and button_charge_alarm are only ever made visible here; when the alarm is off
        // they keep whatever visibility the layout or an earlier show gave them.
        if(enableAlarm.isChecked()){
            dialog.findViewById(R.id.p5).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.p6).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.button_charge_alarm).setVisibility(View.VISIBLE);
        }
        enableAlarm.setOnCheckedChangeListener(new AlarmToggleListener(this, context, enableAlarm, 0));
        SwitchCompat switchDontDisturb = (SwitchCompat) dialog.findViewById(R.id.switch_dont_disturb);
        switchDontDisturb.setChecked(Preferences.DONT_DISTURB);

        // The do-not-disturb time rows are made visible only when both DONT_DISTURB and the charge
        // alarm are on.
        if(Preferences.DONT_DISTURB && Preferences.IS_CHARGE_ALARM_ENABLE) {
            dialog.findViewById(R.id.dont_disturb_from_layout).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.dont_disturb_until_layout).setVisibility(View.VISIBLE);
        }

        switchDontDisturb.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        SwitchCompat switchAfullyCharged = (SwitchCompat) dialog.findViewById(R.id.switch_full);
        switchAfullyCharged.setChecked(Preferences.BATTERY_FULL);
        switchAfullyCharged.setOnCheckedChangeListener(new VibrationToggleListener(0));
        dialog.findViewById(R.id.battery_4).setOnClickListener(new BatteryClickListener(context, 5));

        dialog.findViewById(R.id.dont_disturb_from).setOnClickListener(new BatteryAlarmClickListener(this, context, 0));
        dialog.findViewById(R.id.dont_disturb_until).setOnClickListener(new BatteryAlarmClickListener(this, context, 1));
        // The until and from labels are filled from the same stored values that showTimePicker
        // starts from.
        TextView until = ((TextView) dialog.findViewById(R.id.p_12e2));
        until.setText(Time.convertMinutesDayToString(context, Preferences.DONT_DISTURB_UNTIL));

        TextView from = ((TextView) dialog.findViewById(R.id.p_12er1));
        from.setText(Time.convertMinutesDayToString(context, Preferences.DONT_DISTURB_FROM));

        SwitchCompat vibrationSwitch = dialog.findViewById(R.id.switch_vibration);
        vibrationSwitch.setChecked(Preferences.IS_NOTIFY_CHARGE_VIBRATION);
        vibrationSwitch.setOnCheckedChangeListener(new VibrationToggleListener(1));
    }

}
