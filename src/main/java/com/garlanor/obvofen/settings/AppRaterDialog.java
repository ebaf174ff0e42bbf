/*
 * Holds one static rating dialog built from the app_rater layout and wires its medium, small,
 * large and exit views to click listeners, passing the SharedPreferences editor to the listeners
 * that take it. show is turned away while the static isShowing flag is set, and each accepted call
 * starts a RateDelayThread with a 500 ms sleep before building or reusing the dialog.
 */
package com.garlanor.obvofen.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.listeners.BatteryClickListener;
import app.listeners.ConfirmClickListener;
import app.listeners.RateDelayThread;
import app.listeners2.ActionClickListener;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.R;

public class AppRaterDialog {
    public static Dialog dialog;
    public static boolean isShowing = false;

    /**
     * Keeps the dialog while the context is the same; a new context gets a new Dialog with the
     * rater layout.
     */
    public static void InitializeDialog(Context context){
        if(dialog != null && dialog.getContext() == context)
            return;
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.app_rater);
    }

    public static void clearDialog(){dialog = null;}

    /**
     * Needs a dialog that InitializeDialog built and clearDialog has not reset; otherwise dialog
     * is null and this throws NullPointerException.
     */
    public static void dismiss(){
        dialog.dismiss();
    }

    /**
     * isShowing is set before the dialog exists; RateDelayThread clears it after 500 ms.
     */
    public static void show(Context context, SharedPreferences.Editor editor){
        if(isShowing)
            return;
        isShowing = true;

        RateDelayThread thread = new RateDelayThread();
        thread.setSleepTime(500);
        thread.start();
        InitializeDialog(context);
        dialog.show();

        // The four views are looked up after show, in whichever dialog InitializeDialog left in
        // the static field.
        View mediumRate = dialog.findViewById(R.id.medium_support);
        View smallRate = dialog.findViewById(R.id.small_support);
        View largeRate = dialog.findViewById(R.id.large_support);
        View exit = dialog.findViewById(R.id.exit_support);

        mediumRate.setOnClickListener(new ClickHandler(editor, 8));
        smallRate.setOnClickListener(new BatteryClickListener(context, 4));
        largeRate.setOnClickListener(new ActionClickListener(4, context, editor));
        exit.setOnClickListener(new ConfirmClickListener(0));

    }

}
