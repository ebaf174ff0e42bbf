package com.garlanor.obvofen;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.settings.*;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import promo.PromoServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Host.App.class)
public class PurchasesTest {
    static void waitFor(java.util.function.BooleanSupplier c) throws Exception {
        for (int i = 0; i < 100 && !c.getAsBoolean(); i++) { Thread.sleep(50); Host.idle(); }
    }
    @Test
    public void probe() throws Exception {
        System.out.println("PROBE time " + System.currentTimeMillis() + " " + com.garlanor.obvofen.helpers.Time.getCurrentTime());
        PromoServer server = PromoServer.start();
        server.setCount(2);
        server.setSale("S", 3, true);
        Host.settings().edit().putBoolean("isShowedStartPage", true).putString("promo_server", server.getUrl()).commit();
        Host.context().getSharedPreferences("apprater", 0).edit().putLong("launch_count", 6).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 86400000L).commit();
        Host.context().getSharedPreferences("sale", 0).edit().putLong("firstTime", System.currentTimeMillis() - 3600000L).putLong("dateStart", System.currentTimeMillis() - 20 * 86400000L).putLong("dateEnd", System.currentTimeMillis() - 15 * 86400000L).commit();
        SaleView.prefs = null;
        Host.battery(57, 1);
        MainActivity a = (MainActivity) Host.launch();
        Dialog r = ShadowDialog.getLatestDialog();
        System.out.println("PROBE rater " + r + " " + (r != null && r.findViewById(R.id.large_support) != null) + " showing " + (r != null && r.isShowing()));
        if (r != null) { r.findViewById(R.id.large_support).performClick(); Host.idle(); Thread.sleep(1000); Host.idle(); }
        System.out.println("PROBE after rate: dontshow " + Host.context().getSharedPreferences("apprater", 0).getAll() + " showing " + (r != null && r.isShowing()));
        System.out.println("PROBE update mgr " + a.appUpdateManager);
        if (a.appUpdateManager != null) {
            com.google.android.gms.tasks.Task<?> t = a.appUpdateManager.getAppUpdateInfo();
            waitFor(t::isComplete);
            System.out.println("PROBE update task complete " + t.isComplete() + " ok " + (t.isComplete() && t.isSuccessful()) + " ex " + (t.isComplete() ? t.getException() : null));
        }
        // promo view
        a.panel.chargeView.createPromoView();
        ViewGroup pc = a.panel.chargeView.rootView.findViewById(R.id.promo_container);
        waitFor(() -> pc.getChildCount() > 0);
        System.out.println("PROBE promo children " + pc.getChildCount() + " requests " + server.getRequests());
        // sale view via price broadcast
        InAppPurchase.PRICE_SALE_MONTH2 = "1 USD first month"; InAppPurchase.PRICE_SALE_MONTH = "then 2 USD";
        a.sendBroadcast(new Intent("com.garlanor.obvofen.onpricereceived"));
        Host.idle();
        ViewGroup sc = a.panel.chargeView.rootView.findViewById(R.id.sale_container);
        waitFor(() -> sc.getChildCount() > 0);
        System.out.println("PROBE sale children " + sc.getChildCount() + " requests " + server.getRequests());
        if (sc.getChildCount() > 0) System.out.println("PROBE sale text " + ((TextView) sc.findViewById(R.id.sale_text)).getText());
        // restore
        a.findViewById(R.id.settings_menu).performClick(); Host.idle();
        a.findViewById(R.id.reset_purchases_button).performClick(); Host.idle();
        Dialog rp = ShadowDialog.getLatestDialog();
        waitFor(() -> rp.findViewById(R.id.text_reset_purchases).getVisibility() == View.VISIBLE);
        System.out.println("PROBE restore text " + ((TextView) rp.findViewById(R.id.text_reset_purchases)).getText() + " vis " + rp.findViewById(R.id.text_reset_purchases).getVisibility());
        rp.dismiss(); Host.idle();
        // promo code
        SetPromo.isShowing = false;
        SetPromo sp = new SetPromo(a); sp.show(); Host.idle();
        ((TextInputEditText) sp.dialog.findViewById(R.id.textInputEditPromo)).setText("CODE1");
        sp.dialog.findViewById(R.id.confirm_clear_btn).performClick(); Host.idle();
        waitFor(() -> ((TextInputLayout) sp.dialog.findViewById(R.id.TextInputLayout)).getError() != null);
        System.out.println("PROBE promo error " + ((TextInputLayout) sp.dialog.findViewById(R.id.TextInputLayout)).getError() + " paid " + Preferences.IS_ACCESS_BOUGHT + " requests " + server.getRequests());
        server.close();
    }
}
