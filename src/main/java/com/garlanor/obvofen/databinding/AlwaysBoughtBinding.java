/*
 * Binds the always_bought layout to seven typed child fields plus its RelativeLayout root. inflate
 * creates the view tree and hands it to bind, which checks each required ID in field order and
 * throws a NullPointerException naming the first one that is missing.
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

public final class AlwaysBoughtBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the seven other fields are all descendants of it, found by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmAlwaysBought;

  @NonNull
  public final Button exitAlways;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textBuyAccess;

  @NonNull
  public final TextView textView20;

  /**
   * Stores the references unchecked; bind is the path that confirms each one exists.
   */
  public AlwaysBoughtBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmAlwaysBought, @NonNull Button exitAlways, @NonNull TextView price,
      @NonNull LinearLayout sdfgsdfg1, @NonNull RelativeLayout strelka,
      @NonNull TextView textBuyAccess, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.confirmAlwaysBought = confirmAlwaysBought;
    this.exitAlways = exitAlways;
    this.price = price;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.textBuyAccess = textBuyAccess;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlwaysBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlwaysBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to resolve the root's layout parameters and never attaches here, so the
    // returned view is this layout's root; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.always_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlwaysBoughtBinding bind(@NonNull View rootView) {
    // Stops at the first view missing from the layout and reports its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found, and the
    // code after the block reads it.
    missingId: {
      id = R.id.confirm_always_bought;
      // Searches below rootView and casts to Button; a view with this ID but another class throws
      // a ClassCastException instead of reaching the null check.
      Button confirmAlwaysBought = ViewBindings.findChildViewById(rootView, id);
      if (confirmAlwaysBought == null) {
        break missingId;
      }

      id = R.id.exit_always;
      Button exitAlways = ViewBindings.findChildViewById(rootView, id);
      if (exitAlways == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.text_buy_access;
      TextView textBuyAccess = ViewBindings.findChildViewById(rootView, id);
      if (textBuyAccess == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new AlwaysBoughtBinding((RelativeLayout) rootView, confirmAlwaysBought, exitAlways,
          price, sdfgsdfg1, strelka, textBuyAccess, textView20);
    }
    // For example, a layout without exit_always reports "<package>:id/exit_always" in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
