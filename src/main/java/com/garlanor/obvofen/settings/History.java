/*
 * Shows the history dialog and fills it through a background task. show is guarded by the static
 * isShowing flag and starts a DelayedStartThread. It then reuses or builds the dialog for the
 * current context, with a themed progress indicator, wires the exit button to ClickHandler code
 * 19, and finally runs BackgroundTask code 3 with this object on ThreadCompat.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import app.obvofen.listeners.BackgroundTask;
import app.listeners.DelayedStartThread;
import app.navigation.ClickHandler;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.threads.ThreadCompat;

public class History extends ContextContainer {

    public Dialog dialog;
    public static boolean isShowing = false;

    public History(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context){

        if(dialog != null && dialog.getContext() == context){
            return;
        }

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_history);
        WindowHelper.applyWindowStyle(dialog.getWindow(),0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The indicator is tinted once per build, so a reused dialog keeps the colors it got when
        // it was first built.
        CircularProgressIndicator progressIndicator = dialog.findViewById(R.id.progressbar2);
        progressIndicator.setIndicatorColor(Colors.getMain());
        progressIndicator.setTrackColor(Colors.getWhite());
    }

    public void clearDialog() {
        dialog = null;
    }


    public void show() {

        if (isShowing) {
            return;
        } else {
            isShowing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 20);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        dialog.show();

        final Context context = this.context;

        dialog.findViewById(R.id.exit_history).setOnClickListener(new ClickHandler(this,19));

        // The task starts only after the dialog is shown and its views exist; it receives this
        // object and so can reach the public dialog field.
        ThreadCompat.RunTread(new BackgroundTask(3,this,context));

    }


    }
