/*
 * Ends the double-tap guard of the settings dialogs: each dialog class keeps a static flag that
 * its show() sets, and this deferred task clears the one flag picked by index once the sleep of
 * DeferredCodeExecution has passed. It does no UI work; it only writes a static field, so the next
 * show() of that dialog finds the flag false again. An index outside 0 to 29 matches no case and
 * leaves every flag as it is.
 */
package app.listeners;

import com.garlanor.obvofen.settings.AboutTranslation;
import com.garlanor.obvofen.settings.AccessWasBought;
import com.garlanor.obvofen.settings.AlarmDialog;
import com.garlanor.obvofen.settings.AutoStabDatabase;
import com.garlanor.obvofen.settings.BatteryAlarm;
import com.garlanor.obvofen.settings.BatteryAlarmLow;
import com.garlanor.obvofen.settings.BatteryAlarmOverheat;
import com.garlanor.obvofen.settings.ButtonMeaningDialog;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.ChangeCapacity;
import com.garlanor.obvofen.settings.ChangeIcon;
import com.garlanor.obvofen.settings.ChangeNotify;
import com.garlanor.obvofen.settings.ChangeNotifyIcon;
import com.garlanor.obvofen.settings.ClearDatabase;
import com.garlanor.obvofen.settings.ColorPickerDialog;
import com.garlanor.obvofen.settings.ColorT;
import com.garlanor.obvofen.settings.DialogAfterDonations;
import com.garlanor.obvofen.settings.DualBatteryConfig;
import com.garlanor.obvofen.settings.GrandPermissionsDialog;
import com.garlanor.obvofen.settings.HandStabDatabase;
import com.garlanor.obvofen.settings.History;
import com.garlanor.obvofen.settings.HistoryDialogSession;
import com.garlanor.obvofen.settings.LanguageDialog;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.RemoveAds;
import com.garlanor.obvofen.settings.RequestAccess;
import com.garlanor.obvofen.settings.ResetPurchases;
import com.garlanor.obvofen.settings.SetPromo;
import com.garlanor.obvofen.settings.SupportMe;
import com.garlanor.obvofen.settings.Temp;
import com.garlanor.obvofen.threads.DeferredCodeExecution;

/**
 * Started by a settings dialog's show(): after the sleep time (500 ms as the dialogs set it) it
 * clears that dialog's static "is showing" flag, so a quick second tap cannot open the dialog
 * twice but a later one can. The index picks the dialog class; owner is the dialog that started it.
 */
public final class DelayedStartThread extends DeferredCodeExecution {
    /**
     * Numbers follow the alphabetical order of the dialog class names, from 0 AboutTranslation to
     * 29 Temp; for example 23 clears NotificationDialog and 27 clears SetPromo.
     */
    public final int index;
    public final Object owner;

    /**
     * The argument order is (owner, index), the reverse of the field order; swapping the two
     * arguments fails to compile unless the owner is itself an int.
     */
    public DelayedStartThread(Object obj, int i) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void CycleMethod() {
        // Each case writes one flag and ends with break, so one run never clears the flag of a
        // neighbouring dialog.
        switch (this.index) {
            case 0:
                AboutTranslation.isShowing = false;
                break;
            case 1:
                AccessWasBought.isShowing = false;
                break;
            case 2:
                AlarmDialog.isShowing = false;
                break;
            case 3:
                AutoStabDatabase.isShowing = false;
                break;
            case 4:
                BatteryAlarm.isShowing = false;
                break;
            case 5:
                BatteryAlarmLow.isShowing = false;
                break;
            case 6:
                BatteryAlarmOverheat.isShowing = false;
                break;
            case 7:
                ButtonMeaningDialog.isShowing = false;
                break;
            case 8:
                BuyAccess.isShowing = false;
                break;
            case 9:
                ChangeCapacity.isShowing = false;
                break;
            case 10:
                ChangeIcon.isShowing = false;
                break;
            case 11:
                // Cases 11 to 15 write a field named showing, not isShowing, because ChangeNotify,
                // ChangeNotifyIcon, ClearDatabase, ColorPickerDialog and ColorT declare their flag
                // under that name.
                ChangeNotify.showing = false;
                break;
            case 12:
                ChangeNotifyIcon.showing = false;
                break;
            case 13:
                ClearDatabase.showing = false;
                break;
            case 14:
                ColorPickerDialog.showing = false;
                break;
            case 15:
                ColorT.showing = false;
                break;
            case 16:
                DialogAfterDonations.isShowing = false;
                break;
            case 17:
                DualBatteryConfig.isShowing = false;
                break;
            case 18:
                GrandPermissionsDialog.isShowing = false;
                break;
            case 19:
                HandStabDatabase.isShowing = false;
                break;
            case 20:
                History.isShowing = false;
                break;
            case 21:
                HistoryDialogSession.isShowing = false;
                break;
            case 22:
                LanguageDialog.isShowing = false;
                break;
            case 23:
                NotificationDialog.isShowing = false;
                break;
            case 24:
                RemoveAds.isShowing = false;
                break;
            case 25:
                RequestAccess.isShowing = false;
                break;
            case 26:
                ResetPurchases.isShowing = false;
                break;
            case 27:
                SetPromo.isShowing = false;
                break;
            case 28:
                SupportMe.isShowing = false;
                break;
            case 29:
                // Temp is the last number; a dialog added after it needs case 30 here and the same
                // number where its show() starts this thread.
                Temp.isShowing = false;
                break;
        }
    }
}
