/*
 * Holds typed references to the views of the thank_you_dialog layout so callers reach them without
 * repeated lookups. An instance comes either from inflate, which builds the layout and hands its
 * root to bind, or from bind called directly on an existing view tree. bind resolves seven child
 * ids in a fixed order and either constructs the binding or throws, naming the first id not found.
 * Once built, every field is final and non-null.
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

public final class ThankYouDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmThanks;

  @NonNull
  public final Button exitThanks;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textThanksDonation;

  @NonNull
  public final TextView textView20;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees they are
   * present and non-null.
   */
  public ThankYouDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmThanks,
      @NonNull Button exitThanks, @NonNull TextView price, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout strelka, @NonNull TextView textThanksDonation,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.confirmThanks = confirmThanks;
    this.exitThanks = exitThanks;
    this.price = price;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.textThanksDonation = textThanksDonation;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done by hand below. Passing
    // parent still lets the inflater build layout params for that container. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.thank_you_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm_thanks;
      // The result type is inferred from the variable, so a view with this id but another class
      // fails here with ClassCastException instead of returning null.
      Button confirmThanks = ViewBindings.findChildViewById(rootView, id);
      if (confirmThanks == null) {
        break missingId;
      }

      id = R.id.exit_thanks;
      Button exitThanks = ViewBindings.findChildViewById(rootView, id);
      if (exitThanks == null) {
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

      id = R.id.text_thanks_donation;
      TextView textThanksDonation = ViewBindings.findChildViewById(rootView, id);
      if (textThanksDonation == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root; any other root type throws
      // ClassCastException.
      return new ThankYouDialogBinding((RelativeLayout) rootView, confirmThanks, exitThanks, price,
          sdfgsdfg1, strelka, textThanksDonation, textView20);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing price view gives
    // "Missing required view with ID: com.garlanor.obvofen:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
