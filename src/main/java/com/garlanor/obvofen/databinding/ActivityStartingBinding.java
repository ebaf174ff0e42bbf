/*
 * Binds the starting screen's layout, whose RelativeLayout root holds a ViewPager and a
 * SpringDotsIndicator. inflate builds the tree and passes it to bind, which resolves both children
 * by id and throws if either is absent. getRoot returns the RelativeLayout.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garlanor.obvofen.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityStartingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager slidePager;

  @NonNull
  public final SpringDotsIndicator springDotsIndicator;

  public ActivityStartingBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager slidePager,
      @NonNull SpringDotsIndicator springDotsIndicator) {
    this.rootView = rootView;
    this.slidePager = slidePager;
    this.springDotsIndicator = springDotsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens through the addView below, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // slide_pager is checked first, so if both views are missing, only it is named in the error.
    missingId: {
      id = R.id.slide_pager;
      ViewPager slidePager = ViewBindings.findChildViewById(rootView, id);
      if (slidePager == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      SpringDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityStartingBinding((RelativeLayout) rootView, slidePager, springDotsIndicator);
    }
    // Reached only after a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
