/*
 * Shows a full-screen dialog from the always_bought layout, whose exit and confirm buttons get
 * PurchaseClickListener codes 0 and 1. The static isShowing flag blocks re-entry, and each
 * accepted call starts a DelayedStartThread with a 500 ms sleep before building a fresh Dialog.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import app.listeners.DelayedStartThread;
import app.listeners.PurchaseClickListener;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class AccessWasBought extends ContextContainer{
    public Dialog dialog;
    public static boolean isShowing = false;
    public AccessWasBought(Context context){
            super(context);
    }

    public void clearDialog(){dialog = null;}

    public void show(){
        if(isShowing)
            return;
        isShowing = true;
        DelayedStartThread thread = new DelayedStartThread(this, 1);
        thread.setSleepTime(500);
        thread.start();

        Context context = this.context;
        // A new Dialog is created on every accepted call; any previous one is only replaced in
        // this field.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.always_bought);
        WindowHelper.setBackgroundColor(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        dialog.findViewById(R.id.exit_always).setOnClickListener(new PurchaseClickListener(this, 0));
        dialog.findViewById(R.id.confirm_always_bought).setOnClickListener(new PurchaseClickListener(this, 1));
    }

}
