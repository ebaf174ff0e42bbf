package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.garlanor.obvofen.AppRater;
import com.garlanor.obvofen.Permission;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.AlarmDialog;
import com.garlanor.obvofen.settings.AppRaterDialog;
import com.garlanor.obvofen.settings.ButtonMeaningDialog;
import com.garlanor.obvofen.settings.GrandPermissionsDialog;
import com.garlanor.obvofen.settings.UsageDialog;

/**
 * Buttons that only need a context: they open a dialog, a system settings page or an outside
 * page. Pages that no app on the device can open show the error toast.
 * <ul>
 * <li>0 write to the developer (e-mail), 1 permissions help, 2 pick the alarm sound,
 * 3 meaning of the alarm buttons, 4 rate later, 5/6 full-screen alarm options for the charge /
 * low alarm;</li>
 * <li>7 exact alarms, 8 notifications, 9 battery optimisation, 10 autostart (app details) of the
 * permissions help;</li>
 * <li>11 battery optimisation and 12 the background-work guide page of the work-in-background
 * dialog; 13 the usage list of the current discharge.</li>
 * </ul>
 */
public final class BatteryClickListener implements View.OnClickListener {
    public static final String DEVELOPER_EMAIL = "support@developer.example";

    public final int index;
    public final Context context;

    public BatteryClickListener(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        switch (this.index) {
            case 0:
                start(context, new Intent(Intent.ACTION_SENDTO)
                        .setData(Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_EMAIL, new String[]{DEVELOPER_EMAIL})
                        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)));
                break;
            case 1:
                new GrandPermissionsDialog(context).show();
                break;
            case 2:
                // MainActivity opens the audio picker; the picked sound comes back to AlarmDialog
                // through its ON_SOUND_GOT receiver.
                context.sendBroadcast(new Intent().setAction(AlarmDialog.ON_SOUND_OPEN_PICKER));
                break;
            case 3:
                new ButtonMeaningDialog(context).show();
                break;
            case 4:
                AppRater.setLater(context);
                AppRaterDialog.dismiss();
                break;
            case 5:
                new AlarmDialog(context).show(true);
                break;
            case 6:
                new AlarmDialog(context).show(false);
                break;
            case 7:
                // Only shown from API 31 on, where exact alarms need this permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    start(context, new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                            .setData(Uri.parse("package:" + context.getPackageName())));
                }
                break;
            case 8:
                start(context, new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
                break;
            case 9:
                Permission.startPermissionBatteryOptimization(context);
                break;
            case 10:
                // Autostart has no common system page; the app details page leads to it.
                start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.parse("package:" + context.getPackageName())));
                break;
            case 11:
                Permission.startPermissionBatteryOptimization(context);
                break;
            case 12:
                start(context, new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://dontkillmyapp.com")));
                break;
            default:
                new UsageDialog(context).show();
                break;
        }
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
