/*
 * Holds direct references to the views of the slide_layout_dont_kill layout, so callers need no
 * repeated lookups. Either inflate call builds the view tree and hands its root to bind. Bind
 * looks up eleven children by id in a fixed order and passes them, with the RelativeLayout root,
 * to the constructor. A missing child stops bind with a NullPointerException naming the first id
 * not found, so a binding returned by bind holds every view.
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

import com.garlanor.obvofen.R;

public final class SlideLayoutDontKillBinding implements ViewBinding {
  /**
   * This is the root of the layout, typed RelativeLayout because bind casts the inflated root to
   * that class; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autorunView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final Button dontkillmyappButton;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewResetCharge;

  @NonNull
  public final Button workInBackgroundPermission;

  public SlideLayoutDontKillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autorunView, @NonNull Button button,
      @NonNull RelativeLayout buttonLayout, @NonNull Button dontkillmyappButton,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView4,
      @NonNull TextView textViewResetCharge, @NonNull Button workInBackgroundPermission) {
    this.rootView = rootView;
    this.autorunView = autorunView;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.dontkillmyappButton = dontkillmyappButton;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView4 = textView4;
    this.textViewResetCharge = textViewResetCharge;
    this.workInBackgroundPermission = workInBackgroundPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no layout params from a container, so the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static SlideLayoutDontKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayoutDontKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so parent here only supplies layout params
    // and the view is added below by addView; attachToParent true with a null parent throws a
    // NullPointerException at that addView.
    View root = inflater.inflate(R.layout.slide_layout_dont_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayoutDontKillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block on the first null and skips the rest, leaving
    // id on the view that was not found. For example, if button_layout is absent, autorun_view and
    // button are found, id stays at R.id.button_layout, and that name is thrown.
    missingId: {
      id = R.id.autorun_view;
      LinearLayout autorunView = ViewBindings.findChildViewById(rootView, id);
      if (autorunView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dontkillmyapp_button;
      Button dontkillmyappButton = ViewBindings.findChildViewById(rootView, id);
      if (dontkillmyappButton == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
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

      id = R.id.work_in_background_permission;
      Button workInBackgroundPermission = ViewBindings.findChildViewById(rootView, id);
      if (workInBackgroundPermission == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven children are found, so a root of
      // another class fails here with a ClassCastException rather than the missing-id error.
      return new SlideLayoutDontKillBinding((RelativeLayout) rootView, autorunView, button,
          buttonLayout, dontkillmyappButton, textView15, textView16, textView18, textView19,
          textView4, textViewResetCharge, workInBackgroundPermission);
    }
    // This line is reached only by a break, so id is the first required child that was missing
    // from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
