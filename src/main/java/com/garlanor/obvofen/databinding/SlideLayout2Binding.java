/*
 * Binds slide_layout_2, whose only required child is the TextView textView5, with a RelativeLayout
 * root. inflate creates the tree and passes it to bind. bind either builds the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SlideLayout2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView5;

  public SlideLayout2Binding(@NonNull RelativeLayout rootView, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_layout_2, parent, false);
    // When attachToParent is true, parent must be non-null, because attaching is done here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, this break is the only way to reach the throw below.
      if (textView5 == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, which throws ClassCastException if the root
      // is not a RelativeLayout.
      return new SlideLayout2Binding((RelativeLayout) rootView, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
