/*
 * Inflates the sale_view layout for a container without attaching it. initializeStart does nothing
 * once access is bought; otherwise it asks Firebase whether a promo is active, passing
 * PromoViewRunnable mode 0 as the callback. closeView empties the whole container, not just this
 * view.
 */
package com.garlanor.obvofen.inapp;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garlanor.obvofen.Firebase;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;

import billing.PromoViewRunnable;

public class PromoView {
  public final Context context;
  public final ViewGroup container;
  public final View view;

  public PromoView(Context context, ViewGroup container) {
    this.context = context;
    this.container = container;
    view = ((Activity) context).getLayoutInflater().inflate(R.layout.sale_view, container, false);
  }

  public void closeView() {
    container.removeAllViews();
  }

  public void initializeStart() {
    if (Preferences.IS_ACCESS_BOUGHT) return;
    Firebase firebase = new Firebase(context);
    PromoViewRunnable r = new PromoViewRunnable(this, 0);
    firebase.CheckPromoIsActive(r);
  }
}
