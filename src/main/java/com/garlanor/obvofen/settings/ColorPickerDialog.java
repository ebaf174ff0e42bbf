/*
 * Builds a themed full-screen color picker dialog whose title, preference key and starting color
 * come from show(). InitializeDialog first picks a style from Preferences.THEME and applies a
 * text-input style to the Context. It then inflates the layout and wires the picker, its alpha and
 * brightness sliders, a fading bubble flag, a hex-code field, and the confirm, cancel and exit
 * buttons. Unlike the other dialogs here, it builds a new Dialog on every call rather than reusing
 * one.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import listeners.CloseClickListener;
import app.listeners.ColorPickListener;
import listeners.ConfirmClickListener;
import app.listeners.DelayedStartThread;

import com.google.android.material.textfield.TextInputEditText;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.BubbleFlag;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public class ColorPickerDialog extends ContextContainer {

    public ColorPickerDialog(Context context) {
        super(context);
    }

    public static boolean showing = false;

    public Dialog dialog;
    /**
     * Set from Preferences.THEME each time InitializeDialog runs.
     */
    public int themeRes;
    public String title;
    public int lastColor;
    public String hexColor;
    public int alpha;

    /**
     * THEME values 1–7 pick the styles below, and 0 or any other value falls to the light styles;
     * for example, THEME 5 gives BlackThemeInverted with TextLayoutInputBlack. setTheme runs on
     * the Context before the Dialog is created from it.
     */
    public void InitializeDialog(Context context, int res, String pref, String def) {
        if (Preferences.THEME == 2) {
            themeRes = R.style.AmoledTheme;
            context.setTheme(R.style.TextLayoutInputAmoled);
        } else if (Preferences.THEME == 1) {
            themeRes = R.style.BlackTheme;
            context.setTheme(R.style.TextLayoutInputBlack);
        } else if (Preferences.THEME == 3) {
            themeRes = R.style.GreyTheme;
            context.setTheme(R.style.TextLayoutInputBlack);
        } else if (Preferences.THEME == 4) {
            themeRes = R.style.LightThemeInverted;
            context.setTheme(R.style.TextLayoutInputLight);
        } else if (Preferences.THEME == 5) {
            themeRes = R.style.BlackThemeInverted;
            context.setTheme(R.style.TextLayoutInputBlack);
        } else if (Preferences.THEME == 6) {
            themeRes = R.style.AmoledThemeInverted;
            context.setTheme(R.style.TextLayoutInputAmoled);
        } else if (Preferences.THEME == 7) {
            themeRes = R.style.GreyThemeInverted;
            context.setTheme(R.style.TextLayoutInputAmoled);
        } else {
            themeRes = R.style.LightTheme;
            context.setTheme(R.style.TextLayoutInputLight);
        }
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.color_piker_dialog);

        // This local TextView shadows the String field title. res is a string resource id.
        TextView title = dialog.findViewById(R.id.up_text);
        title.setText(res);
                                                                                                  WindowHelper.setWindowBackground(dialog.getWindow(), 0);            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextInputEditText hexCode = dialog.findViewById(R.id.textInputEdit);

        ColorPickerView colorPickerView = dialog.findViewById(R.id.colorPickerView);
        colorPickerView.setColorListener(new ColorPickListener(this, hexCode));

        // def must be a color string that Color.parseColor accepts, such as #FF0000; otherwise it
        // throws IllegalArgumentException before the buttons below are wired.
        colorPickerView.setInitialColor(Color.parseColor(def));

        // The hex-code confirm gets mode 0 with the text field and the picker. The main confirm
        // below gets mode 1 with this object and the preference key.
        dialog.findViewById(R.id.confirm_bnt_hexcode).setOnClickListener(new ConfirmClickListener(0, hexCode, context, colorPickerView));

        BrightnessSlideBar brightnessSlideBar = dialog.findViewById(R.id.brightnessSlide);
        AlphaSlideBar alphaSlideBar = dialog.findViewById(R.id.alphaSlideBar);
        FlagView flagView = new BubbleFlag(dialog.getContext());
        flagView.setFlagMode(FlagMode.FADE);
        // The sliders and the flag are attached to the picker after its initial color has been
        // set.
        colorPickerView.attachAlphaSlider(alphaSlideBar);
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
        colorPickerView.setFlagView(flagView);

        dialog.findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(1, this, context, pref));

        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new CloseClickListener(this, context, 0));
        dialog.findViewById(R.id.exit).setOnClickListener(new CloseClickListener(this, context, 1));
    }

    public void clearDialog() {
        dialog = null;
    }

    /**
     * res, pref and def go straight to InitializeDialog. The static showing flag makes a second
     * call return before anything is built.
     */
    public void show(int res, String pref, String def) {
        if (showing) {
            return;
        } else {
            showing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 14);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(context, res, pref, def);
        dialog.show();
    }
}
