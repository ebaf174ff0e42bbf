/*
 * Shows a full-screen dialog for choosing one of four app icon variants. InitializeDialog builds a
 * new dialog each time, marks the current icon, wires the four images to IconClickListener modes 0
 * to 3 and the exit view to mode 4, and attaches show and dismiss listeners that receive this
 * object. applyIcon requires purchased access and announces a new choice through a broadcast. The
 * receiver field dispatches in mode 17 and is removed by unregisterReceiver.
 */
package com.garlanor.obvofen.settings;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.content.res.AppCompatResources;

import app.callbacks.DispatchingReceiver;
import app.listeners.DelayedStartThread;
import app.listeners.DismissListener;
import app.listeners.IconClickListener;
import app.listeners.ReceiverRegisterOnShowListener;

import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;

import java.util.Objects;

public class ChangeIcon extends ContextContainer
{
    public Dialog dialog;

    public static boolean isShowing = false;

    public final DispatchingReceiver receiver = new DispatchingReceiver(this,17);

    public ChangeIcon(Context context)
    {
        super(context);
    }

    /**
     * It uses the context from the constructor rather than a parameter and has no reuse check, so
     * every call replaces the dialog.
     */
    public void InitializeDialog()
    {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.select_change_icon);

        WindowHelper.setWindowBackground(dialog.getWindow(),0);
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);

        // This must come after the content view is set, since it looks up the image views.
        highlightSelectedIcon();

        dialog.findViewById(R.id.image1).setOnClickListener(new IconClickListener(this, 0));
        dialog.findViewById(R.id.image2).setOnClickListener(new IconClickListener(this, 1));
        dialog.findViewById(R.id.image3).setOnClickListener(new IconClickListener(this, 2));
        dialog.findViewById(R.id.image4).setOnClickListener(new IconClickListener(this, 3));

        dialog.findViewById(R.id.exit_color)
                .setOnClickListener(new IconClickListener(this,4));

        // The show listener receives this object and mode 0; the receiver is not registered
        // anywhere else in this class.
        dialog.setOnShowListener(new ReceiverRegisterOnShowListener(this, 0));
        dialog.setOnDismissListener(new DismissListener(this,2));
    }

    public final void applyIcon(String icon_type)
    {
        // Without access, the request dialog opens and nothing else changes.
        if(!Preferences.IS_ACCESS_BOUGHT){
            new RequestAccess(context).show();
            return;
        }

        // Objects.equals accepts a null ICON_THEME. Picking the icon that is already active
        // returns without a broadcast or a dismiss.
        if(Objects.equals(Preferences.ICON_THEME, icon_type))
            return;
        // The icon change itself is left to whatever receives MainActivity.ON_ICON_CHANGED, with
        // the choice in the icon extra; this method only dismisses the dialog and sets the
        // on-settings flag.
        context.sendBroadcast(new Intent()
                .setAction(MainActivity.ON_ICON_CHANGED)
                .putExtra("icon",icon_type)
        );
        dialog.dismiss();
        Preferences.setOnSettings(true);
    }

    public final void highlightSelectedIcon()
    {
        // In the locked state, all four images first get the light grey overlay, and the selected
        // overlay below then replaces it on one of them.
        if (!Preferences.IS_ACCESS_BOUGHT) {
            dialog.findViewById(R.id.image1).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_light_color_icon));
            dialog.findViewById(R.id.image2).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_light_color_icon));
            dialog.findViewById(R.id.image3).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_light_color_icon));
            dialog.findViewById(R.id.image4).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_light_color_icon));
        }

        // amoled maps to image4, black to image3 and grey to image2; anything else, null included,
        // maps to image1.
        if(Objects.equals(Preferences.ICON_THEME, "amoled"))
            dialog.findViewById(R.id.image4).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_icon));
        else if(Objects.equals(Preferences.ICON_THEME, "black"))
            dialog.findViewById(R.id.image3).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_icon));
        else if(Objects.equals(Preferences.ICON_THEME, "grey"))
            dialog.findViewById(R.id.image2).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_icon));
        else
            dialog.findViewById(R.id.image1).setForeground(
                    AppCompatResources.getDrawable(context, R.drawable.grey_block_selected_color_icon));
    }

    public void clearDialog(){
        dialog = null;
    }

    public void show()
    {
        if (isShowing)
            return;
        isShowing = true;
        DelayedStartThread thread = new DelayedStartThread(this, 10);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog();
        dialog.show();
    }

    /**
     * Exceptions are swallowed, so calling this when the receiver is not registered does nothing.
     */
    public void unregisterReceiver(Context context)
    {
        try
        {
            context.unregisterReceiver(receiver);
        }
        catch (Exception ignored)
        {

        }
    }
}
