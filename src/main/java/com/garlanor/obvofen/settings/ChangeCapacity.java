/*
 * Shows a full-screen dialog for entering the battery capacity. Before the dialog is built,
 * applyTheme picks a theme style from Preferences.THEME and sets a matching text input style on
 * the context. InitializeDialog then inflates the layout, shows the stored capacity as the hint,
 * and wires confirm, cancel and exit to CapacityClickListener modes 0, 1 and 2. show() uses the
 * static isShowing guard and a DelayedStartThread, while showFromCalibrationView skips both and
 * reports dismissal to the calibration view.
 */
package com.garlanor.obvofen.settings;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;

import app.listeners.CapacityClickListener;
import app.listeners.DelayedStartThread;
import app.listeners.DismissListener;

import com.google.android.material.textfield.TextInputEditText;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.startingactivity.CalibrationView;

public class ChangeCapacity extends ContextContainer {

    public Dialog dialog;
    /**
     * Holds the style chosen by applyTheme; this class only stores it.
     */
    public int themeStyle;

    public static boolean isShowing = false;

    public ChangeCapacity(Context context)
    {
        super(context);
    }

    /**
     * Unlike the other settings dialogs, this builds a new dialog on every call with no context
     * check, so each show inflates fresh views.
     */
    public void InitializeDialog(Context context)
    {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_change_capacity);

        TextInputEditText edit = dialog.findViewById(R.id.textInputEdit);
        // It sets the hint rather than the text, so the field starts empty while still showing the
        // current value.
        edit.setHint(String.valueOf(Preferences.BATTERY_CAPACITY));

        WindowHelper.setWindowBackground(dialog.getWindow(),0);
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);

        dialog.findViewById(R.id.confirm_change_capacity)
                .setOnClickListener(new CapacityClickListener(this,context,0));
        dialog.findViewById(R.id.cancel_change_capacity)
                .setOnClickListener(new CapacityClickListener(this,context,1));

        dialog.findViewById(R.id.exit_change_capacity)
                .setOnClickListener(new CapacityClickListener(this,context, 2));
    }

    // Remembers the app theme and applies the matching text input style to the context
    public final void applyTheme(Context context)
    {
        // The default case comes first but still matches only values outside 1 to 7, such as 0,
        // which get the light styles. Grey uses the black input style and grey inverted uses the
        // amoled one.
        switch (Preferences.THEME)
        {
            default:
                themeStyle = R.style.LightTheme;
                context.setTheme(R.style.TextLayoutInputLight);
                break;
            case 1:
                themeStyle = R.style.BlackTheme;
                context.setTheme(R.style.TextLayoutInputBlack);
                break;
            case 2:
                themeStyle = R.style.AmoledTheme;
                context.setTheme(R.style.TextLayoutInputAmoled);
                break;
            case 3:
                themeStyle = R.style.GreyTheme;
                context.setTheme(R.style.TextLayoutInputBlack);
                break;
            case 4:
                themeStyle = R.style.LightThemeInverted;
                context.setTheme(R.style.TextLayoutInputLight);
                break;
            case 5:
                themeStyle = R.style.BlackThemeInverted;
                context.setTheme(R.style.TextLayoutInputBlack);
                break;
            case 6:
                themeStyle = R.style.AmoledThemeInverted;
                context.setTheme(R.style.TextLayoutInputAmoled);
                break;
            case 7:
                themeStyle = R.style.GreyThemeInverted;
                context.setTheme(R.style.TextLayoutInputAmoled);
                break;
        }
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show()
    {
        if (isShowing)
            return;
        isShowing = true;

        DelayedStartThread thread = new DelayedStartThread(this, 9);
        thread.setSleepTime(500);
        thread.start();


        // The theme is set on the context before InitializeDialog creates the dialog from that
        // context.
        applyTheme(context);
        InitializeDialog(context);

        dialog.show();
    }

    /**
     * This bypasses the isShowing guard and the delayed thread, so it can open even while show's
     * flag is set. The dismiss listener is attached after show, on the newly built dialog.
     */
    public void showFromCalibrationView(CalibrationView calibration)
    {
        applyTheme(context);
        InitializeDialog(context);
        dialog.show();
        dialog.setOnDismissListener(new DismissListener(calibration,1));
    }
}
