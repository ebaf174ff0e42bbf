package com.garlanor.obvofen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a device and its launcher do for the program, for the start command and the tests. */
public final class Host {
    /** Activities started through the host and not yet destroyed. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private Host() {
    }

    /**
     * Destroys the activities started through the host, as the system does when they are closed, so
     * that their pages stop their refresh threads. launch() calls it first, so no page of an earlier
     * test keeps running into the next one.
     */
    public static void close() {
        for (ActivityController<? extends Activity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // closed by the test itself, or left from an earlier test's environment
            }
        }
        started.clear();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The settings file the program keeps (Preferences). */
    public static SharedPreferences settings() {
        return context().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /** The sticky battery state a device reports; plugged 0 = on battery. */
    public static void battery(int level, int plugged) {
        context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged == 0 ? BatteryManager.BATTERY_STATUS_DISCHARGING
                        : level >= 100 ? BatteryManager.BATTERY_STATUS_FULL : BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_PRESENT, true));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen's Settings page, reached as a user reaches it after onboarding, on battery. */
    public static MainActivity openSettings(boolean paid) throws ClassNotFoundException {
        settings().edit().putBoolean("isShowedStartPage", true).putBoolean("isAccessBought", paid).commit();
        battery(57, 0);
        MainActivity activity = (MainActivity) launch();
        click(activity.findViewById(R.id.settings_menu));
        return activity;
    }

    /** A user's tap on view, and what the main looper then runs. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The text that activity's view id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog on screen. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Starts the launcher activity as a launcher does and follows every activity it starts. */
    public static Activity launch() throws ClassNotFoundException {
        close();
        Context context = context();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        String name = found.get(0).activityInfo.targetActivity != null
                ? found.get(0).activityInfo.targetActivity : found.get(0).activityInfo.name;
        return follow(launch.setClassName(context, name));
    }

    /** Starts the activity of intent and every activity started after it; returns the last one. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity shown = null;
        while (intent != null && intent.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            shown = controller.get();
            idle();
            intent = shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    /**
     * The Application as a device starts it: before Application.onCreate the system creates the
     * content providers the manifest declares (FirebaseInitProvider initialises the default
     * FirebaseApp there, which FirebaseCrashlytics.getInstance() needs); Robolectric creates none.
     * Chosen with application= in robolectric.properties or @Config(application = Host.App.class).
     */
    public static class App extends ObvoFen {
        @Override
        public void onCreate() {
            try {
                ProviderInfo[] providers = getPackageManager()
                        .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
                for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                    ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
                }
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }
}
