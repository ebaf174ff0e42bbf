/*
 * Shows a full-screen picker of eight notification icon tiles, p1 to p8, and keeps the chosen
 * index in iconIndex and in Preferences. show() blocks reentry through the static showing flag,
 * starts a DelayedStartThread, builds or reuses the dialog, and attaches a click listener to each
 * tile. selectIcon refuses tiles 4 and above without bought access; otherwise it moves the
 * highlight, saves the choice and sends a broadcast. When access is not bought, show and dismiss
 * listeners are installed, and the receiver field lets the same object be registered and
 * unregistered.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import app.listeners.ChangeNotifyIconReceiver;
import app.listeners.DelayedStartThread;
import app.listeners.DismissListener;
import app.listeners.NotifyIconClickListener;
import app.listeners.ReceiverRegisterOnShowListener;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class ChangeNotifyIcon extends ContextContainer {

    public Dialog dialog;
    /**
     * The currently selected tile, 1–8. It is loaded from Preferences.NOTIFICATION_ICON only when
     * a new dialog is built.
     */
    public int iconIndex;

    public ChangeNotifyIcon(Context context) {
        super(context);
    }

    public static boolean showing = false;

    public void InitializeDialog(Context context) {
        // Rebuilt only when nothing is cached or the cached dialog belongs to a different Context;
        // a reused dialog keeps its highlight.
        if (dialog == null || (dialog.getContext() != context)) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.select_change_notify_icon);
            iconIndex = Preferences.NOTIFICATION_ICON;
            highlightSelected();
            WindowHelper.setWindowBackground(dialog.getWindow(), 0);dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Tile 1 and tile 8 use the up and down edge variants of the drawable. Any value outside 1–7,
     * such as 0 or 9, falls to the else branch and highlights p8.
     */
    public final void highlightSelected() {
        if (iconIndex == 1) {
            dialog.findViewById(R.id.p1).setBackgroundResource(R.drawable.grey_block_selected_line_up);
        } else if (iconIndex == 2) {
            dialog.findViewById(R.id.p2).setBackgroundResource(R.drawable.grey_block_selected_line);
        } else if (iconIndex == 3) {
            dialog.findViewById(R.id.p3).setBackgroundResource(R.drawable.grey_block_selected_line);
        } else if (iconIndex == 4) {
            dialog.findViewById(R.id.p4).setBackgroundResource(R.drawable.grey_block_selected_line);
        } else if (iconIndex == 5) {
            dialog.findViewById(R.id.p5).setBackgroundResource(R.drawable.grey_block_selected_line);
        } else if (iconIndex == 6) {
            dialog.findViewById(R.id.p6).setBackgroundResource(R.drawable.grey_block_selected_line);
        } else if (iconIndex == 7) {
            dialog.findViewById(R.id.p7).setBackgroundResource(R.drawable.grey_block_selected_line);
        } else {
            dialog.findViewById(R.id.p8).setBackgroundResource(R.drawable.grey_block_selected_line_down);
        }
    }

    public final void selectIcon(int n) {
        // Without bought access, tiles 4–8 open the access request and change nothing. For
        // example, selectIcon(5) with iconIndex 2 leaves p2 highlighted and the preference
        // untouched.
        if (n >= 4 && !Preferences.IS_ACCESS_BOUGHT) {
            new RequestAccess(context).show();
            return;
        }
        // Resets the previously selected tile to its plain background before iconIndex moves,
        // using the same else-to-p8 rule as highlightSelected.
        if (iconIndex == 1) {
            dialog.findViewById(R.id.p1).setBackgroundResource(R.drawable.grey_block_line_up);
        } else if (iconIndex == 2) {
            dialog.findViewById(R.id.p2).setBackgroundResource(R.drawable.grey_block_line);
        } else if (iconIndex == 3) {
            dialog.findViewById(R.id.p3).setBackgroundResource(R.drawable.grey_block_line);
        } else if (iconIndex == 4) {
            dialog.findViewById(R.id.p4).setBackgroundResource(R.drawable.grey_block_line);
        } else if (iconIndex == 5) {
            dialog.findViewById(R.id.p5).setBackgroundResource(R.drawable.grey_block_line);
        } else if (iconIndex == 6) {
            dialog.findViewById(R.id.p6).setBackgroundResource(R.drawable.grey_block_line);
        } else if (iconIndex == 7) {
            dialog.findViewById(R.id.p7).setBackgroundResource(R.drawable.grey_block_line);
        } else {
            dialog.findViewById(R.id.p8).setBackgroundResource(R.drawable.grey_block_line_down);
        }
        // With access, starting from iconIndex 2 and calling with n 5 ends with p2 plain, p5
        // highlighted and 5 saved to Preferences.
        iconIndex = n;
        highlightSelected();
        Preferences.setNotificationIcon(n);
        // The broadcast carries only an action and is sent after the preference has been saved.
        context.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.percentchange"));
    }

    public void clearDialog() {
        dialog = null;
    }

    /**
     * Created once per instance, so the same object is passed when registering and when
     * unregistering.
     */
    public final ChangeNotifyIconReceiver receiver = new ChangeNotifyIconReceiver(this);
    public void unregisterReceiver(Context context) {
        // Any exception is swallowed, so calling this when the receiver is not registered does not
        // propagate Android's IllegalArgumentException.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignore) {}
    }

    public void show() {
        if (showing) {
            return;
        } else {
            showing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 12);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context);
        // The listeners are set before dialog.show(), so the show listener is already in place
        // when the dialog appears.
        if (!Preferences.IS_ACCESS_BOUGHT) {
            dialog.setOnShowListener(new ReceiverRegisterOnShowListener(this, 1));
            dialog.setOnDismissListener(new DismissListener(this, 3));
        }
        dialog.show();

        dialog.findViewById(R.id.exit_change_notify).setOnClickListener(new NotifyIconClickListener(this, 0));
        // This runs after InitializeDialog's highlight, so for the locked tiles 4–8 these
        // backgrounds replace any selected-line highlight.
        if (!Preferences.IS_ACCESS_BOUGHT) {
            dialog.findViewById(R.id.p4).setBackgroundResource(R.drawable.grey_block_selected_color_line);
            dialog.findViewById(R.id.p5).setBackgroundResource(R.drawable.grey_block_selected_color_line);
            dialog.findViewById(R.id.p6).setBackgroundResource(R.drawable.grey_block_selected_color_line);
            dialog.findViewById(R.id.p7).setBackgroundResource(R.drawable.grey_block_selected_color_line);
            dialog.findViewById(R.id.p8).setBackgroundResource(R.drawable.grey_block_selected_color_line_down);
        }
        // Each tile's listener carries the tile's own number, 1–8, which is the same numbering
        // highlightSelected uses; the exit button uses 0.
        dialog.findViewById(R.id.p1).setOnClickListener(new NotifyIconClickListener(this, 1));
        dialog.findViewById(R.id.p2).setOnClickListener(new NotifyIconClickListener(this, 2));
        dialog.findViewById(R.id.p3).setOnClickListener(new NotifyIconClickListener(this, 3));
        dialog.findViewById(R.id.p4).setOnClickListener(new NotifyIconClickListener(this, 4));
        dialog.findViewById(R.id.p5).setOnClickListener(new NotifyIconClickListener(this, 5));
        dialog.findViewById(R.id.p6).setOnClickListener(new NotifyIconClickListener(this, 6));
        dialog.findViewById(R.id.p7).setOnClickListener(new NotifyIconClickListener(this, 7));
        dialog.findViewById(R.id.p8).setOnClickListener(new NotifyIconClickListener(this, 8));
    }
}
