/*
 * Binds the views of slide_layout_last. Either inflate call builds the tree and passes the root to
 * bind, which fetches fourteen children by id in a fixed order and hands them, with the root, to
 * the constructor. The root is exposed twice, as rootView and as manw, and bind passes the same
 * RelativeLayout for both. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, so a binding returned by bind has all sixteen fields set.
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

public final class SlideLayoutLastBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is typed RelativeLayout, not Button. bind reads R.id.button into this type, so the
   * view with that id in this layout must be a RelativeLayout, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final Button changeCapacity;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView discharging;

  @NonNull
  public final LinearLayout indentTop;

  @NonNull
  public final LinearLayout main;

  /**
   * This is the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout manw;

  @NonNull
  public final TextView parameter;

  @NonNull
  public final TextView polarity;

  @NonNull
  public final CircularProgressIndicator progressbar2;

  @NonNull
  public final Button startMainActivity;

  @NonNull
  public final LinearLayout text5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewResetCharge;

  /**
   * Stores the references without checks and does not require that manw be rootView; only bind
   * guarantees that both are the same root.
   */
  public SlideLayoutLastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout button,
      @NonNull TextView capacity, @NonNull Button changeCapacity, @NonNull TextView deviceName,
      @NonNull TextView discharging, @NonNull LinearLayout indentTop, @NonNull LinearLayout main,
      @NonNull RelativeLayout manw, @NonNull TextView parameter, @NonNull TextView polarity,
      @NonNull CircularProgressIndicator progressbar2, @NonNull Button startMainActivity,
      @NonNull LinearLayout text5, @NonNull TextView textView4,
      @NonNull TextView textViewResetCharge) {
    this.rootView = rootView;
    this.button = button;
    this.capacity = capacity;
    this.changeCapacity = changeCapacity;
    this.deviceName = deviceName;
    this.discharging = discharging;
    this.indentTop = indentTop;
    this.main = main;
    this.manw = manw;
    this.parameter = parameter;
    this.polarity = polarity;
    this.progressbar2 = progressbar2;
    this.startMainActivity = startMainActivity;
    this.text5 = text5;
    this.textView4 = textView4;
    this.textViewResetCharge = textViewResetCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayoutLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayoutLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only provides layout params, and attaching happens through
    // the explicit addView; attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.slide_layout_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayoutLastBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still holds the id whose view was not found.
    int id;
    // For example, if the layout lacks discharging, the lookups of button through device_name
    // succeed, id stays at R.id.discharging, and the break jumps to the throw, so indent_top and
    // the later ids are never checked.
    missingId: {
      id = R.id.button;
      RelativeLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.change_capacity;
      Button changeCapacity = ViewBindings.findChildViewById(rootView, id);
      if (changeCapacity == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.discharging;
      TextView discharging = ViewBindings.findChildViewById(rootView, id);
      if (discharging == null) {
        break missingId;
      }

      id = R.id.indent_top;
      LinearLayout indentTop = ViewBindings.findChildViewById(rootView, id);
      if (indentTop == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The root view itself carries the manw id
      RelativeLayout manw = (RelativeLayout) rootView;

      // The manw cast just above runs before this lookup, so a root that is not a RelativeLayout
      // fails there with a ClassCastException, ahead of any check on parameter and the ids after
      // it.
      id = R.id.parameter;
      TextView parameter = ViewBindings.findChildViewById(rootView, id);
      if (parameter == null) {
        break missingId;
      }

      id = R.id.polarity;
      TextView polarity = ViewBindings.findChildViewById(rootView, id);
      if (polarity == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      CircularProgressIndicator progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.start_main_activity;
      Button startMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (startMainActivity == null) {
        break missingId;
      }

      id = R.id.text5;
      LinearLayout text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_reset_charge;
      TextView textViewResetCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetCharge == null) {
        break missingId;
      }

      // rootView and manw receive the one root object; the second RelativeLayout cast cannot fail
      // once the manw cast has passed.
      return new SlideLayoutLastBinding((RelativeLayout) rootView, button, capacity, changeCapacity,
          deviceName, discharging, indentTop, main, manw, parameter, polarity, progressbar2,
          startMainActivity, text5, textView4, textViewResetCharge);
    }
    // id is the last one tried, which is the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
