/*
 * Keeps one dialog in static fields and shows it full-screen with the battery alarm instructions
 * layout. show returns early while isShowing is set, applies localization for the context, and
 * lets InitializeDialog build or reuse the dialog. It then shows the dialog and attaches click
 * listeners to three of its views.
 */
package com.garlanor.obvofen.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.LocalizationDialogs;

import x7.b_2;
import x7.c;
import x7.t_2;
import x7.u_2;

public class UserManualDialog {

    public static Dialog dialog;
    public static boolean isShowing = false;

    public static void InitializeDialog(Context context) {

        // The reference comparison reuses the dialog only for the same Context; for any other
        // Context a new dialog replaces it.
        if (dialog != null && dialog.getContext() == context )return;

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.instuctions_battery_alarm_main);
        b_2.b (0, dialog.getWindow());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }

    public static void clearDialog() {
        dialog = null;
    }

    public static void dismiss () {
        // Needs a dialog built since the last clearDialog.
        dialog.dismiss();
    }

    public static void show(Context context) {

        if (isShowing) return;

        isShowing = true;
        c timer = new c(28);
        timer.setSleepTime(500);
        timer.start();

        LocalizationDialogs.setLocalization(context);
        InitializeDialog(context);

        dialog.show();

        dialog.findViewById(R.id.battery_1).setOnClickListener(new u_2(context, 7));

        dialog.findViewById(R.id.battery_2).setOnClickListener(new u_2(context, 8));

        dialog.findViewById(R.id.exit).setOnClickListener(new t_2(4));

    }

}
