package com.garlanor.obvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.settings.AccessWasBought;
import com.garlanor.obvofen.settings.AppRaterDialog;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.DialogAfterDonations;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.RemoveAds;
import com.garlanor.obvofen.settings.RequestAccess;
import com.garlanor.obvofen.settings.ResetPurchases;
import com.garlanor.obvofen.settings.SetPromo;
import com.garlanor.obvofen.settings.SupportMe;
import com.garlanor.obvofen.views.ViewSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import promo.PromoServer;

/**
 * Purchases, promo codes, sale and promo banners, ads, rating and the update check. There is no
 * Play Store here: the real billing, review and app-update clients take their failure paths, the
 * promo server is stubs/promo/PromoServer and the ads SDK is the stand-in that loads no ad.
 * Host.App creates the manifest's providers, so Crashlytics is set up as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Host.App.class)
public class PurchasesTest {
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    private PromoServer server;

    @Before
    public void clearProcessState() {
        // Static guards, dialogs, prices and ads outlive a test, as in one process.
        BuyAccess.isShowing = false;
        BuyAccess.dialog = null;
        RequestAccess.isShowing = false;
        ResetPurchases.isShowing = false;
        SupportMe.isShowing = false;
        SetPromo.isShowing = false;
        RemoveAds.isShowing = false;
        NotificationDialog.isShowing = false;
        AppRaterDialog.isShowing = false;
        AccessWasBought.isShowing = false;
        DialogAfterDonations.isShowing = false;
        SaleView.prefs = null;
        InAppPurchase.resCode = 100;
        Panel.mInterstitialAd = null;
        Panel.rewardedAd = null;
        Host.settings().edit().putBoolean("isShowedStartPage", true).commit();
    }

    @After
    public void endPagesAndServer() throws Exception {
        // The pages' cycles (and the sale countdown with them) would go on into the next test.
        Host.close();
        Preferences.IS_ACCESS_BOUGHT = false;
        Preferences.IS_ADS_REMOVED = false;
        Panel.mInterstitialAd = null;
        InAppPurchase.PRICE_SALE_MONTH = null;
        InAppPurchase.PRICE_SALE_MONTH2 = null;
        if (server != null) server.close();
    }

    private PromoServer promoServer() throws Exception {
        server = PromoServer.start();
        Host.settings().edit().putString("promo_server", server.getUrl()).commit();
        return server;
    }

    private static MainActivity launch(int plugged) throws Exception {
        Host.battery(57, plugged);
        return (MainActivity) Host.launch();
    }

    private static MainActivity openSettings() throws Exception {
        MainActivity activity = launch(0);
        Host.click(activity.findViewById(R.id.settings_menu));
        return activity;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits (bounded) for work of other threads, running the main looper meanwhile. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            Host.idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static SharedPreferences prefs(String name) {
        return Host.context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void assertUnpaid() {
        assertFalse(Preferences.IS_ACCESS_BOUGHT);
        assertFalse(Host.settings().getBoolean("isAccessBought", false));
    }

    // The buy dialog from Settings; no store, so the plan buttons report the failure.
    @Test
    public void buyingWithoutAStoreReportsTheConnectionFailureAndStaysUnpaid() throws Exception {
        MainActivity activity = openSettings();
        // The real billing client found no store: its setup answered BILLING_UNAVAILABLE.
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, InAppPurchase.resCode);

        Host.click(activity.findViewById(R.id.buy_advance_access));
        Dialog buy = Host.shownDialog();
        assertEquals(activity.getString(R.string.billing_price_unknown), text(buy, R.id.price));
        Host.click(buy.findViewById(R.id.confirm_buy));

        Dialog failure = Host.shownDialog();
        assertNotSame(buy, failure);
        assertEquals(activity.getString(R.string.failed_to_connect), text(failure, R.id.main_text));
        assertUnpaid();
    }

    // The access gates: a paid row refuses while unpaid and offers the buy dialog.
    @Test
    public void paidRowRefusesWhileUnpaidAndLeadsToTheBuyDialog() throws Exception {
        MainActivity activity = openSettings();
        Host.click(activity.findViewById(R.id.import_database));
        Dialog request = Host.shownDialog();
        assertNotNull(request.findViewById(R.id.confirm_request));
        for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            assertNotEquals(ViewSettings.OPEN_DIALOG_BACKUP_FILE_PICKER, sent.getAction());
        }

        Host.click(request.findViewById(R.id.confirm_request));
        assertFalse(request.isShowing());
        Dialog buy = Host.shownDialog();
        assertNotNull(buy.findViewById(R.id.confirm_buy_4));
        assertEquals(View.VISIBLE, buy.findViewById(R.id.l5).getVisibility());
        assertUnpaid();
    }

    // Restoring asks the store with a client of its own; without one the dialog says so.
    @Test
    public void restoringWithoutAStoreShowsTheConnectionFailure() throws Exception {
        MainActivity activity = openSettings();
        Host.click(activity.findViewById(R.id.reset_purchases_button));
        Dialog restore = Host.shownDialog();
        waitUntil(() -> restore.findViewById(R.id.text_reset_purchases).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.failed_to_connect), text(restore, R.id.text_reset_purchases));
        assertEquals(View.GONE, restore.findViewById(R.id.progressbar).getVisibility());
        assertEquals(0, ((ViewGroup) restore.findViewById(R.id.list)).getChildCount());

        Host.click(restore.findViewById(R.id.confirm_reset));
        assertFalse(restore.isShowing());
        assertUnpaid();
    }

    // The two thank-you dialogs (nothing in the program opens them) close on either button.
    @Test
    public void thankYouDialogsCloseOnEitherButton() throws Exception {
        MainActivity activity = launch(0);
        for (int button : new int[]{R.id.exit_always, R.id.confirm_always_bought}) {
            AccessWasBought.isShowing = false;
            new AccessWasBought(activity).show();
            Dialog dialog = Host.shownDialog();
            Host.click(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
        }
        for (int button : new int[]{R.id.exit_thanks, R.id.confirm_thanks}) {
            DialogAfterDonations.isShowing = false;
            new DialogAfterDonations(activity).show();
            Dialog dialog = Host.shownDialog();
            Host.click(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
        }
        assertUnpaid();
    }

    // Donations need the store's products; without them the tiers do nothing.
    @Test
    public void donationTiersDoNothingWithoutAStore() throws Exception {
        MainActivity activity = openSettings();
        Host.click(activity.findViewById(R.id.support_me_button));
        Dialog support = Host.shownDialog();
        Host.click(support.findViewById(R.id.small_support));
        Host.click(support.findViewById(R.id.large_support));
        assertSame(support, ShadowDialog.getLatestDialog());
        assertTrue(support.isShowing());

        Host.click(support.findViewById(R.id.exit_support));
        assertFalse(support.isShowing());
        assertUnpaid();
    }

    // The promo server refuses every code; the dialog shows the error and nothing unlocks.
    @Test
    public void promoCodeIsRefusedByTheServer() throws Exception {
        PromoServer server = promoServer();
        MainActivity activity = launch(0);
        SetPromo promo = new SetPromo(activity);
        promo.show();
        Host.idle();
        TextInputLayout input = promo.dialog.findViewById(R.id.TextInputLayout);

        // An empty code is refused at once, without asking the server.
        Host.click(promo.dialog.findViewById(R.id.confirm_clear_btn));
        assertEquals(activity.getString(R.string.incorrect_promocode), String.valueOf(input.getError()));
        assertTrue(server.getRequests().isEmpty());

        input.setError(null);
        ((TextInputEditText) promo.dialog.findViewById(R.id.textInputEditPromo)).setText("FREE2024");
        promo.dialog.findViewById(R.id.confirm_clear_btn).performClick();
        // The progress shows while the server is asked (its answer comes through the main looper).
        assertEquals(View.VISIBLE, promo.dialog.findViewById(R.id.cycleLayout).getVisibility());
        waitUntil(() -> input.getError() != null);
        assertEquals(activity.getString(R.string.incorrect_promocode), input.getError().toString());
        assertEquals(View.INVISIBLE, promo.dialog.findViewById(R.id.cycleLayout).getVisibility());
        assertEquals(View.VISIBLE, promo.dialog.findViewById(R.id.textInputLayout).getVisibility());
        assertTrue(server.getRequests().contains("/checkCode?code=FREE2024"));
        assertTrue(promo.dialog.isShowing());
        assertEquals("empty", Host.settings().getString("promo", "empty"));
        assertUnpaid();
    }

    // Rule: a stored promo code that the server no longer confirms takes access away.
    @Test
    public void storedPromoCodeRefusedByTheServerRevokesAccess() throws Exception {
        PromoServer server = promoServer();
        Host.settings().edit().putBoolean("isAccessBought", true).putString("promo", "OLD1").commit();
        MainActivity activity = launch(0);
        assertTrue(Preferences.IS_ACCESS_BOUGHT);

        new Firebase(activity).CheckPromoValidation();
        waitUntil(() -> !Preferences.IS_ACCESS_BOUGHT);
        assertUnpaid();
        assertTrue(server.getRequests().contains("/checkValidCode?code=OLD1"));
    }

    // The Crashlytics risk: an unreachable promo server is only recorded, as on a device.
    @Test
    public void unreachablePromoServerIsOnlyRecorded() throws Exception {
        PromoServer closed = PromoServer.start();
        Host.settings().edit().putString("promo_server", closed.getUrl()).commit();
        closed.close();
        MainActivity activity = launch(0);
        SetPromo promo = new SetPromo(activity);
        promo.show();
        Host.idle();
        ((TextInputEditText) promo.dialog.findViewById(R.id.textInputEditPromo)).setText("FREE2024");
        Host.click(promo.dialog.findViewById(R.id.confirm_clear_btn));
        // EagerProvider 13 records the failure through FirebaseCrashlytics and changes nothing.
        Thread.sleep(1000);
        Host.idle();
        assertTrue(promo.dialog.isShowing());
        assertEquals(View.VISIBLE, promo.dialog.findViewById(R.id.cycleLayout).getVisibility());
        assertUnpaid();
    }

    /** Starts the main screen on the Charge page and lets the store's price answer arrive. */
    private static MainActivity chargePageWithPrices() throws Exception {
        return withPrices(launch(1));
    }

    private static MainActivity withPrices(MainActivity activity) {
        // The store's subscription prices (which it broadcasts) cannot come here: they are given.
        InAppPurchase.PRICE_SALE_MONTH2 = "0.99 first month";
        InAppPurchase.PRICE_SALE_MONTH = "then 1.99/month";
        activity.sendBroadcast(new Intent("com.garlanor.obvofen.onpricereceived"));
        Host.idle();
        return activity;
    }

    private static ViewGroup saleContainer(MainActivity activity) {
        return activity.panel.chargeView.rootView.findViewById(R.id.sale_container);
    }

    // The sale banner opens a day's window, counts down, offers the sale and closes.
    @Test
    public void saleBannerCountsDownOffersTheSaleAndCloses() throws Exception {
        prefs("sale").edit().putLong("firstTime", System.currentTimeMillis() - HOUR).commit();
        MainActivity activity = chargePageWithPrices();
        ViewGroup container = saleContainer(activity);
        assertEquals(1, container.getChildCount());
        String banner = ((TextView) container.findViewById(R.id.sale_text)).getText().toString();
        assertTrue(banner, banner.startsWith(activity.getString(R.string.sale_text)));
        assertTrue(banner, banner.contains("23:59:"));
        long start = prefs("sale").getLong("dateStart", 0);
        // The two times are read from the clock one after the other, so a millisecond may pass.
        assertEquals(DAY, prefs("sale").getLong("dateEnd", 0) - start, 1);

        Host.click(container.findViewById(R.id.sale_btn));
        Dialog sale = Host.shownDialog();
        assertEquals("0.99 first month", text(sale, R.id.price0));
        assertEquals(View.GONE, sale.findViewById(R.id.l2).getVisibility());
        Host.click(sale.findViewById(R.id.confirm_buy0));
        assertEquals(activity.getString(R.string.failed_to_connect), text(Host.shownDialog(), R.id.main_text));
        assertUnpaid();

        Host.click(container.findViewById(R.id.close_sale_btn));
        assertEquals(0, container.getChildCount());
    }

    // Rule: no banner in the first 30 minutes or within 14 days after a sale; after that the
    // server decides; a running window closes itself when its countdown ends.
    @Test
    public void saleWindowDates() throws Exception {
        PromoServer server = promoServer();
        long now = System.currentTimeMillis();
        prefs("sale").edit().putLong("firstTime", now - 10 * 60 * 1000L).commit();
        assertEquals(0, saleContainer(chargePageWithPrices()).getChildCount());

        prefs("sale").edit().putLong("firstTime", now - 30 * DAY)
                .putLong("dateStart", now - 3 * DAY).putLong("dateEnd", now - 2 * DAY).commit();
        SaleView.prefs = null;
        assertEquals(0, saleContainer(chargePageWithPrices()).getChildCount());
        assertTrue(server.getRequests().isEmpty());

        prefs("sale").edit().putLong("dateStart", now - 16 * DAY).putLong("dateEnd", now - 15 * DAY).commit();
        SaleView.prefs = null;
        MainActivity refused = chargePageWithPrices();
        waitUntil(() -> server.getRequests().contains("/getDateSale"));
        Thread.sleep(300);
        Host.idle();
        assertEquals(0, saleContainer(refused).getChildCount());

        server.setSale("SPRING", 1, true);
        SaleView.prefs = null;
        MainActivity offered = chargePageWithPrices();
        waitUntil(() -> saleContainer(offered).getChildCount() == 1);
        assertTrue(prefs("sale").getLong("dateEnd", 0) > System.currentTimeMillis());

        // A window about to end: the countdown closes the banner.
        SaleView.prefs = null;
        MainActivity ending = launch(1);
        prefs("sale").edit().putLong("dateStart", now - DAY).putLong("dateEnd", System.currentTimeMillis() + 1500).commit();
        withPrices(ending);
        assertEquals(1, saleContainer(ending).getChildCount());
        waitUntil(() -> saleContainer(ending).getChildCount() == 0);
    }

    // The promo banner shows while the server counts open promo codes, and closes.
    @Test
    public void promoBannerShowsWhileTheServerCountsPromos() throws Exception {
        PromoServer server = promoServer();
        MainActivity activity = launch(1);
        ViewGroup container = activity.panel.chargeView.rootView.findViewById(R.id.promo_container);
        activity.panel.chargeView.createPromoView();
        waitUntil(() -> server.getRequests().contains("/getCount"));
        Thread.sleep(300);
        Host.idle();
        assertEquals(0, container.getChildCount());

        server.setCount(3);
        MainActivity counted = launch(1);
        ViewGroup shown = counted.panel.chargeView.rootView.findViewById(R.id.promo_container);
        counted.panel.chargeView.createPromoView();
        waitUntil(() -> shown.getChildCount() == 1);
        Host.click(shown.findViewById(R.id.close_sale_btn));
        assertEquals(0, shown.getChildCount());
    }

    // No ad loads; the remove-ads video is therefore never there and ads stay.
    @Test
    public void removeAdsFindsNoVideoAndAdsStay() throws Exception {
        MainActivity activity = openSettings();
        assertNull(Panel.rewardedAd);
        assertNull(Panel.mInterstitialAd);
        View row = activity.findViewById(R.id.remove_ads);
        assertEquals(View.VISIBLE, row.getVisibility());
        Host.click(row);
        Dialog offer = Host.shownDialog();
        Host.click(offer.findViewById(R.id.confirm_change_capacity_error));
        assertFalse(offer.isShowing());
        assertEquals(activity.getString(R.string.no_video_text), text(Host.shownDialog(), R.id.main_text));
        assertFalse(Preferences.IS_ADS_REMOVED);
        assertEquals(0, Host.settings().getLong("TIME_START_REMOVE_ADS", 0));
    }

    // Rule: ads are loaded only while access is not bought and the 24 h without ads is over.
    @Test
    public void adsAreSuppressedWhenBoughtOrRemoved() throws Exception {
        InterstitialAd leftover = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }
        };
        long[] removedAt = {System.currentTimeMillis() - HOUR, System.currentTimeMillis() - 25 * HOUR};
        for (long time : removedAt) {
            Host.settings().edit().putLong("TIME_START_REMOVE_ADS", time).commit();
            Panel.mInterstitialAd = leftover;
            MainActivity activity = openSettings();
            boolean removed = time > System.currentTimeMillis() - DAY;
            assertEquals(removed, Preferences.IS_ADS_REMOVED);
            // A load (which the stand-in fails) clears the leftover ad; no load keeps it.
            assertEquals(removed ? leftover : null, Panel.mInterstitialAd);
            assertEquals(removed ? View.GONE : View.VISIBLE, activity.findViewById(R.id.remove_ads).getVisibility());
        }

        Host.settings().edit().putLong("TIME_START_REMOVE_ADS", 0).putBoolean("isAccessBought", true).commit();
        Panel.mInterstitialAd = leftover;
        MainActivity paid = openSettings();
        assertSame(leftover, Panel.mInterstitialAd);
        assertEquals(View.GONE, paid.findViewById(R.id.remove_ads).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.buy_advance_access).getVisibility());
    }

    // The rater comes on the 7th launch, not before 3 days; "later" starts the count over.
    @Test
    public void raterComesAfterSevenLaunchesAndThreeDays() throws Exception {
        long now = System.currentTimeMillis();
        prefs(AppRater.PREFERENCES).edit().putLong("launch_count", 6).putLong("date_firstlaunch", now - DAY).commit();
        launch(0);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(7, prefs(AppRater.PREFERENCES).getLong("launch_count", 0));

        prefs(AppRater.PREFERENCES).edit().putLong("date_firstlaunch", now - 4 * DAY).commit();
        launch(0);
        Dialog rater = Host.shownDialog();
        assertNotNull(rater.findViewById(R.id.large_support));
        Host.click(rater.findViewById(R.id.small_support));
        assertFalse(rater.isShowing());
        assertEquals(0, prefs(AppRater.PREFERENCES).getLong("launch_count", -1));
        assertTrue(prefs(AppRater.PREFERENCES).getLong("date_firstlaunch", 0) >= now);
    }

    // "never" ends the offers; "rate now" asks the Play review, which fails without a store.
    @Test
    public void raterButtons() throws Exception {
        prefs(AppRater.PREFERENCES).edit().putLong("launch_count", 6)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
        launch(0);
        Dialog rater = Host.shownDialog();
        Host.click(rater.findViewById(R.id.medium_support));
        assertFalse(rater.isShowing());
        assertTrue(prefs(AppRater.PREFERENCES).getBoolean("dontshowagain", false));

        AppRaterDialog.isShowing = false;
        MainActivity activity = openSettings();
        assertEquals(7, prefs(AppRater.PREFERENCES).getLong("launch_count", 0));
        Host.click(activity.findViewById(R.id.rate_button));
        Dialog fromSettings = Host.shownDialog();
        assertNotSame(rater, fromSettings);
        Host.click(fromSettings.findViewById(R.id.large_support));
        Thread.sleep(300);
        Host.idle();
        assertFalse(fromSettings.isShowing());
        // The review flow failed, so the count is not started over.
        assertEquals(7, prefs(AppRater.PREFERENCES).getLong("launch_count", 0));
    }

    // The Play update check runs once its time has come, and fails without a store.
    @Test
    public void updateCheckFailsWithoutAStore() throws Exception {
        MainActivity activity = launch(0);
        assertNotNull(activity.appUpdateManager);
        Task<?> info = activity.appUpdateManager.getAppUpdateInfo();
        waitUntil(info::isComplete);
        assertFalse(info.isSuccessful());
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) info.getException()).getErrorCode());
        assertFalse(activity.updateRequested);

        Host.settings().edit().putLong("time_notification_update", System.currentTimeMillis() + DAY).commit();
        assertNull(launch(0).appUpdateManager);
    }
}
