/*
 * Holds typed references to the views of the widget layout so callers can reach them without
 * repeated id lookups. inflate builds R.layout.widget, optionally attaches it to a parent, and
 * hands the root to bind. bind finds each required child by id and builds the instance, or throws
 * naming the first id it cannot find. Every field is set once in the constructor and never changes
 * afterwards.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class WidgetBinding implements ViewBinding {

  /**
   * The inflated root; bind passes this same view again as back, so both fields point to one
   * RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout big;

  @NonNull
  public final ImageView imageCharge;

  @NonNull
  public final ImageView imageCharge2;

  @NonNull
  public final ImageView imageCycle;

  @NonNull
  public final ImageView imageCycle2;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final ImageView imageLine2;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final ImageView imagePercent2;

  @NonNull
  public final RelativeLayout small;

  /**
   * Takes views that bind has already resolved and does no checks of its own, so direct callers
   * must pass non-null views themselves.
   */
  public WidgetBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull RelativeLayout big, @NonNull ImageView imageCharge, @NonNull ImageView imageCharge2,
      @NonNull ImageView imageCycle, @NonNull ImageView imageCycle2, @NonNull ImageView imageLine,
      @NonNull ImageView imageLine2, @NonNull ImageView imagePercent,
      @NonNull ImageView imagePercent2, @NonNull RelativeLayout small) {
    this.rootView = rootView;
    this.back = back;
    this.big = big;
    this.imageCharge = imageCharge;
    this.imageCharge2 = imageCharge2;
    this.imageCycle = imageCycle;
    this.imageCycle2 = imageCycle2;
    this.imageLine = imageLine;
    this.imageLine2 = imageLine2;
    this.imagePercent = imagePercent;
    this.imagePercent2 = imagePercent2;
    this.small = small;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the inflater build layout params from
    // parent without adding the view; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.widget, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path; id always holds the id last
    // searched for, so after a break it names the missing view.
    missingId: {
      // The root itself serves as back; the cast throws ClassCastException if the view passed in
      // is not a RelativeLayout.
      RelativeLayout back = (RelativeLayout) rootView;

      // Lookups run in a fixed order, so if both big and small are absent, the error reports big.
      id = R.id.big;
      RelativeLayout big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = R.id.image_charge;
      ImageView imageCharge = ViewBindings.findChildViewById(rootView, id);
      if (imageCharge == null) {
        break missingId;
      }

      id = R.id.image_charge2;
      ImageView imageCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCharge2 == null) {
        break missingId;
      }

      id = R.id.image_cycle;
      ImageView imageCycle = ViewBindings.findChildViewById(rootView, id);
      if (imageCycle == null) {
        break missingId;
      }

      id = R.id.image_cycle2;
      ImageView imageCycle2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCycle2 == null) {
        break missingId;
      }

      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.image_line2;
      ImageView imageLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLine2 == null) {
        break missingId;
      }

      id = R.id.image_percent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
        break missingId;
      }

      id = R.id.image_percent2;
      ImageView imagePercent2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent2 == null) {
        break missingId;
      }

      id = R.id.small;
      RelativeLayout small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      // Reached only when all nine child lookups found a view.
      return new WidgetBinding((RelativeLayout) rootView, back, big, imageCharge, imageCharge2,
          imageCycle, imageCycle2, imageLine, imageLine2, imagePercent, imagePercent2, small);
    }
    // Turns the numeric id into its resource name, so the message says which view is missing
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
