/*
 * Binds the select_theme layout: holds its root RelativeLayout and twenty-one required children,
 * among them eight theme buttons and an exit button. The inflate overloads build the view tree and
 * hand it to bind. bind resolves each child by id in a fixed order and builds the instance only
 * when all of them exist. The first absent id stops the search and is reported by its resource
 * name in a NullPointerException. Callers read the public final fields after construction; the
 * class has no other state.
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

import com.garlanor.obvofen.R;

/** View binding for the select_theme layout. */
public final class SelectThemeBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout, and getRoot hands it back.
   */
  public final RelativeLayout rootLayout;

  /**
   * All child fields are final and set only by the constructor; through bind, none of them can be
   * null.
   */
  public final @NonNull Button amoledTheme;
  /**
   * Theme buttons come in plain and inverted pairs, and bind requires both members of every pair,
   * so a layout with only the plain button fails.
   */
  public final @NonNull Button amoledThemeInverted;
  public final @NonNull LinearLayout czsux;
  public final @NonNull LinearLayout czsx;
  public final @NonNull Button darkTheme;
  public final @NonNull Button darkThemeInverted;
  public final @NonNull RelativeLayout dfsdfb1;
  public final @NonNull RelativeLayout dgdsfg;
  public final @NonNull Button exitTheme;
  public final @NonNull LinearLayout f1221;
  public final @NonNull Button greyTheme;
  public final @NonNull Button greyThemeInverted;
  public final @NonNull Button lightTheme;
  public final @NonNull Button lightThemeInverted;
  public final @NonNull LinearLayout rg2rtwjk;
  public final @NonNull LinearLayout rgrtjk;
  public final @NonNull LinearLayout rgrtwj1k;
  public final @NonNull LinearLayout rgrtwjk;
  public final @NonNull LinearLayout sdfgsdfg;
  public final @NonNull RelativeLayout strelka;
  public final @NonNull TextView textView20;

  public SelectThemeBinding(RelativeLayout rootLayout, Button amoledTheme,
      Button amoledThemeInverted, LinearLayout czsux, LinearLayout czsx,
      Button darkTheme, Button darkThemeInverted, RelativeLayout dfsdfb1,
      RelativeLayout dgdsfg, Button exitTheme, LinearLayout f1221, Button greyTheme,
      Button greyThemeInverted, Button lightTheme, Button lightThemeInverted,
      LinearLayout rg2rtwjk, LinearLayout rgrtjk, LinearLayout rgrtwj1k,
      LinearLayout rgrtwjk, LinearLayout sdfgsdfg, RelativeLayout strelka,
      TextView textView20) {
    this.rootLayout = rootLayout;
    this.amoledTheme = amoledTheme;
    this.amoledThemeInverted = amoledThemeInverted;
    this.czsux = czsux;
    this.czsx = czsx;
    this.darkTheme = darkTheme;
    this.darkThemeInverted = darkThemeInverted;
    this.dfsdfb1 = dfsdfb1;
    this.dgdsfg = dgdsfg;
    this.exitTheme = exitTheme;
    this.f1221 = f1221;
    this.greyTheme = greyTheme;
    this.greyThemeInverted = greyThemeInverted;
    this.lightTheme = lightTheme;
    this.lightThemeInverted = lightThemeInverted;
    this.rg2rtwjk = rg2rtwjk;
    this.rgrtjk = rgrtjk;
    this.rgrtwj1k = rgrtwj1k;
    this.rgrtwjk = rgrtwjk;
    this.sdfgsdfg = sdfgsdfg;
    this.strelka = strelka;
    this.textView20 = textView20;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent and no attachment.
   */
  public static @NonNull SelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull SelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the select_theme root itself rather
    // than parent, which bind depends on. Any parent given is still used to build layout params.
    View root = inflater.inflate(R.layout.select_theme, parent, false);
    // Attaching by hand requires a non-null parent; with a null parent and attachToParent true,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the twenty-one ids. The view itself must be a
   * RelativeLayout, or the constructor call ends in a ClassCastException after every lookup has
   * succeeded.
   */
  public static @NonNull SelectThemeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this block to the throw below; only the return after the
    // last check leaves the method normally.
    missingId: {
      // Lookups run in alphabetical field order, which also decides which id is reported when
      // several are absent.
      id = R.id.amoled_theme;
      Button amoledTheme = ViewBindings.findChildViewById(rootView, id);
      if (amoledTheme == null) {
        break missingId;
      }

      id = R.id.amoled_theme_inverted;
      Button amoledThemeInverted = ViewBindings.findChildViewById(rootView, id);
      if (amoledThemeInverted == null) {
        break missingId;
      }

      id = R.id.czsux;
      LinearLayout czsux = ViewBindings.findChildViewById(rootView, id);
      if (czsux == null) {
        break missingId;
      }

      // czsux and czsx are separate ids checked one after the other; having either one does not
      // satisfy the other.
      id = R.id.czsx;
      LinearLayout czsx = ViewBindings.findChildViewById(rootView, id);
      if (czsx == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      Button darkTheme = ViewBindings.findChildViewById(rootView, id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.dark_theme_inverted;
      Button darkThemeInverted = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeInverted == null) {
        break missingId;
      }

      id = R.id.dfsdfb1;
      RelativeLayout dfsdfb1 = ViewBindings.findChildViewById(rootView, id);
      if (dfsdfb1 == null) {
        break missingId;
      }

      id = R.id.dgdsfg;
      RelativeLayout dgdsfg = ViewBindings.findChildViewById(rootView, id);
      if (dgdsfg == null) {
        break missingId;
      }

      id = R.id.exit_theme;
      Button exitTheme = ViewBindings.findChildViewById(rootView, id);
      if (exitTheme == null) {
        break missingId;
      }

      id = R.id.f1221;
      LinearLayout f1221 = ViewBindings.findChildViewById(rootView, id);
      if (f1221 == null) {
        break missingId;
      }

      id = R.id.grey_theme;
      Button greyTheme = ViewBindings.findChildViewById(rootView, id);
      if (greyTheme == null) {
        break missingId;
      }

      id = R.id.grey_theme_inverted;
      Button greyThemeInverted = ViewBindings.findChildViewById(rootView, id);
      if (greyThemeInverted == null) {
        break missingId;
      }

      id = R.id.light_theme;
      Button lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      id = R.id.light_theme_inverted;
      Button lightThemeInverted = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeInverted == null) {
        break missingId;
      }

      id = R.id.rg2rtwjk;
      LinearLayout rg2rtwjk = ViewBindings.findChildViewById(rootView, id);
      if (rg2rtwjk == null) {
        break missingId;
      }

      id = R.id.rgrtjk;
      LinearLayout rgrtjk = ViewBindings.findChildViewById(rootView, id);
      if (rgrtjk == null) {
        break missingId;
      }

      // rgrtwj1k and rgrtwjk differ only by one character but are separate ids, and both are
      // required.
      id = R.id.rgrtwj1k;
      LinearLayout rgrtwj1k = ViewBindings.findChildViewById(rootView, id);
      if (rgrtwj1k == null) {
        break missingId;
      }

      id = R.id.rgrtwjk;
      LinearLayout rgrtwjk = ViewBindings.findChildViewById(rootView, id);
      if (rgrtwjk == null) {
        break missingId;
      }

      id = R.id.sdfgsdfg;
      LinearLayout sdfgsdfg = ViewBindings.findChildViewById(rootView, id);
      if (sdfgsdfg == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many parameters share
      // a type, so swapping two LinearLayouts or two Buttons would still compile.
      return new SelectThemeBinding((RelativeLayout) rootView, amoledTheme, amoledThemeInverted,
          czsux, czsx, darkTheme, darkThemeInverted, dfsdfb1, dgdsfg, exitTheme,
          f1221, greyTheme, greyThemeInverted, lightTheme, lightThemeInverted, rg2rtwjk,
          rgrtjk, rgrtwj1k, rgrtwjk, sdfgsdfg, strelka, textView20);
    }
    // id holds the lookup that failed. For example, if grey_theme is missing but light_theme is
    // present, the message ends in "com.garlanor.obvofen:id/grey_theme".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
