/*
 * Drives the Settings page the way a user does, by clicking its rows and the dialogs they open,
 * and checks what ends up in the stored settings read through Host.settings(), and what the screen
 * shows next. Language, colour, theme and launcher-icon choices finish the main activity and start
 * a new one; restarted() follows that start and returns the new activity, and later steps must use
 * it. Paid options chosen without the purchase raise the purchase-request dialog and store
 * nothing. The dialogs' show guards and the purchase flag are static, so clearShowGuards resets
 * them around every test, and restoreLocale puts back the JVM locale that a language choice
 * changes.
 */
package com.garlanor.obvofen;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.settings.AboutTranslation;
import com.garlanor.obvofen.settings.ChangeIcon;
import com.garlanor.obvofen.settings.ChangeNotify;
import com.garlanor.obvofen.settings.ChangeNotifyIcon;
import com.garlanor.obvofen.settings.ColorT;
import com.garlanor.obvofen.settings.LanguageDialog;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.RemoveAds;
import com.garlanor.obvofen.settings.RequestAccess;
import com.garlanor.obvofen.settings.Temp;
import com.garlanor.obvofen.settings.Theme;
import com.garlanor.obvofen.settings.WorkInBackgroundDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.*;
import static com.garlanor.obvofen.Host.text;
import static org.robolectric.Shadows.shadowOf;

/** The Settings page rows for the look, the notifications, the language and the info. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {

    @Before
    @After
    public void clearShowGuards() {
        // The dialogs' static double-tap guards and the cached purchase flag outlive a test; each
        // test starts and ends with them clear.
        Preferences.IS_ACCESS_BOUGHT = false;
        LanguageDialog.isShowing = false;
        Temp.isShowing = false;
        ColorT.showing = false;
        Theme.isShown = false;
        ChangeIcon.isShowing = false;
        ChangeNotify.showing = false;
        ChangeNotifyIcon.showing = false;
        WorkInBackgroundDialog.isShowing = false;
        AboutTranslation.isShowing = false;
        NotificationDialog.isShowing = false;
        RemoveAds.isShowing = false;
        RequestAccess.isShowing = false;
    }

    /**
     * JUnit 4 builds a new instance for each test, so this holds the default locale as it was just
     * before that test started.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Choosing a language sets the JVM's default locale.
        Locale.setDefault(startLocale);
    }

    /** The latest dialog on screen is the purchase request. */
    private static void assertRequestAccessShown() {
        // The purchase request is recognised by its confirm_request view in the latest dialog, not
        // by its class.
        assertNotNull(Host.shownDialog().findViewById(R.id.confirm_request));
        // Clearing the guard lets a later paid tap in the same test raise the request again.
        RequestAccess.isShowing = false;
    }

    /** Follows the restart the page asks for and returns the new main screen. */
    private static MainActivity restarted(Activity old) throws Exception {
        // A restart is taken to mean that the old activity is finishing and has queued exactly the
        // next start, which Host.follow turns into a live activity.
        assertTrue(old.isFinishing());
        Intent next = shadowOf(old).getNextStartedActivity();
        assertNotNull(next);
        MainActivity activity = (MainActivity) Host.follow(next);
        // The new main screen has to come back on the settings menu, or the next click in a test
        // would hit a row that is not shown.
        assertEquals(R.id.settings_menu, activity.panel.selectedMenuId);
        return activity;
    }

    /**
     * Resolves a theme attribute with references followed (the true argument), so a colour given
     * as a reference yields its final ARGB int in value.data. The assertion fails if the restarted
     * theme does not define the attribute at all.
     */
    private static int themeColor(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(attr, value, true));
        return value.data;
    }

    @Test
    public void chosenLanguageShowsTheSettingsAndChargePagesInIt() throws Exception {
        // Each language step replaces activity with the restarted one, because the previous
        // activity has already finished.
        MainActivity activity = Host.openSettings(false);
        activity = chooseLanguage(activity, R.string.French_lang, "fr");
        assertPagesShownIn(activity, Locale.FRENCH);
        activity = chooseLanguage(activity, R.string.Germany_lang, "de");
        assertPagesShownIn(activity, Locale.GERMAN);
        activity = chooseLanguage(activity, R.string.English_lang, "en");
        assertPagesShownIn(activity, Locale.ENGLISH);
    }

    /** Picks the language named nameId in the Settings page's list; returns the restarted page. */
    private static MainActivity chooseLanguage(MainActivity activity, int nameId, String code) throws Exception {
        // The list is searched only among the rows the RecyclerView has laid out, matching the
        // visible name to getString(nameId) in the activity's current resources; if no row
        // matches, row stays null and the assertion below fails.
        Host.click(activity.findViewById(R.id.change_lang));
        RecyclerView list = Host.shownDialog().findViewById(R.id.recycler_view);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.text);
            if (name.getText().toString().equals(activity.getString(nameId))) row = list.getChildAt(i);
        }
        assertNotNull(row);
        Host.click(row.findViewById(R.id.button));

        // The choice is stored as the language code under "language" before the restart, and the
        // restarted activity's first configuration locale must carry the same code.
        assertEquals(code, Host.settings().getString("language", null));
        MainActivity again = restarted(activity);
        assertEquals(code, again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        return again;
    }

    /** The Settings page, then the Charge page (on battery), show their texts in locale. */
    private static void assertPagesShownIn(MainActivity activity, Locale locale) {
        Resources in = resourcesIn(locale);
        // The Locale constants are passed in by the caller, so an identity check is enough. For a
        // non-English locale the title must differ from the English one, otherwise the equality
        // below would pass even with no translation.
        if (locale != Locale.ENGLISH) {
            assertNotEquals(resourcesIn(Locale.ENGLISH).getString(R.string.settings_language), in.getString(R.string.settings_language));
        }
        assertEquals(in.getString(R.string.settings_language), text(activity, R.id.change_lang_title));
        // The Charge page is opened to check that the language reaches another page, and the
        // expected remaining-time line joins the localized prefix, the number 80,
        // percent_without_tab and the suffix with nothing in between.
        Host.click(activity.findViewById(R.id.charge_menu));
        assertEquals(in.getString(R.string.charge_speed_title), text(activity, R.id.speedcharge_percent_text));
        assertEquals(in.getString(R.string.projected_time_charge_to_var) + "80" + in.getString(R.string.percent_without_tab)
                + in.getString(R.string.after_percent_text), text(activity, R.id.text_remain_var));
        // Going back to Settings is required because the next chooseLanguage looks up the
        // change_lang row on that page.
        Host.click(activity.findViewById(R.id.settings_menu));
    }

    private static Resources resourcesIn(Locale locale) {
        // The copy keeps every other setting of the current configuration, and
        // createConfigurationContext gives resources in the requested locale without changing the
        // app's own.
        Configuration configuration = new Configuration(Host.context().getResources().getConfiguration());
        configuration.setLocale(locale);
        return Host.context().createConfigurationContext(configuration).getResources();
    }

    @Test
    public void temperatureUnitIsStored() throws Exception {
        MainActivity activity = Host.openSettings(false);
        Host.click(activity.findViewById(R.id.change_temp));
        Dialog dialog = Host.shownDialog();
        // The Fahrenheit button stores 1 under "temperature" and closes the dialog.
        Host.click(dialog.findViewById(R.id.farengate_btn));

        assertFalse(dialog.isShowing());
        assertEquals(1, Host.settings().getInt("temperature", 0));
        // Relaunched on the charger, the charge page shows the battery's 30.0 °C in the stored unit.
        Host.battery(57, 2);
        Activity charge = Host.launch();
        // The expected text comes from the stored unit: 30.0 °C × 9 / 5 + 32 = 86.0, followed by
        // the Fahrenheit degree string.
        assertTrue(showsText(charge.getWindow().getDecorView(), "86.0" + charge.getString(R.string.degree_farengeit)));
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given text.
     * Visibility is not checked, and it returns on the first match.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void colourIsStoredAndAppliedAfterTheRestartPaidOnesRefused() throws Exception {
        MainActivity activity = Host.openSettings(false);
        Host.click(activity.findViewById(R.id.change_second_color_theme));
        Dialog dialog = Host.shownDialog();
        // color_btn_1 is a paid colour: the tap raises the purchase request, stores no "color" key
        // and does not finish the activity.
        Host.click(dialog.findViewById(R.id.color_btn_1));
        assertRequestAccessShown();
        assertFalse(Host.settings().contains("color"));
        assertFalse(activity.isFinishing());

        // The colour dialog stays open after the refusal, so the free red button is tapped on the
        // same dialog, which stores 1 and then restarts.
        Host.click(dialog.findViewById(R.id.red_btn));
        assertEquals(1, Host.settings().getInt("color", 0));
        MainActivity again = restarted(activity);
        // After the restart, the theme's colorr attribute has to resolve to the red colour
        // resource.
        assertEquals(ContextCompat.getColor(again, R.color.red), themeColor(again, R.attr.colorr));
    }

    @Test
    public void themeIsStoredAndAppliedAfterTheRestartPaidOnesRefused() throws Exception {
        MainActivity activity = Host.openSettings(false);
        Host.click(activity.findViewById(R.id.change_theme));
        Dialog dialog = Host.shownDialog();
        // The AMOLED theme is refused without the purchase, while dark is stored as 1 and, after
        // the restart, resolves the white attribute to 0xFF1E1E1E.
        Host.click(dialog.findViewById(R.id.amoled_theme));
        assertRequestAccessShown();
        assertFalse(Host.settings().contains("theme"));

        Host.click(dialog.findViewById(R.id.dark_theme));
        assertEquals(1, Host.settings().getInt("theme", -1));
        MainActivity again = restarted(activity);
        assertEquals(0xFF1E1E1E, themeColor(again, R.attr.white));
    }

    @Test
    public void paidColourAndThemeAreTakenWithThePurchase() throws Exception {
        // Opened with true, the paid colour and theme are taken at once without any request:
        // colour 10, then theme 2.
        MainActivity activity = Host.openSettings(true);
        Host.click(activity.findViewById(R.id.change_second_color_theme));
        Host.click(Host.shownDialog().findViewById(R.id.color_btn_1));
        MainActivity again = restarted(activity);
        assertEquals(10, Host.settings().getInt("color", 0));

        Host.click(again.findViewById(R.id.change_theme));
        Host.click(Host.shownDialog().findViewById(R.id.amoled_theme));
        MainActivity third = restarted(again);
        assertEquals(2, Host.settings().getInt("theme", -1));
        assertEquals(0xFF000000, themeColor(third, R.attr.white));
        // The third activity still shows the colour chosen two restarts earlier, so a theme change
        // keeps the stored colour.
        assertEquals(ContextCompat.getColor(third, R.color.color1), themeColor(third, R.attr.colorr));
    }

    @Test
    public void launcherIconIsRefusedUntilBoughtThenSwitchesTheAlias() throws Exception {
        MainActivity activity = Host.openSettings(false);
        PackageManager pm = activity.getPackageManager();
        ComponentName grey = new ComponentName(activity, "com.garlanor.obvofen.grey");
        Host.click(activity.findViewById(R.id.change_icon));
        Dialog dialog = Host.shownDialog();
        Host.click(dialog.findViewById(R.id.image2));
        assertRequestAccessShown();
        // Before the purchase, the grey alias stays disabled and no ICON_THEME is stored.
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(grey));
        assertFalse(Host.settings().contains("ICON_THEME"));

        // The purchase is confirmed while the dialog is open.
        InAppPurchase.setAccessBought(activity);
        // Idling runs any work the purchase confirmation posted, before the same open dialog is
        // tapped again.
        Host.idle();
        Host.click(dialog.findViewById(R.id.image2));
        assertFalse(dialog.isShowing());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(grey));
        // Switching the icon disables the SplashScreen entry at the same time as it enables the
        // grey alias.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(activity, "com.garlanor.obvofen.SplashScreen")));
        assertEquals("grey", Host.settings().getString("ICON_THEME", null));
        // The launcher now finds the program under the grey alias.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        // The first launcher match for the package is checked to be the grey alias.
        assertEquals("com.garlanor.obvofen.grey", pm.queryIntentActivities(launch, 0).get(0).activityInfo.name);
    }

    @Test
    public void notificationContentAndIconAreStored() throws Exception {
        MainActivity activity = Host.openSettings(false);
        Host.click(activity.findViewById(R.id.button_change_notify));
        Dialog notify = Host.shownDialog();
        Host.click(notify.findViewById(R.id.switch_temperature));
        // Switching on the temperature content stores true under "ifNotificationTemp".
        assertTrue(Host.settings().getBoolean("ifNotificationTemp", false));
        Host.click(notify.findViewById(R.id.switch_remainingtime_on));
        // Both remaining-time switches write the single int "IF_NOTIFICATION_REMAINING_INT" (1 for
        // on, 2 for use), and turning on the second one unchecks the first, so the two are
        // exclusive.
        assertEquals(1, Host.settings().getInt("IF_NOTIFICATION_REMAINING_INT", -1));
        Host.click(notify.findViewById(R.id.switch_remainingtime_use));
        assertEquals(2, Host.settings().getInt("IF_NOTIFICATION_REMAINING_INT", -1));
        assertFalse(((CompoundButton) notify.findViewById(R.id.switch_remainingtime_on)).isChecked());
        Host.click(notify.findViewById(R.id.exit_change_notify));
        assertFalse(notify.isShowing());

        Host.click(activity.findViewById(R.id.button_change_notify_icon));
        Dialog icons = Host.shownDialog();
        Host.click(icons.findViewById(R.id.p2));
        // Icon p2 is stored as 2. The paid p5 raises the purchase request and leaves 2 in place.
        assertEquals(2, Host.settings().getInt("IF_NOTIFICATION_ICON", 0));
        Host.click(icons.findViewById(R.id.p5));
        assertRequestAccessShown();
        assertEquals(2, Host.settings().getInt("IF_NOTIFICATION_ICON", 0));
    }

    @Test
    public void pageSwitchesAreStoredAndShownAgainOnRestart() throws Exception {
        MainActivity activity = Host.openSettings(false);
        int[] switches = {R.id.switch_is_showed_on_lockscreen, R.id.switch_is_charge_notify,
                R.id.switch_is_discharge_notify, R.id.switch_info, R.id.switch_vibration};
        boolean[] before = new boolean[switches.length];
        // Each switch's state is recorded before its tap, so the checks after the reopen do not
        // depend on the defaults.
        for (int i = 0; i < switches.length; i++) {
            CompoundButton s = activity.findViewById(switches[i]);
            before[i] = s.isChecked();
            Host.click(s);
        }
        // Each read uses the opposite of the expected value as its default, so a key that was
        // never written fails the check.
        assertTrue(Host.settings().getBoolean("showedOnLocksceen", false));
        assertTrue(Host.settings().getBoolean("chargeNotify", false));
        assertTrue(Host.settings().getBoolean("dischargeNotify", false));
        assertFalse(Host.settings().getBoolean("isInfoShow", true));
        assertFalse(Host.settings().getBoolean("VIBRATION", true));

        // Opening the page again must show every switch as the opposite of its state before the
        // tap.
        MainActivity again = Host.openSettings(false);
        for (int i = 0; i < switches.length; i++) {
            assertEquals(!before[i], ((CompoundButton) again.findViewById(switches[i])).isChecked());
        }
    }

    @Test
    public void infoRowsOpenTheirDialogsAndPages() throws Exception {
        MainActivity activity = Host.openSettings(false);
        Host.click(activity.findViewById(R.id.work_in_backgound_button));
        Dialog background = Host.shownDialog();
        // btn2 in the background dialog starts an ACTION_VIEW activity.
        Host.click(background.findViewById(R.id.btn2));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        Host.click(activity.findViewById(R.id.about_translations));
        assertNotNull(Host.shownDialog().findViewById(R.id.textView20));

        Host.click(activity.findViewById(R.id.write_me));
        // Write-me starts a mailto ACTION_SENDTO with exactly one address in EXTRA_EMAIL.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        Host.click(activity.findViewById(R.id.version_app_button));
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The version row opens a store listing whose data ends with "id=" plus the package name.
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void notificationDialogShowsAndCloses() throws Exception {
        MainActivity activity = Host.openSettings(false);
        Host.click(activity.findViewById(R.id.remove_ads));
        // The remove-ads dialog's confirm button opens a second, message dialog, whose title and
        // body are checked against remove_add and no_video_text.
        Host.click(Host.shownDialog().findViewById(R.id.confirm_change_capacity_error));
        Dialog message = Host.shownDialog();
        assertEquals(activity.getString(R.string.remove_add),
                ((TextView) message.findViewById(R.id.up_text)).getText().toString());
        assertEquals(activity.getString(R.string.no_video_text),
                ((TextView) message.findViewById(R.id.main_text)).getText().toString());
        Host.click(message.findViewById(R.id.confirm_change_capacity_error));
        assertFalse(message.isShowing());
    }

    @Test
    public void aQuickSecondTapOpensNoSecondDialog() throws Exception {
        MainActivity activity = Host.openSettings(false);
        View row = activity.findViewById(R.id.change_temp);
        int shown = ShadowDialog.getShownDialogs().size();
        // Both clicks are made before the looper runs, so only the guard can stop the second one
        // from adding a dialog.
        row.performClick();
        row.performClick();
        Host.idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog first = Host.shownDialog();
        Host.click(first.findViewById(R.id.exit_temp));

        // The guard lets the row open its dialog again once its 500 ms are over.
        long end = System.currentTimeMillis() + 3000;
        while (Temp.isShowing && System.currentTimeMillis() < end) Thread.sleep(20);
        Host.click(row);
        // The reopened dialog must be a new instance, not the closed one.
        assertNotSame(first, Host.shownDialog());
    }
}
