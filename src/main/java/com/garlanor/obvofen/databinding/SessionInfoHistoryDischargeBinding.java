/*
 * Holds typed references to every view in the session_info_history_discharge layout. The inflate
 * methods build the layout from XML and hand its root to bind. bind looks up each required id
 * beneath that root; if all are found it passes the views to the constructor, and otherwise it
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once in the constructor, so a binding always reflects the view tree it was bound to. getRoot
 * returns the top RelativeLayout for the caller to attach or display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;

/**
 * Implements ViewBinding, so code that expects any binding can call getRoot. The usual entry
 * points are inflate or bind; the constructor performs no lookups of its own.
 */
public final class SessionInfoHistoryDischargeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is the same object that is stored in marginTop,
   * because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView awakePercent;

  /**
   * The id in the layout is button_disscharge_using, with the doubled s. Renaming the field or the
   * id means changing both the lookup in bind and the constructor argument.
   */
  @NonNull
  public final Button buttonDisschargeUsing;

  @NonNull
  public final TextView chargeSessionPercent;

  @NonNull
  public final TextView deepPercent;

  @NonNull
  public final LinearLayout dfgsdf;

  @NonNull
  public final Button exit;

  @NonNull
  public final ConstraintLayout i1;

  @NonNull
  public final TextView i11;

  @NonNull
  public final ConstraintLayout i2;

  @NonNull
  public final TextView i332;

  @NonNull
  public final TextView i93;

  @NonNull
  public final ConstraintLayout iB;

  @NonNull
  public final TextView iir;

  @NonNull
  public final TextView infoDayPercentSession;

  @NonNull
  public final TextView infoDaySpeedSession;

  @NonNull
  public final TextView infoNightPercentSession;

  @NonNull
  public final TextView infoNightSpeedSession;

  /**
   * A LinearLayout, whereas list1 below is a ConstraintLayout. The two are separate views with
   * separate ids, despite the similar names.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ConstraintLayout list1;

  @NonNull
  public final ConstraintLayout lossOfCharge;

  /**
   * Not looked up by id like the other fields. bind casts the root itself into this field, so it
   * is always the same reference as rootView.
   */
  @NonNull
  public final RelativeLayout marginTop;

  @NonNull
  public final ConstraintLayout opTime;

  @NonNull
  public final ConstraintLayout pad1;

  @NonNull
  public final ConstraintLayout pad2;

  /**
   * Typed as a ConstraintLayout, not as a progress widget; the Material CircularProgressIndicator
   * is progressbar2.
   */
  @NonNull
  public final ConstraintLayout progressbar;

  /**
   * The only field whose type comes from the Material components library rather than the platform
   * or androidx.
   */
  @NonNull
  public final CircularProgressIndicator progressbar2;

  @NonNull
  public final ConstraintLayout s1;

  @NonNull
  public final ConstraintLayout s2;

  @NonNull
  public final ConstraintLayout s3;

  @NonNull
  public final ConstraintLayout s4;

  @NonNull
  public final ConstraintLayout s5;

  @NonNull
  public final ConstraintLayout s6;

  @NonNull
  public final ConstraintLayout s7;

  @NonNull
  public final ConstraintLayout s8;

  @NonNull
  public final TextView stTexeet;

  @NonNull
  public final TextView stText;

  /**
   * A RelativeLayout found by id beneath the root, so it is a different view from rootView and
   * marginTop even though it has the same type.
   */
  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView te0;

  @NonNull
  public final TextView te77;

  @NonNull
  public final TextView te7722;

  @NonNull
  public final TextView te88;

  @NonNull
  public final TextView te88ww;

  @NonNull
  public final TextView te99;

  @NonNull
  public final TextView text226;

  @NonNull
  public final TextView textFulltimeChargeSession;

  @NonNull
  public final TextView textPercentChargeAllSession;

  @NonNull
  public final TextView textPercentChargeDaySession;

  @NonNull
  public final TextView textPercentChargeNightSession;

  @NonNull
  public final TextView textPercentChargeSessionLast;

  @NonNull
  public final TextView textPercentDisDaySessionDeep;

  @NonNull
  public final TextView textPercentDisNightSessionAwake;

  @NonNull
  public final TextView textResetPurchases;

  @NonNull
  public final TextView textSpeedChargeAllSession;

  @NonNull
  public final TextView textSpeedChargeDaySession;

  /**
   * Bound to its own id, text_speed_charge_day_session2, and separate from
   * textSpeedChargeDaySession above it.
   */
  @NonNull
  public final TextView textSpeedChargeDaySession2;

  @NonNull
  public final TextView textSpeedChargeNightSession;

  @NonNull
  public final TextView textSpeedDisNightSessionAwake;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView timeChargeSessionStart;

  @NonNull
  public final TextView timeDaySession;

  @NonNull
  public final TextView timeNightSession;

  @NonNull
  public final TextView varSpeedchargePercentNow;

  public SessionInfoHistoryDischargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView awakePercent, @NonNull Button buttonDisschargeUsing,
      @NonNull TextView chargeSessionPercent, @NonNull TextView deepPercent,
      @NonNull LinearLayout dfgsdf, @NonNull Button exit, @NonNull ConstraintLayout i1,
      @NonNull TextView i11, @NonNull ConstraintLayout i2, @NonNull TextView i332,
      @NonNull TextView i93, @NonNull ConstraintLayout iB, @NonNull TextView iir,
      @NonNull TextView infoDayPercentSession, @NonNull TextView infoDaySpeedSession,
      @NonNull TextView infoNightPercentSession, @NonNull TextView infoNightSpeedSession,
      @NonNull LinearLayout list, @NonNull ConstraintLayout list1,
      @NonNull ConstraintLayout lossOfCharge, @NonNull RelativeLayout marginTop,
      @NonNull ConstraintLayout opTime, @NonNull ConstraintLayout pad1,
      @NonNull ConstraintLayout pad2, @NonNull ConstraintLayout progressbar,
      @NonNull CircularProgressIndicator progressbar2, @NonNull ConstraintLayout s1,
      @NonNull ConstraintLayout s2, @NonNull ConstraintLayout s3, @NonNull ConstraintLayout s4,
      @NonNull ConstraintLayout s5, @NonNull ConstraintLayout s6, @NonNull ConstraintLayout s7,
      @NonNull ConstraintLayout s8, @NonNull TextView stTexeet, @NonNull TextView stText,
      @NonNull RelativeLayout strelka, @NonNull TextView te0, @NonNull TextView te77,
      @NonNull TextView te7722, @NonNull TextView te88, @NonNull TextView te88ww,
      @NonNull TextView te99, @NonNull TextView text226, @NonNull TextView textFulltimeChargeSession,
      @NonNull TextView textPercentChargeAllSession, @NonNull TextView textPercentChargeDaySession,
      @NonNull TextView textPercentChargeNightSession,
      @NonNull TextView textPercentChargeSessionLast,
      @NonNull TextView textPercentDisDaySessionDeep,
      @NonNull TextView textPercentDisNightSessionAwake, @NonNull TextView textResetPurchases,
      @NonNull TextView textSpeedChargeAllSession, @NonNull TextView textSpeedChargeDaySession,
      @NonNull TextView textSpeedChargeDaySession2, @NonNull TextView textSpeedChargeNightSession,
      @NonNull TextView textSpeedDisNightSessionAwake, @NonNull TextView textView20,
      @NonNull TextView textView6, @NonNull TextView textView9, @NonNull TextView textViewPercent,
      @NonNull TextView timeChargeSessionStart, @NonNull TextView timeDaySession,
      @NonNull TextView timeNightSession, @NonNull TextView varSpeedchargePercentNow) {
    // When called from bind, this and marginTop receive the same root view, so both fields refer
    // to one object.
    this.rootView = rootView;
    this.awakePercent = awakePercent;
    this.buttonDisschargeUsing = buttonDisschargeUsing;
    this.chargeSessionPercent = chargeSessionPercent;
    this.deepPercent = deepPercent;
    this.dfgsdf = dfgsdf;
    this.exit = exit;
    this.i1 = i1;
    this.i11 = i11;
    this.i2 = i2;
    this.i332 = i332;
    this.i93 = i93;
    this.iB = iB;
    this.iir = iir;
    this.infoDayPercentSession = infoDayPercentSession;
    this.infoDaySpeedSession = infoDaySpeedSession;
    this.infoNightPercentSession = infoNightPercentSession;
    this.infoNightSpeedSession = infoNightSpeedSession;
    this.list = list;
    this.list1 = list1;
    this.lossOfCharge = lossOfCharge;
    this.marginTop = marginTop;
    this.opTime = opTime;
    this.pad1 = pad1;
    this.pad2 = pad2;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.s7 = s7;
    this.s8 = s8;
    this.stTexeet = stTexeet;
    this.stText = stText;
    this.strelka = strelka;
    this.te0 = te0;
    this.te77 = te77;
    this.te7722 = te7722;
    this.te88 = te88;
    this.te88ww = te88ww;
    this.te99 = te99;
    this.text226 = text226;
    this.textFulltimeChargeSession = textFulltimeChargeSession;
    this.textPercentChargeAllSession = textPercentChargeAllSession;
    this.textPercentChargeDaySession = textPercentChargeDaySession;
    this.textPercentChargeNightSession = textPercentChargeNightSession;
    this.textPercentChargeSessionLast = textPercentChargeSessionLast;
    this.textPercentDisDaySessionDeep = textPercentDisDaySessionDeep;
    this.textPercentDisNightSessionAwake = textPercentDisNightSessionAwake;
    this.textResetPurchases = textResetPurchases;
    this.textSpeedChargeAllSession = textSpeedChargeAllSession;
    this.textSpeedChargeDaySession = textSpeedChargeDaySession;
    this.textSpeedChargeDaySession2 = textSpeedChargeDaySession2;
    this.textSpeedChargeNightSession = textSpeedChargeNightSession;
    this.textSpeedDisNightSessionAwake = textSpeedDisNightSessionAwake;
    this.textView20 = textView20;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.textViewPercent = textViewPercent;
    this.timeChargeSessionStart = timeChargeSessionStart;
    this.timeDaySession = timeDaySession;
    this.timeNightSession = timeNightSession;
    this.varSpeedchargePercentNow = varSpeedchargePercentNow;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater cannot build
   * LayoutParams from the root's layout attributes. The returned root is detached, and the caller
   * must place it in a hierarchy.
   */
  @NonNull
  public static SessionInfoHistoryDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation. When attachToParent is false, parent may be null and is
   * used only while inflating.
   */
  @NonNull
  public static SessionInfoHistoryDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets LayoutInflater create the root's LayoutParams from the parent type.
    // Passing false keeps the return value as the layout root rather than the parent, which is the
    // view that bind needs.
    View root = inflater.inflate(R.layout.session_info_history_discharge, parent, false);
    // Attaching by hand after inflation, rather than letting inflate attach, keeps root pointing
    // at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same lookup and missing-view check as a tree bound
    // directly.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated, for example by another component. Each required id
   * is looked up in a fixed order and stops at the first miss. If the root is not a
   * RelativeLayout, the cast that fills marginTop throws a ClassCastException, but only once the
   * nineteen lookups before it have all succeeded.
   */
  @NonNull
  public static SessionInfoHistoryDischargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block stands in for nested ifs. Any break skips the return at the end of the block
    // and falls through to the throw, so the throw is reached only when a lookup returned null.
    missingId: {
      // Example: if awake_percent is present but button_disscharge_using is missing, id is left as
      // R.id.button_disscharge_using. The block breaks at the second check, and the exception
      // message names that id.
      id = R.id.awake_percent;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. The generic result is cast to the declared local type, so a view of the wrong
      // class under this id throws a ClassCastException here rather than taking the missing-view
      // path.
      TextView awakePercent = ViewBindings.findChildViewById(rootView, id);
      if (awakePercent == null) {
        break missingId;
      }

      id = R.id.button_disscharge_using;
      Button buttonDisschargeUsing = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisschargeUsing == null) {
        break missingId;
      }

      id = R.id.charge_session_percent;
      TextView chargeSessionPercent = ViewBindings.findChildViewById(rootView, id);
      if (chargeSessionPercent == null) {
        break missingId;
      }

      id = R.id.deep_percent;
      TextView deepPercent = ViewBindings.findChildViewById(rootView, id);
      if (deepPercent == null) {
        break missingId;
      }

      id = R.id.dfgsdf;
      LinearLayout dfgsdf = ViewBindings.findChildViewById(rootView, id);
      // Like the rest of the lookups, a null here ends the block at once. Later ids are never
      // searched, so the error reports only the first absent view, even if several are absent.
      if (dfgsdf == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The resource id is i_1, while the field is i1. The names differ only in the underscore,
      // and the same holds for i_2, i_b and s_1 through s_8 below.
      id = R.id.i_1;
      ConstraintLayout i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i11;
      TextView i11 = ViewBindings.findChildViewById(rootView, id);
      if (i11 == null) {
        break missingId;
      }

      id = R.id.i_2;
      ConstraintLayout i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i332;
      TextView i332 = ViewBindings.findChildViewById(rootView, id);
      if (i332 == null) {
        break missingId;
      }

      id = R.id.i93;
      TextView i93 = ViewBindings.findChildViewById(rootView, id);
      if (i93 == null) {
        break missingId;
      }

      id = R.id.i_b;
      ConstraintLayout iB = ViewBindings.findChildViewById(rootView, id);
      if (iB == null) {
        break missingId;
      }

      id = R.id.iir;
      TextView iir = ViewBindings.findChildViewById(rootView, id);
      if (iir == null) {
        break missingId;
      }

      id = R.id.info_day_percent_session;
      TextView infoDayPercentSession = ViewBindings.findChildViewById(rootView, id);
      if (infoDayPercentSession == null) {
        break missingId;
      }

      id = R.id.info_day_speed_session;
      TextView infoDaySpeedSession = ViewBindings.findChildViewById(rootView, id);
      if (infoDaySpeedSession == null) {
        break missingId;
      }

      id = R.id.info_night_percent_session;
      TextView infoNightPercentSession = ViewBindings.findChildViewById(rootView, id);
      if (infoNightPercentSession == null) {
        break missingId;
      }

      id = R.id.info_night_speed_session;
      TextView infoNightSpeedSession = ViewBindings.findChildViewById(rootView, id);
      if (infoNightSpeedSession == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list1;
      ConstraintLayout list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      // The last lookup before the root cast. If this and all earlier lookups succeed, the next
      // step depends only on the root's class.
      id = R.id.loss_of_charge;
      ConstraintLayout lossOfCharge = ViewBindings.findChildViewById(rootView, id);
      if (lossOfCharge == null) {
        break missingId;
      }

      // No id and no null check is involved. rootView is non-null by contract, and the cast is the
      // only thing that can fail at this step.
      RelativeLayout marginTop = (RelativeLayout) rootView;

      // Lookups by id resume after the cast, with the same stop-at-first-miss rule.
      id = R.id.op_time;
      ConstraintLayout opTime = ViewBindings.findChildViewById(rootView, id);
      if (opTime == null) {
        break missingId;
      }

      id = R.id.pad1;
      ConstraintLayout pad1 = ViewBindings.findChildViewById(rootView, id);
      if (pad1 == null) {
        break missingId;
      }

      id = R.id.pad2;
      ConstraintLayout pad2 = ViewBindings.findChildViewById(rootView, id);
      if (pad2 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ConstraintLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // This lookup infers CircularProgressIndicator as the result type. A plain progress bar or
      // another view under progressbar2 would fail with a cast error, not with the missing-view
      // message.
      id = R.id.progressbar2;
      CircularProgressIndicator progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      // The eight s_ containers are looked up one by one in numeric order. A missing s_5, for
      // example, means s_6 to s_8 are not checked.
      id = R.id.s_1;
      ConstraintLayout s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s_2;
      ConstraintLayout s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s_3;
      ConstraintLayout s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s_4;
      ConstraintLayout s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s_5;
      ConstraintLayout s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.s_6;
      ConstraintLayout s6 = ViewBindings.findChildViewById(rootView, id);
      if (s6 == null) {
        break missingId;
      }

      id = R.id.s_7;
      ConstraintLayout s7 = ViewBindings.findChildViewById(rootView, id);
      if (s7 == null) {
        break missingId;
      }

      id = R.id.s_8;
      ConstraintLayout s8 = ViewBindings.findChildViewById(rootView, id);
      if (s8 == null) {
        break missingId;
      }

      id = R.id.st_texeet;
      TextView stTexeet = ViewBindings.findChildViewById(rootView, id);
      if (stTexeet == null) {
        break missingId;
      }

      id = R.id.st_text;
      TextView stText = ViewBindings.findChildViewById(rootView, id);
      if (stText == null) {
        break missingId;
      }

      // strelka is searched among the root's descendants, so this match is a nested
      // RelativeLayout, never the root itself.
      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.te0;
      TextView te0 = ViewBindings.findChildViewById(rootView, id);
      if (te0 == null) {
        break missingId;
      }

      id = R.id.te77;
      TextView te77 = ViewBindings.findChildViewById(rootView, id);
      if (te77 == null) {
        break missingId;
      }

      id = R.id.te7722;
      TextView te7722 = ViewBindings.findChildViewById(rootView, id);
      if (te7722 == null) {
        break missingId;
      }

      id = R.id.te88;
      TextView te88 = ViewBindings.findChildViewById(rootView, id);
      if (te88 == null) {
        break missingId;
      }

      id = R.id.te88ww;
      TextView te88ww = ViewBindings.findChildViewById(rootView, id);
      if (te88ww == null) {
        break missingId;
      }

      id = R.id.te99;
      TextView te99 = ViewBindings.findChildViewById(rootView, id);
      if (te99 == null) {
        break missingId;
      }

      id = R.id.text226;
      TextView text226 = ViewBindings.findChildViewById(rootView, id);
      if (text226 == null) {
        break missingId;
      }

      id = R.id.text_fulltime_charge_session;
      TextView textFulltimeChargeSession = ViewBindings.findChildViewById(rootView, id);
      if (textFulltimeChargeSession == null) {
        break missingId;
      }

      id = R.id.text_percent_charge_all_session;
      TextView textPercentChargeAllSession = ViewBindings.findChildViewById(rootView, id);
      if (textPercentChargeAllSession == null) {
        break missingId;
      }

      id = R.id.text_percent_charge_day_session;
      TextView textPercentChargeDaySession = ViewBindings.findChildViewById(rootView, id);
      if (textPercentChargeDaySession == null) {
        break missingId;
      }

      id = R.id.text_percent_charge_night_session;
      TextView textPercentChargeNightSession = ViewBindings.findChildViewById(rootView, id);
      if (textPercentChargeNightSession == null) {
        break missingId;
      }

      id = R.id.text_percent_charge_session_last;
      TextView textPercentChargeSessionLast = ViewBindings.findChildViewById(rootView, id);
      if (textPercentChargeSessionLast == null) {
        break missingId;
      }

      id = R.id.text_percent_dis_day_session_deep;
      TextView textPercentDisDaySessionDeep = ViewBindings.findChildViewById(rootView, id);
      if (textPercentDisDaySessionDeep == null) {
        break missingId;
      }

      id = R.id.text_percent_dis_night_session_awake;
      TextView textPercentDisNightSessionAwake = ViewBindings.findChildViewById(rootView, id);
      if (textPercentDisNightSessionAwake == null) {
        break missingId;
      }

      // Found and bound like the other TextViews. This method only collects the reference and
      // attaches no behaviour to it.
      id = R.id.text_reset_purchases;
      TextView textResetPurchases = ViewBindings.findChildViewById(rootView, id);
      if (textResetPurchases == null) {
        break missingId;
      }

      id = R.id.text_speed_charge_all_session;
      TextView textSpeedChargeAllSession = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedChargeAllSession == null) {
        break missingId;
      }

      id = R.id.text_speed_charge_day_session;
      TextView textSpeedChargeDaySession = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedChargeDaySession == null) {
        break missingId;
      }

      id = R.id.text_speed_charge_day_session2;
      TextView textSpeedChargeDaySession2 = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedChargeDaySession2 == null) {
        break missingId;
      }

      id = R.id.text_speed_charge_night_session;
      TextView textSpeedChargeNightSession = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedChargeNightSession == null) {
        break missingId;
      }

      id = R.id.text_speed_dis_night_session_awake;
      TextView textSpeedDisNightSessionAwake = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedDisNightSessionAwake == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The id is textView_percent, with mixed case and an underscore, so it does not follow the
      // snake_case pattern of most other ids here.
      id = R.id.textView_percent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      id = R.id.time_charge_session_start;
      TextView timeChargeSessionStart = ViewBindings.findChildViewById(rootView, id);
      if (timeChargeSessionStart == null) {
        break missingId;
      }

      id = R.id.time_day_session;
      TextView timeDaySession = ViewBindings.findChildViewById(rootView, id);
      if (timeDaySession == null) {
        break missingId;
      }

      id = R.id.time_night_session;
      TextView timeNightSession = ViewBindings.findChildViewById(rootView, id);
      if (timeNightSession == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every id from awake_percent through
      // var_speedcharge_percent_now resolved to a view of the expected type.
      id = R.id.var_speedcharge_percent_now;
      TextView varSpeedchargePercentNow = ViewBindings.findChildViewById(rootView, id);
      if (varSpeedchargePercentNow == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root is cast to RelativeLayout again for the
      // first constructor argument and is also passed as marginTop.
      return new SessionInfoHistoryDischargeBinding((RelativeLayout) rootView, awakePercent,
          buttonDisschargeUsing, chargeSessionPercent, deepPercent, dfgsdf, exit, i1, i11, i2, i332,
          i93, iB, iir, infoDayPercentSession, infoDaySpeedSession, infoNightPercentSession,
          infoNightSpeedSession, list, list1, lossOfCharge, marginTop, opTime, pad1, pad2,
          progressbar, progressbar2, s1, s2, s3, s4, s5, s6, s7, s8, stTexeet, stText, strelka, te0,
          te77, te7722, te88, te88ww, te99, text226, textFulltimeChargeSession,
          textPercentChargeAllSession, textPercentChargeDaySession, textPercentChargeNightSession,
          textPercentChargeSessionLast, textPercentDisDaySessionDeep,
          textPercentDisNightSessionAwake, textResetPurchases, textSpeedChargeAllSession,
          textSpeedChargeDaySession, textSpeedChargeDaySession2, textSpeedChargeNightSession,
          textSpeedDisNightSessionAwake, textView20, textView6, textView9, textViewPercent,
          timeChargeSessionStart, timeDaySession, timeNightSession, varSpeedchargePercentNow);
    }
    // id still holds the value assigned just before the failed check, which is the first missing
    // view. getResourceName turns it into the package:type/entry form, such as a name ending in
    // id/exit when the exit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to a
    // fixed prefix. Callers that catch exceptions from bind or inflate must catch this type; no
    // binding object is returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
