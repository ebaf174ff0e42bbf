/*
 * Main screen that wires up app-wide helpers, five broadcast receivers, four activity-result
 * launchers, billing and an optional Play in-app update check. onCreate loads Preferences, applies
 * theme, colors and strings, inflates the layout, then registers the receivers and builds the
 * panel and purchase objects. onDestroy unregisters and releases those same objects. The receivers
 * and result callbacks are small classes given this activity plus an integer code, so they can
 * reach its public fields.
 */
package com.garlanor.obvofen;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlanor.obvofen.ads.GoogleAds;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.Display;
import com.garlanor.obvofen.helpers.Localization;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.ThemeSelector;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.settings.AlarmDialog;

import app.listeners2.InstallStateListener;
import app.listeners2.MainActivityReceiver;
import app.listeners2.MainActivityResultCallbacks;

import components.EagerProvider;

public class MainActivity extends AppCompatActivity {

    /**
     * Broadcast actions this activity listens for: IconThemeReceiver handles ON_ICON_CHANGED and
     * MainActivityReceiver code 2 handles ON_CONNECTION_FAILED.
     */
    public static String ON_ICON_CHANGED = "com.garlanor.obvofen.oniconchanged";
    public static String ON_CONNECTION_FAILED = "com.garlanor.obvofen.onconnectionfailed";
    public Panel panel;
    public InAppPurchase purchase;
    public boolean updateRequested = false;
    /**
     * Created only when the update check in onCreate runs, so it stays null otherwise; onDestroy
     * relies on that.
     */
    public AppUpdateManager appUpdateManager;
    public final InstallStateListener updateStateListener = new InstallStateListener(this);
    public final MainActivityReceiver alarmSoundReceiver = new MainActivityReceiver(this, 0);
    public final IconThemeReceiver iconChangedReceiver = new IconThemeReceiver(this);
    public final MainActivityReceiver backupPickerReceiver = new MainActivityReceiver(this, 1);
    public final MainActivityReceiver connectionFailedReceiver = new MainActivityReceiver(this, 2);
    public final MainActivityReceiver backupDestinationReceiver = new MainActivityReceiver(this, 3);
    /**
     * The launchers are registered in field initializers, which run during construction, before
     * the activity reaches STARTED as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new EagerProvider(16));
    public final ActivityResultLauncher<Intent> alarmSoundPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultCallbacks(this, 1));
    public final ActivityResultLauncher<Intent> importBackupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultCallbacks(this, 2));
    public final ActivityResultLauncher<Intent> exportBackupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultCallbacks(this, 3));

    public void OnClick(View view) {
        view.setFocusable(true);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Runs before onCreate, so the language is read straight from the base context rather than
        // from Preferences fields loaded later; the localized context then backs every resource
        // lookup of this activity.
        super.attachBaseContext(new ContextWrapper(Localization.getContextLocate(base, Preferences.getLanguage(base))));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences is loaded first because TIME_NOTIFICATION_UPDATE below comes from it; the
        // theme is applied before setContentView so the inflated layout picks it up.
        Preferences.InitializeComponents(this);
        ThemeSelector.setTheme(this);
        Colors.InitializeColors(this);
        Strings.InitializeStrings(this);
        Display.findDisplaySize(this);
        setContentView(R.layout.activity_main);
        VibratorU.Initialize(this);
        // Receivers are registered with ContextCompat.RECEIVER_NOT_EXPORTED. Each receiver
        // registered here is unregistered exactly once in onDestroy. Unregistering one that is not
        // registered throws IllegalArgumentException.
        ContextCompat.registerReceiver(this, backupDestinationReceiver, new IntentFilter("com.garlanor.obvofen.opendialogbackupfiledestination"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, backupPickerReceiver, new IntentFilter("com.garlanor.obvofen.opendialogbackupfilepicker"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, connectionFailedReceiver, new IntentFilter(ON_CONNECTION_FAILED), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, alarmSoundReceiver, new IntentFilter(AlarmDialog.ON_SOUND_OPEN_PICKER), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, iconChangedReceiver, new IntentFilter(MainActivity.ON_ICON_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
        panel = new Panel(this);
        purchase = new InAppPurchase(this);
        purchase.connectToGooglePlayBilling();
        GoogleAds.InitializeAds(this);
        Permission.setStartPermissionBatteryOptimization(this);
        AppRater.app_launched(this);
        // The update check runs only once the stored next-check time has been reached; a stored
        // time equal to the current time still qualifies because the test is <=.
        if (Preferences.TIME_NOTIFICATION_UPDATE <= Time.getCurrentTime()) {
            try {
                appUpdateManager = AppUpdateManagerFactory.create(this);
                // The update info arrives asynchronously and MainActivityResultCallbacks code 0
                // receives it on success; registering updateStateListener lets install-state
                // changes reach this activity.
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityResultCallbacks(MainActivity.this, 0));
                appUpdateManager.registerListener(updateStateListener);
            } catch (Exception e) {
                // Any failure while setting up the check is only reported to Crashlytics, so the
                // screen still opens.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        // Removes the five receivers registered in onCreate; the order differs from registration
        // but each is removed once.
        unregisterReceiver(backupDestinationReceiver);
        unregisterReceiver(backupPickerReceiver);
        unregisterReceiver(alarmSoundReceiver);
        unregisterReceiver(connectionFailedReceiver);
        unregisterReceiver(iconChangedReceiver);
        panel.DestroyMainObjects();
        try {
            // appUpdateManager is null when the update check was skipped; the resulting
            // NullPointerException is swallowed.
            appUpdateManager.unregisterListener(updateStateListener);
        } catch (NullPointerException ignored) {
        }
        // unregister drops each launcher's callback from the activity's result registry.
        if (exportBackupLauncher != null) {
            exportBackupLauncher.unregister();
        }
        if (alarmSoundPickerLauncher != null) {
            alarmSoundPickerLauncher.unregister();
        }
        if (intentSenderLauncher != null) {
            intentSenderLauncher.unregister();
        }
        if (importBackupLauncher != null) {
            importBackupLauncher.unregister();
        }
        // Ends the billing connection opened in onCreate and clears the field so it is not ended
        // twice.
        if (purchase != null) {
            purchase.endConnection();
            purchase = null;
        }
        super.onDestroy();
        System.gc();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
