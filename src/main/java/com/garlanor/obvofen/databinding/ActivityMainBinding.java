/*
 * Gives the main screen direct references to its ad banner and its container, bottom navigation
 * bar, image, download indicator, panel and nested layouts. inflate builds the activity_main tree
 * and passes it to bind, which checks each required child by id in a fixed order and throws on the
 * first missing one. getRoot returns the top ConstraintLayout for the caller to display, and
 * rootView and mainL refer to the same object.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garlanor.obvofen.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout adsBanerLayout;

  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final ImageView bybit;

  @NonNull
  public final LinearLayout downloading;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout mainL;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout panel;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout adsBanerLayout, @NonNull BottomNavigationView bottomView,
      @NonNull ImageView bybit, @NonNull LinearLayout downloading, @NonNull ConstraintLayout mainL,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout panel) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsBanerLayout = adsBanerLayout;
    this.bottomView = bottomView;
    this.bybit = bybit;
    this.downloading = downloading;
    this.mainL = mainL;
    this.mainLayout = mainLayout;
    this.panel = panel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and applied by the addView below, so asking to attach
    // with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Reaching the return means all seven looked-up children exist. Any null breaks out here with
    // id still holding the failed lookup, so the views found before it are discarded.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_baner_layout;
      ConstraintLayout adsBanerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsBanerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      BottomNavigationView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bybit;
      ImageView bybit = ViewBindings.findChildViewById(rootView, id);
      if (bybit == null) {
        break missingId;
      }

      id = R.id.downloading;
      LinearLayout downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it needs no null check and leaves id
      // unchanged. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout mainL = (ConstraintLayout) rootView;

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, adView, adsBanerLayout,
          bottomView, bybit, downloading, mainL, mainLayout, panel);
    }
    // For a missing panel, for instance, every earlier lookup has succeeded and the message ends
    // with package:id/panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
