/*
 * Sets up and tears down the main screen: it builds the charge, discharge, health and settings
 * views, wires the bottom navigation bar, picks the starting tab, registers broadcast receivers
 * that call back into this instance, and requests ads unless access or ad removal was bought.
 * Static fields expose the main-thread handler, the database helper and the ad objects to other
 * code. DestroyMainObjects undoes the constructor's work; after it runs the view fields are null,
 * so setIndentDown must not be called again.
 */
package com.garlanor.obvofen.models;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlanor.obvofen.ForegroundService;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.algorithm.DBHelperAlgorithm;
import com.garlanor.obvofen.db.DBHelperCompat;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.views.ViewCharge;
import com.garlanor.obvofen.views.ViewDischarge;
import com.garlanor.obvofen.views.ViewHealth;
import com.garlanor.obvofen.views.ViewSettings;

import callbacks.NavigationListener;

import app.obvofen.listeners.InterstitialLoadCallback;
import app.obvofen.listeners.PanelBroadcastReceiver;
import app.obvofen.listeners.RewardedLoadCallback;

public class Panel {

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String ON_HAND_RESET = "com.garlanor.obvofen.onhandreset";
    public static final String ON_HINTS = "com.garlanor.obvofen.hints";
    /**
     * Static and reassigned by every new Panel, so all readers share the helper made by the most
     * recent construction.
     */
    public static DBHelperAlgorithm dbHelperAlgorithm;
    public static RewardedAd rewardedAd;
    public static InterstitialAd mInterstitialAd;

    public static Handler getHandler() {
        return mainHandler;
    }

    public static final String CLOSE_ADDITIONAL_VIEW = "com.garlanor.obvofen.closeadditionalview";
    public static final String ON_INDENT = "com.garlanor.obvofen.onindent";

    public final Context context;
    /**
     * Each receiver gets this Panel and a distinct index, 0 to 5, that tells the shared receiver
     * class which event it is handling.
     */
    public final PanelBroadcastReceiver handResetReceiver = new PanelBroadcastReceiver(this, 0);
    public final PanelBroadcastReceiver hintsReceiver = new PanelBroadcastReceiver(this, 1);
    public final PanelBroadcastReceiver priceReceivedReceiver = new PanelBroadcastReceiver(this, 2);
    public final PanelBroadcastReceiver indentReceiver = new PanelBroadcastReceiver(this, 3);
    public final PanelBroadcastReceiver accessBoughtReceiver = new PanelBroadcastReceiver(this, 4);
    public final PanelBroadcastReceiver closeAdditionalViewReceiver = new PanelBroadcastReceiver(this, 5);
    /**
     * Mirrors the tab chosen in the constructor; it is written right after the matching
     * setSelectedItemId call.
     */
    public int selectedMenuId;


    public ViewHealth healthView;
    public ViewSettings settingsView;
    public ViewCharge chargeView;
    public ViewDischarge dischargeView;

    /**
     * The context must be an Activity whose layout holds R.id.bottom_view, because it is cast and
     * searched for that view below.
     */
    public Panel(Context context) {

        this.context = context;

        // Created before the views so that the capacity read and any view that uses the static
        // helper find it set.
        dbHelperAlgorithm = new DBHelperAlgorithm(context);
        Preferences.getRealCapacity(dbHelperAlgorithm);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        chargeView = new ViewCharge(context, layoutInflater);
        dischargeView = new ViewDischarge(context, layoutInflater);
        healthView = new ViewHealth(context, layoutInflater);
        settingsView = new ViewSettings(context, layoutInflater);

        // The listener is attached before any setSelectedItemId call below.
        BottomNavigationView navBar = ((Activity) context).findViewById(R.id.bottom_view);
        navBar.setOnItemSelectedListener(new NavigationListener(this, 19));

        // ON_SETTINGS is a one-shot request: it is cleared before the settings tab is opened, so
        // the next Panel falls through to the charge-state choice.
        if (Preferences.ON_SETTINGS) {
            Preferences.setOnSettings(false);
            BottomNavigationView view = ((Activity) context).findViewById(R.id.bottom_view);
            view.setSelectedItemId(R.id.settings_menu);
            selectedMenuId = R.id.settings_menu;
        } else {
            // With no pending settings request, the current charging state picks the tab: charging
            // opens Charge, otherwise Discharge.
            BatteryManager bm = new BatteryManager(context);
            if (bm.isCharge()) {
                BottomNavigationView view = ((Activity) context).findViewById(R.id.bottom_view);
                view.setSelectedItemId(R.id.charge_menu);
                selectedMenuId = R.id.charge_menu;
            } else {
                BottomNavigationView view = ((Activity) context).findViewById(R.id.bottom_view);
                view.setSelectedItemId(R.id.discharge_menu);
                selectedMenuId = R.id.discharge_menu;
            }
        }
        // Registered after a tab is chosen; see registerReceivers for which receivers depend on
        // the purchase state.
        registerReceivers();

        if (Preferences.CUMULATIVE_CAPACITY_COUNT_STABLE >= 1) {
            if (Preferences.IS_ACCESS_BOUGHT) {
                SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
                sp.getBoolean("isAccessBought", false);
                boolean isActivate = true;

                // cutoff time in milliseconds
                if (!isActivate && 1717874733510L < Time.getCurrentTime()) {
                    Preferences.setIsAmmeterExist(false);
                    ForegroundService.StopService(context);
                    DBHelperCompat dbHelperCompat = new DBHelperCompat(context);
                    dbHelperCompat.ClearAll();
                    dbHelperCompat.close();

                    NotificationDialog notificationDialog = new NotificationDialog(context);
                    notificationDialog.show(R.string.graph, R.string.graph_text_down);
                }
            }
        }

        // Both loads return at once; the result arrives later through the given callbacks.
        if (!Preferences.IS_ACCESS_BOUGHT && !Preferences.IS_ADS_REMOVED) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback());
        }

        if (!Preferences.IS_ACCESS_BOUGHT && !Preferences.IS_ADS_REMOVED) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedLoadCallback());
        }
    }

    /**
     * Each unregister is wrapped to swallow the exception Android throws for a receiver that was
     * never registered, since registerReceivers skips four of them when access is bought.
     */
    public void DestroyMainObjects() {
        chargeView = null;
        dischargeView = null;
        healthView = null;
        settingsView = null;

        unregisterReceiverOnPriceReceived();

        try {
            context.unregisterReceiver(closeAdditionalViewReceiver);
        } catch (Exception ignore) {
        }

        try {
            context.unregisterReceiver(indentReceiver);
        } catch (Exception ignore) {
        }

        unregisterReceiverOnHints();
        unregisterReceiverOnHandResetReceived();
        unregisterReceiverOnAccessBoughtReceived();
    }

    public void downloadingUpdateShow() {

        // Sets the view to INVISIBLE, which keeps its layout space, rather than GONE.
        View downloadingView = ((Activity) context).findViewById(R.id.downloading);
        downloadingView.setVisibility(View.INVISIBLE);
    }

    /**
     * All six receivers listen only to in-app actions and are registered as not exported, so other
     * apps cannot deliver to them.
     */
    public void registerReceivers() {

        IntentFilter filterOnHints = new IntentFilter(ON_HINTS);
        ContextCompat.registerReceiver(context, hintsReceiver, filterOnHints, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filterOnHandReset = new IntentFilter(ON_HAND_RESET);
        ContextCompat.registerReceiver(context, handResetReceiver, filterOnHandReset, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Once access is bought only the hints and hand-reset receivers are registered; the rest
        // serve the purchase flow, the price and the additional view.
        if (Preferences.IS_ACCESS_BOUGHT)
            return;

        IntentFilter filterOnAccessBought = new IntentFilter("com.garlanor.obvofen.onaccessbought");
        ContextCompat.registerReceiver(context, accessBoughtReceiver, filterOnAccessBought, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filterOnPriceReceived = new IntentFilter("com.garlanor.obvofen.onpricereceived");
        ContextCompat.registerReceiver(context, priceReceivedReceiver, filterOnPriceReceived, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filterAdditionalClose = new IntentFilter(CLOSE_ADDITIONAL_VIEW);
        ContextCompat.registerReceiver(context, closeAdditionalViewReceiver, filterAdditionalClose, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filterOnIndent = new IntentFilter(ON_INDENT);
        ContextCompat.registerReceiver(context, indentReceiver, filterOnIndent, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Calls each view in turn; throws NullPointerException if DestroyMainObjects has already
     * nulled the views.
     */
    public void setIndentDown() {
        settingsView.setIndentDown();
        healthView.setIndentDown();
        dischargeView.setIndentDown();
        chargeView.setIndentDown();
    }

    /**
     * Safe to call repeatedly or when never registered, because the exception from
     * unregisterReceiver is swallowed.
     */
    public void unregisterReceiverOnAccessBoughtReceived() {
        try {
            context.unregisterReceiver(accessBoughtReceiver);
        } catch (Exception ignore) {
        }
    }

    public void unregisterReceiverOnHandResetReceived() {
        try {
            context.unregisterReceiver(handResetReceiver);
        } catch (Exception ignore) {
        }
    }

    public void unregisterReceiverOnHints() {
        try {
            context.unregisterReceiver(hintsReceiver);
        } catch (Exception ignore) {
        }
    }

    public void unregisterReceiverOnPriceReceived() {
        try {
            context.unregisterReceiver(priceReceivedReceiver);
        } catch (Exception ignore) {
        }
    }

}
