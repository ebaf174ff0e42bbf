/*
 * Binds the four child views of slide_layout_policy, two Buttons and two TextViews, to fields of a
 * binding whose root is a RelativeLayout. Either inflate call builds the tree and passes its root
 * to bind. Bind looks up the children by id in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SlideLayoutPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button confirmAndContinueButton;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView underText;

  public SlideLayoutPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmAndContinueButton, @NonNull Button privacyPolicyButton,
      @NonNull TextView textView4, @NonNull TextView underText) {
    this.rootView = rootView;
    this.confirmAndContinueButton = confirmAndContinueButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.textView4 = textView4;
    this.underText = underText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayoutPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent used only for layout params, and attaches through the
    // addView below; attachToParent true with a null parent throws a NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.slide_layout_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayoutPolicyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view. For example, a
    // missing under_text leaves id at R.id.under_text after the three earlier views were found.
    missingId: {
      id = R.id.confirm_and_continue_button;
      Button confirmAndContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAndContinueButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.under_text;
      TextView underText = ViewBindings.findChildViewById(rootView, id);
      if (underText == null) {
        break missingId;
      }

      // The cast is checked only after all four lookups succeed, so a root that is not a
      // RelativeLayout throws a ClassCastException here.
      return new SlideLayoutPolicyBinding((RelativeLayout) rootView, confirmAndContinueButton,
          privacyPolicyButton, textView4, underText);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
