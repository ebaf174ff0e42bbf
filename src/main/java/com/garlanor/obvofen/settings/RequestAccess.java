/*
 * Shows a full-screen dialog with three controls: confirm goes to ActionClickListener action 7,
 * while the decline and exit controls share RequestAccessClickListener in modes 0 and 1. show is
 * gated by the static isShowing flag, which it sets before starting a DelayedStartThread with code
 * 25.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import app.listeners.DelayedStartThread;
import app.listeners.RequestAccessClickListener;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import app.listeners2.ActionClickListener;

public class RequestAccess extends ContextContainer {
    public static boolean isShowing = false;
    public Dialog dialog;

    public RequestAccess(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context) {
        // A fresh Dialog is created on each call, so there is no reuse of earlier views or
        // listeners.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_request_preminum);
        WindowHelper.configure(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.findViewById(R.id.confirm_request).setOnClickListener(new ActionClickListener(7, context, this));
        dialog.findViewById(R.id.no_thanks).setOnClickListener(new RequestAccessClickListener(this, 0));
        dialog.findViewById(R.id.exit_request).setOnClickListener(new RequestAccessClickListener(this, 1));
    }

    public void clearDialog() {
        dialog = null;
    }
    public void show() {
        if(isShowing) return;
        isShowing = true;
        DelayedStartThread listener = new DelayedStartThread(this, 25);
        listener.setSleepTime(500);
        listener.start();

        InitializeDialog(context);
        dialog.show();
    }
}
