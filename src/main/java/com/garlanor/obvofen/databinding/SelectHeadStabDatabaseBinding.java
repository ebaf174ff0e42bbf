/*
 * Binds the views of the select_head_stab_database layout to typed final fields so callers can
 * reach them without their own lookups. Either inflate overload inflates the layout and passes the
 * new root to bind. bind looks up each required child by id and throws on the first one that is
 * absent. If every child is found, it builds the binding with the root cast to RelativeLayout.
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

public final class SelectHeadStabDatabaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelStabBtn;

  @NonNull
  public final Button confirmStabBtn;

  @NonNull
  public final Button exitHandStab;

  @NonNull
  public final LinearLayout sdfgsdfg;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textView20;

  /**
   * Parameters are grouped by view type rather than in field order, so rootView is the sixth
   * argument; bind passes them in this same order.
   */
  public SelectHeadStabDatabaseBinding(@NonNull Button cancelStabBtn,
      @NonNull Button confirmStabBtn, @NonNull Button exitHandStab,
      @NonNull LinearLayout sdfgsdfg, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout strelka,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.cancelStabBtn = cancelStabBtn;
    this.confirmStabBtn = confirmStabBtn;
    this.exitHandStab = exitHandStab;
    this.sdfgsdfg = sdfgsdfg;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHeadStabDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHeadStabDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so the returned view is the
    // layout's own root rather than the parent; a given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.select_head_stab_database, parent, false);
    // Callers must give a non-null parent whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHeadStabDatabaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view and
    // skips every later lookup. For example, if only confirm_stab_btn is absent, id holds
    // R.id.confirm_stab_btn when the break happens.
    missingId: {
      id = R.id.cancel_stab_btn;
      Button cancelStabBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelStabBtn == null) {
        break missingId;
      }

      id = R.id.confirm_stab_btn;
      Button confirmStabBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmStabBtn == null) {
        break missingId;
      }

      id = R.id.exit_hand_stab;
      Button exitHandStab = ViewBindings.findChildViewById(rootView, id);
      if (exitHandStab == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg;
      LinearLayout sdfgsdfg = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg1;
      LinearLayout sdfgsdfg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg1 == null) {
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new SelectHeadStabDatabaseBinding(cancelStabBtn, confirmStabBtn, exitHandStab,
          sdfgsdfg, sdfgsdfg1, (RelativeLayout) rootView, strelka, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
