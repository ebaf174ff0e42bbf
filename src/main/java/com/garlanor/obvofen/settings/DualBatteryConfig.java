/*
 * Builds and shows a full-screen dialog for the dual-battery and voltage-fix settings. show guards
 * with the static isShowing flag and starts a DelayedStartThread for this object. InitializeDialog
 * then builds a fresh dialog on every call, copies the two saved preferences into
 * dualBatteryEnabled and voltageFixEnabled, and binds the switches and buttons to listeners that
 * receive this object.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.DelayedStartThread;
import app.listeners.DualBatteryCheckListener;
import app.listeners.DualBatteryClickListener;
import app.listeners2.ActionClickListener;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class DualBatteryConfig extends ContextContainer {

    public Dialog dialog;
    public boolean dualBatteryEnabled;
    public boolean voltageFixEnabled;
    /**
     * Static, so it is shared by every instance: while it is true, show on any DualBatteryConfig
     * returns at once.
     */
    public static boolean isShowing = false;

    public DualBatteryConfig(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context){
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_dual_battery);
        WindowHelper.applyWindowStyle(dialog.getWindow(),0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.findViewById(R.id.confirm_btn).setOnClickListener(new ActionClickListener(5,context,this));
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new DualBatteryClickListener(this,0));
        dialog.findViewById(R.id.exit_dual).setOnClickListener(new DualBatteryClickListener(this,1));

        // Snapshots of the saved Preferences values, taken again on each build; the switches below
        // start from them.
        dualBatteryEnabled = Preferences.DUAL_BATTERY;
        voltageFixEnabled = Preferences.VOLTAGE_FIX;

        SwitchCompat switchDualBattery = dialog.findViewById(R.id.switch_dual_battery);
        // setChecked runs before the listener is attached, so setting the initial state does not
        // fire DualBatteryCheckListener.
        switchDualBattery.setChecked(dualBatteryEnabled);
        switchDualBattery.setOnCheckedChangeListener(new DualBatteryCheckListener(this,0));

        SwitchCompat switchVoltageFix = dialog.findViewById(R.id.switch_7_voltage_fix);
        switchVoltageFix.setChecked(voltageFixEnabled);
        switchVoltageFix.setOnCheckedChangeListener(new DualBatteryCheckListener(this,1));
    }

    public void show() {

        if (isShowing) {
            return;
        } else {
            isShowing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 17);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        dialog.show();

    }
}
