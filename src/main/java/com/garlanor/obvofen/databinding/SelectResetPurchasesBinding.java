/*
 * Binds the select_reset_purchases view tree to typed fields: a RelativeLayout root plus two
 * buttons, three TextViews, a CircularProgressIndicator, a LinearLayout and a nested
 * RelativeLayout. Callers either inflate the layout here or pass an existing root to bind. Both
 * paths end in bind, which resolves every child by ID in a fixed order and builds the binding only
 * when all eight are found. The first missing view stops the lookups and raises a
 * NullPointerException naming its resource.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;

public final class SelectResetPurchasesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmReset;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Button exitReset;

  @NonNull
  public final CircularProgressIndicator progressbar;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textResetPurchases;

  @NonNull
  public final TextView textView20;

  public SelectResetPurchasesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmReset, @NonNull TextView confirmText, @NonNull Button exitReset,
      @NonNull CircularProgressIndicator progressbar, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout strelka, @NonNull TextView textResetPurchases,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.confirmReset = confirmReset;
    this.confirmText = confirmText;
    this.exitReset = exitReset;
    this.progressbar = progressbar;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.textResetPurchases = textResetPurchases;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectResetPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes that need a parent are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectResetPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; it is attached by
    // addView below only when asked.
    View root = inflater.inflate(R.layout.select_reset_purchases, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectResetPurchasesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id set to the first view that was not found. The children found before it are discarded.
    missingId: {
      id = R.id.confirm_reset;
      Button confirmReset = ViewBindings.findChildViewById(rootView, id);
      if (confirmReset == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.exit_reset;
      Button exitReset = ViewBindings.findChildViewById(rootView, id);
      if (exitReset == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg1;
      LinearLayout sdfgsdfg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg1 == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.text_reset_purchases;
      TextView textResetPurchases = ViewBindings.findChildViewById(rootView, id);
      if (textResetPurchases == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new SelectResetPurchasesBinding((RelativeLayout) rootView, confirmReset, confirmText,
          exitReset, progressbar, sdfgsdfg1, strelka, textResetPurchases, textView20);
    }
    // For example, if exit_reset were absent, id would equal R.id.exit_reset and the message would
    // end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
