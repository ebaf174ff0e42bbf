/*
 * Binds slide_layout_4, which holds a CircularSeekBar, a SwitchCompat, a ConstraintLayout and
 * three TextViews under a RelativeLayout root. inflate creates the tree and passes the root to
 * bind. bind looks up six children in a fixed order. The first one not found ends binding with a
 * NullPointerException naming its resource ID. Otherwise all six views and the cast root go to the
 * constructor.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class SlideLayout4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the circular seek bar class from the imported library, so the view under this ID in
   * the XML must be of that class or a subclass.
   */
  @NonNull
  public final CircularSeekBar circularbar;

  @NonNull
  public final TextView p11;

  @NonNull
  public final ConstraintLayout p5;

  @NonNull
  public final SwitchCompat switchInfo;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView textView4;

  /**
   * Assigns fields only; bind is what ensures each argument was found.
   */
  public SlideLayout4Binding(@NonNull RelativeLayout rootView,
      @NonNull CircularSeekBar circularbar, @NonNull TextView p11,
      @NonNull ConstraintLayout p5, @NonNull SwitchCompat switchInfo,
      @NonNull TextView textPercent, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.circularbar = circularbar;
    this.p11 = p11;
    this.p5 = p5;
    this.switchInfo = switchInfo;
    this.textPercent = textPercent;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.slide_layout_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayout4Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw below can name the view that was missing.
    int id;
    missingId: {
      id = R.id.circularbar;
      // The lookup casts to the declared type without checking it. A view of another class with
      // this ID throws ClassCastException here rather than taking the missing-view path.
      CircularSeekBar circularbar = ViewBindings.findChildViewById(rootView, id);
      if (circularbar == null) {
        break missingId;
      }

      id = R.id.p_11;
      TextView p11 = ViewBindings.findChildViewById(rootView, id);
      if (p11 == null) {
        break missingId;
      }

      id = R.id.p5;
      ConstraintLayout p5 = ViewBindings.findChildViewById(rootView, id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.switch_info;
      SwitchCompat switchInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchInfo == null) {
        break missingId;
      }

      id = R.id.text_percent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all six lookups have passed.
      return new SlideLayout4Binding((RelativeLayout) rootView, circularbar, p11, p5, switchInfo,
          textPercent, textView4);
    }
    // For example, if switch_info is absent, id is still R.id.switch_info, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
