/*
 * Shows a single shared settings dialog for a battery alarm, in charge or discharge mode, and
 * fills its controls from Preferences. All state is static. show records the mode and sets
 * isShowing, builds or reuses the dialog through InitializeDialog, shows it, and then fills its
 * views. The dialog is rebuilt only when none exists or when it was built for another Context, and
 * clearDialog drops it so the next show builds a new one. Switch changes and clicks are handed to
 * action objects chosen by numeric codes.
 */
package com.garlanor.obvofen.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Display;
import com.garlanor.obvofen.helpers.LocalizationDialogs;
import com.garlanor.obvofen.helpers.Strings;

import views.ViewSetup;

import receivers.ActionReceiver;

import actions.DelayedAction;
import actions.DismissAction;
import actions.CheckedChangeAction;

public abstract class ChargeAlarm {
    /**
     * Shared by every call and tied to the Context it was built with.
     */
    public static Dialog dialog;
    /**
     * show checks this first, so calls made while it is true do nothing.
     */
    public static boolean isShowing = false;
    /**
     * One receiver instance is shared by every dialog and registered on each newly built dialog's
     * context.
     */
    public static final ActionReceiver soundReceiver = new ActionReceiver(1);
    public static String ON_SOUND_GOT = "com.garlanor.obvofen.onsoundgot";
    /**
     * true selects the charge-alarm preferences and false the low-battery ones, and every ternary
     * in show branches on it.
     */
    public static boolean chargeMode;

    public static void InitializeDialog(final Context activity) {
        // The check compares by identity: an existing dialog for the same Context is kept along
        // with its listeners, and one built for any other Context is replaced.
        if (dialog == null || dialog.getContext() != activity) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.select_battery_alarm_high_alarm); // устанавливаем шаблон
            ViewSetup.styleWindow(0, dialog.getWindow());
            dialog.getWindow().setLayout(Display.getWidthDisplay(), Display.getHeightDisplay()); // выставляем размеры разделов
            dialog.getContext().registerReceiver(soundReceiver, new IntentFilter(ON_SOUND_GOT));
            dialog.setOnDismissListener(new DismissAction(1));
        }
    }

    public static void clearDialog() {
        dialog = null;
    }

    public static void show(final Context context, final boolean chargeMode) {
        if (isShowing) return;
        ChargeAlarm.chargeMode = chargeMode;
        // The flag is set before any other work, so a repeated call made during setup returns at
        // once.
        isShowing = true;
        DelayedAction t = new DelayedAction(9);
        t.setSleepTime(500);
        t.start();
        LocalizationDialogs.setLocalization(context);
        InitializeDialog(context);
        // The dialog is shown before its views are filled. findViewById works because
        // InitializeDialog has already set the content view.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.textView20))
                .setText(ChargeAlarm.chargeMode ? R.string.charge_alarm_alarm : R.string.discharge_alarm_alarm);
        ((SwitchCompat) dialog.findViewById(R.id.switch_alarm))
                .setChecked(ChargeAlarm.chargeMode ? Preferences.IS_CHARGE_ALARM : Preferences.IS_LOW_ALARM); // запоминаем состояния и выставляем

        // The side sections are visible only when the alarm for the current mode is on. For
        // example, with chargeMode true and IS_CHARGE_ALARM false, both sections are hidden.
        if (ChargeAlarm.chargeMode ? Preferences.IS_CHARGE_ALARM : Preferences.IS_LOW_ALARM) { // в зависимости от того эстьли значение, то выставляем видимосить боковых разделов
            dialog.findViewById(R.id.alarm_layout).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.layout_charge_tt_d).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.alarm_layout).setVisibility(View.GONE);
            dialog.findViewById(R.id.layout_charge_tt_d).setVisibility(View.GONE);
        }

        // отображаем записанные значения
        ((SwitchCompat) dialog.findViewById(R.id.switch_repeat_sound))
                .setChecked(ChargeAlarm.chargeMode ? Preferences.IS_CHARGE_ALARM_REPEAT_SOUND : Preferences.IS_LOW_ALARM_REPEAT_SOUND);
        ((SwitchCompat) dialog.findViewById(R.id.switch_on_screen))
                .setChecked(ChargeAlarm.chargeMode ? Preferences.IS_CHARGE_ALARM_SCREEN_OFF : Preferences.IS_LOW_ALARM_SCREEN_OFF);
        ((TextView) dialog.findViewById(R.id.textsound)).setText(Strings.getFileName(context, ChargeAlarm.chargeMode ? Preferences.CHARGE_ALARM_SOUND : Preferences.LOW_ALARM_SOUND));

        ((SwitchCompat) dialog.findViewById(R.id.switch_alarm)).setOnCheckedChangeListener(new CheckedChangeAction(3));
        ((SwitchCompat) dialog.findViewById(R.id.switch_on_screen)).setOnCheckedChangeListener(new CheckedChangeAction(4));
        ((SwitchCompat) dialog.findViewById(R.id.switch_repeat_sound)).setOnCheckedChangeListener(new CheckedChangeAction(5));

        // Click handlers are chosen by numeric code, and the context-aware variants receive the
        // caller's context rather than the dialog's.
        ViewSetup.bindContextClick(context, 16, dialog.findViewById(R.id.granding_permissions));
        ViewSetup.bindClick(11, dialog.findViewById(R.id.select_sound_button));
        ViewSetup.bindContextClick(context, 17, dialog.findViewById(R.id.button_meaning));
        ViewSetup.bindClick(12, dialog.findViewById(R.id.exit));
    }
}
