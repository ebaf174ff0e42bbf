/*
 * Binds the views of the select_translate layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate method inflates the layout and hands the new root to bind. bind
 * also works on a view tree inflated elsewhere: it finds each required child by ID and builds the
 * instance. The root must be a RelativeLayout and fills both rootView and marginTop. A missing
 * child makes bind throw rather than leave a field null.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SelectTranslateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dfgsdf;

  @NonNull
  public final Button exit;

  @NonNull
  public final ScrollView historyScloll;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Holds the same object as rootView, because bind fills it with the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout marginTop;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final Button writeMe;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public SelectTranslateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dfgsdf,
      @NonNull Button exit, @NonNull ScrollView historyScloll, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout marginTop, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout strelka, @NonNull TextView text, @NonNull TextView textBtn,
      @NonNull TextView textView20, @NonNull Button writeMe) {
    this.rootView = rootView;
    this.dfgsdf = dfgsdf;
    this.exit = exit;
    this.historyScloll = historyScloll;
    this.mainView = mainView;
    this.marginTop = marginTop;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.text = text;
    this.textBtn = textBtn;
    this.textView20 = textView20;
    this.writeMe = writeMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching happens by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTranslateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup breaks out of the block it still
    // names the view that was missing.
    int id;
    // Lookups run in a fixed order, and the first null result leaves the block, skipping every
    // later lookup and the return.
    missingId: {
      id = R.id.dfgsdf;
      LinearLayout dfgsdf = ViewBindings.findChildViewById(rootView, id);
      if (dfgsdf == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.history_scloll;
      ScrollView historyScloll = ViewBindings.findChildViewById(rootView, id);
      if (historyScloll == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root itself is cast here, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException at this point, but only after the four lookups above have succeeded.
      RelativeLayout marginTop = (RelativeLayout) rootView;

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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.write_me;
      Button writeMe = ViewBindings.findChildViewById(rootView, id);
      if (writeMe == null) {
        break missingId;
      }

      return new SelectTranslateBinding((RelativeLayout) rootView, dfgsdf, exit, historyScloll,
          mainView, marginTop, sdfgsdfg1, strelka, text, textBtn, textView20, writeMe);
    }
    // Reached only through a break. For example, if exit is absent, id is still R.id.exit and the
    // message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
