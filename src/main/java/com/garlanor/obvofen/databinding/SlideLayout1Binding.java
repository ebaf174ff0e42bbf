/*
 * Binds the views of slide_layout_1 to typed fields: several LinearLayout sections, a
 * RelativeLayout child and five TextViews. inflate creates the tree and delegates to bind. bind
 * looks up eleven children in a fixed order and stops at the first missing one, throwing with that
 * view's resource name. The root must be a RelativeLayout, which is checked by the cast when the
 * binding is constructed.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SlideLayout1Binding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout display;

  @NonNull
  public final LinearLayout lenghtLayout;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout resetSessionChargeLayout;

  @NonNull
  public final LinearLayout text5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewResetCharge;

  /**
   * Only assigns fields; bind guarantees the arguments were all found before it calls this.
   */
  public SlideLayout1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout display,
      @NonNull LinearLayout lenghtLayout, @NonNull LinearLayout logo, @NonNull LinearLayout main,
      @NonNull RelativeLayout resetSessionChargeLayout, @NonNull LinearLayout text5,
      @NonNull TextView textView, @NonNull TextView textView14, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textViewResetCharge) {
    this.rootView = rootView;
    this.display = display;
    this.lenghtLayout = lenghtLayout;
    this.logo = logo;
    this.main = main;
    this.resetSessionChargeLayout = resetSessionChargeLayout;
    this.text5 = text5;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textViewResetCharge = textViewResetCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.slide_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayout1Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still holds the failing ID when control leaves the block.
    int id;
    // Each null lookup result breaks here. The lookups after it, and the constructor call, are
    // skipped.
    missingId: {
      id = R.id.display;
      LinearLayout display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.lenght_layout;
      LinearLayout lenghtLayout = ViewBindings.findChildViewById(rootView, id);
      if (lenghtLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.reset_session_charge_layout;
      RelativeLayout resetSessionChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetSessionChargeLayout == null) {
        break missingId;
      }

      id = R.id.text5;
      LinearLayout text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_reset_charge;
      TextView textViewResetCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetCharge == null) {
        break missingId;
      }

      // Unlike the select layouts, no field aliases the root. The cast at this point is the only
      // check of the root's class, and it throws ClassCastException after all eleven lookups pass.
      return new SlideLayout1Binding((RelativeLayout) rootView, display, lenghtLayout, logo, main,
          resetSessionChargeLayout, text5, textView, textView14, textView2, textView4,
          textViewResetCharge);
    }
    // For example, if lenght_layout is missing, id equals R.id.lenght_layout and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
