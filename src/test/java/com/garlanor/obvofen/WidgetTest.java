/*
 * Drives the home-screen widget provider and its settings activity inside Robolectric. Widgets are
 * placed with ShadowAppWidgetManager; updates and resizes reach the provider as the system's
 * intents passed to its onReceive, and tap() clicks the widget and follows the WidgetConfig
 * activity it starts. Per-widget choices are kept in the "widget_percent" preferences under keys
 * made of a name plus the widget id. DeviceWallpaper gives the wallpaper a fixed colour. The
 * @Before hook clears the picker and purchase-dialog guards, and the @After hooks stop any started
 * service threads and reset the static settings.
 */
package com.garlanor.obvofen;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.ColorPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home-screen widget as the system updates it, and its settings screen as the
 * widget's tap opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.DeviceWallpaper.class)
public class WidgetTest {

    /**
     * An opaque colour, so the wallpaper test can compare the preview's ColorDrawable colour
     * exactly.
     */
    private static final int WALLPAPER = 0xFF336699;

    /**
     * The device's wallpaper. Robolectric 4.18.1's own WallpaperManager shadow names a class that
     * the SDK 35 runtime lacks (android.app.wallpaper.WallpaperDescription) and fails to load, so
     * this one stands in for it.
     */
    @Implements(WallpaperManager.class)
    public static class DeviceWallpaper {
        /**
         * Returns a plain ColorDrawable, which the wallpaper test can cast and compare with
         * WALLPAPER, and which the paid test uses to tell whether the wallpaper was read.
         */
        @Implementation
        protected Drawable getDrawable() {
            return new ColorDrawable(WALLPAPER);
        }
    }

    @Before
    public void guardsClear() {
        // Both guards are static, and a picker left open by an earlier test would otherwise block
        // the first tap here.
        ColorPickerDialog.showing = false;
        BuyAccess.isShowing = false;
    }

    /**
     * Set only by the service test and left null elsewhere, so stopService returns at once for the
     * other tests.
     */
    private ServiceController<ForegroundService> service;

    @After
    public void stopService() throws InterruptedException {
        if (service == null) return;
        // Both thread references are read before destroy, and backTimer may be null, so cycle may
        // be null as well. Each join is capped at five seconds, so a thread that does not end
        // cannot hang the run.
        Thread monitor = service.get().monitorCycle;
        Thread cycle = service.get().backTimer != null ? service.get().backTimer.cycleThread : null;
        service.destroy();
        if (monitor != null) monitor.join(5000);
        if (cycle != null) cycle.join(5000);
    }

    @After
    public void defaultSettings() {
        // Preferences keeps the settings in static fields, which outlive the test.
        Host.settings().edit().clear().commit();
        Preferences.InitializeComponents(Host.context());
    }

    // --- the widget ---

    @Test
    public void systemUpdateShowsThePercentAndTheChargeIcon() throws Exception {
        Host.battery(55, BatteryManager.BATTERY_PLUGGED_AC);
        // The view read right away is what the provider drew when the widget was placed; a fresh
        // widget starts with the small layout.
        int id = widgets().createWidget(Widget.class, R.layout.widget);
        View widget = widgets().getViewFor(id);

        assertEquals(View.VISIBLE, widget.findViewById(R.id.small).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.big).getVisibility());
        for (int image : new int[]{R.id.image_cycle, R.id.image_line, R.id.image_percent, R.id.image_cycle2}) {
            // The battery percent is used directly as the drawable level, so 55 % gives level 55
            // on all four images.
            assertEquals(55, level(widget, image));
        }
        assertEquals(View.VISIBLE, widget.findViewById(R.id.image_charge).getVisibility());
        // The default colours: opaque black everywhere.
        assertEquals(filter(Color.BLACK), image(widget, R.id.image_cycle).getColorFilter());
        assertEquals(255, image(widget, R.id.image_line).getImageAlpha());

        // Placing the widget opens its settings: the provider info names them.
        android.content.res.XmlResourceParser info = Host.context().getResources().getXml(R.xml.widget_info);
        while (!"appwidget-provider".equals(info.getName())) info.next();
        assertEquals(WidgetConfig.class.getName(),
                info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"));

        // On battery the charge icon goes at the next update.
        Host.battery(54, 0);
        // No redraw happens until this update, so the charge icon is hidden and the level drops to
        // 54 only after the update intent.
        update(id);
        assertEquals(54, level(widgets().getViewFor(id), R.id.image_cycle));
        assertEquals(View.GONE, widgets().getViewFor(id).findViewById(R.id.image_charge).getVisibility());
    }

    @Test
    public void aWidgetMadeLargerThanWhenPlacedShowsTheBigLayout() {
        Host.battery(55, 0);
        int id = widgets().createWidget(Widget.class, R.layout.widget);
        assertEquals(View.VISIBLE, widgets().getViewFor(id).findViewById(R.id.small).getVisibility());

        // Min and max are set to the same values. 250×110 dp selects the big layout, and 0×0
        // brings back the small one.
        resize(id, 250, 110);
        View widget = widgets().getViewFor(id);
        assertEquals(View.GONE, widget.findViewById(R.id.small).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.big).getVisibility());

        resize(id, 0, 0);
        assertEquals(View.VISIBLE, widgets().getViewFor(id).findViewById(R.id.small).getVisibility());
        assertEquals(View.GONE, widgets().getViewFor(id).findViewById(R.id.big).getVisibility());
    }

    @Test
    public void theMonitoringServicePushesEveryPercentChange() throws Exception {
        Host.battery(55, 0);
        // The screen is off, so the service's own cycle stays paused: only its receivers act.
        shadowOf((PowerManager) Host.context().getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        Service.Start(Host.context());
        Intent started = shadowOf((Application) Host.context()).getNextStartedService();
        // The intent that Service.Start sent is built into a real ForegroundService, then created
        // and given a start command with flags 0 and startId 1; idling runs what it posted.
        service = Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        Host.idle();
        // Robolectric keeps widget state per context (and hands a receiver the sender's context),
        // where a device has one system service for all: the widget is placed through the
        // manager that the service's updates reach.
        ShadowAppWidgetManager system = shadowOf(AppWidgetManager.getInstance(service.get()));
        int id = system.createWidget(Widget.class, R.layout.widget);
        assertEquals(55, level(system.getViewFor(id), R.id.image_cycle));

        Host.battery(52, 0);
        // There is no update() call here: the battery change alone must redraw both the ring and
        // the second percent image, through the service.
        assertEquals(52, level(system.getViewFor(id), R.id.image_cycle));
        assertEquals(52, level(system.getViewFor(id), R.id.image_percent2));
    }

    // --- the settings screen ---

    @Test
    public void paidSettingsPickColoursForThisWidgetOnly() throws Exception {
        // The purchase flag is stored before the tap, so WidgetConfig opens with its paid view.
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        Host.battery(55, BatteryManager.BATTERY_PLUGGED_AC);
        int[] ids = widgets().createWidgets(Widget.class, R.layout.widget, 2);
        WidgetConfig config = tap(ids[0]);
        assertEquals(View.VISIBLE, config.findViewById(R.id.scroll_view).getVisibility());
        assertEquals(View.GONE, config.findViewById(R.id.no_advenced_access_view).getVisibility());
        assertEquals(55, ((ProgressBar) config.findViewById(R.id.progress)).getProgress());
        // Without storage access the wallpaper is not read.
        assertFalse(((ImageView) config.findViewById(R.id.imageView)).getDrawable() instanceof ColorDrawable);

        pickColour(config, R.id.change_ring, "80FF0000");
        pickColour(config, R.id.change_line, "FF00FF00");
        pickColour(config, R.id.change_text, "FF0000FF");
        assertEquals(filter(0x80FF0000), ((ImageView) config.findViewById(R.id.image_cycle)).getColorFilter());
        // The alpha byte of the ring colour also sets the image alpha: 0x80 in 80FF0000 is 128.
        assertEquals(128, ((ImageView) config.findViewById(R.id.image_cycle)).getImageAlpha());
        Host.click(config.findViewById(R.id.switch_charge));
        assertEquals(View.GONE, config.findViewById(R.id.image_charge).getVisibility());
        // The preview level follows the seek bar; nothing is stored for it.
        SeekBar seekBar = config.findViewById(R.id.seekBar);
        // Moving the seek bar to 30 changes only the preview's progress and the line image level.
        seekBar.setProgress(30);
        assertEquals(30, ((ProgressBar) config.findViewById(R.id.progress)).getProgress());
        assertEquals(30, ((ImageView) config.findViewById(R.id.image_line)).getDrawable().getLevel());

        // Confirming finishes with RESULT_OK and returns the widget id, as a widget configuration
        // activity must.
        Host.click(config.findViewById(R.id.confirm_bnt));
        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(ids[0], shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        android.content.SharedPreferences stored = Host.context().getSharedPreferences("widget_percent", 0);
        // Stored codes carry a leading '#', the charge switch is stored as false, and the second
        // widget gets no keys at all.
        assertEquals("#80FF0000", stored.getString("ring" + ids[0], null));
        assertEquals("#FF00FF00", stored.getString("line" + ids[0], null));
        assertEquals("#FF0000FF", stored.getString("text" + ids[0], null));
        assertFalse(stored.getBoolean("charge" + ids[0], true));
        assertFalse(stored.contains("ring" + ids[1]));

        View first = widgets().getViewFor(ids[0]);
        assertEquals(filter(0x80FF0000), image(first, R.id.image_cycle).getColorFilter());
        assertEquals(128, image(first, R.id.image_cycle).getImageAlpha());
        assertEquals(filter(0xFF00FF00), image(first, R.id.image_line).getColorFilter());
        assertEquals(View.GONE, first.findViewById(R.id.image_charge).getVisibility());
        // The other widget keeps its own (default) look, also after the next update.
        update(ids[0], ids[1]);
        View second = widgets().getViewFor(ids[1]);
        assertEquals(filter(Color.BLACK), image(second, R.id.image_cycle).getColorFilter());
        assertEquals(View.VISIBLE, second.findViewById(R.id.image_charge).getVisibility());
        assertEquals(filter(0x80FF0000), image(widgets().getViewFor(ids[0]), R.id.image_cycle).getColorFilter());
    }

    @Test
    public void unsetColoursStartFromTheThemesBlackOnTheAmoledTheme() throws Exception {
        // Colors.white is static, and opening the screen under theme 2 may change it, so it is
        // saved here and restored in finally for later tests.
        int white = com.garlanor.obvofen.helpers.Colors.white;
        Host.settings().edit().putBoolean("isAccessBought", true).putInt("theme", 2).commit();
        Host.battery(55, BatteryManager.BATTERY_PLUGGED_AC);
        try {
            WidgetConfig config = tap(widgets().createWidgets(Widget.class, R.layout.widget, 1)[0]);
            // On theme 2 the unset ring and text colours start as "#000000", with six digits and
            // no alpha byte.
            assertEquals("#000000", config.ringColor);
            assertEquals("#000000", config.textColor);
        } finally {
            com.garlanor.obvofen.helpers.Colors.white = white;
        }
    }

    @Test
    public void pickerCancelAndDismissKeepTheStoredColours() throws Exception {
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        Host.battery(55, 0);
        int id = widgets().createWidget(Widget.class, R.layout.widget);
        // A ring colour stored before the screen opens is what the preview shows first.
        Host.context().getSharedPreferences("widget_percent", 0).edit().putString("ring" + id, "#FF123456").commit();
        WidgetConfig config = tap(id);
        assertEquals(filter(0xFF123456), ((ImageView) config.findViewById(R.id.image_cycle)).getColorFilter());

        Host.click(config.findViewById(R.id.change_ring));
        Dialog picker = shown();
        assertEquals(config.getString(R.string.ring_color), ((TextView) picker.findViewById(R.id.up_text)).getText().toString());
        ((EditText) picker.findViewById(R.id.textInputEdit)).setText("FFFFFF00");
        // The typed code is applied to the picker, then Cancel closes it and the screen's
        // ringColor keeps the stored value.
        Host.click(picker.findViewById(R.id.confirm_bnt_hexcode));
        Host.click(picker.findViewById(R.id.cancel_btn));
        assertFalse(picker.isShowing());
        assertEquals("#FF123456", config.ringColor);

        // A code that is no colour is refused.
        ColorPickerDialog.showing = false;
        Host.click(config.findViewById(R.id.change_ring));
        picker = shown();
        ((EditText) picker.findViewById(R.id.textInputEdit)).setText("nocolour");
        Host.click(picker.findViewById(R.id.confirm_bnt_hexcode));
        // A code that does not parse as a colour only shows the incorrect_color_value toast; the
        // picker stays open until exit is pressed.
        assertEquals(config.getString(R.string.incorrect_color_value), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Host.click(picker.findViewById(R.id.exit));
        assertFalse(picker.isShowing());

        // Dismissing returns RESULT_CANCELED and leaves the stored ring colour unchanged.
        Host.click(config.findViewById(R.id.dismiss_btn));
        assertTrue(config.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(config).getResultCode());
        assertEquals("#FF123456", Host.context().getSharedPreferences("widget_percent", 0).getString("ring" + id, null));
    }

    @Test
    public void unpaidSettingsOfferAccessAndStoreNothing() throws Exception {
        Host.battery(55, 0);
        int id = widgets().createWidget(Widget.class, R.layout.widget);
        WidgetConfig config = tap(id);
        assertEquals(View.VISIBLE, config.findViewById(R.id.no_advenced_access_view).getVisibility());
        assertEquals(View.GONE, config.findViewById(R.id.scroll_view).getVisibility());

        // Without the purchase, get_advanced_access opens a dialog, which is dismissed directly to
        // go on.
        Host.click(config.findViewById(R.id.get_advanced_access));
        assertTrue(shown().isShowing());
        shown().dismiss();

        // Confirming without the purchase still finishes the screen, but the widget store stays
        // empty and the widget keeps its black ring.
        Host.click(config.findViewById(R.id.confirm_bnt));
        assertTrue(config.isFinishing());
        assertTrue(Host.context().getSharedPreferences("widget_percent", 0).getAll().isEmpty());
        assertEquals(filter(Color.BLACK), image(widgets().getViewFor(id), R.id.image_cycle).getColorFilter());
    }

    @Test
    public void wallpaperIsPreviewedWithStorageAccess() throws Exception {
        Host.settings().edit().putBoolean("isAccessBought", true).commit();
        // With the purchase and the storage permission granted, the preview shows the shadow's
        // wallpaper colour.
        shadowOf((Application) Host.context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.battery(55, 0);
        int id = widgets().createWidget(Widget.class, R.layout.widget);
        WidgetConfig config = tap(id);
        assertEquals(View.VISIBLE, config.findViewById(R.id.scroll_view).getVisibility());
        assertEquals(WALLPAPER, ((ColorDrawable) ((ImageView) config.findViewById(R.id.imageView)).getDrawable()).getColor());
    }

    // --- helpers ---

    private static ShadowAppWidgetManager widgets() {
        // Widget state is kept per context in Robolectric, so these helpers always go through
        // Host.context()'s manager.
        return shadowOf(AppWidgetManager.getInstance(Host.context()));
    }

    /** An update of these widgets as the system sends it to the provider. */
    private static void update(int... ids) {
        // The provider registered for the first id receives one update intent that lists every id.
        widgets().getAppWidgetProviderFor(ids[0]).onReceive(Host.context(),
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        Host.idle();
    }

    /** The launcher resizes the widget: the system stores the options and tells the provider. */
    private static void resize(int id, int width, int height) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height);
        // The options are stored in the manager first, so the provider can also read them back
        // from there when OPTIONS_CHANGED arrives.
        AppWidgetManager.getInstance(Host.context()).updateAppWidgetOptions(id, options);
        widgets().getAppWidgetProviderFor(id).onReceive(Host.context(),
                new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        Host.idle();
    }

    /** Taps the widget and follows the settings screen it opens. */
    private static WidgetConfig tap(int id) throws Exception {
        // The widget's back view carries the tap; after idling, the activity it started is taken
        // from the application context and has to be WidgetConfig with this widget's id.
        widgets().getViewFor(id).findViewById(R.id.back).performClick();
        Host.idle();
        Intent started = shadowOf((Application) Host.context()).getNextStartedActivity();
        assertNotNull("the tap opens the settings", started);
        assertEquals(WidgetConfig.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        return (WidgetConfig) Host.follow(started);
    }

    /** Picks a colour for one row: the code typed, applied to the picker, confirmed. */
    private static void pickColour(WidgetConfig config, int row, String hex) {
        // The guard is cleared before each pick, so rows picked one after another each open their
        // own picker.
        ColorPickerDialog.showing = false;
        Host.click(config.findViewById(row));
        Dialog picker = shown();
        ((EditText) picker.findViewById(R.id.textInputEdit)).setText(hex);
        // The hex-code button applies the typed code to the picker, and confirm then hands it to
        // the screen and closes the picker.
        Host.click(picker.findViewById(R.id.confirm_bnt_hexcode));
        Host.click(picker.findViewById(R.id.confirm));
        assertFalse(picker.isShowing());
    }

    /**
     * The latest dialog must exist and still be showing, otherwise the tap that should have opened
     * it did nothing.
     */
    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static ImageView image(View widget, int id) {
        return widget.findViewById(id);
    }

    private static int level(View widget, int id) {
        // Reads the level of the image's drawable, which the widget sets from the battery percent.
        return image(widget, id).getDrawable().getLevel();
    }

    private static PorterDuffColorFilter filter(int color) {
        // Builds the expected filter for comparisons: the colour in SRC_ATOP mode, as the widget
        // and preview images use.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
