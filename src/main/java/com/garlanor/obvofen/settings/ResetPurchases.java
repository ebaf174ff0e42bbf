/*
 * Shows a full-screen dialog listing the user's billing purchases and keeps the access flag in
 * Preferences in step with them. show registers purchaseReceiver for the NEW_DATA action, resets
 * the counters, builds or reuses the dialog and then starts InAppPurchase.checkPurchases, while a
 * progress indicator fills the list. Each Purchase passed to addPurchaseView hides the indicator,
 * appends a row and switches the confirm button to mode 0; showError makes the same switch after
 * displaying a message. The static isShowing flag blocks repeat showings while true.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.listeners.DelayedStartThread;
import app.listeners.DismissListener;
import app.listeners.ResetPurchasesClickListener;
import app.callbacks.DispatchingReceiver;

import com.android.billingclient.api.Purchase;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.inapp.InAppPurchase;

public class ResetPurchases {
    /**
     * Action that purchaseReceiver is registered for in show.
     */
    public static String NEW_DATA = "com.garlanor.obvofen.onpurchasesinfoget";
    public final Context context;
    public Activity activity;
    public Dialog dialog;
    public static boolean isShowing = false;
    public int purchaseCount;
    public int restoreCount;
    public final DispatchingReceiver purchaseReceiver = new DispatchingReceiver(this, 18);

    public ResetPurchases(Context context) {
        this.context = context;
    }

    /**
     * Static helper that needs show to have run first, because it reads dialog and activity. Only
     * the first product id labels the row, so a purchase with an empty product list throws here.
     */
    public static void addPurchaseView(ResetPurchases resetPurchases, Purchase purchase) {
        List<String> info = purchase.getProducts();
        resetPurchases.dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
        LinearLayout LinearView = resetPurchases.dialog.findViewById(R.id.list);
        LayoutInflater layoutInflater = resetPurchases.activity.getLayoutInflater();
        View purchaseView = layoutInflater.inflate(R.layout.purchase_layout, LinearView, false);
        ((TextView)purchaseView.findViewById(R.id.textView1)).setText(InAppPurchase.getSubscribeInfo(info.get(0)));
        ((TextView)purchaseView.findViewById(R.id.textView2)).setText(Strings.getTextDatePurchase(resetPurchases.dialog.getContext(), Time.getTimeFromMilliseconds(purchase.getPurchaseTime())));
        ((TextView)purchaseView.findViewById(R.id.textView3)).setText(Strings.getTextDateExp(resetPurchases.dialog.getContext(), InAppPurchase.getExpInfo(resetPurchases.dialog.getContext(), purchase)));
        ((TextView)purchaseView.findViewById(R.id.textView4)).setText(Strings.getTextStatusPurchase(resetPurchases.dialog.getContext(), InAppPurchase.getStatusInfo(purchase.getPurchaseState())));
        LinearView.addView(purchaseView);
        // Replaces the mode 1 listener that show attached with mode 0 once a purchase row exists.
        resetPurchases.setupConfirmButton(resetPurchases.dialog.getContext());
        // Purchase state 1 is PURCHASED in the billing library, so only acknowledged, completed
        // purchases grant access; the preference check sends the broadcast only when access was
        // not yet recorded.
        if(purchase.isAcknowledged() && purchase.getPurchaseState() == 1) {
            if(!Preferences.IS_ACCESS_BOUGHT) {
                Preferences.setAccessBought(true);
                Intent intent = new Intent().setAction("com.garlanor.obvofen.onaccessbought");
                resetPurchases.context.sendBroadcast(intent);
            }
        }
    }

    public void InitializeDialog(Context context) {
        // Keeps the existing dialog, including rows already added, when it was built for the same
        // context; a different context gets a fresh layout.
        if (dialog != null && dialog.getContext() == context) {
            return;
        }
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_history_purchases);

        WindowHelper.configure(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        CircularProgressIndicator circularProgressIndicator = dialog.findViewById(R.id.progressbar2);
        circularProgressIndicator.setIndicatorColor(Colors.getMain());
        circularProgressIndicator.setTrackColor(Colors.getWhite());
    }
    public final void setupConfirmButton(Context context) {
        ((TextView)dialog.findViewById(R.id.confirm_text)).setText(context.getString(R.string.confirm));
        dialog.findViewById(R.id.confirm_reset).setOnClickListener(new ResetPurchasesClickListener(this, 0));
    }
    /**
     * Hides the indicator, shows the message and switches confirm to mode 0, as a purchase row
     * would.
     */
    public final void showError(String error) {
        dialog.findViewById(R.id.progressbar).setVisibility(View.GONE);
        TextView textView = dialog.findViewById(R.id.text_reset_purchases);
        textView.setText(error);
        textView.setVisibility(View.VISIBLE);
        setupConfirmButton(dialog.getContext());
    }

    public void clearDialog() {
        dialog = null;
    }
    public void show() {
        if(isShowing) return;
        IntentFilter filter = new IntentFilter(NEW_DATA);
        // Not exported, so only this app's broadcasts match; the receiver is in place before the
        // purchase check starts below.
        ContextCompat.registerReceiver(context, purchaseReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        purchaseCount = 0;
        restoreCount = 0;

        // Assumes the context is an Activity; any other Context throws ClassCastException here.
        activity = (Activity) context;
        isShowing = true;
        DelayedStartThread listener = new DelayedStartThread(this, 26);
        listener.setSleepTime(500);
        listener.start();

        InitializeDialog(context);
        dialog.setOnDismissListener(new DismissListener(this, 4));
        dialog.show();

        // Set after InitializeDialog, so a reused dialog gets mode 1 back on confirm even if an
        // earlier showing had switched it to mode 0.
        dialog.findViewById(R.id.confirm_reset).setOnClickListener(new ResetPurchasesClickListener(this, 1));
        dialog.findViewById(R.id.exit_reset).setOnClickListener(new ResetPurchasesClickListener(this, 2));

        InAppPurchase.checkPurchases(context);
    }
}
