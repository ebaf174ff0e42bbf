/*
 * Shows a time-limited sale banner with a countdown. The constructor registers for sale-response
 * broadcasts and opens the sale SharedPreferences. startView then checks a 30-minute delay after
 * first use, a one-day window stored as dateStart and dateEnd, and a 14-day cooldown after which
 * Firebase is asked for a new sale. updateCountdown refreshes the text or closes the view once the
 * window passes, and SaleCloseCycle is the timer run while the view is visible.
 */
package com.garlanor.obvofen.inapp;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.Firebase;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.JSONConvertor;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.threads.Cycle;

import app.callbacks.DispatchingReceiver;

import billing.SaleCloseCycle;
import billing.SaleViewRunnable;

public class SaleView {

  /**
   * Static, so every instance shares it. It is opened by the first instance that gets past the
   * access check.
   */
  public static SharedPreferences prefs;
  public final DispatchingReceiver receiver = new DispatchingReceiver(this, 13);
  public final Context context;
  public TextView saleText;
  public SaleCloseCycle timer;
  public long startTime;
  public long endTime;
  public String saleTemplate;
  public ViewGroup container;
  public View view;
  public boolean visible = false;

  public SaleView(Context context, ViewGroup container) {
    this.context = context;
    // When access is bought, the constructor returns before registering, opening prefs or
    // inflating, so container and view stay null.
    if (Preferences.IS_ACCESS_BOUGHT) return;
    registerReceiver();
    if (prefs == null) {
      prefs = context.getSharedPreferences("sale", Context.MODE_PRIVATE);
    }
    this.container = container;
    view = ((Activity) context).getLayoutInflater().inflate(R.layout.sale_view, container, false);
  }

  public final void loadDates() {
    // When nothing is stored, the end defaults to now plus 86,400,000 ms (24 hours).
    endTime = prefs.getLong("dateEnd", Time.getCurrentTime() + 24 * 60 * 60 * 1000);
    long time = Time.getCurrentTime();
    // A missing start makes getLong return the same time value, which the check below detects.
    startTime = prefs.getLong("dateStart", time);
    // No stored start yet: open a new one-day sale window
    if (startTime == time) resetSaleWindow();
  }

  /**
   * Writes a window from now to now + 24 h and commits it synchronously, so the loadDates call
   * that follows reads the new values.
   */
  public final void resetSaleWindow() {
    SharedPreferences.Editor editor = prefs.edit();
    editor.apply();
    editor.putLong("dateStart", Time.getCurrentTime());
    editor.putLong("dateEnd", Time.getCurrentTime() + 24 * 60 * 60 * 1000);
    editor.commit();
    loadDates();
  }

  public final void updateCountdown(Context context) {
    if (saleText == null) return;

    // The window includes both ends, startTime and endTime.
    boolean liveTime = endTime >= Time.getCurrentTime() && startTime <= Time.getCurrentTime();
    if (!liveTime) {
      closeView(context);
    } else {
      saleText.setText(
          Html.fromHtml(
              Strings.getSaleString(saleTemplate, Time.getRemainingTimeString(endTime)),
              256));
    }
  }

  public void destroyTimer() {
    if (timer != null) timer.Destroy();
  }

  public void closeView(Context context) {
    destroyTimer();
    // SaleViewRunnable mode 2 runs on the main executor. Clearing visible keeps startTimer from
    // restarting the timer.
    ContextCompat.getMainExecutor(context).execute(new SaleViewRunnable(this, 2));
    visible = false;
  }

  public void closeViewOnStart() {
    destroyTimer();
    ((Activity) context).runOnUiThread(new SaleViewRunnable(this, 1));
    visible = false;
  }

  public void registerReceiver() {
    try {
      // Failures to register are swallowed, and unregisterReceiver likewise ignores a receiver
      // that was never registered.
      ContextCompat.registerReceiver(
          context,
          receiver,
          new IntentFilter("com.garlanor.obvofen.onsaleresponse"),
          2);
    } catch (Exception ignored) {
    }
  }

  public void unregisterReceiver() {
    try {
      context.unregisterReceiver(receiver);
    } catch (Exception ignored) {
    }
  }

  /**
   * Parses the JSON sale object. An active sale restarts the 24-hour window and posts
   * SaleViewRunnable mode 0 to the container. A null string or an inactive sale changes nothing.
   */
  public void setSaleObjectInfo(Context context, String string) {
    if (string == null) return;
    boolean saleIsActive = JSONConvertor.ToSaleObject(string).getActive();
    if (saleIsActive) {
      this.resetSaleWindow();
      container.post(new SaleViewRunnable(this, 0));
    }
  }

  public void startTimer() {
    if (!visible) return;
    // A missing or destroyed timer is rebuilt, started and immediately stopped, so the Resume call
    // below is where counting begins for both new and existing timers.
    if (timer == null || timer.isDestroyed()) {
      timer = new SaleCloseCycle(this, context);
      timer.setPriority(10);
      timer.start();
      timer.Stop();
    }
    timer.Resume();
  }

  public void startView(Context context) {
    if (Preferences.IS_ACCESS_BOUGHT) return;

    long currentTime = Time.getCurrentTime();
    // firstTime is written only on the first call; the equality with the default detects that it
    // was absent.
    long firstTime = prefs.getLong("firstTime", Time.getCurrentTime());
    if (firstTime == currentTime) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.apply();
      editor.putLong("firstTime", currentTime);
      editor.commit();
    }

    // For example, first seen at T, the banner can appear only once the time reaches T + 1,800,000
    // ms.
    if (firstTime + 30 * 60 * 1000 > Time.getCurrentTime()) return; // Show only after 30 minutes

    if (InAppPurchase.PRICE_SALE_MONTH2 == null || InAppPurchase.PRICE_SALE_MONTH2.isEmpty())
      return;

    loadDates();
    boolean liveTime = endTime >= Time.getCurrentTime() && startTime <= Time.getCurrentTime();
    if (liveTime) {
      container.post(new SaleViewRunnable(this, 0));
    } else {
      // 14 days is 1,209,600,000 ms, which fits in int arithmetic. A new sale is fetched only
      // after this gap past the last end; inside the gap nothing is shown.
      boolean cooldownPassed = Time.getCurrentTime() > endTime + 14 * 24 * 60 * 60 * 1000;
      if (cooldownPassed) {
        new Firebase(this.context).getSaleObject();
      }
    }
  }

  /**
   * Pauses the timer without destroying it, so startTimer can resume the same one.
   */
  public void stopTimer() {
    if (timer != null) {
      timer.Stop();
    }
  }
}
