/*
 * Binds the views of the select_request_preminum layout to typed final fields: three buttons, two
 * LinearLayouts, a RelativeLayout and a TextView. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child by id and fails on the first missing one.
 * When all are found, it creates the binding with the root cast to RelativeLayout.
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

public final class SelectRequestPreminumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmRequest;

  @NonNull
  public final Button exitRequest;

  @NonNull
  public final LinearLayout h3333;

  @NonNull
  public final Button noThanks;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textView20;

  /**
   * Parameters are grouped by view type, with Buttons, then LinearLayouts, RelativeLayouts and the
   * TextView. So noThanks is third, h3333 fourth and rootView sixth, which differs from field
   * order.
   */
  public SelectRequestPreminumBinding(@NonNull Button confirmRequest,
      @NonNull Button exitRequest, @NonNull Button noThanks, @NonNull LinearLayout h3333,
      @NonNull LinearLayout sdfgsdfg1, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout strelka, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.confirmRequest = confirmRequest;
    this.exitRequest = exitRequest;
    this.h3333 = h3333;
    this.noThanks = noThanks;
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
  public static SelectRequestPreminumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRequestPreminumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own root view. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.select_request_preminum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRequestPreminumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Setting id before each lookup lets a break report exactly which view was missing. For
    // example, with no_thanks absent, id holds R.id.no_thanks and the lookups of sdfgsdfg1,
    // strelka and textView20 are skipped.
    missingId: {
      id = R.id.confirm_request;
      Button confirmRequest = ViewBindings.findChildViewById(rootView, id);
      if (confirmRequest == null) {
        break missingId;
      }

      id = R.id.exit_request;
      Button exitRequest = ViewBindings.findChildViewById(rootView, id);
      if (exitRequest == null) {
        break missingId;
      }

      id = R.id.h3333;
      LinearLayout h3333 = ViewBindings.findChildViewById(rootView, id);
      if (h3333 == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      Button noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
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

      // Arguments follow the constructor's type-grouped order; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new SelectRequestPreminumBinding(confirmRequest, exitRequest, noThanks, h3333,
          sdfgsdfg1, (RelativeLayout) rootView, strelka, textView20);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
