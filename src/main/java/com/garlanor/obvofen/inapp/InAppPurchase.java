/*
 * Wraps the Play Billing client for one screen: each instance builds its own BillingClient,
 * publishes price handlers through static fields, and routes finished purchases to acknowledge or
 * consume calls. The constructor sends purchase updates to a BillingResultListener, and
 * connectToGooglePlayBilling must then start the connection before any query or flow. The static
 * helpers work without an instance: they format expiry dates, status and plan names, broadcast
 * access changes, and run a separate restore check. After endConnection the client field is null,
 * so only the three null-checked methods stay callable.
 */
package com.garlanor.obvofen.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import app.ui.handlers.SettingsRowBinder;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.ResetPurchases;
import com.garlanor.obvofen.settings.SupportMe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import components.EagerProvider;

import billing.AcknowledgeListener;
import billing.BillingResultListener;
import billing.BillingStateListener;
import billing.PriceSelectListener;
import billing.PurchaseRestoreListener;

import purchases.PurchasesQueryCallback;

import tasks.RunnableTask;

public class InAppPurchase {
  /**
   * Formatted price strings shared across screens. They stay null until assigned, and SaleView
   * reads PRICE_SALE_MONTH2 to decide whether a sale can be shown.
   */
  public static String PRICE_MONTH;
  public static String PRICE_SEMI;
  public static String PRICE_ANNUAL;
  public static String PRICE_SALE_MONTH;
  public static String PRICE_WEEK;
  public static String PRICE_MEDIUM;
  public static String PRICE_LARGE;
  public static String PRICE_SMALL;

  public static String PRICE_ACCESS;
  /**
   * Static click handlers. The constructor assigns month, semi, annual, saleMonth and week; the
   * others stay null unless assigned.
   */
  public static View.OnClickListener month;
  public static View.OnClickListener semi;
  public static View.OnClickListener annual;
  public static View.OnClickListener saleMonth;
  public static View.OnClickListener week;
  public static View.OnClickListener access;
  public static View.OnClickListener medium;
  public static View.OnClickListener small;
  public static View.OnClickListener large;
  /**
   * Both codes start at 100 and are written into the failure report built by
   * reportConnectionFailure.
   */
  public static int resCode = 100;
  public static int resCode2 = 100;
  public static final String ON_PRICE_RECEIVED = "com.garlanor.obvofen.onpricereceived";
  /**
   * Same action string that sendBroadcastOnAccessBought sends as a literal.
   */
  public static final String ON_ACCESS_BOUGHT = "com.garlanor.obvofen.onaccessbought";
  public BillingClient billingClient;
  public final Context context;
  /**
   * One listener reused for every acknowledgePurchase call made by handlePurchase.
   */
  public final AcknowledgeListener purchaseListener = new AcknowledgeListener(this);
  public static String PRICE_SEMI2;
  public static String PRICE_ANNUAL2;
  public static String PRICE_WEEK2;
  public static String PRICE_SALE_MONTH2;
  public static String PRICE_MONTH2;
  public int purchaseState;

  public InAppPurchase(Context context) {
    this.context = context;
    // The index 0 to 4 tells PriceSelectListener which plan the handler is for. These fields are
    // static, so each new instance replaces the previous instance's handlers.
    month = new PriceSelectListener(this, 0);
    semi = new PriceSelectListener(this, 1);
    annual = new PriceSelectListener(this, 2);
    saleMonth = new PriceSelectListener(this, 3);
    week = new PriceSelectListener(this, 4);
    purchaseState = 0;
    // Purchase updates for this client go to BillingResultListener mode 0. Mode 1 is used
    // separately for the subscription query in checkNotAcknowledgedSubscribeAuto.
    billingClient =
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(new BillingResultListener(this, 0))
            .build();
  }

  /**
   * Broadcasts the purchase data and its signature under the ResetPurchases.NEW_DATA action, as
   * extras named info and signature.
   */
  public static void sendResetData(Context context, String string, String signature) {

    context.sendBroadcast(
        new Intent()
            .setAction(ResetPurchases.NEW_DATA)
            .putExtra("info", string)
            .putExtra("signature", signature));
  }

  /**
   * Builds a separate client that is independent of any instance and starts connecting at once.
   * PurchaseRestoreListener receives both the context and this client, so it can query once the
   * connection is ready.
   */
  public static void checkPurchases(Context context) {
    BillingClient billingClient =
        BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(new EagerProvider(18))
            .build();
    billingClient.startConnection(new PurchaseRestoreListener(context, billingClient));
  }

  /**
   * Logs a non-fatal exception whose message is the cause followed by resCode, " : ", resCode2, "
   * : " and the debug text. With the default codes that gives cause + "100 : 100 : " + message. It
   * then shows an error dialog on the instance context.
   */
  public final void reportConnectionFailure(String cause, String resultDebugMessage) {
    FirebaseCrashlytics.getInstance()
        .recordException(new Exception(SettingsRowBinder.builderOf(cause).append(resCode).append(" : ").append(resCode2).append(" : ").append(resultDebugMessage).toString()));
    new NotificationDialog(this.context).show(R.string.failed_to_connect, R.string.error);
  }

  // Text for the introductory phase; empty when the offer has a single pricing phase
  public final String getPriceDescription(ProductDetails productDetails) {
    // Precondition: the product must carry at least one subscription offer. Only offer 0 is read,
    // and its phase count decides whether an intro text exists.
    int n =
        (productDetails.getSubscriptionOfferDetails().get(0))
            .getPricingPhases()
            .getPricingPhaseList()
            .size();
    if (n == 1) return "";
    else {
      // The billing period is an ISO 8601 duration such as P3D, P1W, P6M or P1Y. charAt(2) is the
      // unit letter only when the count is a single digit.
      String billingPeriod =
          (productDetails
              .getSubscriptionOfferDetails()
              .get(0)
              .getPricingPhases()
              .getPricingPhaseList()
              .get(0))
              .getBillingPeriod();
      // Day trials repeat the count digit after the price, then add the text from
      // Strings.getDayText. For example, P3D gives price + " 3" + getDayText(3).
      if (billingPeriod.charAt(2) == 'D') {
        return (productDetails
                    .getSubscriptionOfferDetails()
                    .get(0)
                    .getPricingPhases()
                    .getPricingPhaseList()
                    .get(0))
                .getFormattedPrice()
            + ' '
            + billingPeriod.charAt(1)
            + Strings.getDayText(Integer.parseInt(String.valueOf(billingPeriod.charAt(1))));
      }else if (billingPeriod.charAt(2) == 'W')
        return (productDetails
                    .getSubscriptionOfferDetails()
                    .get(0)
                    .getPricingPhases()
                    .getPricingPhaseList()
                    .get(0))
                .getFormattedPrice()
            + context.getString(R.string.firstweek);
      else {
        // substring(1) of P6M is 6M, so six-month periods are matched before the generic month
        // case. Every other unit, including Y, falls through to the first-year text.
        if (billingPeriod.substring(1).equals("6M"))
          return (productDetails
                      .getSubscriptionOfferDetails()
                      .get(0)
                      .getPricingPhases()
                      .getPricingPhaseList()
                      .get(0))
                  .getFormattedPrice()
              + context.getString(R.string.firstsemiyear);
        else if (billingPeriod.charAt(2) == 'M')
          return (productDetails
                      .getSubscriptionOfferDetails()
                      .get(0)
                      .getPricingPhases()
                      .getPricingPhaseList()
                      .get(0))
                  .getFormattedPrice()
              + context.getString(R.string.firstmonth);
        else {
          return (productDetails
                  .getSubscriptionOfferDetails()
                  .get(0)
                  .getPricingPhases()
                  .getPricingPhaseList()
                  .get(0))
              .getFormattedPrice()
              + context.getString(R.string.firstyear);
        }
      }
    }
  }

  /**
   * Lifetime and early-access ids return the unlimited text. Other ids add their plan length to
   * the purchase time: weekly.advanced adds 7 days, and unknown ids such as salemonth.advanced
   * fall back to one month.
   */
  public static String getExpInfo(Context context, Purchase purchase) {
    String productId = purchase.getProducts().get(0);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(purchase.getPurchaseTime());
    // The date is formatted as day.month.year with the default locale.
    DateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    if (Objects.equals(productId, "advanced_access_forever")
        || Objects.equals(productId, "sale")
        || Objects.equals(productId, "advanced")) {
      return context.getString(R.string.unlimited);
    } else {
      if (Objects.equals(productId, "annual.advanced")) calendar.add(Calendar.YEAR, 1);
      else if (Objects.equals(productId, "month.advanced")) calendar.add(Calendar.MONTH, 1);
      else if (Objects.equals(productId, "sixmonth.advanced")) calendar.add(Calendar.MONTH, 6);
      else if (Objects.equals(productId, "weekly.advanced")) calendar.add(Calendar.DAY_OF_YEAR, 7);
      else calendar.add(Calendar.MONTH, 1);
      return sdf.format(calendar.getTime());
    }
  }

  public static String getStatusInfo(int value) {
    // The values 1 and 2 match the Purchase.PurchaseState constants PURCHASED and PENDING. Any
    // other value, including 0, gives UNDEFINED.
    return value == 1 ? "PURCHASED" : value == 2 ? "PENDING" : "UNDEFINED";
  }

  /**
   * Returns fixed English labels. Objects.equals accepts null, so a null id yields "Unidentified".
   */
  public static String getSubscribeInfo(String s) {
    if (Objects.equals(s, "advanced_access_forever")) return "Lifetime Access";
    else if (Objects.equals(s, "sale") || Objects.equals(s, "advanced")) return "Early Access";
    else if (Objects.equals(s, "annual.advanced")) return "Annual Subscription";
    else if (Objects.equals(s, "sixmonth.advanced")) return "Semi-annual subscription";
    else if (Objects.equals(s, "month.advanced")) return "Monthly subscription";
    else if (Objects.equals(s, "weekly.advanced")) return "Weekly subscription";
    else if (Objects.equals(s, "salemonth.advanced"))
      return "Monthly subscription with 50% discount";
    else return "Unidentified";
  }

  // Access Value Setters
  public static void sendBroadcastOnAccessBought(Context context) {
    // Sends two broadcasts in order: access bought, then the request to close the additional view.
    context.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.onaccessbought"));
    context.sendBroadcast(new Intent().setAction("com.garlanor.obvofen.closeadditionalview"));
  }

  public static void setAccessBought(Context context) {
    // The preference flag is set before the broadcast goes out.
    Preferences.setAccessBought(true);
    sendBroadcastOnAccessBought(context);
  }

  /**
   * Runs RunnableTask mode 1 through the context's main executor. setAccessBought, by contrast,
   * works on the calling thread.
   */
  public static void setAccessNotBought(Context context) {
    Executor execution = ContextCompat.getMainExecutor(context);
    Runnable r = new RunnableTask(1);
    execution.execute(r);
  }

  /**
   * Nulls the field after ending the connection, so the null-checked methods become no-ops. The
   * launch methods and handlePurchase need a live client, so they must not be called after this.
   */
  public void endConnection() {
    billingClient.endConnection();
    billingClient = null;
  }

  public void connectToGooglePlayBilling() {
    if (billingClient == null) return;
    // BillingStateListener receives the result of the connection attempt.
    this.billingClient.startConnection(new BillingStateListener(this));
  }

  /**
   * Queries owned one-time (INAPP) products. PurchasesQueryCallback mode 6 gets the result along
   * with r1 and r2.
   */
  public void checkAccessAuto(Runnable r1, Runnable r2) {
    if (billingClient == null) return;
    QueryPurchasesParams params =
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build();
    PurchasesQueryCallback callback = new PurchasesQueryCallback(6, this, r1, r2);
    billingClient.queryPurchasesAsync(params, callback);
  }

  /**
   * Queries owned subscriptions. The result goes to BillingResultListener mode 1, not to the
   * update listener set in the constructor.
   */
  public void checkNotAcknowledgedSubscribeAuto() {
    if (billingClient == null) return;
    QueryPurchasesParams params =
        QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build();
    BillingResultListener listener = new BillingResultListener(this, 1);
    this.billingClient.queryPurchasesAsync(params, listener);
  }

  /**
   * The offer token selects a specific subscription offer. context is cast to Activity, so an
   * instance built from a non-Activity context throws ClassCastException here.
   */
  public final void launchBillingFlowWithOffer(ProductDetails productDetails, String offerToken) {
    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
        ImmutableList.of(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build());
    BillingFlowParams billingFlowParams =
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build();

    billingClient.launchBillingFlow((Activity) context, billingFlowParams);
  }

  /**
   * With one pricing phase, returns that price plus the suffix. With more phases, returns the
   * "then" text, the second phase's price and the suffix; for example, phases [trial, 4,99] with
   * "/month" give then-text + "4,99/month". Phases past index 1 are ignored.
   */
  public final String buildPriceText(ProductDetails details, String suffix) {
    int n =
        (details.getSubscriptionOfferDetails().get(0))
            .getPricingPhases()
            .getPricingPhaseList()
            .size();
    if (n == 1)
      return (details
                  .getSubscriptionOfferDetails()
                  .get(0)
                  .getPricingPhases()
                  .getPricingPhaseList()
                  .get(0))
              .getFormattedPrice()
          + suffix;
    else
      return (context.getString(R.string.then))
          + (details
                  .getSubscriptionOfferDetails()
                  .get(0)
                  .getPricingPhases()
                  .getPricingPhaseList()
                  .get(1))
              .getFormattedPrice()
          + suffix;
  }

  /**
   * Launches a flow without an offer token, for products that do not need one. It has the same
   * Activity cast as launchBillingFlowWithOffer.
   */
  public final void launchBillingFlow(ProductDetails details) {
    ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamslist =
        ImmutableList.of(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build());
    BillingFlowParams billingFlowParams =
        BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamslist).build();

    billingClient.launchBillingFlow((Activity) context, billingFlowParams);
  }

  /**
   * Routes on the first product id only. The lifetime product is acknowledged and kept. The small,
   * medium and large tips are consumed, so they can be bought again. Every other id is consumed
   * and, if needed, acknowledged.
   */
  public final void handlePurchase(Purchase purchase) {
    String sku = purchase.getProducts().get(0);

    if (Objects.equals(sku, "advanced_access_forever")) {
      AcknowledgePurchaseParams acknowledgePurchaseParams =
          AcknowledgePurchaseParams.newBuilder()
              .setPurchaseToken(purchase.getPurchaseToken())
              .build();
      billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseListener);
    } else if (Objects.equals(sku, "small")
        || Objects.equals(sku, "medium")
        || Objects.equals(sku, "large")) {
      ConsumeParams consumeParams =
          ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
      ConsumeResponseListener consumeResponseListener =
          new EagerProvider(
              19);
      billingClient.consumeAsync(consumeParams, consumeResponseListener);
      // The support broadcast is sent right after consumeAsync is queued, without waiting for its
      // result.
      context.sendBroadcast(new Intent().setAction(SupportMe.ON_SUPPORT));
      // The UI callback, ActivityCallback mode 21, is posted to the main thread only while the
      // activity is not finishing.
      if (!((Activity) context).isFinishing()) {
        ContextCompat.getMainExecutor(context)
            .execute(new app.callbacks.ActivityCallback(this, 21));
      }
    } else {
      // EagerProvider mode 20 receives the consume result for these products.
      ConsumeParams consumeParams =
          ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
      ConsumeResponseListener consumeResponseListener =
          new EagerProvider(
              20);
      billingClient.consumeAsync(consumeParams, consumeResponseListener);
      // The acknowledge call is skipped when the purchase is already acknowledged.
      if (!purchase.isAcknowledged()) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseListener);
      }
    }
  }
}
