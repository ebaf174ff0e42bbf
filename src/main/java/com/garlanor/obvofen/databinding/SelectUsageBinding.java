/*
 * Binds the views of the select_usage layout, which include a RecyclerView, a progress indicator
 * and several ConstraintLayout children, to typed fields. inflate creates the view tree and passes
 * its root to bind. bind runs thirteen child lookups in a fixed order, then constructs the
 * binding. The root must be a RelativeLayout and is stored twice, as rootView and marginTop. If
 * any lookup fails, bind throws a NullPointerException naming the missing ID, and no instance is
 * returned.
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

public final class SelectUsageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout byAverageBtn;

  @NonNull
  public final ConstraintLayout byConsumptionBtn;

  @NonNull
  public final LinearLayout dfgsdf;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final Button exitHistory;

  @NonNull
  public final LinearLayout list;

  /**
   * Holds the same object as rootView; bind never searches for it among the children.
   */
  @NonNull
  public final RelativeLayout marginTop;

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
   * Assigns each argument as given with no null or type checks; bind performs those checks before
   * calling it.
   */
  public SelectUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout byAverageBtn, @NonNull ConstraintLayout byConsumptionBtn,
      @NonNull LinearLayout dfgsdf, @NonNull RelativeLayout empty, @NonNull Button exitHistory,
      @NonNull LinearLayout list, @NonNull RelativeLayout marginTop,
      @NonNull ConstraintLayout progressbar,
      @NonNull CircularProgressIndicator progressbar2, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout strelka, @NonNull TextView textResetPurchases,
      @NonNull TextView textView20, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.byAverageBtn = byAverageBtn;
    this.byConsumptionBtn = byConsumptionBtn;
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
  public static SelectUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is a separate step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUsageBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the failure path can report exactly which view was
    // absent.
    int id;
    // Every lookup that returns null breaks out of this block; only when all thirteen succeed does
    // control reach the return inside it.
    missingId: {
      id = R.id.by_average_btn;
      // The lookup does not check the view's class. If a view of a different class has this ID,
      // the assignment to the declared type throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout byAverageBtn = ViewBindings.findChildViewById(rootView, id);
      if (byAverageBtn == null) {
        break missingId;
      }

      id = R.id.by_consumption_btn;
      ConstraintLayout byConsumptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (byConsumptionBtn == null) {
        break missingId;
      }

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

      // This is a cast of the root, not a search, so id is not updated. A root of another class
      // throws ClassCastException here, after the first six lookups pass.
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

      return new SelectUsageBinding((RelativeLayout) rootView, byAverageBtn, byConsumptionBtn,
          dfgsdf, empty, exitHistory, list, marginTop, progressbar, progressbar2, recyclerView,
          strelka, textResetPurchases, textView20, textView8);
    }
    // Runs only after a break. For example, if recycler_view is missing, id still equals
    // R.id.recycler_view, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
