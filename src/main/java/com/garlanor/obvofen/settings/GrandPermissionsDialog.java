/*
 * Shows a full-screen instructions dialog for battery and alarm permissions. InitializeDialog
 * builds the dialog only when none exists for the current context, and sets its top block's margin
 * to the status-bar height. show is guarded by the static isShowing flag; it starts a
 * DelayedStartThread, displays the dialog, and then wires the buttons to BatteryClickListener
 * codes 7 to 10 and the exit button to ClickHandler code 17. clearDialog makes the next show
 * rebuild the dialog.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.listeners.BatteryClickListener;
import app.listeners.DelayedStartThread;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class GrandPermissionsDialog extends ContextContainer {

    public Dialog dialog;
    public static boolean isShowing = false;

    public GrandPermissionsDialog(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context){

        // Reuses the existing dialog only if it was built with this very Context object; a
        // different context, or a dialog dropped by clearDialog, leads to a new one.
        if(dialog != null && dialog.getContext() == context){
            return;
        }

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.instuctions_battery_alarm);
        WindowHelper.applyWindowStyle(dialog.getWindow(),0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        final RelativeLayout relativeLayoutDialog = dialog.findViewById(R.id.margin_top);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) relativeLayoutDialog.getLayoutParams();
        params.topMargin = Preferences.STATUS_BAR_HEIGHT;

    }
    public void clearDialog() {
        dialog = null;
    }


    /**
     * Needs a built dialog; after clearDialog, and before any show, this throws
     * NullPointerException.
     */
    public void dismiss(){
        dialog.dismiss();
    }

    public void show() {

        if (isShowing) {
            return;
        } else {
            isShowing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 18);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        dialog.show();

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // canScheduleExactAlarms exists only from Android 12 (API 31). On those versions, when
        // exact alarms are not allowed, the two alarm rows are revealed and battery_0 gets its
        // listener; otherwise battery_0 is left without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            dialog.findViewById(R.id.alarm_1).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.alarm_2).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.battery_0).setOnClickListener(new BatteryClickListener(context, 7));
        }



        dialog.findViewById(R.id.battery_1).setOnClickListener(new BatteryClickListener(context,8));
        dialog.findViewById(R.id.battery_2).setOnClickListener(new BatteryClickListener(context,9));
        dialog.findViewById(R.id.battery_3).setOnClickListener(new BatteryClickListener(context,10));
        dialog.findViewById(R.id.exit_history).setOnClickListener(new ClickHandler(this,17));


    }

}
