/*
 * Lets a user with bought access choose the period for automatic database stabilisation, and
 * computes the next stabilisation date by adding that many days to today. InitializeDialog
 * highlights the button that matches Preferences.PERIOD_AUTO_STAB. show attaches listeners to the
 * five period buttons in the same top-to-bottom order that setButtonBackgrounds uses to reset
 * their backgrounds. No date is computed when PERIOD_AUTO_STAB is -1, and without bought access
 * show opens RequestAccess instead.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import app.listeners.AutoStabClickListener;
import app.listeners.AutoStabSetClickListener;
import app.listeners.DelayedStartThread;
import app.listeners.DismissListener;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import java.util.Calendar;

public class AutoStabDatabase extends ContextContainer {
    public Dialog dialog;
    public static boolean isShowing = false;
     /**
      * InitializeDialog sets lastAppliedPeriod to -2, a value that none of the period branches
      * there uses; selectedPeriod is set from PERIOD_AUTO_STAB only for the values 1, -1, 3 and
      * 14.
      */
     public int lastAppliedPeriod;
     public int selectedPeriod;
    public AutoStabDatabase(Context context){
        super(context);
    }

    /**
     * Resets all five buttons to unselected: index 0 gets the top-edge drawable, indices 1 to 3
     * the middle one and index 4 the bottom-edge one, so the array needs at least five entries.
     */
    public static void setButtonBackgrounds(Context context, Button[] buttons){
        buttons[0].setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line_up));
        for(int i = 1; i < 4; ++i)
            buttons[i].setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line));
        buttons[4].setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line_down));
    }

    public static void setTimeToStabilizeDatabase(){
        if(Preferences.PERIOD_AUTO_STAB == -1)
            return;

        // Starts from today at 00:00:00 and adds the period in days, and Calendar rolls the month
        // and year over. Example: on 30 March with a period of 3, the stored date is day 2, month
        // 3 (Calendar months count from 0) of the same year.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, Preferences.PERIOD_AUTO_STAB);
        Preferences.setDayOfStab(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
    }

    public void InitializeDialog(Context context){
        if(dialog != null && dialog.getContext() == context)
            return;

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_time_to_autostab);

        if(Preferences.PERIOD_AUTO_STAB == 1){
            selectedPeriod = 1;
            dialog.findViewById(R.id.one_of_1).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_line_up));
        } else if(Preferences.PERIOD_AUTO_STAB == -1){
            selectedPeriod = -1;
            dialog.findViewById(R.id.one_of_6).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_line_down));
        } else {
            // one_of_3 is highlighted for every period not matched here, such as 7; only 3 and 14
            // move the highlight to one_of_2 or one_of_4.
            int periodId = R.id.one_of_3;
            if (Preferences.PERIOD_AUTO_STAB == 3) {
                selectedPeriod = 3;
                periodId = R.id.one_of_2;
            } else if (Preferences.PERIOD_AUTO_STAB == 14) {
                selectedPeriod = 14;
                periodId = R.id.one_of_4;
            }
            dialog.findViewById(periodId).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_line));

        }

        WindowHelper.setBackgroundColor(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        lastAppliedPeriod = -2;

        // When no year has been stored yet (the value is 0), a stabilisation date is computed now
        // from the current period.
        if(Preferences.YEAR_OF_STAB == 0)
            setTimeToStabilizeDatabase();
    }

    public void clearDialog(){dialog = null;}

    public void show(){
        // The access check comes before isShowing, so a user without access gets RequestAccess on
        // each call and the flag stays unchanged.
        if(!Preferences.IS_ACCESS_BOUGHT){
            new RequestAccess(context).show();
            return;
        }
        if(isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 3);
        thread.setSleepTime(500);
        thread.start();
        InitializeDialog(context);
        dialog.show();

        Button[] buttons = new Button[]{
                dialog.findViewById(R.id.one_of_1),
                dialog.findViewById(R.id.one_of_2),
                dialog.findViewById(R.id.one_of_3),
                dialog.findViewById(R.id.one_of_4),
                dialog.findViewById(R.id.one_of_6),
        };

        Context context = this.context;
        buttons[0].setOnClickListener(new AutoStabClickListener(this, context, buttons, 0));
        for(int i = 1; i < 4; ++i)
            buttons[i].setOnClickListener(new AutoStabSetClickListener(this, context, buttons, i));
        buttons[4].setOnClickListener(new AutoStabClickListener(this, context, buttons, 1));
        dialog.findViewById(R.id.exit_time_to_autostab).setOnClickListener(new ClickHandler(this, 9));

        dialog.setOnDismissListener(new DismissListener(this, 0));
    }

}
