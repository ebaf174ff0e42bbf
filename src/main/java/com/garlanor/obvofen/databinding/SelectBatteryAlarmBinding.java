/*
 * Binds the select_battery_alarm layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up thirty-three children by ID: buttons, text views, layout
 * containers, a seek bar, a progress bar and four SwitchCompat switches. bind then casts the root
 * to RelativeLayout and passes everything to the constructor. The lookups run in a fixed order,
 * and the first ID that finds no view aborts the bind with a NullPointerException naming it. A
 * binding returned by bind therefore has a view in every public final field, which callers read
 * and drive directly.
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

public final class SelectBatteryAlarmBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Because bind casts its argument to RelativeLayout, the layout's top
   * element must be that class or a subclass.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button battery4;

  @NonNull
  public final ConstraintLayout buttonChargeAlarm;

  @NonNull
  public final TextView chargeAlarmPercent;

  @NonNull
  public final ConstraintLayout chargeL;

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
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView p11;

  @NonNull
  public final TextView p112;

  @NonNull
  public final TextView p1192;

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
  public final ConstraintLayout p7;

  @NonNull
  public final ProgressBar progressbarChargeAlarm;

  @NonNull
  public final LinearLayout relat223;

  @NonNull
  public final ConstraintLayout relativ33;

  @NonNull
  public final SeekBar seekBarChargeAlarm;

  @NonNull
  public final RelativeLayout strelka;

  /**
   * The four switches are typed as AppCompat SwitchCompat, so the layout must declare them with
   * that class or a subclass. A platform Switch under these IDs fails bind with
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchChargeAlarm;

  @NonNull
  public final SwitchCompat switchDontDisturb;

  @NonNull
  public final SwitchCompat switchFull;

  @NonNull
  public final SwitchCompat switchVibration;

  @NonNull
  public final TextView textBuyAccess2;

  @NonNull
  public final TextView textView20;

  /**
   * Only copies the root and the thirty-three child references into fields. Many parameters share
   * a type; for example, eleven are TextViews. Swapping two here or in bind's argument list would
   * still compile yet wire each field to the wrong view, so the order must match the call in bind.
   */
  public SelectBatteryAlarmBinding(@NonNull RelativeLayout rootView, @NonNull Button battery4,
      @NonNull ConstraintLayout buttonChargeAlarm, @NonNull TextView chargeAlarmPercent,
      @NonNull ConstraintLayout chargeL, @NonNull Button dontDisturbFrom,
      @NonNull LinearLayout dontDisturbFromLayout, @NonNull ConstraintLayout dontDisturbUntil,
      @NonNull LinearLayout dontDisturbUntilLayout, @NonNull Button exit,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView p11,
      @NonNull TextView p112, @NonNull TextView p1192, @NonNull TextView p1221,
      @NonNull TextView p12e2, @NonNull TextView p12er, @NonNull TextView p12er1,
      @NonNull TextView p192, @NonNull ConstraintLayout p5, @NonNull ConstraintLayout p6,
      @NonNull ConstraintLayout p7, @NonNull ProgressBar progressbarChargeAlarm,
      @NonNull LinearLayout relat223, @NonNull ConstraintLayout relativ33,
      @NonNull SeekBar seekBarChargeAlarm, @NonNull RelativeLayout strelka,
      @NonNull SwitchCompat switchChargeAlarm, @NonNull SwitchCompat switchDontDisturb,
      @NonNull SwitchCompat switchFull, @NonNull SwitchCompat switchVibration,
      @NonNull TextView textBuyAccess2, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.battery4 = battery4;
    this.buttonChargeAlarm = buttonChargeAlarm;
    this.chargeAlarmPercent = chargeAlarmPercent;
    this.chargeL = chargeL;
    this.dontDisturbFrom = dontDisturbFrom;
    this.dontDisturbFromLayout = dontDisturbFromLayout;
    this.dontDisturbUntil = dontDisturbUntil;
    this.dontDisturbUntilLayout = dontDisturbUntilLayout;
    this.exit = exit;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.p11 = p11;
    this.p112 = p112;
    this.p1192 = p1192;
    this.p1221 = p1221;
    this.p12e2 = p12e2;
    this.p12er = p12er;
    this.p12er1 = p12er1;
    this.p192 = p192;
    this.p5 = p5;
    this.p6 = p6;
    this.p7 = p7;
    this.progressbarChargeAlarm = progressbarChargeAlarm;
    this.relat223 = relat223;
    this.relativ33 = relativ33;
    this.seekBarChargeAlarm = seekBarChargeAlarm;
    this.strelka = strelka;
    this.switchChargeAlarm = switchChargeAlarm;
    this.switchDontDisturb = switchDontDisturb;
    this.switchFull = switchFull;
    this.switchVibration = switchVibration;
    this.textBuyAccess2 = textBuyAccess2;
    this.textView20 = textView20;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent. The root has no container yet, so whoever adds it later
   * gives it layout params.
   */
  @NonNull
  public static SelectBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because an attaching inflate returns the parent instead of the new
    // root, which bind could not use. parent still serves to build the root's layout params, and
    // addView attaches the root when the caller asked for it.
    View root = inflater.inflate(R.layout.select_battery_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed sequence and stops at the first that is missing, so which ID the
   * exception names depends on that sequence. Adding a view means adding a field, a constructor
   * parameter, a lookup here and an argument in the final call.
   */
  @NonNull
  public static SelectBatteryAlarmBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, and the found view is cast to the local's
      // type on assignment. An ID bound to another view class therefore throws ClassCastException
      // instead of reaching the null check.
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

      id = R.id.charge_alarm_percent;
      TextView chargeAlarmPercent = ViewBindings.findChildViewById(rootView, id);
      if (chargeAlarmPercent == null) {
        break missingId;
      }

      id = R.id.charge_l;
      ConstraintLayout chargeL = ViewBindings.findChildViewById(rootView, id);
      if (chargeL == null) {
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

      // Unlike dont_disturb_from above, which is a Button, this ID is looked up as a
      // ConstraintLayout, so the layout must keep the two as those different classes.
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

      // Same R.id.exit constant that RemoveAddBinding looks up. The search is confined to this
      // root, so the two layouts can each hold a view with this ID.
      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.p_1192;
      TextView p1192 = ViewBindings.findChildViewById(rootView, id);
      if (p1192 == null) {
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

      id = R.id.p7;
      ConstraintLayout p7 = ViewBindings.findChildViewById(rootView, id);
      if (p7 == null) {
        break missingId;
      }

      id = R.id.progressbar_charge_alarm;
      ProgressBar progressbarChargeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (progressbarChargeAlarm == null) {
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

      // The resource ID keeps its mixed-case name seekBar_charge_alarm while the field is
      // seekBarChargeAlarm. Renaming the ID in the layout breaks this reference at build time.
      id = R.id.seekBar_charge_alarm;
      SeekBar seekBarChargeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarChargeAlarm == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.switch_charge_alarm;
      SwitchCompat switchChargeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchChargeAlarm == null) {
        break missingId;
      }

      id = R.id.switch_dont_disturb;
      SwitchCompat switchDontDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDontDisturb == null) {
        break missingId;
      }

      id = R.id.switch_full;
      SwitchCompat switchFull = ViewBindings.findChildViewById(rootView, id);
      if (switchFull == null) {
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

      // Reached only when all thirty-three lookups have found a view; the RelativeLayout cast here
      // is the only check on the root's class.
      return new SelectBatteryAlarmBinding((RelativeLayout) rootView, battery4, buttonChargeAlarm,
          chargeAlarmPercent, chargeL, dontDisturbFrom, dontDisturbFromLayout, dontDisturbUntil,
          dontDisturbUntilLayout, exit, linearLayout, linearLayout2, p11, p112, p1192, p1221, p12e2,
          p12er, p12er1, p192, p5, p6, p7, progressbarChargeAlarm, relat223, relativ33,
          seekBarChargeAlarm, strelka, switchChargeAlarm, switchDontDisturb, switchFull,
          switchVibration, textBuyAccess2, textView20);
    }
    // Example: if every view up to p_1192 is found but p_1221 is not, id holds R.id.p_1221 and
    // getResourceName gives a name of the form package:id/p_1221. The exception then reads Missing
    // required view with ID: followed by that name, and IDs after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
