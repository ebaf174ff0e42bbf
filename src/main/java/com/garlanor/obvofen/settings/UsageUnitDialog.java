/*
 * Shows a full-screen dialog with the details of one UsageObject: time, session count, package,
 * name, icon, mAh totals and percentages. It also has an about button and an exit button. show
 * blocks re-entry with the static isShowing flag and starts ResetDialogFlagTask index 2. It then
 * builds the dialog through InitializeDialog only when none exists for this Context, and fills the
 * views.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ResetDialogFlagTask;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.UsageObject;

import app.listeners2.ActionClickListener;

import app.navigation.ClickHandler;

public class UsageUnitDialog extends ContextContainer
{

    public Dialog dialog;

    public UsageUnitDialog(Context context) {
        super(context);
    }

    /**
     * Static and shared by all instances; this class never sets it back to false.
     */
    public static boolean isShowing = false;

    public void InitializeDialog(Context viewContext)
    {
        // A dialog built for the same Context is reused, which is why show writes every field
        // again on each call.
        if (dialog != null && dialog.getContext() == viewContext) return;
        dialog = new Dialog(viewContext);
        dialog.setContentView(R.layout.usage_unit_dialog);
        WindowHelper.applyBackground(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        
    }

    public void clearDialog() {
        dialog = null;
    }

    /**
     * Fills the dialog from usageObject on every call, so a reused dialog shows the newest object.
     * usageObject must not be null.
     */
    public void show(UsageObject usageObject)
    {
        if(isShowing) return;
        isShowing = true;

        ResetDialogFlagTask resetTask = new ResetDialogFlagTask(2);
        resetTask.setSleepTime(500);
        resetTask.start();

        InitializeDialog(context);
        // The views are filled after the dialog is shown, and findViewById works because
        // setContentView already ran in InitializeDialog.
        dialog.show();
        // The local context feeds getName and the about listener. The counts and mAh values below
        // go through String.valueOf, because TextView.setText with an int would treat it as a
        // resource id.
        Context context = this.context;
        
        ((TextView)(dialog.findViewById(R.id.text_full_time))).setText(usageObject.getFullTimeString());
        ((TextView)(dialog.findViewById(R.id.text_number_of_sessions))).setText(String.valueOf(usageObject.getCountOfSessions()));

        ((TextView)(dialog.findViewById(R.id.text_package))).setText(usageObject.getPackageName());
        ((TextView)(dialog.findViewById(R.id.text_name))).setText(usageObject.getName(context));
        Drawable image = usageObject.getIcon();
        // With a null icon, the ImageView keeps the image its layout gives it.
        if(image != null)
            ((ImageView)dialog.findViewById(R.id.imageView4)).setImageDrawable(image);

        ((TextView)(dialog.findViewById(R.id.text_total_mah))).setText(String.valueOf(usageObject.getMah()));
        
        ((TextView)(dialog.findViewById(R.id.text_average_mah))).setText(String.valueOf(usageObject.getAverageMah()));
        
        ((TextView)(dialog.findViewById(R.id.text_percent_charge_all_session))).setText(usageObject.getAveragePercent());

        ((TextView)(dialog.findViewById(R.id.text_total_percent))).setText(usageObject.getTotalPercent());

        // ActionClickListener code 8 gets the same usageObject and context that filled the views.
        dialog.findViewById(R.id.about_app).setOnClickListener(new ActionClickListener(8, context, usageObject));


        // ClickHandler code 26 for this dialog; Theme passes 25 and WorkInBackgroundDialog passes
        // 27.
        dialog.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 26));

        
    }


}
