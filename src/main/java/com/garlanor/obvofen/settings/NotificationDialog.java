/*
 * Builds and shows a full-screen notification dialog from string resource ids or plain strings,
 * with a confirm button, an optional cancel button and an exit control. Each int overload fills
 * the layout through InitializeDialog, which wires the callbacks through setClickListeners before
 * the dialog is shown. Three overloads check the static isShowing flag, which startCooldown sets
 * before launching a DelayedStartThread; while it is true they return without showing anything.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.DelayedStartThread;
import app.listeners.NotificationClickListener;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import app.navigation.ClickHandler;

import tasks.RunnableTask;

public class NotificationDialog extends ContextContainer {
    /**
     * Static, so one showing blocks the gated show overloads on every instance; in this class only
     * startCooldown sets it.
     */
    public static boolean isShowing = false;
    public Dialog dialog;

    public NotificationDialog(Context context) {
        super(context);
    }

    public void InitializeDialog(int MainText, int UpText, int TextButtonID, boolean isCancelVisible, final Runnable ConfirmFunction, final Runnable CancelFunction) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.notification_dialog);
        // When UpText is graph_text_down, the header keeps the text already in the layout.
        if(UpText != R.string.graph_text_down) {
            ((TextView)dialog.findViewById(R.id.up_text)).setText(UpText);
        }
        // The graph text is shown as an image instead of the main text
        if(MainText == R.string.graph) {
            dialog.findViewById(R.id.main_text).setVisibility(View.GONE);
            dialog.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
        } else {
            ((TextView)dialog.findViewById(R.id.main_text)).setText(MainText);
        }
        ((TextView)dialog.findViewById(R.id.text_btn)).setText(TextButtonID);
        // The cancel button and its margin are switched together, so the spacer never appears
        // without the cancel button.
        dialog.findViewById(R.id.cancel_view).setVisibility(isCancelVisible ? View.VISIBLE:View.GONE);
        dialog.findViewById(R.id.margin).setVisibility(isCancelVisible ? View.VISIBLE:View.GONE);
        WindowHelper.configure(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setClickListeners(ConfirmFunction, CancelFunction);
    }

    /**
     * Requires a non-null dialog, since every button is looked up in it; confirm gets
     * NotificationClickListener mode 0 and cancel gets mode 1, each with its runnable.
     */
    public final void setClickListeners(Runnable ConfirmFunction, Runnable CancelFunction) {
        dialog.findViewById(R.id.confirm_change_capacity_error).setOnClickListener(new NotificationClickListener(this, ConfirmFunction, 0));
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new NotificationClickListener(this, CancelFunction, 1));
        dialog.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 21));
    }

    /**
     * The flag is set before the thread starts; the thread gets code 23 and a sleep time of 500.
     */
    public final void startCooldown() {
        isShowing = true;
        DelayedStartThread listener = new DelayedStartThread(this, 23);
        listener.setSleepTime(500);
        listener.start();
    }

    public void clearDialog() {
        dialog = null;
    }
    /**
     * Neither checks isShowing nor starts a cooldown, so it shows even while the flag is set;
     * confirm and cancel run RunnableTask 8 and 9.
     */
    public void show(int title, int message) {
        InitializeDialog(title, message, R.string.confirm, false, new RunnableTask(8), new RunnableTask(9));
        dialog.show();
    }

    public void show(int title, int message, int button, Runnable ConfirmFunction) {
        // Example: a second call made while isShowing is true returns here, so only the first
        // dialog opens.
        if(isShowing) return;
        startCooldown();
        InitializeDialog(title, message, button, false, ConfirmFunction, new RunnableTask(7));
        dialog.show();
    }

    public void show(int title, int message, Runnable ConfirmFunction) {
        if(isShowing) return;
        startCooldown();
        InitializeDialog(title, message, R.string.confirm, false, ConfirmFunction, new RunnableTask(6));
        dialog.show();
    }

    public void show(int title, int message, Runnable ConfirmFunction, Runnable CancelFunction) {
        if(isShowing) return;
        startCooldown();
        // The only overload that makes the cancel button visible and lets the caller supply the
        // cancel action.
        InitializeDialog(title, message, R.string.confirm, true, ConfirmFunction, CancelFunction);
        dialog.show();
    }

    /**
     * Repeats InitializeDialog's layout steps with literal strings and no graph or header special
     * cases, and, like show(int, int), ignores isShowing.
     */
    public void show(String title, String message) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.notification_dialog);
        ((TextView)dialog.findViewById(R.id.up_text)).setText(title);
        ((TextView)dialog.findViewById(R.id.main_text)).setText(message);
        ((TextView)dialog.findViewById(R.id.text_btn)).setText(R.string.confirm);
        dialog.findViewById(R.id.cancel_view).setVisibility(View.GONE);
        dialog.findViewById(R.id.margin).setVisibility(View.GONE);
        WindowHelper.configure(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setClickListeners(new RunnableTask(4), new RunnableTask(5));
        dialog.show();
    }

}
