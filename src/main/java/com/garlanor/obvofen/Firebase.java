/*
 * Sends promo-code and sale queries to a configurable server through Volley. Each request method
 * builds its URL from getServer, sends a POST StringRequest with its own response listener and an
 * EagerProvider error listener tagged by a distinct number, applies the same retry policy and adds
 * the request to a new queue. Results arrive asynchronously through those listeners, and the
 * methods themselves return nothing.
 */
package com.garlanor.obvofen;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Objects;

import app.window.WindowHelper;

import app.listeners2.FirebaseResponseListener;

import components.EagerProvider;

import purchases.PurchasesQueryCallback;

import handlers.ChainedHandler;

public class Firebase {
    public static final String ON_SALE_RESPONSE = "com.garlanor.obvofen.onsaleresponse";
    public final Context context;

    public Firebase(Context context) {
        this.context = context;
    }

    /**
     * Base address of the promo server: the "promo_server" entry of the settings file if set (runs
     * and tests point it at stubs/promo/PromoServer), else R.string.promo_server.
     */
    public static String getServer(Context context) {
        // The setting is read again on every request, so changing it redirects the next call
        // without rebuilding this object.
        return context.getSharedPreferences(Preferences.FILE_NAME, Context.MODE_PRIVATE)
                .getString("promo_server", context.getString(R.string.promo_server));
    }

    public void CheckPromo(String code, Runnable onSuccessPurchase, Runnable onPurchaseFailed) {
        String urlForPurchase = getServer(context) + "/checkCode?code=";
        String url = WindowHelper.concat(urlForPurchase, code);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new PurchasesQueryCallback(5, this, onSuccessPurchase, onPurchaseFailed), new EagerProvider(13));
        int socketTimeout = 0;
        // With -1 as the retry limit, Volley's check that the attempt count does not exceed the
        // limit already fails at 0, so a failed request is not retried and the backoff multiplier
        // of 1 never applies.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,-1, 1F);
        stringRequest.setRetryPolicy(policy);
        // Each call gets a new queue with its own dispatcher threads instead of sharing one queue
        // across this class.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    public void CheckPromoIsActive(Runnable removeAdsIfTheyActive) {
        String getCount = getServer(context) + "/getCount";
        // The runnable is only handed to ChainedHandler together with this instance; nothing in
        // this method runs it.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, getCount, new ChainedHandler(5, this, removeAdsIfTheyActive), new EagerProvider(14));
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,-1, 1F);
        stringRequest.setRetryPolicy(policy);
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(stringRequest);
    }


    public void verifyPurchase(Purchase purchase) {
    }

    public void CheckPromoValidation() {
        // Returns without sending a request when the stored code equals the literal "empty"; a
        // null PROMO does not match that literal and still goes on.
        if (Objects.equals(Preferences.PROMO, "empty")) return;

        String checkValidCode = getServer(context) + "/checkValidCode?code=" + Preferences.PROMO;
        // getSaleObject uses the same listener class; only the second argument differs, 0 here and
        // 1 there.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, checkValidCode, new FirebaseResponseListener(this, 0), new EagerProvider(12));
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,-1, 1F);
        stringRequest.setRetryPolicy(policy);
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(stringRequest);
    }

    public void getSaleObject() {
        String getDateSale = getServer(context) + "/getDateSale";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, getDateSale, new FirebaseResponseListener(this, 1), new EagerProvider(15));
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,-1, 1F);
        stringRequest.setRetryPolicy(policy);
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(stringRequest);
    }
}
