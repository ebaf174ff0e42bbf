/*
 * Binds the usage_layout tree to final public fields: a LinearLayout root plus six children. These
 * are two ConstraintLayout containers, an ImageView, a ProgressBar and two TextViews. The static
 * inflate methods create the layout and route its root through bind, the one place where the
 * required children are checked. bind fills the ids one by one and returns a binding only when all
 * six are found; otherwise it reports the first missing id by resource name.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class UsageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ConstraintLayout cs21;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView value;

  /**
   * Takes the views as given; nothing here checks that they belong to the same tree.
   */
  public UsageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout button,
      @NonNull ConstraintLayout cs21, @NonNull ImageView imageView, @NonNull TextView name,
      @NonNull ProgressBar progressbar, @NonNull TextView value) {
    this.rootView = rootView;
    this.button = button;
    this.cs21 = cs21;
    this.imageView = imageView;
    this.name = name;
    this.progressbar = progressbar;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root; a caller that used inflate(inflater) must attach it to a container
    // itself.
    return rootView;
  }

  @NonNull
  public static UsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false keeps layout params sized for that parent
    // without attaching yet. addView then attaches exactly once, and only when asked.
    View root = inflater.inflate(R.layout.usage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      // Each lookup searches the views under rootView. An absent id yields null and jumps straight
      // to the error path, skipping the remaining lookups.
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cs_2_1;
      ConstraintLayout cs21 = ViewBindings.findChildViewById(rootView, id);
      if (cs21 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new UsageLayoutBinding((LinearLayout) rootView, button, cs21, imageView, name,
          progressbar, value);
    }
    // id holds the last id tried, which is the missing one; for example, it is R.id.value if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
