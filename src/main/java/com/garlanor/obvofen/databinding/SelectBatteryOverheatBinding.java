/*
 * Connects the views of the select_battery_overheat layout to typed final fields, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child by id, stops at the first one that is
 * absent and throws an exception naming it. Otherwise it hands all the views, plus the root cast
 * to RelativeLayout, to the constructor. The object holds nothing beyond these references, and
 * getRoot returns the same view bind received.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

/**
 * An instance obtained through bind has every field non-null, because bind refuses to construct
 * one while any lookup has failed.
 */
public final class SelectBatteryOverheatBinding implements ViewBinding {
  /**
   * The top-level view that bind was given; the other fields are views found beneath it, and this
   * one is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button battery4;

  @NonNull
  public final ConstraintLayout buttonChargeAlarm;

  @NonNull
  public final ConstraintLayout chargeL;

  @NonNull
  public final TextView chargePercent;

  @NonNull
  public final Button dontDisturbFrom;

  @NonNull
  public final LinearLayout dontDisturbFromLayout;

  @NonNull
  public final ConstraintLayout dontDisturbUntil;

  @NonNull
  public final LinearLayout dontDisturbUntilLayout;

  @NonNull
  public final Button exit;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView p11;

  @NonNull
  public final TextView p112;

  @NonNull
  public final TextView p1221;

  @NonNull
  public final TextView p12e2;

  @NonNull
  public final TextView p12er;

  @NonNull
  public final TextView p12er1;

  @NonNull
  public final TextView p192;

  @NonNull
  public final ConstraintLayout p5;

  @NonNull
  public final ConstraintLayout p6;

  @NonNull
  public final ProgressBar progressbarAlarm;

  @NonNull
  public final LinearLayout relat223;

  @NonNull
  public final ConstraintLayout relativ33;

  @NonNull
  public final SeekBar seekBarAlarm;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final SwitchCompat switchAlarm;

  @NonNull
  public final SwitchCompat switchDontDisturb;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final TextView textBuyAccess2;

  @NonNull
  public final TextView textView20;

  /**
   * Parameters are grouped by view type rather than in field order, and bind passes them
   * positionally, so swapping two arguments of the same type would still compile but wire the
   * wrong view to a field. The constructor itself checks nothing; non-null values are only
   * promised by the annotations and enforced by bind.
   */
  public SelectBatteryOverheatBinding(@NonNull Button battery4, @NonNull Button dontDisturbFrom,
      @NonNull Button exit, @NonNull LinearLayout dontDisturbFromLayout,
      @NonNull LinearLayout dontDisturbUntilLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout relat223, @NonNull ProgressBar progressbarAlarm,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout strelka,
      @NonNull SeekBar seekBarAlarm, @NonNull TextView chargePercent, @NonNull TextView p11,
      @NonNull TextView p112, @NonNull TextView p1221, @NonNull TextView p12e2,
      @NonNull TextView p12er, @NonNull TextView p12er1, @NonNull TextView p192,
      @NonNull TextView textBuyAccess2, @NonNull TextView textView20,
      @NonNull SwitchCompat switchAlarm, @NonNull SwitchCompat switchDontDisturb,
      @NonNull SwitchCompat switchVibration, @NonNull ConstraintLayout buttonChargeAlarm,
      @NonNull ConstraintLayout chargeL, @NonNull ConstraintLayout dontDisturbUntil,
      @NonNull ConstraintLayout p5, @NonNull ConstraintLayout p6,
      @NonNull ConstraintLayout relativ33) {
    this.rootView = rootView;
    this.battery4 = battery4;
    this.buttonChargeAlarm = buttonChargeAlarm;
    this.chargeL = chargeL;
    this.chargePercent = chargePercent;
    this.dontDisturbFrom = dontDisturbFrom;
    this.dontDisturbFromLayout = dontDisturbFromLayout;
    this.dontDisturbUntil = dontDisturbUntil;
    this.dontDisturbUntilLayout = dontDisturbUntilLayout;
    this.exit = exit;
    this.linearLayout2 = linearLayout2;
    this.p11 = p11;
    this.p112 = p112;
    this.p1221 = p1221;
    this.p12e2 = p12e2;
    this.p12er = p12er;
    this.p12er1 = p12er1;
    this.p192 = p192;
    this.p5 = p5;
    this.p6 = p6;
    this.progressbarAlarm = progressbarAlarm;
    this.relat223 = relat223;
    this.relativ33 = relativ33;
    this.seekBarAlarm = seekBarAlarm;
    this.strelka = strelka;
    this.switchAlarm = switchAlarm;
    this.switchDontDisturb = switchDontDisturb;
    this.switchVibration = switchVibration;
    this.textBuyAccess2 = textBuyAccess2;
    this.textView20 = textView20;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_ attributes from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static SelectBatteryOverheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static SelectBatteryOverheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent is still
    // used to build the root's layout params, and attaching is done manually below.
    View root = inflater.inflate(R.layout.select_battery_overheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind are relative to root, so running it after addView finds the same children as
    // running it before.
    return bind(root);
  }

  @NonNull
  public static SelectBatteryOverheatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup jumps past the return to the throw below; reaching the end of the block
    // therefore means all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // absent only the earliest one in this sequence is reported. Each lookup searches under
      // rootView and returns null when no matching view exists.
      id = R.id.battery_4;
      Button battery4 = ViewBindings.findChildViewById(rootView, id);
      if (battery4 == null) {
        break missingId;
      }

      id = R.id.button_charge_alarm;
      ConstraintLayout buttonChargeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (buttonChargeAlarm == null) {
        break missingId;
      }

      id = R.id.charge_l;
      ConstraintLayout chargeL = ViewBindings.findChildViewById(rootView, id);
      if (chargeL == null) {
        break missingId;
      }

      id = R.id.charge_percent;
      TextView chargePercent = ViewBindings.findChildViewById(rootView, id);
      if (chargePercent == null) {
        break missingId;
      }

      id = R.id.dont_disturb_from;
      Button dontDisturbFrom = ViewBindings.findChildViewById(rootView, id);
      if (dontDisturbFrom == null) {
        break missingId;
      }

      id = R.id.dont_disturb_from_layout;
      LinearLayout dontDisturbFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (dontDisturbFromLayout == null) {
        break missingId;
      }

      id = R.id.dont_disturb_until;
      ConstraintLayout dontDisturbUntil = ViewBindings.findChildViewById(rootView, id);
      if (dontDisturbUntil == null) {
        break missingId;
      }

      id = R.id.dont_disturb_until_layout;
      LinearLayout dontDisturbUntilLayout = ViewBindings.findChildViewById(rootView, id);
      if (dontDisturbUntilLayout == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.p_11;
      TextView p11 = ViewBindings.findChildViewById(rootView, id);
      if (p11 == null) {
        break missingId;
      }

      id = R.id.p_112;
      TextView p112 = ViewBindings.findChildViewById(rootView, id);
      if (p112 == null) {
        break missingId;
      }

      id = R.id.p_1221;
      TextView p1221 = ViewBindings.findChildViewById(rootView, id);
      if (p1221 == null) {
        break missingId;
      }

      id = R.id.p_12e2;
      TextView p12e2 = ViewBindings.findChildViewById(rootView, id);
      if (p12e2 == null) {
        break missingId;
      }

      id = R.id.p_12er;
      TextView p12er = ViewBindings.findChildViewById(rootView, id);
      if (p12er == null) {
        break missingId;
      }

      id = R.id.p_12er1;
      TextView p12er1 = ViewBindings.findChildViewById(rootView, id);
      if (p12er1 == null) {
        break missingId;
      }

      id = R.id.p192;
      TextView p192 = ViewBindings.findChildViewById(rootView, id);
      if (p192 == null) {
        break missingId;
      }

      id = R.id.p5;
      ConstraintLayout p5 = ViewBindings.findChildViewById(rootView, id);
      if (p5 == null) {
        break missingId;
      }

      id = R.id.p6;
      ConstraintLayout p6 = ViewBindings.findChildViewById(rootView, id);
      if (p6 == null) {
        break missingId;
      }

      id = R.id.progressbar_alarm;
      ProgressBar progressbarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (progressbarAlarm == null) {
        break missingId;
      }

      id = R.id.relat223;
      LinearLayout relat223 = ViewBindings.findChildViewById(rootView, id);
      if (relat223 == null) {
        break missingId;
      }

      id = R.id.relativ33;
      ConstraintLayout relativ33 = ViewBindings.findChildViewById(rootView, id);
      if (relativ33 == null) {
        break missingId;
      }

      id = R.id.seekBar_alarm;
      SeekBar seekBarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlarm == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.switch_alarm;
      SwitchCompat switchAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchAlarm == null) {
        break missingId;
      }

      id = R.id.switch_dont_disturb;
      SwitchCompat switchDontDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDontDisturb == null) {
        break missingId;
      }

      id = R.id.switch_vibration;
      SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.text_buy_access2;
      TextView textBuyAccess2 = ViewBindings.findChildViewById(rootView, id);
      if (textBuyAccess2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // which happens only after every child lookup has already succeeded.
      return new SelectBatteryOverheatBinding(battery4, dontDisturbFrom, exit,
          dontDisturbFromLayout, dontDisturbUntilLayout, linearLayout2, relat223,
          progressbarAlarm, (RelativeLayout) rootView, strelka, seekBarAlarm, chargePercent, p11,
          p112, p1221, p12e2, p12er, p12er1, p192, textBuyAccess2, textView20, switchAlarm,
          switchDontDisturb, switchVibration, buttonChargeAlarm, chargeL, dontDisturbUntil, p5,
          p6, relativ33);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/entry. For
    // example, a layout lacking charge_l breaks out with id set to R.id.charge_l, and the message
    // then ends in id/charge_l.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
