/*
 * Shows a full-screen dialog for the overheat alarm. Like the other settings dialogs, it uses a
 * static isShowing guard, a DelayedStartThread, a cached dialog, and controls filled from
 * Preferences. The seek bar holds the stored temperature minus 35, while the label shows that
 * temperature converted by convertTemperature according to Preferences.TEMPERATURE.
 */
package com.garlanor.obvofen.settings;

import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.AlarmToggleListener;
import app.listeners.DelayedStartThread;
import app.listeners.SeekBarListener;

import com.garlanor.obvofen.Permission;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Strings;

import app.navigation.ClickHandler;

public class BatteryAlarmOverheat extends ContextContainer
{
    public Dialog dialog;
    public static boolean isShowing = false;

    public BatteryAlarmOverheat(Context context)
    {
        super(context);
    }

    public void InitializeDialog(Context context)
    {
        if (dialog != null && dialog.getContext() == context)
            return;

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_battery_overheat);
        WindowHelper.setWindowBackground(dialog.getWindow(),0);
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
    }

    /**
     * Mode 1 gives Fahrenheit and mode 2 Kelvin, each cut down to an int; any other mode returns
     * the input unchanged. Example: 40 in mode 1 is 40*9/5.0+32 = 104.0, times 10 is 1040, which
     * comes back to 104. In mode 2, 313.15 times 10 truncates to 3131, divided by 10 is 313.1, and
     * the cast gives 313.
     */
    public static int convertTemperature(int temperature)
    {
        if (Preferences.TEMPERATURE == 1)
            return (int) ((int) ((temperature * 9 / 5.0 + 32.0) * 10.0) / 10.0);
        else if (Preferences.TEMPERATURE == 2)
            return (int) ((int) ((temperature + 273.15) * 10.0) / 10.0);

        return temperature;
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show()
    {
        if (isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 6);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);

        dialog.show();

        Context context = this.context;

        // This runs before the alarm switch state is read below, so a missing notification
        // permission turns the alarm preference off first.
        if (!Permission.hasPermissionNotify(context))
            Preferences.setIsNotificationTempShowed(false);

        dialog.findViewById(R.id.exit)
                .setOnClickListener(new ClickHandler(this,12));

        TextView text = dialog.findViewById(R.id.charge_percent);

        ProgressBar progressBar = dialog.findViewById(R.id.progressbar_alarm);

        SeekBar seekBar = dialog.findViewById(R.id.seekBar_alarm);

        int TemperatureDegree = Preferences.TEMPERATURE_SELECTED;
        // Seek bar position 0 stands for 35; a stored 45 gives progress 10. The offset is taken
        // from the stored value before convertTemperature changes it.
        int seconds_after_percent = TemperatureDegree - 35;
        TemperatureDegree = BatteryAlarmOverheat.convertTemperature(TemperatureDegree);
        // Only the label shows the converted value, followed by a degree sign with no unit letter.
        text.setText(Strings.ConnectStrings(String.valueOf(TemperatureDegree), "\u00B0"));

        progressBar.setProgress(seconds_after_percent);
        seekBar.setProgress(seconds_after_percent);

        seekBar.setOnSeekBarChangeListener(new SeekBarListener
                (this,text,progressBar, 2));

        SwitchCompat toggle = dialog.findViewById(R.id.switch_alarm);
        boolean isChecked = Preferences.IS_NOTIFICATION_TEMP_SHOWED;

        toggle.setChecked(isChecked);

        // The settings block follows the stored flag, and the listener is attached afterwards so
        // setChecked does not fire it.
        dialog.findViewById(R.id.linearLayout2).setVisibility(isChecked ? VISIBLE : View.GONE);

        toggle.setOnCheckedChangeListener(new AlarmToggleListener(this,context,toggle, 2));

    }

}
