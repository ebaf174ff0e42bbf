/*
 * Holds typed references to the views of the color_piker_dialog layout and creates them in one of
 * two ways. inflate builds the layout from the inflater and passes its root to bind, while bind
 * accepts a root that already exists. bind looks up seventeen views by id below that root and
 * hands them, with the root cast to RelativeLayout, to the constructor, so a binding object exists
 * only when every view was found. The instance keeps no other state, and callers read the public
 * final fields directly.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlanor.obvofen.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * The fields are final and set once in the constructor, so binding a different view tree means
 * creating a new instance through bind or inflate.
 */
public final class ColorPikerDialogBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, and it is the view given to bind rather than a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayout;

  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final BrightnessSlideBar brightnessSlide;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout cancelView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmBntHexcode;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final LinearLayout sdg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textBtnCancel;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextView upText;

  public ColorPikerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayout, @NonNull AlphaSlideBar alphaSlideBar,
      @NonNull BrightnessSlideBar brightnessSlide, @NonNull Button cancelBtn,
      @NonNull RelativeLayout cancelView, @NonNull ColorPickerView colorPickerView,
      @NonNull Button confirm, @NonNull LinearLayout confirmBntHexcode, @NonNull Button exit,
      @NonNull ImageView imageView2, @NonNull LinearLayout sdfgsdfg1, @NonNull LinearLayout sdg1,
      @NonNull RelativeLayout strelka, @NonNull TextView textBtn, @NonNull TextView textBtnCancel,
      @NonNull TextInputEditText textInputEdit, @NonNull TextView upText) {
    this.rootView = rootView;
    this.TextInputLayout = TextInputLayout;
    this.alphaSlideBar = alphaSlideBar;
    this.brightnessSlide = brightnessSlide;
    this.cancelBtn = cancelBtn;
    this.cancelView = cancelView;
    this.colorPickerView = colorPickerView;
    this.confirm = confirm;
    this.confirmBntHexcode = confirmBntHexcode;
    this.exit = exit;
    this.imageView2 = imageView2;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.sdg1 = sdg1;
    this.strelka = strelka;
    this.textBtn = textBtn;
    this.textBtnCancel = textBtnCancel;
    this.textInputEdit = textInputEdit;
    this.upText = upText;
  }

  /**
   * The narrower return type, RelativeLayout instead of View, saves callers a cast when they need
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout parameters from the XML, so the
   * caller has to attach getRoot() somewhere itself.
   */
  @NonNull
  public static ColorPikerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ColorPikerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // the parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.color_piker_dialog, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing view, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root whose subtree holds all seventeen ids. The root itself must be a
   * RelativeLayout, or the cast in the final return throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static ColorPikerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in the outer variable before the lookup, so a break leaves id
    // holding the first missing view and the code after the block names that view. Lookups run in
    // this order, so if both exit and strelka are absent, the message names exit.
    missingId: {
      id = R.id.TextInputLayout;
      // The local variable shares its name with its type, so from here on a simple use of
      // TextInputLayout as an expression means the variable, and static members of the type would
      // need the fully qualified name.
      TextInputLayout TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayout == null) {
        break missingId;
      }

      id = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSlideBar == null) {
        break missingId;
      }

      id = R.id.brightnessSlide;
      BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      RelativeLayout cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_bnt_hexcode;
      LinearLayout confirmBntHexcode = ViewBindings.findChildViewById(rootView, id);
      if (confirmBntHexcode == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg1;
      LinearLayout sdfgsdfg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg1 == null) {
        break missingId;
      }

      id = R.id.sdg1;
      LinearLayout sdg1 = ViewBindings.findChildViewById(rootView, id);
      if (sdg1 == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.text_btn_cancel;
      TextView textBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCancel == null) {
        break missingId;
      }

      id = R.id.textInputEdit;
      TextInputEditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = R.id.up_text;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      // This point is reached only when none of the seventeen lookups returned null.
      return new ColorPikerDialogBinding((RelativeLayout) rootView, TextInputLayout, alphaSlideBar,
          brightnessSlide, cancelBtn, cancelView, colorPickerView, confirm, confirmBntHexcode,
          exit, imageView2, sdfgsdfg1, sdg1, strelka, textBtn, textBtnCancel, textInputEdit,
          upText);
    }
    // Builds the message from the resource name, for example "com.garlanor.obvofen:id/confirm",
    // rather than from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to the caller of bind or inflate, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
