/*
 * Builds and shows a full-screen dialog of eight theme blocks, marks the block for
 * Preferences.THEME, and stores the block the user taps through selectTheme. show blocks re-entry
 * with the static isShown flag and starts a ResetDialogFlagTask. It then builds or reuses the
 * dialog through InitializeDialog and wires the click listeners. InitializeDialog calls
 * updateSelectedBackground, which maps the stored theme number to one block. The listeners all get
 * this instance, and clearDialog drops the dialog so the next show builds a new one.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import androidx.core.content.ContextCompat;

import app.callbacks.DispatchingReceiver;
import app.listeners.DismissListener;
import app.listeners.ResetDialogFlagTask;
import app.listeners.ThemeBlockClickListener;
import app.listeners.ThemeShowListener;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Reset;

public class Theme extends ContextContainer {
    /**
     * Built by InitializeDialog, and null before the first show and after clearDialog. Only
     * updateSelectedBackground checks it for null; setDefaultBackgrounds and selectTheme expect it
     * to be built.
     */
    public Dialog dialog;
    /**
     * Final, so the receiver that unregisterReceiver removes is the same object for the whole life
     * of this instance.
     */
    public final DispatchingReceiver receiver = new DispatchingReceiver(this, 20);

    public Theme(Context context) {
        super(context);
    }

    public void InitializeDialog(Context viewContext) {
        // Reuses the dialog only if it was built for this same Context, compared by identity. On
        // reuse, updateSelectedBackground is not run again, so the highlight stays as it was drawn
        // when the dialog was built.
        if (dialog != null && dialog.getContext() == viewContext) return;
        dialog = new Dialog(viewContext);
        dialog.setContentView(R.layout.select_theme);
        WindowHelper.applyBackground(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        updateSelectedBackground(viewContext);
    }

    /**
     * Resets seven blocks to unselected drawables: light gets the _up variant, grey inverted gets
     * the _down variant and the rest get the plain line. The dialog must already be built.
     */
    public final void setDefaultBackgrounds(Context context) {
        dialog.findViewById(R.id.light_theme).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line_up));
        dialog.findViewById(R.id.amoled_theme).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line));
        dialog.findViewById(R.id.dark_theme).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line));

        dialog.findViewById(R.id.light_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line));
        dialog.findViewById(R.id.dark_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line));
        dialog.findViewById(R.id.amoled_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line));
        dialog.findViewById(R.id.grey_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_line_down));
    } 

    public final void updateSelectedBackground(Context context)
    {
        // Returns without effect when no dialog has been built.
        if(dialog == null) return;
        // Without bought access, six blocks (all but dark and light) get the selected_color
        // drawables. The method then returns before any current-theme highlight is drawn.
        if(!Preferences.IS_ACCESS_BOUGHT)
        {
            dialog.findViewById(R.id.amoled_theme).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_color_line));
            dialog.findViewById(R.id.grey_theme).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_color_line));
            dialog.findViewById(R.id.light_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_color_line));
            dialog.findViewById(R.id.dark_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_color_line));
            dialog.findViewById(R.id.amoled_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_color_line));
            dialog.findViewById(R.id.grey_theme_inverted).setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_color_line_down));
            return;
        }

        View view;
        int GRAPHICS;
        // Maps the theme number to its block: 1 dark, 2 amoled, 3 grey, 4 to 6 the inverted light,
        // dark and amoled, and 7 grey inverted. Any other value, 0 included, falls to light.
        // Example: THEME 7 marks grey_theme_inverted with grey_block_selected_line_down.
        if(Preferences.THEME == 1)
        {
            view = dialog.findViewById(R.id.dark_theme);
            GRAPHICS = R.drawable.grey_block_selected_line;
        }
        else if(Preferences.THEME == 7)
        {
            view = dialog.findViewById(R.id.grey_theme_inverted);
            GRAPHICS = R.drawable.grey_block_selected_line_down;
        }
        else if(Preferences.THEME == 3)
        {
            view = dialog.findViewById(R.id.grey_theme);
            GRAPHICS = R.drawable.grey_block_selected_line;
        }
        else if(Preferences.THEME == 4)
        {
            view = dialog.findViewById(R.id.light_theme_inverted);
            GRAPHICS = R.drawable.grey_block_selected_line;
        }
        else if(Preferences.THEME == 5)
        {
            view = dialog.findViewById(R.id.dark_theme_inverted);
            GRAPHICS = R.drawable.grey_block_selected_line;
        }
        else if(Preferences.THEME == 6)
        {
            view = dialog.findViewById(R.id.amoled_theme_inverted);
            GRAPHICS = R.drawable.grey_block_selected_line;
        }
        else if (Preferences.THEME == 2)
        {
            view = dialog.findViewById(R.id.amoled_theme);
            GRAPHICS = R.drawable.grey_block_selected_line;
        }
        else
        {
            view = dialog.findViewById(R.id.light_theme);
            GRAPHICS = R.drawable.grey_block_selected_line_up;
        }


        view.setBackground(ContextCompat.getDrawable(context, GRAPHICS));
    }

    /**
     * GRAPHICS is the theme number handed to Preferences.setTheme, not a drawable. The dialog must
     * be built, since it is dismissed before Reset.reset runs with the given context.
     */
    public final void selectTheme(int GRAPHICS, Context context)
    {
        Preferences.setTheme(GRAPHICS);
        dialog.dismiss();
        Reset.reset(context);
    }

    /**
     * Static, so one guard is shared by every Theme instance; nothing in this class sets it back
     * to false.
     */
    public static boolean isShown;

    public void clearDialog() {
        dialog = null;
    }

    public void show()
    {
        // A second call while the flag is set does nothing.
        if(isShown) return;
        isShown = true;
        // Index 0 here; the other dialogs in this package pass 1 to 3 with the same sleep time.
        ResetDialogFlagTask resetTask = new ResetDialogFlagTask(0);
        resetTask.setSleepTime(500);
        resetTask.start();
        InitializeDialog(context);
        // A Dialog keeps one show listener, so without bought access the listener with code 1
        // replaces this one and a DismissListener is added.
        dialog.setOnShowListener(new ThemeShowListener(this, 0));
        if(!Preferences.IS_ACCESS_BOUGHT)
        {
            dialog.setOnShowListener(new ThemeShowListener(this, 1));
            dialog.setOnDismissListener(new DismissListener(this, 6));
        }
        dialog.show();

        final Context context = this.context;

        // The block of the current theme gets no new listener. Every other block gets a
        // ThemeBlockClickListener code equal to its theme number minus one (dark 1 gives 0, grey
        // inverted 7 gives 6), and light (theme 0) uses code 7.
        if(Preferences.THEME != 1)
            dialog.findViewById(R.id.dark_theme).setOnClickListener(new ThemeBlockClickListener(this, context, 0));
        if(Preferences.THEME != 2)
            dialog.findViewById(R.id.amoled_theme).setOnClickListener(new ThemeBlockClickListener(this, context, 1));

        if(Preferences.THEME != 3)
            dialog.findViewById(R.id.grey_theme).setOnClickListener(new ThemeBlockClickListener(this, context, 2));

        if(Preferences.THEME != 4)
            dialog.findViewById(R.id.light_theme_inverted).setOnClickListener(new ThemeBlockClickListener(this, context, 3));
        if(Preferences.THEME != 5)
            dialog.findViewById(R.id.dark_theme_inverted).setOnClickListener(new ThemeBlockClickListener(this, context, 4));
        if(Preferences.THEME != 6)
            dialog.findViewById(R.id.amoled_theme_inverted).setOnClickListener(new ThemeBlockClickListener(this, context, 5));
        if(Preferences.THEME != 7)
            dialog.findViewById(R.id.grey_theme_inverted).setOnClickListener(new ThemeBlockClickListener(this, context, 6));

        if(Preferences.THEME != 0)
            dialog.findViewById(R.id.light_theme).setOnClickListener(new ThemeBlockClickListener(this, context, 7));

        dialog.findViewById(R.id.exit_theme).setOnClickListener(new ClickHandler(this, 25));


    }



    /**
     * Any exception is swallowed, including the IllegalArgumentException Android throws for a
     * receiver that is not registered, so a repeated or early call has no effect.
     */
    public void unregisterReceiver(Context context)
    {
        try {
            context.unregisterReceiver(receiver);
        }
        catch (Exception ignored)
        {}
    }

}
