/*
 * Configures the alarm settings dialog for either the charge alarm or the low-battery alarm,
 * chosen by the charging flag passed to show. show copies the matching Preferences values into the
 * switches and the sound file name. It then attaches AlarmSwitchListener codes 0 to 3 to the four
 * switches and click handlers to the permission, sound picker, meaning and exit views.
 * InitializeDialog reuses the dialog while the context stays the same, and when it builds a new
 * one it registers soundGotReceiver for ON_SOUND_GOT broadcasts. The static isShowing flag turns
 * away repeat calls.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import app.callbacks.DispatchingReceiver;
import app.listeners.AlarmSwitchListener;
import app.listeners.BatteryClickListener;
import app.listeners.DelayedStartThread;
import app.listeners.SoundDismissListener;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Strings;

public class AlarmDialog extends ContextContainer {
    public Dialog dialog;
    public static boolean isShowing = false;
    /**
     * Which alarm the dialog is editing; it is kept on this instance, which is passed to every
     * AlarmSwitchListener.
     */
    public boolean charging;

    public AlarmDialog(Context context){
        super(context);
    }

    /**
     * Broadcast action strings; ON_SOUND_GOT is the action that soundGotReceiver is registered
     * for.
     */
    public static String ON_SOUND_OPEN_PICKER = "com.garlanor.obvofen.onsoundopenpicker";
    public static String ON_SOUND_GOT = "com.garlanor.obvofen.onsoundgot";
    public final DispatchingReceiver soundGotReceiver = new DispatchingReceiver(this, 15);

    public void InitializeDialog(Context context){
        // The registration below runs only when a new Dialog is built, so showing again in the
        // same context does not register soundGotReceiver a second time.
        if(dialog != null && dialog.getContext() == context)
            return;
        dialog = new Dialog (context);
        dialog.setContentView(R.layout.select_battery_alarm_high_alarm);
        WindowHelper.setBackgroundColor(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        IntentFilter ifl = new IntentFilter(ON_SOUND_GOT);
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching the receiver.
        ContextCompat.registerReceiver(context,soundGotReceiver, ifl, ContextCompat.RECEIVER_NOT_EXPORTED);

        dialog.setOnDismissListener(new SoundDismissListener(this, context, 0));
    }




    public void clearDialog(){dialog = null;}

    public void show(boolean charging){
        if(isShowing)
            return;
        this.charging = charging;
        isShowing = true;
        DelayedStartThread thread = new DelayedStartThread(this, 2);
        thread.setSleepTime(500);
        thread.start();

        // Passes the stored context, so the dialog from an earlier show is reused unless that
        // context has changed.
        InitializeDialog(context);
        dialog.show();

        Context context = this.context;
        TextView text = dialog.findViewById(R.id.textView20);

        text.setText(charging ? R.string.charge_alarm_alarm : R.string.discharge_alarm_alarm);
        SwitchCompat switchOnAlarm = dialog.findViewById(R.id.switch_alarm);
        switchOnAlarm.setChecked(charging ? Preferences.IS_CHARGE_ALARM : Preferences.IS_LOW_ALARM);
        // Holds the same value as the alarm switch and hides alarm_layout and layout_charge_tt_d
        // when that alarm is off; for example, charging with IS_CHARGE_ALARM false sets both to
        // GONE.
        boolean isEnableAlarm = charging ? Preferences.IS_CHARGE_ALARM : Preferences.IS_LOW_ALARM;
        dialog.findViewById(R.id.alarm_layout).setVisibility(isEnableAlarm ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.layout_charge_tt_d).setVisibility(isEnableAlarm ? View.VISIBLE : View.GONE);

        SwitchCompat repeat = dialog.findViewById(R.id.switch_repeat_sound);
        repeat.setChecked(charging ? Preferences.IS_CHARGE_ALARM_REPEAT_SOUND : Preferences.IS_LOW_ALARM_REPEAT_SOUND);

        SwitchCompat alarmVibrate = dialog.findViewById(R.id.switch_vibration);
        alarmVibrate.setChecked(charging ? Preferences.IS_ALARM_CHARGE_VIBRATION : Preferences.IS_ALARM_DISCHARGE_VIBRATION);

        SwitchCompat switchOnScreen = dialog.findViewById(R.id.switch_on_screen);

        boolean onScreenValue = charging ? Preferences.IS_CHARGE_ALARM_SCREEN_OFF : Preferences.IS_LOW_ALARM_SCREEN_OFF;

        switchOnScreen.setChecked(onScreenValue);

        TextView fileName = dialog.findViewById(R.id.textsound);
        fileName.setText(
                Strings.getFileName(context,
                        charging ? Preferences.CHARGE_ALARM_SOUND : Preferences.LOW_ALARM_SOUND));

        // The listeners are attached only after every switch has its initial value, so on a newly
        // built dialog filling the switches in does not go through these handlers.
        switchOnAlarm.setOnCheckedChangeListener(new AlarmSwitchListener(this, 0));
        switchOnScreen.setOnCheckedChangeListener(new AlarmSwitchListener(this, 1));
        repeat.setOnCheckedChangeListener(new AlarmSwitchListener(this, 2));
        alarmVibrate.setOnCheckedChangeListener(new AlarmSwitchListener(this, 3));

        dialog.findViewById(R.id.granding_permissions).setOnClickListener(new BatteryClickListener(context, 1));
        dialog.findViewById(R.id.select_sound_button).setOnClickListener(new BatteryClickListener(context, 2));
        dialog.findViewById(R.id.button_meaning).setOnClickListener(new BatteryClickListener(context, 3));
        dialog.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 7));
    }
}
