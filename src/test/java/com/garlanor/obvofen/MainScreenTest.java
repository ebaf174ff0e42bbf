/*
 * Drives MainActivity as a launcher opens it and checks the Panel's pages, the bottom navigation,
 * the broadcast receivers and the pickers the activity starts. Each test seeds shared preferences
 * and a sticky battery state through Host, launches, then sends app broadcasts and idles the main
 * looper so receivers run before the assertions. Helpers read back the fragment in
 * R.id.main_layout, the broadcasts the application has sent, and whether a given receiver object
 * is still registered. Static state that the app keeps across activities is put back after every
 * test, so one test's purchase, sale price, colours or locale do not reach the next.
 */
package com.garlanor.obvofen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlanor.obvofen.controllers.ChargeFragment;
import com.garlanor.obvofen.controllers.DischargeFragment;
import com.garlanor.obvofen.controllers.HealthFragment;
import com.garlanor.obvofen.controllers.SettingsFragment;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.settings.AlarmDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen (MainActivity, Panel, bottom navigation) as the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Captured when the test instance is built, before the test runs, so restoreStatics can put
     * back the default locale after a test that stores a language.
     */
    private final Locale startLocale = Locale.getDefault();
    /**
     * Theme colours as they stood before the test, in the order restoreStatics writes them back:
     * main, black, white, red.
     */
    private final int[] startColors = {Colors.main, Colors.black, Colors.white, Colors.red};

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void restoreStatics() {
        // Preferences, the sale price, the theme colours and the default locale are static and
        // outlive the test.
        Preferences.IS_ACCESS_BOUGHT = false;
        // Cleared so a later launch finds no sale price left by the sale banner test.
        InAppPurchase.PRICE_SALE_MONTH2 = null;
        // Back to null, the same value the sale test sets before it seeds its own "sale"
        // preferences.
        SaleView.prefs = null;
        Locale.setDefault(startLocale);
        Colors.main = startColors[0];
        Colors.black = startColors[1];
        Colors.white = startColors[2];
        Colors.red = startColors[3];
    }

    /** Onboarding done once, the battery in the given state, then the start as a launcher does it. */
    private static MainActivity open(int plugged) throws Exception {
        // Marks onboarding as seen so the start lands on the main screen; commit writes at once,
        // so the flag is stored before the activity reads it.
        Host.settings().edit().putBoolean("isShowedStartPage", true).commit();
        // Level 57 with the given plug state: 0 means on battery, which leads to the discharge
        // page, while a plug constant leads to the charge page.
        Host.battery(57, plugged);
        // Host.launch returns an Activity; the cast assumes the start ended on MainActivity.
        return (MainActivity) Host.launch();
    }

    /**
     * The fragment placed in the main container, that is, the page the user sees.
     */
    private static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_layout);
    }

    private static void send(Intent intent) {
        Host.context().sendBroadcast(intent);
        // Idling after the send lets the registered receivers run on the main looper before the
        // caller asserts.
        Host.idle();
    }

    /**
     * Keeps the application's sent broadcasts whose action matches, in sending order; the list is
     * empty when none matched.
     */
    private static List<Intent> sent(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) found.add(intent);
        }
        return found;
    }

    /**
     * Compares by identity, so it tells whether this exact receiver object is registered, not just
     * one of the same class.
     */
    private static boolean registered(Object receiver) {
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver == receiver) return true;
        }
        return false;
    }

    /** What the system does when the user leaves the main screen for good. */
    private static void destroy(Activity activity) {
        android.app.Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, destroy, in the order the system uses, so the teardown in each callback
        // runs as it would on a device.
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        Host.idle();
    }

    private static int indentHeight(View page) {
        // Height of the page's bottom spacer, which ON_INDENT sets to indent_down_height or to 0.
        return page.findViewById(R.id.indent_down).getLayoutParams().height;
    }

    @Test
    public void startAfterOnboardingShowsDischargePageOnBattery() throws Exception {
        MainActivity activity = open(0);

        Fragment page = page(activity);
        assertTrue(page instanceof DischargeFragment);
        // assertSame proves the shown fragment is the very one Panel holds, not a second instance.
        assertSame(activity.panel.dischargeView.getView(), page.getView());
        assertTrue(page.getView().isShown());
        assertEquals(R.id.discharge_menu, ((BottomNavigationView) activity.findViewById(R.id.bottom_view)).getSelectedItemId());
        // Fragment manager, bottom navigation and Panel.selectedMenuId must all agree on the
        // discharge page.
        assertEquals(R.id.discharge_menu, activity.panel.selectedMenuId);
    }

    @Test
    public void settingsRequestOpensSettingsOnceThenChargePageWhileCharging() throws Exception {
        // onSettings is a one-shot request: the first start opens settings and writes it back as
        // false.
        Host.settings().edit().putBoolean("onSettings", true).commit();
        MainActivity first = open(android.os.BatteryManager.BATTERY_PLUGGED_AC);

        assertTrue(page(first) instanceof SettingsFragment);
        assertEquals(R.id.settings_menu, first.panel.selectedMenuId);
        // The default here is true, so only a stored false passes.
        assertFalse(Host.settings().getBoolean("onSettings", true));

        // A second start with the flag cleared falls back to the battery state, AC here, and so to
        // the charge page.
        MainActivity second = (MainActivity) Host.launch();
        assertTrue(page(second) instanceof ChargeFragment);
        assertEquals(R.id.charge_menu, second.panel.selectedMenuId);
        assertTrue(second.panel.chargeView.getView().isShown());
    }

    @Test
    public void bottomNavigationShowsEachPage() throws Exception {
        MainActivity activity = open(0);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_view);
        Panel panel = activity.panel;
        // Each row: the menu item to tap, the fragment class expected, and the view Panel already
        // holds for that page; taps go charge, health, settings, then back to discharge.
        Object[][] pages = {
                {R.id.charge_menu, ChargeFragment.class, panel.chargeView.getView()},
                {R.id.health_menu, HealthFragment.class, panel.healthView.getView()},
                {R.id.settings_menu, SettingsFragment.class, panel.settingsView.getView()},
                {R.id.discharge_menu, DischargeFragment.class, panel.dischargeView.getView()},
        };
        for (Object[] p : pages) {
            nav.findViewById((Integer) p[0]).performClick();
            Host.idle();
            Fragment page = page(activity);
            assertEquals(p[1], page.getClass());
            // The same view object after each tap shows the pages are reused, not rebuilt.
            assertSame(p[2], page.getView());
            assertTrue(page.getView().isShown());
            assertEquals(p[0], panel.selectedMenuId);
        }

        // The page shown, chosen again, stays as it is.
        Fragment shown = page(activity);
        nav.findViewById(R.id.discharge_menu).performClick();
        Host.idle();
        // Reselecting must not replace the fragment.
        assertSame(shown, page(activity));
        assertTrue(shown.getView().isShown());
    }

    @Test
    public void handResetAndHintsBroadcastsReachThePages() throws Exception {
        MainActivity activity = open(0);
        Panel panel = activity.panel;

        // The extra picks the visibility: true shows the hand-reset row on both charge and
        // discharge pages, false hides it as GONE, not INVISIBLE.
        send(new Intent(Panel.ON_HAND_RESET).putExtra("isHandReset", true));
        assertEquals(View.VISIBLE, panel.chargeView.handResetSessionLayout.getVisibility());
        assertEquals(View.VISIBLE, panel.dischargeView.handResetSessionLayout.getVisibility());
        send(new Intent(Panel.ON_HAND_RESET).putExtra("isHandReset", false));
        assertEquals(View.GONE, panel.chargeView.handResetSessionLayout.getVisibility());
        assertEquals(View.GONE, panel.dischargeView.handResetSessionLayout.getVisibility());

        // Hints off hides the info icons on the charge, discharge and health pages.
        send(new Intent(Panel.ON_HINTS).putExtra("isHints", false));
        assertEquals(View.GONE, panel.chargeView.sessionInfoIcon.getVisibility());
        assertEquals(View.GONE, panel.dischargeView.getView().findViewById(R.id.discharge_session_info).getVisibility());
        assertEquals(View.GONE, panel.healthView.degreeWearInfo.getVisibility());
        send(new Intent(Panel.ON_HINTS).putExtra("isHints", true));
        assertEquals(View.VISIBLE, panel.chargeView.sessionInfoIcon.getVisibility());
        assertEquals(View.VISIBLE, panel.dischargeView.getView().findViewById(R.id.discharge_session_info).getVisibility());
        assertEquals(View.VISIBLE, panel.healthView.degreeWearInfo.getVisibility());
    }

    @Test
    public void indentBroadcastSetsAndClearsBottomIndentOfEveryPage() throws Exception {
        MainActivity activity = open(0);
        Panel panel = activity.panel;
        View[] pages = {panel.chargeView.getView(), panel.dischargeView.getView(),
                panel.healthView.getView(), panel.settingsView.getView()};
        // Taken from resources, so the expected height follows the dimension in any configuration.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.indent_down_height);

        send(new Intent(Panel.ON_INDENT).putExtra("isSet", true));
        for (View page : pages) assertEquals(height, indentHeight(page));
        // No isSet extra at all: the receiver takes it as false and clears every indent to 0.
        send(new Intent(Panel.ON_INDENT));
        for (View page : pages) assertEquals(0, indentHeight(page));
    }

    @Test
    public void priceReceivedShowsSaleBannerOnChargePageOnce() throws Exception {
        // A sale window that is open now, first start long ago, and the sale price the billing
        // listener stores before it broadcasts.
        long now = System.currentTimeMillis();
        SaleView.prefs = null;
        // The window opened a minute ago and closes in an hour, with the first start an hour back;
        // all times are in milliseconds.
        Host.context().getSharedPreferences("sale", Context.MODE_PRIVATE).edit()
                .putLong("firstTime", now - 3_600_000L).putLong("dateStart", now - 60_000L)
                .putLong("dateEnd", now + 3_600_000L).commit();
        MainActivity activity = open(android.os.BatteryManager.BATTERY_PLUGGED_USB);
        Panel panel = activity.panel;
        InAppPurchase.PRICE_SALE_MONTH2 = "1.99";

        send(new Intent(InAppPurchase.ON_PRICE_RECEIVED));
        android.view.ViewGroup banner = panel.chargeView.getView().findViewById(R.id.sale_container);
        // Exactly one child: the banner is added once.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0).isShown());
        // The receiver is unregistered after it handled the price, so later price broadcasts no
        // longer reach the panel.
        assertFalse(registered(panel.priceReceivedReceiver));
        // Stops the sale timer that came with the banner so it does not keep running after the
        // test.
        panel.chargeView.destroySaleTimer();
    }

    @Test
    public void accessBoughtUnlocksSettingsAndHealthPages() throws Exception {
        MainActivity activity = open(0);
        Panel panel = activity.panel;
        View settings = panel.settingsView.getView();
        // Before a purchase the buy-access button is shown.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.buy_advance_access).getVisibility());

        // The purchase flow stores the access, then broadcasts.
        Preferences.setAccessBought(true);
        send(new Intent(InAppPurchase.ON_ACCESS_BOUGHT));

        assertEquals(View.GONE, settings.findViewById(R.id.buy_advance_access).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.remove_ads).getVisibility());
        // The health page's top blur overlay goes too.
        assertEquals(View.GONE, panel.healthView.getView().findViewById(R.id.blurView_dead_top).getVisibility());
    }

    @Test
    public void closeAdditionalViewHidesBannerRowAndIndents() throws Exception {
        MainActivity activity = open(0);
        Panel panel = activity.panel;
        // The indent is set first so the test can see CLOSE_ADDITIONAL_VIEW clear it.
        send(new Intent(Panel.ON_INDENT).putExtra("isSet", true));

        send(new Intent(Panel.CLOSE_ADDITIONAL_VIEW));

        // The ad row at the bottom of the activity and the remove-ads entry both go, and the
        // receiver is unregistered after this one use.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, panel.settingsView.getView().findViewById(R.id.remove_ads).getVisibility());
        assertEquals(0, indentHeight(panel.chargeView.getView()));
        assertEquals(0, indentHeight(panel.settingsView.getView()));
        assertFalse(registered(panel.closeAdditionalViewReceiver));
    }

    @Test
    public void paidStartListensOnlyToHintsAndHandReset() throws Exception {
        // The purchase is stored before the start, so Panel registers only the two receivers a
        // paid user needs.
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        MainActivity activity = open(0);
        Panel panel = activity.panel;

        assertTrue(registered(panel.hintsReceiver));
        assertTrue(registered(panel.handResetReceiver));
        assertFalse(registered(panel.priceReceivedReceiver));
        assertFalse(registered(panel.accessBoughtReceiver));
        assertFalse(registered(panel.closeAdditionalViewReceiver));
        assertFalse(registered(panel.indentReceiver));

        // Release with four receivers never registered still ends cleanly.
        destroy(activity);
        // Destroy nulls Panel's page references, as the full release test also checks.
        assertNull(panel.chargeView);
        assertFalse(registered(panel.hintsReceiver));
    }

    @Test
    public void alarmSoundPickerResultGoesToAlarmDialog() throws Exception {
        MainActivity activity = open(0);
        ShadowActivity shadow = shadowOf(activity);
        // Takes out whatever activity the launch already started so the peeks below see the
        // picker.
        shadow.getNextStartedActivity();

        send(new Intent(AlarmDialog.ON_SOUND_OPEN_PICKER));
        // The activity starts a chooser that wraps the real pick intent in EXTRA_INTENT.
        Intent chooser = shadow.peekNextStartedActivity();
        // The typed two-argument getParcelableExtra, added in API 33.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("audio/*", pick.getType());

        Uri sound = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aring.mp3");
        // The result comes back against the chooser intent, as the system returns it to the
        // requester.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(sound));
        Host.idle();

        // The activity forwards the picked Uri as a string extra named sound in exactly one
        // ON_SOUND_GOT broadcast.
        List<Intent> got = sent(AlarmDialog.ON_SOUND_GOT);
        assertEquals(1, got.size());
        assertEquals(sound.toString(), got.get(0).getStringExtra("sound"));
    }

    @Test
    public void backupPickersSendImportAndExportRequests() throws Exception {
        MainActivity activity = open(0);
        ShadowActivity shadow = shadowOf(activity);
        shadow.getNextStartedActivity();
        // Action the activity sends to ask for a database import or export; the cancel and both
        // success cases are checked against it.
        String database = "com.garlanor.obvofen.ondatabasefunction";

        send(new Intent("com.garlanor.obvofen.opendialogbackupfilepicker"));
        Intent chooser = shadow.peekNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // A cancelled picker sends nothing.
        shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        Host.idle();
        assertTrue(sent(database).isEmpty());

        send(new Intent("com.garlanor.obvofen.opendialogbackupfilepicker"));
        chooser = shadow.peekNextStartedActivity();
        Uri backup = Uri.parse("content://docs/backup.db");
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(backup));
        Host.idle();
        // The first database request is importDB, carrying the picked Uri as a string.
        assertEquals("importDB", sent(database).get(0).getStringExtra("action"));
        assertEquals(backup.toString(), sent(database).get(0).getStringExtra("uri"));

        send(new Intent("com.garlanor.obvofen.opendialogbackupfiledestination"));
        Intent create = shadow.peekNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertTrue(create.hasCategory(Intent.CATEGORY_OPENABLE));
        // The suggested file name starts with the app name and "DB "; what follows it is not
        // checked.
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).startsWith("ObvoFen DB "));
        Uri target = Uri.parse("content://docs/export.db");
        shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(target));
        Host.idle();
        // The export request is the second one, since the cancelled pick added none.
        assertEquals(2, sent(database).size());
        assertEquals("exportDB", sent(database).get(1).getStringExtra("action"));
        assertEquals(target.toString(), sent(database).get(1).getStringExtra("uri"));
    }

    @Test
    public void connectionFailedReconnectsBilling() throws Exception {
        MainActivity activity = open(0);
        // Kept to prove the reconnect builds a new InAppPurchase.
        InAppPurchase before = activity.purchase;

        send(new Intent(MainActivity.ON_CONNECTION_FAILED));

        assertNotSame(before, activity.purchase);
        // The new billing object is tied to this activity.
        assertSame(activity, activity.purchase.context);
    }

    @Test
    public void iconChangeSwitchesLauncherAlias() throws Exception {
        MainActivity activity = open(0);
        PackageManager pm = activity.getPackageManager();
        // Launcher components of the package; switching the icon enables the chosen one and
        // disables the splash entry.
        ComponentName black = new ComponentName(activity, "com.garlanor.obvofen.black");
        ComponentName splash = new ComponentName(activity, "com.garlanor.obvofen.SplashScreen");

        send(new Intent(MainActivity.ON_ICON_CHANGED).putExtra("icon", "black"));

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(black));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(splash));
        // The choice is also saved under ICON_THEME.
        assertEquals("black", Host.settings().getString("ICON_THEME", null));
        List<ResolveInfo> launchers = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName()), 0);
        // Only one launcher entry remains, so the home screen shows a single icon.
        assertEquals(1, launchers.size());
        assertEquals(black.getClassName(), launchers.get(0).activityInfo.name);

        // The same theme again changes nothing.
        send(new Intent(MainActivity.ON_ICON_CHANGED).putExtra("icon", "black"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(black));
    }

    @Test
    public void languageAndThemeAppliedBeforeLayout() throws Exception {
        // Theme 1 and colour 1 are the dark theme and red, as the assertions below bear out.
        Host.settings().edit().putString("language", "de").putInt("theme", 1).putInt("color", 1).commit();
        MainActivity activity = open(0);

        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // BlackTheme's background colour on the root of activity_main, inflated with the theme.
        assertEquals(0xFF1E1E1E, ((ColorDrawable) activity.findViewById(R.id.main_l).getBackground()).getColor());
        // Colour 1 maps Colors.getMain to R.color.red.
        assertEquals(ContextCompat.getColor(activity, R.color.red), Colors.getMain());
        assertEquals(0xFFEFEFEF, Colors.getBlack());
    }

    @Test
    public void destroyReleasesReceiversAndPages() throws Exception {
        MainActivity activity = open(0);
        Panel panel = activity.panel;
        // Eleven receivers, five on the activity and six on Panel, that a free start registers.
        Object[] receivers = {activity.alarmSoundReceiver, activity.backupPickerReceiver,
                activity.connectionFailedReceiver, activity.backupDestinationReceiver, activity.iconChangedReceiver,
                panel.handResetReceiver, panel.hintsReceiver, panel.priceReceivedReceiver,
                panel.indentReceiver, panel.accessBoughtReceiver, panel.closeAdditionalViewReceiver};
        for (Object r : receivers) assertTrue(registered(r));

        destroy(activity);
        Host.idle();

        for (Object r : receivers) assertFalse(registered(r));
        assertNull(panel.chargeView);
        assertNull(panel.settingsView);
        // The billing object is nulled on destroy as well.
        assertNull(activity.purchase);
        // Broadcasts after the release reach nothing.
        send(new Intent(Panel.ON_HINTS).putExtra("isHints", false));
        send(new Intent(MainActivity.ON_CONNECTION_FAILED));
    }
}
