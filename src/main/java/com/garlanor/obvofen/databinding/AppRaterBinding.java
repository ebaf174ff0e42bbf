/*
 * Gives typed access to the views of the app_rater layout, so callers reach them without looking
 * them up again. The inflate methods build the view tree from the layout, optionally add it to a
 * parent, and then pass the root to bind. bind looks up each required child by its ID in a fixed
 * order and builds the binding only when all of them are found. getRoot returns the top
 * ConstraintLayout. If any child is missing, bind throws a NullPointerException that names the
 * resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

/**
 * Every field is final and is set once by the constructor, which bind normally calls only after
 * all lookups have succeeded.
 */
public final class AppRaterBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts the root it is given to ConstraintLayout, so
   * the layout's root element must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btn1;

  @NonNull
  public final ConstraintLayout btn2;

  @NonNull
  public final ConstraintLayout btn3;

  @NonNull
  public final Button donation;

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
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final Button smallSupport;

  @NonNull
  public final TextView smallSupportText;

  @NonNull
  public final ConstraintLayout strelka;

  @NonNull
  public final TextView textBuyAccess;

  @NonNull
  public final TextView textView20;

  /**
   * The constructor only stores references and does no lookup or null check of its own, so a
   * direct caller must pass views taken from one inflated app_rater tree.
   */
  public AppRaterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btn1,
      @NonNull ConstraintLayout btn2, @NonNull ConstraintLayout btn3, @NonNull Button donation,
      @NonNull Button exitSupport, @NonNull Button largeSupport, @NonNull TextView largeSupportText,
      @NonNull Button mediumSupport, @NonNull TextView mediumSupportText,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout sdfgsdfg1,
      @NonNull Button smallSupport, @NonNull TextView smallSupportText,
      @NonNull ConstraintLayout strelka, @NonNull TextView textBuyAccess,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.donation = donation;
    this.exitSupport = exitSupport;
    this.largeSupport = largeSupport;
    this.largeSupportText = largeSupportText;
    this.mediumSupport = mediumSupport;
    this.mediumSupportText = mediumSupportText;
    this.relativeLayout2 = relativeLayout2;
    this.sdfgsdfg1 = sdfgsdfg1;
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

  @NonNull
  public static AppRaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested, so inflate returns the layout's own root
    // rather than the parent. The parent only supplies layout params, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.app_rater, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRaterBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that could not be
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and only reaching its end
    // returns a binding.
    missingId: {
      id = R.id.btn1;
      // Searches the views below rootView by ID. Because the checks run in this order, the first
      // missing view is the one reported; for example, if btn2 and donation are both absent, the
      // message names btn2.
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

      id = R.id.donation;
      Button donation = ViewBindings.findChildViewById(rootView, id);
      if (donation == null) {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg1;
      LinearLayout sdfgsdfg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg1 == null) {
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

      // A layout whose root is not a ConstraintLayout fails here with a ClassCastException, even
      // though every child was found.
      return new AppRaterBinding((ConstraintLayout) rootView, btn1, btn2, btn3, donation,
          exitSupport, largeSupport, largeSupportText, mediumSupport, mediumSupportText,
          relativeLayout2, sdfgsdfg1, smallSupport, smallSupportText, strelka, textBuyAccess,
          textView20);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
