/*
 * Shows a full-screen dialog whose confirm button goes to ActionClickListener action 6 and whose
 * exit control uses ClickHandler code 22. The static isShowing flag, set in show before a
 * DelayedStartThread with code 24 starts, blocks further showings on any instance while it is
 * true.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import app.listeners.DelayedStartThread;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import app.listeners2.ActionClickListener;

import app.navigation.ClickHandler;

public class RemoveAds extends ContextContainer {
    public static boolean isShowing = false;
    public Dialog dialog;

    public RemoveAds(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context) {
        // A new Dialog is built on every call, with no check for an existing one, so the listeners
        // below always land on fresh views.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.remove_add);
        WindowHelper.configure(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.findViewById(R.id.confirm_change_capacity_error).setOnClickListener(new ActionClickListener(6, context, this));
        dialog.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 22));
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show() {
        if(isShowing) return;
        isShowing = true;
        DelayedStartThread listener = new DelayedStartThread(this, 24);
        listener.setSleepTime(500);
        listener.start();

        InitializeDialog(context);
        dialog.show();
    }
}
