/*
 * Shows a full-screen dialog of twenty color buttons for choosing the app's color theme, and marks
 * the current Preferences.COLOR with a highlighted background. show() blocks reentry through the
 * static showing flag, starts a DelayedStartThread and may first show an interstitial ad. It then
 * builds or reuses the dialog and binds every button through WindowHelper.bindColorButton.
 * selectColor refuses indices 10 and above without bought access; otherwise it saves the color,
 * closes the dialog and calls Reset.reset. Without bought access, the dialog also gets show and
 * dismiss listeners and highlighted tables, and the receiver field lets the same object be
 * unregistered.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

import listeners.ColorDismissListener;
import listeners.ColorReceiver;
import listeners.ColorShowListener;
import app.listeners.DelayedStartThread;
import app.navigation.ClickHandler;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Reset;
import com.garlanor.obvofen.models.Panel;

public class ColorT extends ContextContainer {

    public ColorT(Context context) {
        super(context);
    }

    /**
     * Static, so all instances share it; while it is true, show() returns without doing anything.
     */
    public static boolean showing = false;

    /**
     * Cached across show() calls and replaced only for a new Context or after clearDialog().
     */
    public Dialog dialog;

    public void InitializeDialog(Context context) {
        if (dialog == null || (dialog.getContext() != context)) {
            dialog = new Dialog(context);
            dialog.setContentView(R.layout.select_color_theme);
            // COLOR values 0–18 each mark one button, and any other value, such as 19 or a
            // negative number, marks color_btn_10. The mark is set only when the dialog is first
            // built.
            if (Preferences.COLOR == 0) {
                dialog.findViewById(R.id.green_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 1) {
                dialog.findViewById(R.id.red_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 2) {
                dialog.findViewById(R.id.blue_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 3) {
                dialog.findViewById(R.id.pink_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 4) {
                dialog.findViewById(R.id.telo_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 5) {
                dialog.findViewById(R.id.night_blue_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 6) {
                dialog.findViewById(R.id.light_blue_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 7) {
                dialog.findViewById(R.id.light_green_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 8) {
                dialog.findViewById(R.id.orange_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 9) {
                dialog.findViewById(R.id.gold_btn).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 10) {
                dialog.findViewById(R.id.color_btn_1).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 11) {
                dialog.findViewById(R.id.color_btn_2).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 12) {
                dialog.findViewById(R.id.color_btn_3).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 13) {
                dialog.findViewById(R.id.color_btn_4).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 14) {
                dialog.findViewById(R.id.color_btn_5).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 15) {
                dialog.findViewById(R.id.color_btn_6).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 16) {
                dialog.findViewById(R.id.color_btn_7).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 17) {
                dialog.findViewById(R.id.color_btn_8).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else if (Preferences.COLOR == 18) {
                dialog.findViewById(R.id.color_btn_9).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            } else {
                dialog.findViewById(R.id.color_btn_10).setBackground(AppCompatResources.getDrawable(context, R.drawable.color_button));
            }
            // The exit listener is set once, at build time, unlike the color buttons, which are
            // bound on each show().
            dialog.findViewById(R.id.exit_color).setOnClickListener(new ClickHandler(this, 16));
                                                                                                  WindowHelper.setWindowBackground(dialog.getWindow(), 0);            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // These listeners and table backgrounds are set only in the build branch, so a reused
            // dialog keeps whatever was set when it was built.
            if (!Preferences.IS_ACCESS_BOUGHT) {
                dialog.setOnShowListener(new ColorShowListener(this, context));
                dialog.setOnDismissListener(new ColorDismissListener(this, context, 1));

                dialog.findViewById(R.id.table1).setBackgroundResource(R.drawable.grey_block_selected_color_light);

                dialog.findViewById(R.id.table2).setBackgroundResource(R.drawable.grey_block_selected_color_light);
            }
        }
    }

    public final void selectColor(int n, Context context) {
        // Indices 10 and above are locked without access. selectColor(12, ctx) opens the access
        // request and leaves COLOR unchanged, while selectColor(3, ctx) saves 3, dismisses the
        // dialog and resets.
        if (n >= 10 && !Preferences.IS_ACCESS_BOUGHT) {
            new RequestAccess(context).show();
            return;
        }
        // The color is saved before the dialog is dismissed and before Reset.reset runs.
        Preferences.setColor(n);
        dialog.dismiss();
        Reset.reset(context);
    }

    public void clearDialog() {
        dialog = null;
    }

    public void show() {
        if (showing) {
            return;
        } else {
            showing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 15);
        thread.setSleepTime(500);
        thread.start();

        // The ad is shown only when access is not bought, ads are not removed and Panel holds an
        // ad. The cast needs this.context to be an Activity, or it throws ClassCastException.
        if (!Preferences.IS_ACCESS_BOUGHT && !Preferences.IS_ADS_REMOVED) {
            InterstitialAd interstitialAd = Panel.mInterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show((Activity) context);
            }
        }
        // The dialog is built and shown straight after the ad call.
        InitializeDialog(context);
        dialog.show();
        // This local copy of the field is what every bindColorButton call below receives.
        Context context = this.context;
        // Binding runs after dialog.show() on every call. The numbers passed here differ from the
        // COLOR indices used in InitializeDialog: red_btn, marked for COLOR 1, is bound with 11,
        // and color_btn_1, marked for COLOR 10, is bound with 1.
        WindowHelper.bindColorButton(this, context, 0, dialog.findViewById(R.id.green_btn));
        WindowHelper.bindColorButton(this, context, 11, dialog.findViewById(R.id.red_btn));
        WindowHelper.bindColorButton(this, context, 12, dialog.findViewById(R.id.blue_btn));
        WindowHelper.bindColorButton(this, context, 13, dialog.findViewById(R.id.pink_btn));
        WindowHelper.bindColorButton(this, context, 14, dialog.findViewById(R.id.telo_btn));
        WindowHelper.bindColorButton(this, context, 15, dialog.findViewById(R.id.night_blue_btn));
        WindowHelper.bindColorButton(this, context, 16, dialog.findViewById(R.id.light_blue_btn));
        WindowHelper.bindColorButton(this, context, 17, dialog.findViewById(R.id.light_green_btn));
        WindowHelper.bindColorButton(this, context, 18, dialog.findViewById(R.id.orange_btn));
        WindowHelper.bindColorButton(this, context, 19, dialog.findViewById(R.id.gold_btn));
        WindowHelper.bindColorButton(this, context, 1, dialog.findViewById(R.id.color_btn_1));
        WindowHelper.bindColorButton(this, context, 2, dialog.findViewById(R.id.color_btn_2));
        WindowHelper.bindColorButton(this, context, 3, dialog.findViewById(R.id.color_btn_3));
        WindowHelper.bindColorButton(this, context, 4, dialog.findViewById(R.id.color_btn_4));
        WindowHelper.bindColorButton(this, context, 5, dialog.findViewById(R.id.color_btn_5));
        WindowHelper.bindColorButton(this, context, 6, dialog.findViewById(R.id.color_btn_6));
        WindowHelper.bindColorButton(this, context, 7, dialog.findViewById(R.id.color_btn_7));
        WindowHelper.bindColorButton(this, context, 8, dialog.findViewById(R.id.color_btn_8));
        WindowHelper.bindColorButton(this, context, 9, dialog.findViewById(R.id.color_btn_9));
        WindowHelper.bindColorButton(this, context, 10, dialog.findViewById(R.id.color_btn_10));
    }

    /**
     * Created once per instance, so the same object is registered and later unregistered.
     */
    public final ColorReceiver receiver = new ColorReceiver(this);
    public void unregisterReceiver(Context context) {
        // Exceptions are swallowed, so unregistering a receiver that was never registered does not
        // propagate Android's IllegalArgumentException.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception ignore) {}
    }
}
