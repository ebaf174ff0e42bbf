/*
 * Binds the views of the select_set_promo layout to typed final fields: a text input with its edit
 * field, confirm, cancel and exit buttons, a circular progress indicator and several LinearLayout
 * containers. The inflate overloads inflate the layout and hand its root to bind. bind resolves
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one absent. Otherwise it constructs the binding with the root cast to RelativeLayout.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlanor.obvofen.R;

public final class SelectSetPromoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.TextInputLayout; it is distinct from the LinearLayout field textInputLayout,
   * whose id differs only in letter case.
   */
  @NonNull
  public final TextInputLayout TextInputLayout;

  @NonNull
  public final Button cancelClearBtn;

  @NonNull
  public final Button confirmClearBtn;

  @NonNull
  public final LinearLayout cycleLayout;

  @NonNull
  public final Button exitClear;

  /**
   * Here progressbar is the indicator itself, not a container around it.
   */
  @NonNull
  public final CircularProgressIndicator progressbar;

  @NonNull
  public final LinearLayout sdfgsdfg;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextInputEditText textInputEditPromo;

  /**
   * Bound to R.id.textInputLayout, a LinearLayout and not the Material TextInputLayout above; the
   * two ids differ only in case, so renaming either one must keep them apart.
   */
  @NonNull
  public final LinearLayout textInputLayout;

  @NonNull
  public final TextView textView20;

  /**
   * rootView comes first and the rest follow field order, so TextInputLayout is second and
   * textInputLayout twelfth.
   */
  public SelectSetPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayout, @NonNull Button cancelClearBtn,
      @NonNull Button confirmClearBtn, @NonNull LinearLayout cycleLayout, @NonNull Button exitClear,
      @NonNull CircularProgressIndicator progressbar, @NonNull LinearLayout sdfgsdfg,
      @NonNull LinearLayout sdfgsdfg1, @NonNull RelativeLayout strelka,
      @NonNull TextInputEditText textInputEditPromo, @NonNull LinearLayout textInputLayout,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.TextInputLayout = TextInputLayout;
    this.cancelClearBtn = cancelClearBtn;
    this.confirmClearBtn = confirmClearBtn;
    this.cycleLayout = cycleLayout;
    this.exitClear = exitClear;
    this.progressbar = progressbar;
    this.sdfgsdfg = sdfgsdfg;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.textInputEditPromo = textInputEditPromo;
    this.textInputLayout = textInputLayout;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSetPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSetPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. parent, when present, gives
    // layout params and is used for addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.select_set_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSetPromoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so on a break it names the missing view and all later lookups
    // are skipped. For example, if the first three views exist but cycleLayout does not, id holds
    // R.id.cycleLayout.
    missingId: {
      id = R.id.TextInputLayout;
      // The local variable takes the same name as its type; later statements in this block do not
      // use the TextInputLayout type, so the shadowing has no effect on them.
      TextInputLayout TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayout == null) {
        break missingId;
      }

      id = R.id.cancel_clear_btn;
      Button cancelClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelClearBtn == null) {
        break missingId;
      }

      id = R.id.confirm_clear_btn;
      Button confirmClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmClearBtn == null) {
        break missingId;
      }

      id = R.id.cycleLayout;
      LinearLayout cycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleLayout == null) {
        break missingId;
      }

      id = R.id.exit_clear;
      Button exitClear = ViewBindings.findChildViewById(rootView, id);
      if (exitClear == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg;
      LinearLayout sdfgsdfg = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg == null) {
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

      id = R.id.textInputEditPromo;
      TextInputEditText textInputEditPromo = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditPromo == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeed; the cast of rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new SelectSetPromoBinding((RelativeLayout) rootView, TextInputLayout, cancelClearBtn,
          confirmClearBtn, cycleLayout, exitClear, progressbar, sdfgsdfg, sdfgsdfg1, strelka,
          textInputEditPromo, textInputLayout, textView20);
    }
    // The message gives the resource name, such as one ending in id/cycleLayout, instead of the
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
