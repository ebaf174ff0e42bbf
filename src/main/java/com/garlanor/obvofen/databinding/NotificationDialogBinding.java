/*
 * Gives typed access to the views of the notification_dialog layout, including the cancel and
 * confirm buttons and the text views main_text, up_text, text_btn and text_btn_cancel. Both
 * inflate methods create the view tree and hand its root to bind. bind resolves thirteen child ids
 * in a fixed order and builds the binding only if every one is present. Unlike the battery alarm
 * bindings, margin here is a looked-up child, not the root. A missing id raises a
 * NullPointerException naming the resource.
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

public final class NotificationDialogBinding implements ViewBinding {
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

  /**
   * Found by id as a descendant of the root, so it is a separate view from rootView.
   */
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
   * Assigns the references exactly as given; only bind checks that each one exists in the inflated
   * tree.
   */
  public NotificationDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout returned here is the outermost view of the dialog layout and contains
    // every other field.
    return rootView;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not
    // parent; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The order of checks decides which id the error reports: if confirm_change_capacity_error and
    // up_text are both missing, the message names confirm_change_capacity_error.
    missingId: {
      id = R.id.cancel_btn;
      // The assignment casts the found view to Button, so a view of another type under cancel_btn
      // fails with ClassCastException rather than the missing-view error.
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
      // margin is searched for among the root's children like the other views, so the layout must
      // define a child with this id.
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

      // Reached only when all thirteen lookups are non-null; the root must also be a
      // RelativeLayout for this cast to succeed.
      return new NotificationDialogBinding((RelativeLayout) rootView, cancelBtn, cancelView,
          confirmChangeCapacityError, exit, imageView, mainText, margin, sdfgsdfg1, sdg1, strelka,
          textBtn, textBtnCancel, upText);
    }
    // getResourceName expands the id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
