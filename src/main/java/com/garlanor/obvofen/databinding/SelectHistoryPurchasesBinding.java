/*
 * Binds the views of the select_history_purchases layout to typed final fields, covering confirm
 * and exit buttons, a confirm text, a list area and a progress area with a circular indicator.
 * Either inflate overload inflates the layout and forwards the root to bind. bind resolves every
 * required child by id in a fixed order. It aborts with a NullPointerException naming the first
 * absent view, and otherwise constructs the binding with the root cast to RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;

public final class SelectHistoryPurchasesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmReset;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final Button exitReset;

  @NonNull
  public final LinearLayout list;

  /**
   * The container is typed ConstraintLayout; the CircularProgressIndicator is the separate
   * progressbar2 field.
   */
  @NonNull
  public final ConstraintLayout progressbar;

  @NonNull
  public final CircularProgressIndicator progressbar2;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textResetPurchases;

  @NonNull
  public final TextView textView20;

  /**
   * rootView comes first and the remaining parameters follow field order; bind supplies them in
   * exactly this sequence.
   */
  public SelectHistoryPurchasesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmReset, @NonNull TextView confirmText, @NonNull Button exitReset,
      @NonNull LinearLayout list, @NonNull ConstraintLayout progressbar,
      @NonNull CircularProgressIndicator progressbar2, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout strelka, @NonNull TextView textResetPurchases,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.confirmReset = confirmReset;
    this.confirmText = confirmText;
    this.exitReset = exitReset;
    this.list = list;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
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
  public static SelectHistoryPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached; the caller places getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHistoryPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always returns the layout's own root;
    // attaching is done by hand so that bind receives that root rather than the parent.
    View root = inflater.inflate(R.layout.select_history_purchases, parent, false);
    // parent must be non-null here, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHistoryPurchasesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is assigned before each lookup, so after a break it still identifies the view that was
    // missing. For example, if confirm_reset and confirm_text exist but exit_reset does not, id is
    // R.id.exit_reset, and the seven remaining lookups never run.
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

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ConstraintLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      CircularProgressIndicator progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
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

      // Reached only when all ten child lookups found a view; the cast of rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new SelectHistoryPurchasesBinding((RelativeLayout) rootView, confirmReset, confirmText,
          exitReset, list, progressbar, progressbar2, sdfgsdfg1, strelka, textResetPurchases,
          textView20);
    }
    // The message carries the full resource name, such as one ending in id/exit_reset, rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
