/*
 * Binds the views of the select_history layout to typed final fields: a list area, an empty-state
 * view, a progress area with a circular indicator, a RecyclerView, buttons and texts. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds each required child by id,
 * stops at the first one missing and reports it by resource name. If all are found, it builds the
 * binding. Unlike the sibling bindings, one field, marginTop, is the root view itself rather than
 * a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;

public final class SelectHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dfgsdf;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final Button exitHistory;

  @NonNull
  public final LinearLayout list;

  /**
   * Refers to the same RelativeLayout object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout marginTop;

  /**
   * Typed as a ConstraintLayout container; the CircularProgressIndicator is held separately in
   * progressbar2.
   */
  @NonNull
  public final ConstraintLayout progressbar;

  @NonNull
  public final CircularProgressIndicator progressbar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textResetPurchases;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView8;

  /**
   * Unlike some sibling bindings, rootView comes first here and the parameters follow field order.
   */
  public SelectHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dfgsdf,
      @NonNull RelativeLayout empty, @NonNull Button exitHistory, @NonNull LinearLayout list,
      @NonNull RelativeLayout marginTop, @NonNull ConstraintLayout progressbar,
      @NonNull CircularProgressIndicator progressbar2, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout strelka, @NonNull TextView textResetPurchases,
      @NonNull TextView textView20, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.dfgsdf = dfgsdf;
    this.empty = empty;
    this.exitHistory = exitHistory;
    this.list = list;
    this.marginTop = marginTop;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.recyclerView = recyclerView;
    this.strelka = strelka;
    this.textResetPurchases = textResetPurchases;
    this.textView20 = textView20;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller has to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it below; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.select_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each id is stored before its lookup, so on a break id names the first missing view. For
    // example, if dfgsdf and empty exist but exit_history does not, id holds R.id.exit_history and
    // no later view is searched.
    missingId: {
      id = R.id.dfgsdf;
      LinearLayout dfgsdf = ViewBindings.findChildViewById(rootView, id);
      if (dfgsdf == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.exit_history;
      Button exitHistory = ViewBindings.findChildViewById(rootView, id);
      if (exitHistory == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. If the root is not a RelativeLayout, this
      // throws ClassCastException before the lookups from progressbar onward run.
      RelativeLayout marginTop = (RelativeLayout) rootView;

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // marginTop is passed twice, as rootView and as marginTop, so both fields hold the same
      // object.
      return new SelectHistoryBinding(marginTop, dfgsdf, empty, exitHistory, list,
          marginTop, progressbar, progressbar2, recyclerView, strelka, textResetPurchases,
          textView20, textView8);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
