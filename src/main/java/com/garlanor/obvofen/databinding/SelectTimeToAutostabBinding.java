/*
 * Binds the select_time_to_autostab layout: holds its root RelativeLayout and thirteen required
 * children, five of them option buttons plus an exit button. The inflate overloads inflate the
 * layout without attaching it, attach it by hand if asked, and then call bind. bind looks up each
 * id under the root in a fixed order. It returns an instance only when all thirteen exist;
 * otherwise it throws, naming the first id it could not find.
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

/** View binding for the select_time_to_autostab layout. */
public final class SelectTimeToAutostabBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  public final RelativeLayout rootLayout;

  /**
   * Set once in the constructor; bind checks each child for null before passing it in.
   */
  public final @NonNull LinearLayout czsx1;
  public final @NonNull LinearLayout czsx2;
  public final @NonNull LinearLayout czsx3;
  public final @NonNull Button exitTimeToAutostab;
  /**
   * Only the ids one_of_1, one_of_2, one_of_3, one_of_4 and one_of_6 are bound. Any other child of
   * the layout needs its own lookup through getRoot.
   */
  public final @NonNull Button oneOf1;
  public final @NonNull Button oneOf2;
  public final @NonNull Button oneOf3;
  public final @NonNull Button oneOf4;
  public final @NonNull Button oneOf6;
  public final @NonNull LinearLayout rgrtjk;
  public final @NonNull LinearLayout sdfgsdfg;
  public final @NonNull RelativeLayout strelka;
  public final @NonNull TextView textView20;

  public SelectTimeToAutostabBinding(RelativeLayout rootLayout, LinearLayout czsx1,
      LinearLayout czsx2, LinearLayout czsx3, Button exitTimeToAutostab, Button oneOf1,
      Button oneOf2, Button oneOf3, Button oneOf4, Button oneOf6, LinearLayout rgrtjk,
      LinearLayout sdfgsdfg, RelativeLayout strelka, TextView textView20) {
    this.rootLayout = rootLayout;
    this.czsx1 = czsx1;
    this.czsx2 = czsx2;
    this.czsx3 = czsx3;
    this.exitTimeToAutostab = exitTimeToAutostab;
    this.oneOf1 = oneOf1;
    this.oneOf2 = oneOf2;
    this.oneOf3 = oneOf3;
    this.oneOf4 = oneOf4;
    this.oneOf6 = oneOf6;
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
   * Inflates detached with no parent, the same as inflate(inflater, null, false).
   */
  public static @NonNull SelectTimeToAutostabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull SelectTimeToAutostabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind casts, instead of
    // the parent; a parent given here only supplies layout params.
    View root = inflater.inflate(R.layout.select_time_to_autostab, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a RelativeLayout containing all thirteen ids; otherwise a
   * NullPointerException names the first missing id, or a ClassCastException comes from the
   * constructor call.
   */
  public static @NonNull SelectTimeToAutostabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block jumps straight to the error report, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.czsx1;
      LinearLayout czsx1 = ViewBindings.findChildViewById(rootView, id);
      if (czsx1 == null) {
        break missingId;
      }

      id = R.id.czsx2;
      LinearLayout czsx2 = ViewBindings.findChildViewById(rootView, id);
      if (czsx2 == null) {
        break missingId;
      }

      id = R.id.czsx3;
      LinearLayout czsx3 = ViewBindings.findChildViewById(rootView, id);
      if (czsx3 == null) {
        break missingId;
      }

      id = R.id.exit_time_to_autostab;
      Button exitTimeToAutostab = ViewBindings.findChildViewById(rootView, id);
      if (exitTimeToAutostab == null) {
        break missingId;
      }

      // Option buttons are checked in id order, so a layout missing both one_of_2 and one_of_6
      // reports one_of_2.
      id = R.id.one_of_1;
      Button oneOf1 = ViewBindings.findChildViewById(rootView, id);
      if (oneOf1 == null) {
        break missingId;
      }

      id = R.id.one_of_2;
      Button oneOf2 = ViewBindings.findChildViewById(rootView, id);
      if (oneOf2 == null) {
        break missingId;
      }

      id = R.id.one_of_3;
      Button oneOf3 = ViewBindings.findChildViewById(rootView, id);
      if (oneOf3 == null) {
        break missingId;
      }

      id = R.id.one_of_4;
      Button oneOf4 = ViewBindings.findChildViewById(rootView, id);
      if (oneOf4 == null) {
        break missingId;
      }

      id = R.id.one_of_6;
      Button oneOf6 = ViewBindings.findChildViewById(rootView, id);
      if (oneOf6 == null) {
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

      // Runs only after every lookup succeeded, so each argument passed here is non-null.
      return new SelectTimeToAutostabBinding((RelativeLayout) rootView, czsx1, czsx2,
          czsx3, exitTimeToAutostab, oneOf1, oneOf2, oneOf3, oneOf4, oneOf6, rgrtjk,
          sdfgsdfg, strelka, textView20);
    }
    // The name comes in package:type/entry form. For example, a missing textView20 gives "Missing
    // required view with ID: com.garlanor.obvofen:id/textView20".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
