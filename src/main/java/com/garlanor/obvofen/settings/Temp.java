/*
 * Shows a full-screen picker for the three temperature scales stored in Preferences.TEMPERATURE.
 * When a dialog is built, the button for the stored value gets a selected background. show
 * attaches TempClickListener modes 0, 1 and 2 to the three buttons and ClickHandler code 24 to
 * exit. applyTemperature saves a new value and resets all three backgrounds, and the static
 * isShowing flag blocks repeat showings while true.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.listeners.DelayedStartThread;
import app.listeners.TempClickListener;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import app.navigation.ClickHandler;

public class Temp extends ContextContainer {
    public Dialog dialog;
    public static boolean isShowing = false;
    public Temp(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context) {
        // A dialog for the same context is kept, so the highlight chosen below is computed only
        // when a new dialog is built.
        if(dialog != null && dialog.getContext() == context) {
            return;
        }
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_temp);
        int temp = Preferences.TEMPERATURE;
        View selectTemp;
        int background;
        // Value 1 highlights farengate_btn, 2 highlights kelvinus_btn and any other value
        // highlights celsius_btn, each with the selected form of its own up, plain or down
        // drawable.
        if (temp == 1) {
            selectTemp = dialog.findViewById(R.id.farengate_btn);
            background = R.drawable.grey_block_selected_line;
        } else if (temp == 2) {
            selectTemp = dialog.findViewById(R.id.kelvinus_btn);
            background = R.drawable.grey_block_selected_line_down;
        } else {
            selectTemp = dialog.findViewById(R.id.celsius_btn);
            background = R.drawable.grey_block_selected_line_up;
        }
        selectTemp.setBackground(ContextCompat.getDrawable(context, background));
        WindowHelper.configure(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Saves the value first, then puts the unselected drawable back on all three buttons, so after
     * this call none shows the selected look; dialog must be non-null.
     */
    public final void applyTemperature(int temperature, Context context) {
        Preferences.setTemperature(temperature);
        dialog.findViewById(R.id.celsius_btn).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line_up));
        dialog.findViewById(R.id.farengate_btn).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line));
        dialog.findViewById(R.id.kelvinus_btn).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line_down));
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show() {
        if(isShowing) return;
        isShowing = true;
        DelayedStartThread listener = new DelayedStartThread(this, 29);
        listener.setSleepTime(500);
        listener.start();

        InitializeDialog(context);
        dialog.show();

        dialog.findViewById(R.id.celsius_btn).setOnClickListener(new TempClickListener(this, context, 0));
        dialog.findViewById(R.id.farengate_btn).setOnClickListener(new TempClickListener(this, context, 1));
        dialog.findViewById(R.id.kelvinus_btn).setOnClickListener(new TempClickListener(this, context, 2));
        dialog.findViewById(R.id.exit_temp).setOnClickListener(new ClickHandler(this, 24));
    }
}
