/*
 * Binds the remove_add layout to typed fields. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind looks up thirteen child views by ID and hands them, with the
 * root cast to RelativeLayout, to the constructor. bind returns only after every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing ID. A binding it returns
 * therefore has a view in every field.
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

import com.garlanor.obvofen.R;

public final class RemoveAddBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the layout's top
   * element has to be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout cancelView;

  @NonNull
  public final Button confirmChangeCapacityError;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final RelativeLayout margin;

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
  public final TextView upText;

  /**
   * Stores the references without checking them. The non-null promise of the annotations is kept
   * by bind, which calls this only after all thirteen lookups have found a view.
   */
  public RemoveAddBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull RelativeLayout cancelView, @NonNull Button confirmChangeCapacityError,
      @NonNull Button exit, @NonNull ImageView imageView, @NonNull TextView mainText,
      @NonNull RelativeLayout margin, @NonNull LinearLayout sdfgsdfg1, @NonNull LinearLayout sdg1,
      @NonNull RelativeLayout strelka, @NonNull TextView textBtn, @NonNull TextView textBtnCancel,
      @NonNull TextView upText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancelView = cancelView;
    this.confirmChangeCapacityError = confirmChangeCapacityError;
    this.exit = exit;
    this.imageView = imageView;
    this.mainText = mainText;
    this.margin = margin;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.sdg1 = sdg1;
    this.strelka = strelka;
    this.textBtn = textBtn;
    this.textBtnCancel = textBtnCancel;
    this.upText = upText;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root's
   * layout API without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller then places the root
   * itself.
   */
  @NonNull
  public static RemoveAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, because with attachment it would return the parent rather
   * than the new root. The parent is passed only so the root's layout attributes are resolved
   * against it, and addView attaches the root afterwards when asked.
   */
  @NonNull
  public static RemoveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAddBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // local's declared type. An ID that names a view of another class in the layout therefore
      // throws ClassCastException here rather than reaching the null check.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      RelativeLayout cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirm_change_capacity_error;
      Button confirmChangeCapacityError = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeCapacityError == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.margin;
      RelativeLayout margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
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

      id = R.id.up_text;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      return new RemoveAddBinding((RelativeLayout) rootView, cancelBtn, cancelView,
          confirmChangeCapacityError, exit, imageView, mainText, margin, sdfgsdfg1, sdg1, strelka,
          textBtn, textBtnCancel, upText);
    }
    // Example: if cancel_btn is found but cancel_view is not, id holds R.id.cancel_view here.
    // getResourceName turns it into a full name of the form package:id/cancel_view, which becomes
    // the exception text. With several views absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
