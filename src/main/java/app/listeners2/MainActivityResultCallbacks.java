/*
 * Serves as both the Play Core update-info listener and the activity-result callback for
 * MainActivity's launchers. onSuccess starts a flexible update when one is available and allowed.
 * onActivityResult branches on kind: 1 handles a picked alarm sound, 2 a chosen backup to import,
 * and any other kind a created export document. Import and export results are not processed here;
 * they are forwarded as broadcasts with an action and a uri extra.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.AlarmDialog;

public final class MainActivityResultCallbacks implements OnSuccessListener, ActivityResultCallback {

    public final int kind;
    public final MainActivity activity;

    public MainActivityResultCallbacks(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // kind plays no part here, so every instance reacts the same way to update info.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) object;
        if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE) {
            // Only FLEXIBLE updates are started; the finished download is then offered for install
            // by InstallStateListener.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity.intentSenderLauncher, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build());
            }
        }
    }

    @Override
    public void onActivityResult(Object object) {
        switch (kind) {
            case 1 -> {
                ActivityResult result = (ActivityResult) object;
                // A cancelled picker returns a code other than RESULT_OK, and the result is
                // ignored.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    try {
                        // A persistable read permission keeps the sound Uri readable beyond this
                        // result. If the provider refuses, the exception is recorded in
                        // Crashlytics, a toast is shown and nothing is broadcast.
                        activity.getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (SecurityException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Toast.makeText(activity, R.string.error_accessing_file, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The sound is sent as the Uri's string form to whatever listens for
                    // AlarmDialog.ON_SOUND_GOT.
                    Intent intent = new Intent().putExtra("sound", data.getData().toString()).setAction(AlarmDialog.ON_SOUND_GOT);
                    activity.sendBroadcast(intent);
                }
            }
            case 2 -> {
                ActivityResult result = (ActivityResult) object;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // The Uri string goes out in a broadcast whose "importDB" action matches a
                    // branch of BackTimerReceiver kind 0.
                    activity.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.ondatabasefunction").putExtra("action", "importDB").putExtra("uri", data.getData().toString()));
                }
            }
            default -> {
                ActivityResult result = (ActivityResult) object;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Export follows the same path as import, with "exportDB" naming the branch
                    // that writes to the created document.
                    activity.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.ondatabasefunction").putExtra("action", "exportDB").putExtra("uri", data.getData().toString()));
                }
            }
        }

    }
}
