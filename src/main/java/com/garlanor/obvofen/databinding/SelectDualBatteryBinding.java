/*
 * Wraps the select_dual_battery layout, exposing its three buttons, two SwitchCompat toggles, the
 * p11 and p12 text views, four constraint layouts, two linear layouts, strelka and textView20 as
 * final fields. inflate builds the tree from the layout and passes its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind finds the fifteen children by id in a
 * fixed order and returns one object holding them, or throws naming the first id it could not
 * find. The instance keeps only these references, and the root must be a RelativeLayout because
 * bind casts it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SelectDualBatteryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout currentLayout;

  @NonNull
  public final ConstraintLayout currentTextLayout;

  @NonNull
  public final Button exitDual;

  @NonNull
  public final TextView p11;

  @NonNull
  public final TextView p12;

  @NonNull
  public final LinearLayout sdfgsdfg;

  @NonNull
  public final LinearLayout sdfgsdfg1;

  @NonNull
  public final RelativeLayout strelka;

  /**
   * switch7VoltageFix and switchDualBattery are typed SwitchCompat, so the views with these ids
   * must be that class or a subclass, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final SwitchCompat switch7VoltageFix;

  @NonNull
  public final SwitchCompat switchDualBattery;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ConstraintLayout voltageLayout;

  @NonNull
  public final ConstraintLayout voltageTextLayout;

  /**
   * The root comes first, then the children in field order; bind passes arguments in exactly this
   * order, and several neighbours share a type (four ConstraintLayouts, and p11 and p12 as
   * TextViews), so a swap would compile but bind the wrong view.
   */
  public SelectDualBatteryBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull ConstraintLayout currentLayout,
      @NonNull ConstraintLayout currentTextLayout, @NonNull Button exitDual, @NonNull TextView p11,
      @NonNull TextView p12, @NonNull LinearLayout sdfgsdfg, @NonNull LinearLayout sdfgsdfg1,
      @NonNull RelativeLayout strelka, @NonNull SwitchCompat switch7VoltageFix,
      @NonNull SwitchCompat switchDualBattery, @NonNull TextView textView20,
      @NonNull ConstraintLayout voltageLayout, @NonNull ConstraintLayout voltageTextLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.currentLayout = currentLayout;
    this.currentTextLayout = currentTextLayout;
    this.exitDual = exitDual;
    this.p11 = p11;
    this.p12 = p12;
    this.sdfgsdfg = sdfgsdfg;
    this.sdfgsdfg1 = sdfgsdfg1;
    this.strelka = strelka;
    this.switch7VoltageFix = switch7VoltageFix;
    this.switchDualBattery = switchDualBattery;
    this.textView20 = textView20;
    this.voltageLayout = voltageLayout;
    this.voltageTextLayout = voltageTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDualBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDualBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout's
    // root; parent only supplies layout params here and must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.select_dual_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDualBatteryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break leaves id holding the lookup that failed; for example, if switch_7_voltage_fix is
    // absent, the ten lookups from cancel_btn through strelka succeed, id becomes
    // R.id.switch_7_voltage_fix, and the remaining four are never searched.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.current_layout;
      ConstraintLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.current_text_layout;
      ConstraintLayout currentTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentTextLayout == null) {
        break missingId;
      }

      id = R.id.exit_dual;
      Button exitDual = ViewBindings.findChildViewById(rootView, id);
      if (exitDual == null) {
        break missingId;
      }

      id = R.id.p_11;
      TextView p11 = ViewBindings.findChildViewById(rootView, id);
      if (p11 == null) {
        break missingId;
      }

      id = R.id.p_12;
      TextView p12 = ViewBindings.findChildViewById(rootView, id);
      if (p12 == null) {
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

      id = R.id.switch_7_voltage_fix;
      SwitchCompat switch7VoltageFix = ViewBindings.findChildViewById(rootView, id);
      if (switch7VoltageFix == null) {
        break missingId;
      }

      id = R.id.switch_dual_battery;
      SwitchCompat switchDualBattery = ViewBindings.findChildViewById(rootView, id);
      if (switchDualBattery == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.voltage_layout;
      ConstraintLayout voltageLayout = ViewBindings.findChildViewById(rootView, id);
      if (voltageLayout == null) {
        break missingId;
      }

      id = R.id.voltage_text_layout;
      ConstraintLayout voltageTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (voltageTextLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a root of another type passes every lookup and
      // then throws ClassCastException here.
      return new SelectDualBatteryBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          currentLayout, currentTextLayout, exitDual, p11, p12, sdfgsdfg, sdfgsdfg1, strelka,
          switch7VoltageFix, switchDualBattery, textView20, voltageLayout, voltageTextLayout);
    }
    // Reached only by a break from the block above; the message names the missing child by its
    // full resource name, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
