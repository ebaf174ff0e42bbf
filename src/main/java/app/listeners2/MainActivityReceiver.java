/*
 * Turns broadcasts into document pickers, a billing reconnect or a backup-export request on
 * MainActivity, choosing by kind. The launchers belong to the activity, so their results come back
 * through the callbacks it registered.
 */
package app.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.MainActivity;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.inapp.InAppPurchase;

public final class MainActivityReceiver extends BroadcastReceiver {

    public final int kind;
    public final MainActivity activity;

    public MainActivityReceiver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        switch (kind) {
            case 0 -> {
                Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFile.setType("audio/*");
                // Kind 0 picks audio through alarmSoundPickerLauncher, and kind 1 picks any file type
                // through importBackupLauncher.
                Intent intent1 = Intent.createChooser(chooseFile, "Choose a file");
                activity.alarmSoundPickerLauncher.launch(intent1);
            }
            case 1 -> {
                Intent chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                chooseFile.setType("*/*");
                Intent intent1 = Intent.createChooser(chooseFile, "Choose a file");
                activity.importBackupLauncher.launch(intent1);
            }
            case 2 -> {
                // The old connection is ended before the new InAppPurchase replaces it, so the
                // replaced object's connection is not left open.
                activity.purchase.endConnection();
                activity.purchase = new InAppPurchase(activity);
                activity.purchase.connectToGooglePlayBilling();
            }

            default -> {
                // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE asks the user for a new file the
                // app can open through the content resolver. The title built from the current date
                // is only a suggested name, which the user may change.
                Intent intent2 = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent2.addCategory(Intent.CATEGORY_OPENABLE);
                intent2.setType("*/*");
                intent2.putExtra(Intent.EXTRA_TITLE, "ObvoFen DB " + Time.getCurrentDate());
                activity.exportBackupLauncher.launch(intent2);
            }
        }
    }
}
