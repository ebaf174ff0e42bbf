/*
 * Binds the sale_view layout, a RelativeLayout root with three required children, to typed fields.
 * inflate builds the tree and hands its root to bind, which finds each child by ID and either
 * returns the binding or throws a NullPointerException with the resource name of the first ID it
 * could not find.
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

public final class SaleViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeSaleBtn;

  @NonNull
  public final LinearLayout saleBtn;

  @NonNull
  public final TextView saleText;

  /**
   * Assigns the references unchecked; only bind guarantees they are non-null.
   */
  public SaleViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout closeSaleBtn,
      @NonNull LinearLayout saleBtn, @NonNull TextView saleText) {
    this.rootView = rootView;
    this.closeSaleBtn = closeSaleBtn;
    this.saleBtn = saleBtn;
    this.saleText = saleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since the inflater would then return the parent; attachment
    // happens through addView so bind gets the new root.
    View root = inflater.inflate(R.layout.sale_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.close_sale_btn;
      // Each lookup's result is cast to the local's declared type, so a view of another class
      // under this ID throws ClassCastException.
      LinearLayout closeSaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSaleBtn == null) {
        break missingId;
      }

      id = R.id.sale_btn;
      LinearLayout saleBtn = ViewBindings.findChildViewById(rootView, id);
      if (saleBtn == null) {
        break missingId;
      }

      id = R.id.sale_text;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      return new SaleViewBinding((RelativeLayout) rootView, closeSaleBtn, saleBtn, saleText);
    }
    // id still holds the ID that failed, for example R.id.sale_text when both buttons were found,
    // and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
