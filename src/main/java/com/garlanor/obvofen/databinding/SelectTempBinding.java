/*
 * Turns an inflated select_temp layout into an object that holds its root RelativeLayout and
 * eleven required child views, so callers can reach them without repeated id lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * checks every child id in a fixed order. It either returns a fully built instance or throws on
 * the first id it cannot find.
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

/** View binding for the select_temp layout. */
public final class SelectTempBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  public final RelativeLayout rootLayout;

  /**
   * The constructor assigns each child field once and never changes it; an instance built through
   * bind has already had every one of these checked for null.
   */
  public final @NonNull Button celsiusBtn;
  public final @NonNull LinearLayout czsx;
  public final @NonNull RelativeLayout dfsdfb1;
  public final @NonNull RelativeLayout dgdsfg;
  public final @NonNull Button exitTemp;
  public final @NonNull Button farengateBtn;
  public final @NonNull Button kelvinusBtn;
  public final @NonNull LinearLayout rgrtjk;
  public final @NonNull LinearLayout sdfgsdfg;
  public final @NonNull RelativeLayout strelka;
  public final @NonNull TextView textView20;

  public SelectTempBinding(RelativeLayout rootLayout, Button celsiusBtn, LinearLayout czsx,
      RelativeLayout dfsdfb1, RelativeLayout dgdsfg, Button exitTemp, Button farengateBtn,
      Button kelvinusBtn, LinearLayout rgrtjk, LinearLayout sdfgsdfg,
      RelativeLayout strelka, TextView textView20) {
    this.rootLayout = rootLayout;
    this.celsiusBtn = celsiusBtn;
    this.czsx = czsx;
    this.dfsdfb1 = dfsdfb1;
    this.dgdsfg = dgdsfg;
    this.exitTemp = exitTemp;
    this.farengateBtn = farengateBtn;
    this.kelvinusBtn = kelvinusBtn;
    this.rgrtjk = rgrtjk;
    this.sdfgsdfg = sdfgsdfg;
    this.strelka = strelka;
    this.textView20 = textView20;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  public static @NonNull SelectTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull SelectTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root for its RelativeLayout cast. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.select_temp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all eleven ids below it; a missing id ends in
   * NullPointerException and a different root type ends in ClassCastException at the constructor
   * call.
   */
  public static @NonNull SelectTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.celsius_btn;
      Button celsiusBtn = ViewBindings.findChildViewById(rootView, id);
      if (celsiusBtn == null) {
        break missingId;
      }

      id = R.id.czsx;
      LinearLayout czsx = ViewBindings.findChildViewById(rootView, id);
      if (czsx == null) {
        break missingId;
      }

      id = R.id.dfsdfb1;
      RelativeLayout dfsdfb1 = ViewBindings.findChildViewById(rootView, id);
      if (dfsdfb1 == null) {
        break missingId;
      }

      id = R.id.dgdsfg;
      RelativeLayout dgdsfg = ViewBindings.findChildViewById(rootView, id);
      if (dgdsfg == null) {
        break missingId;
      }

      id = R.id.exit_temp;
      Button exitTemp = ViewBindings.findChildViewById(rootView, id);
      if (exitTemp == null) {
        break missingId;
      }

      id = R.id.farengate_btn;
      Button farengateBtn = ViewBindings.findChildViewById(rootView, id);
      if (farengateBtn == null) {
        break missingId;
      }

      id = R.id.kelvinus_btn;
      Button kelvinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (kelvinusBtn == null) {
        break missingId;
      }

      id = R.id.rgrtjk;
      LinearLayout rgrtjk = ViewBindings.findChildViewById(rootView, id);
      if (rgrtjk == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg;
      LinearLayout sdfgsdfg = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new SelectTempBinding((RelativeLayout) rootView, celsiusBtn, czsx, dfsdfb1,
          dgdsfg, exitTemp, farengateBtn, kelvinusBtn, rgrtjk, sdfgsdfg, strelka,
          textView20);
    }
    // getResourceName gives the package:type/entry form. For example, a missing exit_temp produces
    // "Missing required view with ID: com.garlanor.obvofen:id/exit_temp". If strelka is missing as
    // well, only exit_temp is named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
