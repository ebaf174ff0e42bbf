/*
 * Shows a full-screen confirmation dialog for clearing the database, but only when access is
 * bought; otherwise each show() opens the access request instead. The dialog is cached and rebuilt
 * only for a new Context or after clearDialog(). The cancel, confirm and exit buttons get their
 * listeners on each show().
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import app.listeners.ClearDatabaseClickListener;
import app.listeners.DelayedStartThread;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class ClearDatabase extends ContextContainer {

    public ClearDatabase(Context context) {
        super(context);
    }

    public static boolean showing = false;

    public Dialog dialog;

    public void InitializeDialog(Context context) {
        if (dialog == null || (dialog.getContext() != context)) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.select_clear_database);
                                                                                                  WindowHelper.setWindowBackground(dialog.getWindow(), 0);            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show() {
        // The access check comes before the showing guard. Without access, showing stays false and
        // every call opens a new RequestAccess.
        if (!Preferences.IS_ACCESS_BOUGHT) {
            new RequestAccess(context).show();
        } else {
            if (showing) {
                return;
            } else {
                showing = true;
            }
            DelayedStartThread thread = new DelayedStartThread(this, 13);
            thread.setSleepTime(500);
            thread.start();

            InitializeDialog(context);
            dialog.show();
            // Both buttons share one listener class and are told apart by 0 for cancel and 1 for
            // confirm.
            dialog.findViewById(R.id.cancel_clear_btn).setOnClickListener(new ClearDatabaseClickListener(this, context, 0));
            dialog.findViewById(R.id.confirm_clear_btn).setOnClickListener(new ClearDatabaseClickListener(this, context, 1));
            dialog.findViewById(R.id.exit_clear).setOnClickListener(new ClickHandler(this, 15));
        }
    }
}
