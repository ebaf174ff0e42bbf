/*
 * Shows a full-screen dialog with two buttons handled by BatteryClickListener codes 11 and 12, and
 * an exit button handled by ClickHandler code 27. show checks the static isShowing flag, starts
 * ResetDialogFlagTask index 3, and builds a new dialog before showing it.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;

import app.listeners.BatteryClickListener;
import app.listeners.ResetDialogFlagTask;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import app.navigation.ClickHandler;

public class WorkInBackgroundDialog extends ContextContainer
{

    public Dialog dialog;

    public WorkInBackgroundDialog(Context context) {
        super(context);
    }

    public void InitializeDialog(Context viewContext)
    {
        
        // There is no reuse check, unlike the other dialogs here: each call builds a new Dialog
        // and wires its listeners again.
        dialog = new Dialog(viewContext);
        dialog.setContentView(R.layout.work_in_backgound);
        WindowHelper.applyBackground(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        dialog.findViewById(R.id.btn1).setOnClickListener(new BatteryClickListener(viewContext, 11));

        dialog.findViewById(R.id.btn2).setOnClickListener(new BatteryClickListener(viewContext, 12));


        dialog.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 27));
        
    }

    public void clearDialog() {
        dialog = null;
    }

    /**
     * Static and shared by all instances; this class never sets it back to false.
     */
    public static boolean isShowing = false;

    public void show()
    {
        if(isShowing) return;
        isShowing = true;
        ResetDialogFlagTask resetTask = new ResetDialogFlagTask(3);
        resetTask.setSleepTime(500);
        resetTask.start();

        InitializeDialog(context);
        dialog.show();
    }

}
