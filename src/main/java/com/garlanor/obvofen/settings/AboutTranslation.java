/*
 * Shows a full-screen dialog built from the select_translate layout, with its exit view wired to a
 * ClickHandler and its write_me view to a BatteryClickListener. A static isShowing flag turns away
 * repeat calls to show, and each accepted call starts a DelayedStartThread with a 500 ms sleep
 * before building the dialog. show(boolean) reuses the same layout and swaps its title and body
 * text for the privacy policy strings.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.BatteryClickListener;
import app.listeners.DelayedStartThread;
import app.navigation.ClickHandler;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

public class AboutTranslation extends ContextContainer {
    public Dialog dialog;
    /**
     * Static, so it is shared by every instance: once it is set, show on any AboutTranslation
     * returns early until something clears it.
     */
    public static boolean isShowing = false;
    public AboutTranslation(Context context){
        super(context);
    }

    /**
     * Builds a new Dialog on every call and replaces any earlier one in the field; MATCH_PARENT in
     * both directions makes the window fill the screen.
     */
    public void InitializeDialog(){
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_translate);
        WindowHelper.setBackgroundColor(dialog.getWindow(), 0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Context context = this.context;
        dialog.findViewById(R.id.exit).setOnClickListener(new ClickHandler(this, 6));
        dialog.findViewById(R.id.write_me).setOnClickListener(new BatteryClickListener(context, 0));
    }




    public void clearDialog(){dialog = null;}

    public void show(){
        if(isShowing)
            return;
        // Set before the dialog is built, so a second call that arrives in the meantime is
        // rejected.
        isShowing = true;
        DelayedStartThread thread = new DelayedStartThread(this, 0);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog();
        dialog.show();
    }

    public void show(boolean isPrivacyPolicy){
        show();
        // the same dialog layout is reused to show the privacy policy; no dialog was built while
        // another one was showing
        if(isPrivacyPolicy && dialog != null) {
            TextView text = dialog.findViewById(R.id.textView20);
            text.setText(R.string.Privacy_Policy);
            ((TextView) dialog.findViewById(R.id.text)).setText(R.string.privacy_policy_text);
        }
    }

}
