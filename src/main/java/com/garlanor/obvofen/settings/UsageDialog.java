/*
 * Shows a full-screen usage dialog, which may show an interstitial ad first. It then starts
 * loading its list through LoadTask and wires the exit and sort-order buttons to
 * SortOrderClickListener codes 0 to 2. A static isShowed flag blocks re-entry, and the dialog is
 * rebuilt only for a new Context. refreshList posts a RefreshTask to the main thread once
 * usageList is set.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;

import androidx.core.content.ContextCompat;

import app.listeners.ResetDialogFlagTask;
import app.listeners.SortOrderClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.UsageList;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.threads.ThreadCompat;

import tasks.RefreshTask;
import loaders.LoadTask;

public class UsageDialog extends ContextContainer
{
    /**
     * This class never assigns it, and refreshList does nothing while it is null.
     */
    public UsageList usageList;

    public Dialog dialog;

    public UsageDialog(Context context) {
        super(context);
    }

    public static boolean isShowed = false;

    public void InitializeDialog(Context viewContext)
    {
        if (dialog != null && dialog.getContext() == viewContext) return;
        dialog = new Dialog(viewContext);
        dialog.setContentView(R.layout.select_usage);
        WindowHelper.applyBackground(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        CircularProgressIndicator indicator = dialog.findViewById(R.id.progressbar2);
        indicator.setIndicatorColor(Colors.getMain());
        indicator.setTrackColor(Colors.getWhite());
    }

    public final void refreshList(boolean updated)
    {
        if(usageList == null) return;
        // Runs on the main thread's executor, so a caller on another thread can request the
        // refresh.
        ContextCompat.getMainExecutor(context).execute(new RefreshTask(updated, 2, this));
    }


    public void clearDialog() {
        dialog = null;
    }

    public void show()
    {
        // -1 is the id passed on to LoadTask when no item is given.
        show(-1);
    }
    public void show(int id)
    {
        if(isShowed) return;
        isShowed = true;
        ResetDialogFlagTask resetTask = new ResetDialogFlagTask(1);
        resetTask.setSleepTime(500);
        resetTask.start();

        // The ad shows only when neither flag is set and Panel holds a non-null ad. context must
        // then be an Activity, or the cast throws ClassCastException.
        if(!Preferences.IS_ACCESS_BOUGHT && !Preferences.IS_ADS_REMOVED)
        {
            InterstitialAd mInterstitialAd = Panel.mInterstitialAd;
            if (mInterstitialAd != null) {
                mInterstitialAd.show((Activity)context);
            }
        }
        InitializeDialog(context);
        dialog.show();
        Context context = this.context;
        // Loading is handed to ThreadCompat.RunTread with the id, code 5, this dialog and the
        // context, after the dialog is already visible.
        ThreadCompat.RunTread(new LoadTask(id,5, this, context));



        dialog.findViewById(R.id.exit_history).setOnClickListener(new SortOrderClickListener(this, 0));

        // Only the active sort button is highlighted; the other button keeps whatever background
        // it already has.
        if(Preferences.IS_SORT_BY_CONSUMPTION)
            dialog.findViewById(R.id.by_consumption_btn).setBackgroundResource(R.drawable.grey_block_selected_line_up_left);
        else
            dialog.findViewById(R.id.by_average_btn).setBackgroundResource(R.drawable.grey_block_selected_line_up_right);

        dialog.findViewById(R.id.by_average_btn).setOnClickListener(new SortOrderClickListener(this, 1));
        dialog.findViewById(R.id.by_consumption_btn).setOnClickListener(new SortOrderClickListener(this, 2));


    }
}
