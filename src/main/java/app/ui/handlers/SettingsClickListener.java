package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.BatteryClickListener;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.AboutTranslation;
import com.garlanor.obvofen.settings.AppRaterDialog;
import com.garlanor.obvofen.settings.AutoStabDatabase;
import com.garlanor.obvofen.settings.BatteryAlarmOverheat;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.ChangeCapacity;
import com.garlanor.obvofen.settings.ChangeIcon;
import com.garlanor.obvofen.settings.ChangeNotify;
import com.garlanor.obvofen.settings.ChangeNotifyIcon;
import com.garlanor.obvofen.settings.ClearDatabase;
import com.garlanor.obvofen.settings.ColorT;
import com.garlanor.obvofen.settings.DualBatteryConfig;
import com.garlanor.obvofen.settings.HandStabDatabase;
import com.garlanor.obvofen.settings.LanguageDialog;
import com.garlanor.obvofen.settings.RemoveAds;
import com.garlanor.obvofen.settings.RequestAccess;
import com.garlanor.obvofen.settings.ResetPurchases;
import com.garlanor.obvofen.settings.SupportMe;
import com.garlanor.obvofen.settings.Temp;
import com.garlanor.obvofen.settings.Theme;
import com.garlanor.obvofen.settings.WorkInBackgroundDialog;
import com.garlanor.obvofen.views.ViewSettings;

/**
 * One click handler for every row of the settings page. The kind is the number ViewSettings passes
 * for the row; each kind opens that row's dialog or page. Paid rows open RequestAccess until
 * access is bought.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final ViewSettings owner;

    public SettingsClickListener(ViewSettings owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        switch (this.index) {
            case 0:
                // The system page with this app's notification channels.
                startSafely(context, new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
                break;
            case 1:
                // The amperage-graph row toggles its switch; SettingsCheckListener 0 saves it.
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                } else {
                    ((SwitchCompat) owner.view.findViewById(R.id.current_session_amperage_session)).toggle();
                }
                break;
            case 2:
                new BatteryAlarmOverheat(context).show();
                break;
            case 3:
                // No editor: the rater is opened by hand, so no "don't show again" flag is saved.
                AppRaterDialog.show(context, null);
                break;
            case 4:
                new BatteryClickListener(context, 0).onClick(view);
                break;
            case 5:
                // The policy page, or the same text in the translation dialog when no browser can
                // open it.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("http://developer.example/privacy_policy/")));
                } catch (Exception e) {
                    new AboutTranslation(context).show(true);
                }
                break;
            case 6:
                new AutoStabDatabase(context).show();
                break;
            case 7:
                new ChangeIcon(context).show();
                break;
            case 8:
                new BuyAccess(context).show();
                break;
            case 9:
                new ResetPurchases(context).show();
                break;
            case 10:
                new SupportMe(context).show();
                break;
            case 11:
                new ChangeCapacity(context).show();
                break;
            case 12:
                new DualBatteryConfig(context).show();
                break;
            case 13:
                new AboutTranslation(context).show();
                break;
            case 14:
                new WorkInBackgroundDialog(context).show();
                break;
            case 15:
                // The system battery usage page.
                startSafely(context, new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
                break;
            case 16:
                // MainActivity answers with the file picker, then the backup import.
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                } else {
                    context.sendBroadcast(new Intent().setAction(ViewSettings.OPEN_DIALOG_BACKUP_FILE_PICKER));
                }
                break;
            case 17:
                new HandStabDatabase(context).show();
                break;
            case 18:
                // MainActivity answers with the "create file" picker, then the backup export.
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                } else {
                    context.sendBroadcast(new Intent().setAction(ViewSettings.OPEN_DIALOG_BACKUP_FILE_DESTINATION));
                }
                break;
            case 19:
                new ClearDatabase(context).show();
                break;
            case 20:
                new ChangeNotify(context).show();
                break;
            case 21:
                new LanguageDialog(context).show();
                break;
            case 22:
                new ChangeNotifyIcon(context).show();
                break;
            case 23:
                new Temp(context).show();
                break;
            case 24:
                new ColorT(context).show();
                break;
            case 25:
                new Theme(context).show();
                break;
            case 26:
                new RemoveAds(context).show();
                break;
            case 27:
                // The version row opens the app's store page, where updates are offered.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (Exception e) {
                    startSafely(context, new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                break;
            default:
                // Hand-reset row (28). Once access is bought, refreshHiddenFunctions replaces this
                // listener with ConfirmClickListener(7), which toggles the switch the same way.
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                } else {
                    ((SwitchCompat) owner.view.findViewById(R.id.switch_hand_reset_session)).toggle();
                }
                break;
        }
    }

    /**
     * Starts the page, or shows the error toast when nothing on the device handles it.
     */
    static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
