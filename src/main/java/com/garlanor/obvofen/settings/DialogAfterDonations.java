/*
 * Shows a full-screen thank-you dialog after a donation, one at a time. show checks and sets the
 * static isShowing flag, starts a DelayedStartThread bound to this object, then builds the dialog
 * and wires its exit and confirm buttons to DonationClickListener codes 0 and 1. clearDialog drops
 * the reference to the dialog.
 */
package com.garlanor.obvofen.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import app.listeners.DelayedStartThread;
import app.listeners.DonationClickListener;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import java.util.Objects;

public class DialogAfterDonations extends ContextContainer {

    public Dialog dialog;
    public static boolean isShowing = false;

    public DialogAfterDonations(Context context) {
        super(context);
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show() {

        // Any exception while building or showing the dialog is caught and ignored, so show then
        // returns without a dialog; this includes the NullPointerException from requireNonNull
        // when the window is absent.
        try {

            if (isShowing) {
                return;
            } else {
                isShowing = true;
            }
            DelayedStartThread thread = new DelayedStartThread(this, 16);
            thread.setSleepTime(500);
            thread.start();

            dialog = new Dialog(context);

            dialog.setContentView(R.layout.thank_you_dialog);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            dialog.findViewById(R.id.exit_thanks).setOnClickListener(new DonationClickListener(this,0));
            dialog.findViewById(R.id.confirm_thanks).setOnClickListener(new DonationClickListener(this,1));

            dialog.show();
        } catch (Exception ignored) {
        }
    }
}
