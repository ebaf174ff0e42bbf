/*
 * Shows the hand-stabilization database dialog, but only with access: show checks
 * Preferences.IS_ACCESS_BOUGHT and otherwise opens RequestAccess instead. With access, the static
 * isShowing flag prevents a second dialog and a DelayedStartThread is started for this object.
 * InitializeDialog then reuses or builds the dialog, and the cancel, confirm and exit buttons are
 * wired after it is shown.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import app.listeners.DelayedStartThread;
import app.listeners.HandStabClickListener;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class HandStabDatabase extends ContextContainer {

    public Dialog dialog;
    public static boolean isShowing = false;

    public HandStabDatabase(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context){

        if(dialog != null && dialog.getContext() == context){
            return;
        }

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_head_stab_database);
        WindowHelper.applyWindowStyle(dialog.getWindow(),0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void clearDialog() {
        dialog = null;
    }


    public void show() {

        // Without access the isShowing flag is neither checked nor set, so every call opens a new
        // RequestAccess.
        if (!Preferences.IS_ACCESS_BOUGHT) {
            new RequestAccess(context).show();

        } else {

            if (isShowing) {
                return;
            } else {
                isShowing = true;
            }
            DelayedStartThread thread = new DelayedStartThread(this, 19);
            thread.setSleepTime(500);
            thread.start();

            InitializeDialog(context);
            dialog.show();

            // Listeners are set on every show, replacing those left from an earlier show of a
            // reused dialog; HandStabClickListener gets code 0 for cancel and 1 for confirm.
            dialog.findViewById(R.id.cancel_stab_btn).setOnClickListener(new HandStabClickListener(this,context,0));
            dialog.findViewById(R.id.confirm_stab_btn).setOnClickListener(new HandStabClickListener(this,context,1));
            dialog.findViewById(R.id.exit_hand_stab).setOnClickListener(new ClickHandler(this,18));

        }
    }
}
