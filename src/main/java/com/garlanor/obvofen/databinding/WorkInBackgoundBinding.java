/*
 * Gives typed access to the views of the work_in_backgound layout. inflate creates the layout,
 * optionally attaches it, and calls bind. bind resolves seven required children by id and
 * constructs the binding, or throws naming the first one it cannot find. The fields are fixed
 * after construction.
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

public final class WorkInBackgoundBinding implements ViewBinding {

  public final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button exit;

  @NonNull
  public final LinearLayout sdfgg1;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView upText;

  /**
   * Parameter order differs from field order: rootView is the sixth argument, so calls must follow
   * this signature rather than the field list.
   */
  public WorkInBackgoundBinding(@NonNull Button btn1, @NonNull Button btn2,
      @NonNull Button exit, @NonNull LinearLayout sdfgg1, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout strelka,
      @NonNull TextView upText) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.exit = exit;
    this.sdfgg1 = sdfgg1;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.upText = upText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkInBackgoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkInBackgoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below when
    // requested.
    View root = inflater.inflate(R.layout.work_in_backgound, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkInBackgoundBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id identifies the missing view;
    // lookups go from btn1 to up_text, and the first absent one in that order is reported.
    missingId: {
      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.sdfgg1;
      LinearLayout sdfgg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdfgg1 == null) {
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

      id = R.id.up_text;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new WorkInBackgoundBinding(btn1, btn2, exit, sdfgg1, sdfgsdfg1,
          (RelativeLayout) rootView, strelka, upText);
    }
    // Resolves the id to its resource name for the message; the error surfaces as a
    // NullPointerException, which handlers for other exception types will not catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
