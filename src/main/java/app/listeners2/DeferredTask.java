package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.VibratorU;

/**
 * Work handed to a thread or to a dialog button.
 * <ul>
 * <li>1 starts the ads service (only called while ads are shown).</li>
 * <li>4 fetches the vibrator for VibratorU.</li>
 * <li>5, 8, 9 are the confirm actions of the "notification access" dialog opened by the charge
 * alarm, low-battery alarm and overheat switches: they open this app's notification settings,
 * where the permission is given.</li>
 * </ul>
 */
public final class DeferredTask implements Runnable {
    public final int index;
    public final Context context;

    public DeferredTask(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 1:
                MobileAds.initialize(context);
                break;
            case 4:
                VibratorU.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                break;
            case 5:
                openNotificationSettings(context);
                break;
            case 8:
                openNotificationSettings(context);
                break;
            default:
                openNotificationSettings(context);
                break;
        }
    }

    private static void openNotificationSettings(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
        } catch (Exception e) {
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
