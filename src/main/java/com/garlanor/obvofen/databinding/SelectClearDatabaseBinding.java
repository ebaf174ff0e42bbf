/*
 * Wraps the select_clear_database layout and exposes its three buttons, two linear layouts, the
 * strelka layout and textView20 as final fields. Both inflate overloads build the view tree from
 * that layout and pass its root to bind, and bind can also be called directly on a root inflated
 * elsewhere, so the same checks apply either way. bind finds each child by id in a fixed order and
 * returns one object holding them. The instance keeps only these references, and the root must be
 * a RelativeLayout because bind casts it to one.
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

public final class SelectClearDatabaseBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelClearBtn;

  @NonNull
  public final Button confirmClearBtn;

  @NonNull
  public final Button exitClear;

  @NonNull
  public final LinearLayout sdfgsdfg;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textView20;

  /**
   * Parameter order differs from field order: the root is the sixth argument, after the two linear
   * layouts, and bind passes its arguments in exactly this order.
   */
  public SelectClearDatabaseBinding(@NonNull Button cancelClearBtn,
      @NonNull Button confirmClearBtn, @NonNull Button exitClear,
      @NonNull LinearLayout sdfgsdfg, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout strelka,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.cancelClearBtn = cancelClearBtn;
    this.confirmClearBtn = confirmClearBtn;
    this.exitClear = exitClear;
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
  public static SelectClearDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClearDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; parent only
    // supplies layout params here, and it must be non-null when attachToParent is true because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.select_clear_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClearDatabaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child; for example, if confirm_clear_btn is absent, the block exits with id equal to
    // R.id.confirm_clear_btn and no later lookups run.
    missingId: {
      id = R.id.cancel_clear_btn;
      Button cancelClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelClearBtn == null) {
        break missingId;
      }

      id = R.id.confirm_clear_btn;
      Button confirmClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmClearBtn == null) {
        break missingId;
      }

      id = R.id.exit_clear;
      Button exitClear = ViewBindings.findChildViewById(rootView, id);
      if (exitClear == null) {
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

      return new SelectClearDatabaseBinding(cancelClearBtn, confirmClearBtn, exitClear,
          sdfgsdfg, sdfgsdfg1, (RelativeLayout) rootView, strelka, textView20);
    }
    // Reached only through a break; the message gives the resource name of the saved id rather
    // than its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
