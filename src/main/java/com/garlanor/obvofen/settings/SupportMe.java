/*
 * Shows a full-screen dialog with three priced options whose buttons use the shared listeners
 * InAppPurchase.small, medium and large, filling in the prices when they are known. While the
 * dialog is up it listens for the ON_SUPPORT broadcast through dismissReceiver, and
 * unregisterReceiver removes that registration. The static isShowing flag blocks repeat showings
 * while true.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.listeners.DelayedStartThread;
import app.listeners.DismissListener;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.inapp.InAppPurchase;

import app.callbacks.DispatchingReceiver;

import app.navigation.ClickHandler;

public class SupportMe extends ContextContainer {
    /**
     * One receiver per instance, registered on every show and removed by unregisterReceiver.
     */
    public final DispatchingReceiver dismissReceiver = new DispatchingReceiver(this, 19);
    public static String ON_SUPPORT = "com.garlanor.obvofen.onsupport";
    public static boolean isShowing = false;
    public Dialog dialog;
    public SupportMe(Context context) {
        super(context);
    }

    public void InitializeDialog(Context context) {
        if(dialog != null && dialog.getContext() == context) {
            return;
        }
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.support_me);
        WindowHelper.configure(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void clearDialog() {
        dialog = null;
    }

    public void dismiss() {
        // Throws if clearDialog has already set dialog to null.
        dialog.dismiss();
    }

    public void show() {
        if(isShowing) return;
        isShowing = true;
        DelayedStartThread listener = new DelayedStartThread(this, 28);
        listener.setSleepTime(500);
        listener.start();

        InitializeDialog(context);
        IntentFilter filter = new IntentFilter(ON_SUPPORT);
        // Registered before the dialog is shown, and not exported, so only this app's ON_SUPPORT
        // broadcasts reach it.
        ContextCompat.registerReceiver(context, dismissReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        dialog.setOnDismissListener(new DismissListener(this, 5));
        dialog.show();

        // A null price leaves the layout's own text in place; the button gets its listener either
        // way.
        if(InAppPurchase.PRICE_MEDIUM != null) {
            ((TextView)dialog.findViewById(R.id.medium_support_text)).setText(InAppPurchase.PRICE_MEDIUM);
        }
        dialog.findViewById(R.id.medium_support).setOnClickListener(InAppPurchase.medium);
        if(InAppPurchase.PRICE_SMALL != null) {
            ((TextView)dialog.findViewById(R.id.small_support_text)).setText(InAppPurchase.PRICE_SMALL);
        }
        dialog.findViewById(R.id.small_support).setOnClickListener(InAppPurchase.small);

        if(InAppPurchase.PRICE_LARGE != null) {
            ((TextView)dialog.findViewById(R.id.large_support_text)).setText(InAppPurchase.PRICE_LARGE);
        }
        dialog.findViewById(R.id.large_support).setOnClickListener(InAppPurchase.large);
        dialog.findViewById(R.id.exit_support).setOnClickListener(new ClickHandler(this, 23));
    }

    public void unregisterReceiver(Context context) {
        // Any exception is swallowed, so calling this when the receiver is not registered, where
        // Android throws IllegalArgumentException, has no effect.
        try{
            context.unregisterReceiver(dismissReceiver);
        }catch (Exception e){}
    }
}
