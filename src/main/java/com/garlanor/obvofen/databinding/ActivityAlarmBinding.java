/*
 * Holds direct references to the views of the alarm screen layout, so callers reach its progress
 * indicator, buttons, containers and text views without repeated lookups. An instance comes either
 * from inflate, which builds the layout tree and hands it to bind, or from bind on a tree that
 * already exists. bind resolves each required view by id in a fixed order and fails on the first
 * one that is absent. The constructor only stores the references, and getRoot returns the top
 * ConstraintLayout, which the caller displays.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator chargeProgBarPercent;

  @NonNull
  public final Button disable;

  @NonNull
  public final LinearLayout disableForeverL;

  @NonNull
  public final Button disableFull;

  @NonNull
  public final LinearLayout disableL;

  @NonNull
  public final Button disableOne;

  @NonNull
  public final LinearLayout disableOneL;

  @NonNull
  public final LinearLayout highView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout lowView;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView textPercentText;

  @NonNull
  public final TextView textView4;

  public ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator chargeProgBarPercent, @NonNull Button disable,
      @NonNull LinearLayout disableForeverL, @NonNull Button disableFull,
      @NonNull LinearLayout disableL, @NonNull Button disableOne,
      @NonNull LinearLayout disableOneL, @NonNull LinearLayout highView,
      @NonNull ImageView imageView7, @NonNull LinearLayout lowView, @NonNull TextView textPercent,
      @NonNull TextView textPercentText, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.chargeProgBarPercent = chargeProgBarPercent;
    this.disable = disable;
    this.disableForeverL = disableForeverL;
    this.disableFull = disableFull;
    this.disableL = disableL;
    this.disableOne = disableOne;
    this.disableOneL = disableOneL;
    this.highView = highView;
    this.imageView7 = imageView7;
    this.lowView = lowView;
    this.textPercent = textPercent;
    this.textPercentText = textPercentText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is left detached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the layout's
    // own root rather than parent. Here parent serves only to build matching layout params, and
    // the addView below does the attaching, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means all thirteen child views were found. Because the lookups run in order, only the
    // first missing id is reported. For example, if disable_full is absent, the three earlier
    // lookups succeed, id becomes R.id.disable_full, and the message ends with
    // package:id/disable_full.
    missingId: {
      id = R.id.charge_prog_bar_percent;
      // The result is assigned to the declared widget type, so an id bound to a different view
      // class throws ClassCastException here rather than breaking to the error.
      CircularProgressIndicator chargeProgBarPercent = ViewBindings.findChildViewById(rootView, id);
      if (chargeProgBarPercent == null) {
        break missingId;
      }

      id = R.id.disable;
      Button disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.disable_forever_l;
      LinearLayout disableForeverL = ViewBindings.findChildViewById(rootView, id);
      if (disableForeverL == null) {
        break missingId;
      }

      id = R.id.disable_full;
      Button disableFull = ViewBindings.findChildViewById(rootView, id);
      if (disableFull == null) {
        break missingId;
      }

      id = R.id.disable_l;
      LinearLayout disableL = ViewBindings.findChildViewById(rootView, id);
      if (disableL == null) {
        break missingId;
      }

      id = R.id.disable_one;
      Button disableOne = ViewBindings.findChildViewById(rootView, id);
      if (disableOne == null) {
        break missingId;
      }

      id = R.id.disable_one_l;
      LinearLayout disableOneL = ViewBindings.findChildViewById(rootView, id);
      if (disableOneL == null) {
        break missingId;
      }

      id = R.id.high_view;
      LinearLayout highView = ViewBindings.findChildViewById(rootView, id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.low_view;
      LinearLayout lowView = ViewBindings.findChildViewById(rootView, id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.text_percent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.text_percent_text;
      TextView textPercentText = ViewBindings.findChildViewById(rootView, id);
      if (textPercentText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityAlarmBinding((ConstraintLayout) rootView, chargeProgBarPercent, disable,
          disableForeverL, disableFull, disableL, disableOne, disableOneL, highView, imageView7,
          lowView, textPercent, textPercentText, textView4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
