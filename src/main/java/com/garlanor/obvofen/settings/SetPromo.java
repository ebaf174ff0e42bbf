/*
 * Shows a dialog for entering a promo code whose look follows the app theme setting. show picks a
 * dialog theme and applies a matching text input style to the context, then builds or reuses the
 * dialog and attaches PromoClickListener modes 0, 1 and 2 to cancel, confirm and exit. The static
 * isShowing flag blocks repeat showings while true.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;

import app.listeners.DelayedStartThread;
import app.listeners.PromoClickListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Display;

public class SetPromo extends ContextContainer {
    /**
     * Static, and refilled from the incorrect_promocode string each time a new dialog is built.
     */
    public static String ErrorText = "";
    public Dialog dialog;
    public int theme;
    public static boolean isShowing = false;
    public SetPromo(Context context) {
        super(context);
    }
    public void InitializeDialog(Context context) {
        if(dialog != null && dialog.getContext() == context) {
            return;
        }
        dialog = new Dialog(context);
        ErrorText = context.getString(R.string.incorrect_promocode);
        dialog.setContentView(R.layout.select_set_promo);
        WindowHelper.configure(dialog.getWindow(), 0);
        // The width comes from Display.getWidthDisplay; -1 is MATCH_PARENT, so the height fills
        // the window.
        dialog.getWindow().setLayout(Display.getWidthDisplay(), -1);
        CircularProgressIndicator circularProgressIndicator = dialog.findViewById(R.id.progressbar);
        circularProgressIndicator.setIndicatorColor(Colors.getMain());
        circularProgressIndicator.setTrackColor(Colors.getWhite());
    }

    public void clearDialog() {
        dialog = null;
    }
    public void show() {
        if(isShowing) return;
        isShowing = true;
        DelayedStartThread listener = new DelayedStartThread(this, 27);
        listener.setSleepTime(500);
        listener.start();

        // THEME 2 picks the Amoled styles, 1 the Black ones, and any other value falls back to
        // Light.
        if(Preferences.THEME == 2) {
            theme = R.style.AmoledTheme;
            context.setTheme(R.style.TextLayoutInputAmoled);
        } else if(Preferences.THEME == 1) {
            theme = R.style.BlackTheme;
            context.setTheme(R.style.TextLayoutInputBlack);
        } else {
            theme = R.style.LightTheme;
            context.setTheme(R.style.TextLayoutInputLight);
        }
        // The context theme changes before InitializeDialog, so a dialog built here inflates under
        // the chosen style; a reused dialog keeps the views it already had.
        InitializeDialog(context);
        dialog.show();

        dialog.findViewById(R.id.cancel_clear_btn).setOnClickListener(new PromoClickListener(this, context, 0));
        dialog.findViewById(R.id.confirm_clear_btn).setOnClickListener(new PromoClickListener(this, context, 1));
        dialog.findViewById(R.id.exit_clear).setOnClickListener(new PromoClickListener(this, context, 2));
    }
}
