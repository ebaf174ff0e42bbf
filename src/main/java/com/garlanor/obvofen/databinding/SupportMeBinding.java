/*
 * Binds the support_me layout: a ConstraintLayout root with thirteen required children, namely
 * four ConstraintLayouts, four Buttons and five TextViews. Either inflate call builds the tree and
 * passes its root to bind. Bind checks each id in a fixed order and stops at the first absent view
 * with a NullPointerException naming it. Otherwise it passes every view, with the root, to the
 * constructor.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SupportMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btn1, btn2 and btn3 are typed ConstraintLayout, not Button, so bind's lookups must find views
   * of that class under those ids, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btn1;

  @NonNull
  public final ConstraintLayout btn2;

  @NonNull
  public final ConstraintLayout btn3;

  @NonNull
  public final Button exitSupport;

  @NonNull
  public final Button largeSupport;

  @NonNull
  public final TextView largeSupportText;

  @NonNull
  public final Button mediumSupport;

  @NonNull
  public final TextView mediumSupportText;

  @NonNull
  public final Button smallSupport;

  @NonNull
  public final TextView smallSupportText;

  /**
   * This view is also a ConstraintLayout, fetched by bind under R.id.strelka.
   */
  @NonNull
  public final ConstraintLayout strelka;

  @NonNull
  public final TextView textBuyAccess;

  @NonNull
  public final TextView textView20;

  public SupportMeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btn1,
      @NonNull ConstraintLayout btn2, @NonNull ConstraintLayout btn3, @NonNull Button exitSupport,
      @NonNull Button largeSupport, @NonNull TextView largeSupportText,
      @NonNull Button mediumSupport, @NonNull TextView mediumSupportText,
      @NonNull Button smallSupport, @NonNull TextView smallSupportText,
      @NonNull ConstraintLayout strelka, @NonNull TextView textBuyAccess,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.exitSupport = exitSupport;
    this.largeSupport = largeSupport;
    this.largeSupportText = largeSupportText;
    this.mediumSupport = mediumSupport;
    this.mediumSupportText = mediumSupportText;
    this.smallSupport = smallSupport;
    this.smallSupportText = smallSupportText;
    this.strelka = strelka;
    this.textBuyAccess = textBuyAccess;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent or layout params, so the caller must place getRoot() in a
   * view tree.
   */
  @NonNull
  public static SupportMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent used only for layout params, and attaches through the
    // explicit addView below; attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.support_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportMeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view for the
    // error message.
    int id;
    // Each lookup breaks out on the first null. For example, if medium_support_text is missing,
    // the seven lookups before it succeed, id is left at R.id.medium_support_text, and
    // small_support and the later ids are not checked.
    missingId: {
      id = R.id.btn1;
      ConstraintLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ConstraintLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ConstraintLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.exit_support;
      Button exitSupport = ViewBindings.findChildViewById(rootView, id);
      if (exitSupport == null) {
        break missingId;
      }

      id = R.id.large_support;
      Button largeSupport = ViewBindings.findChildViewById(rootView, id);
      if (largeSupport == null) {
        break missingId;
      }

      id = R.id.large_support_text;
      TextView largeSupportText = ViewBindings.findChildViewById(rootView, id);
      if (largeSupportText == null) {
        break missingId;
      }

      id = R.id.medium_support;
      Button mediumSupport = ViewBindings.findChildViewById(rootView, id);
      if (mediumSupport == null) {
        break missingId;
      }

      id = R.id.medium_support_text;
      TextView mediumSupportText = ViewBindings.findChildViewById(rootView, id);
      if (mediumSupportText == null) {
        break missingId;
      }

      id = R.id.small_support;
      Button smallSupport = ViewBindings.findChildViewById(rootView, id);
      if (smallSupport == null) {
        break missingId;
      }

      id = R.id.small_support_text;
      TextView smallSupportText = ViewBindings.findChildViewById(rootView, id);
      if (smallSupportText == null) {
        break missingId;
      }

      id = R.id.strelka;
      ConstraintLayout strelka = ViewBindings.findChildViewById(rootView, id);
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

      // The ConstraintLayout cast runs only after all thirteen children are found, so a root of
      // another class fails here with a ClassCastException instead of the missing-id error.
      return new SupportMeBinding((ConstraintLayout) rootView, btn1, btn2, btn3, exitSupport,
          largeSupport, largeSupportText, mediumSupport, mediumSupportText, smallSupport,
          smallSupportText, strelka, textBuyAccess, textView20);
    }
    // This line is reached only by a break, so id is the first required view that the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
