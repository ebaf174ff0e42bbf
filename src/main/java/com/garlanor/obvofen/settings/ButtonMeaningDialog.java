/*
 * Shows a full-screen dialog explaining the battery alarm icons. It guards against repeat opening
 * with a static isShowing flag, starts a DelayedStartThread in mode 7, and keeps a cached dialog
 * that is reused while its context is unchanged. Only the exit view gets a listener, a
 * ClickHandler in mode 13.
 */
package com.garlanor.obvofen.settings;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;

import app.listeners.DelayedStartThread;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import app.navigation.ClickHandler;

public class ButtonMeaningDialog extends ContextContainer {
    public static boolean isShowing = false;

    public Dialog dialog;

    public ButtonMeaningDialog(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context)
    {
        if (dialog != null && dialog.getContext() == context)
            return;

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.instuctions_battery_alarm_icons);
        WindowHelper.setWindowBackground(dialog.getWindow(),0);
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
    }

    public void clearDialog() {
        dialog = null;
    }

    /**
     * There is no null check, so this needs a dialog built by InitializeDialog and not yet
     * cleared.
     */
    public void dismiss(){
        dialog.dismiss();
    }

    public void show()
    {
        if (isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 7);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        dialog.show();

        dialog.findViewById(R.id.exit_history)
                .setOnClickListener(new ClickHandler(this,13));
    }

}
