/*
 * Binds the bluetooth_unit_layout layout, a LinearLayout root holding three required children, to
 * typed fields. inflate builds the tree and calls bind, which checks each ID in order and throws
 * if one is missing.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class BluetoothUnitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child found by the ID margin, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout margin;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressbar;

  public BluetoothUnitLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout margin,
      @NonNull TextView percent, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.margin = margin;
    this.percent = percent;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root; attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bluetooth_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothUnitLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first view missing from the layout and reports its ID.
    int id;
    // Setting id before each lookup keeps the failing ID available after the break.
    missingId: {
      id = R.id.margin;
      LinearLayout margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Runs only when all three children were found; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new BluetoothUnitLayoutBinding((LinearLayout) rootView, margin, percent, progressbar);
    }
    // For example, a missing percent view makes the message end in "id/percent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
