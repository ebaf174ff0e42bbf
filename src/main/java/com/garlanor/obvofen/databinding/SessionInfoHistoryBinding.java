/*
 * Holds ready references to the views of the session_info_history layout, so callers can reach
 * them without repeated lookups. A caller gets an instance through inflate, which builds the
 * layout from resources and passes the new tree to bind, or by calling bind on a tree inflated
 * elsewhere. bind looks up each required view by ID in a fixed order, stops at the first one
 * absent and throws NullPointerException naming it. Only when every lookup succeeds does it call
 * the constructor, which stores each reference in a final field. An instance has no other state
 * and its fields never change after construction.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;

/**
 * Each field is public and final, so a binding always reflects the one tree it was built from; if
 * the layout is inflated again, a new binding must be made from the new root.
 */
public final class SessionInfoHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores this same object in marginTop as well, so the two fields
   * always refer to one view.
   */
  public final RelativeLayout rootView;

  /**
   * Like the fields after it, this is set once by the constructor. When built through bind, it is
   * a descendant of rootView located by its own ID; marginTop is the one field not found that way.
   */
  @NonNull
  public final RelativeLayout amperageTable;

  @NonNull
  public final ConstraintLayout btn1;

  @NonNull
  public final ConstraintLayout btn2;

  @NonNull
  public final ConstraintLayout btn3;

  @NonNull
  public final ConstraintLayout btnSelector1;

  @NonNull
  public final ConstraintLayout btnSelector2;

  @NonNull
  public final TextView chargeSessionPercent;

  @NonNull
  public final RelativeLayout chart1Percent;

  /**
   * A LineChart from the MPAndroidChart library imported above, so the element with this ID in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final LineChart chartPercent;

  /**
   * day1Percent through day7Percent are seven separate TextViews, each with its own ID; none of
   * them is optional, so a layout lacking any one fails in bind.
   */
  @NonNull
  public final TextView day1Percent;

  @NonNull
  public final TextView day2Percent;

  @NonNull
  public final TextView day3Percent;

  @NonNull
  public final TextView day4Percent;

  @NonNull
  public final TextView day5Percent;

  @NonNull
  public final TextView day6Percent;

  @NonNull
  public final TextView day7Percent;

  @NonNull
  public final LinearLayout dfgsdf;

  /**
   * exit is the only Button in this binding; the element with its ID must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button exit;

  @NonNull
  public final RelativeLayout graphPercent;

  @NonNull
  public final TextView largeSupportText;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ConstraintLayout list1;

  /**
   * Not found by ID: bind assigns the root view itself, cast to RelativeLayout, so this is always
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout marginTop;

  @NonNull
  public final TextView mediumSupportText;

  @NonNull
  public final ConstraintLayout pad;

  @NonNull
  public final ConstraintLayout percentGraphChange;

  /**
   * Typed as ConstraintLayout; the CircularProgressIndicator in this binding is progressbar2,
   * declared next.
   */
  @NonNull
  public final ConstraintLayout progressbar;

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
  public final ConstraintLayout selectorAmperage;

  @NonNull
  public final TextView smallSupportText;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t26;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TextView te0;

  @NonNull
  public final TextView te77;

  @NonNull
  public final TextView te88;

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
  public final TextView textResetPurchases;

  @NonNull
  public final TextView textSpeedChargeAllSession;

  @NonNull
  public final TextView textSpeedChargeDaySession;

  @NonNull
  public final TextView textSpeedChargeDaySession2;

  @NonNull
  public final TextView textSpeedChargeNightSession;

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
  public final LinearLayout underGraphPercent;

  @NonNull
  public final TextView varSpeedchargePercentNow;

  @NonNull
  public final TextView wearRatePercent;

  public SessionInfoHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout amperageTable, @NonNull ConstraintLayout btn1,
      @NonNull ConstraintLayout btn2, @NonNull ConstraintLayout btn3,
      @NonNull ConstraintLayout btnSelector1, @NonNull ConstraintLayout btnSelector2,
      @NonNull TextView chargeSessionPercent, @NonNull RelativeLayout chart1Percent,
      @NonNull LineChart chartPercent, @NonNull TextView day1Percent,
      @NonNull TextView day2Percent, @NonNull TextView day3Percent,
      @NonNull TextView day4Percent, @NonNull TextView day5Percent,
      @NonNull TextView day6Percent, @NonNull TextView day7Percent, @NonNull LinearLayout dfgsdf,
      @NonNull Button exit, @NonNull RelativeLayout graphPercent,
      @NonNull TextView largeSupportText, @NonNull LinearLayout list,
      @NonNull ConstraintLayout list1, @NonNull RelativeLayout marginTop,
      @NonNull TextView mediumSupportText, @NonNull ConstraintLayout pad,
      @NonNull ConstraintLayout percentGraphChange, @NonNull ConstraintLayout progressbar,
      @NonNull CircularProgressIndicator progressbar2, @NonNull ConstraintLayout s1,
      @NonNull ConstraintLayout s2, @NonNull ConstraintLayout s3, @NonNull ConstraintLayout s4,
      @NonNull ConstraintLayout s5, @NonNull ConstraintLayout s6,
      @NonNull ConstraintLayout selectorAmperage, @NonNull TextView smallSupportText,
      @NonNull RelativeLayout strelka, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t26, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView t8, @NonNull TextView t9,
      @NonNull TextView te0, @NonNull TextView te77, @NonNull TextView te88, @NonNull TextView te99,
      @NonNull TextView text226, @NonNull TextView textFulltimeChargeSession,
      @NonNull TextView textPercentChargeAllSession,
      @NonNull TextView textPercentChargeDaySession,
      @NonNull TextView textPercentChargeNightSession,
      @NonNull TextView textPercentChargeSessionLast, @NonNull TextView textResetPurchases,
      @NonNull TextView textSpeedChargeAllSession, @NonNull TextView textSpeedChargeDaySession,
      @NonNull TextView textSpeedChargeDaySession2,
      @NonNull TextView textSpeedChargeNightSession, @NonNull TextView textView20,
      @NonNull TextView textView6, @NonNull TextView textView9, @NonNull TextView textViewPercent,
      @NonNull TextView timeChargeSessionStart, @NonNull LinearLayout underGraphPercent,
      @NonNull TextView varSpeedchargePercentNow, @NonNull TextView wearRatePercent) {
    this.rootView = rootView;
    this.amperageTable = amperageTable;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnSelector1 = btnSelector1;
    this.btnSelector2 = btnSelector2;
    this.chargeSessionPercent = chargeSessionPercent;
    this.chart1Percent = chart1Percent;
    this.chartPercent = chartPercent;
    this.day1Percent = day1Percent;
    this.day2Percent = day2Percent;
    this.day3Percent = day3Percent;
    this.day4Percent = day4Percent;
    this.day5Percent = day5Percent;
    this.day6Percent = day6Percent;
    this.day7Percent = day7Percent;
    this.dfgsdf = dfgsdf;
    this.exit = exit;
    this.graphPercent = graphPercent;
    this.largeSupportText = largeSupportText;
    this.list = list;
    this.list1 = list1;
    this.marginTop = marginTop;
    this.mediumSupportText = mediumSupportText;
    this.pad = pad;
    this.percentGraphChange = percentGraphChange;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.selectorAmperage = selectorAmperage;
    this.smallSupportText = smallSupportText;
    this.strelka = strelka;
    this.t1 = t1;
    this.t2 = t2;
    this.t26 = t26;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.te0 = te0;
    this.te77 = te77;
    this.te88 = te88;
    this.te99 = te99;
    this.text226 = text226;
    this.textFulltimeChargeSession = textFulltimeChargeSession;
    this.textPercentChargeAllSession = textPercentChargeAllSession;
    this.textPercentChargeDaySession = textPercentChargeDaySession;
    this.textPercentChargeNightSession = textPercentChargeNightSession;
    this.textPercentChargeSessionLast = textPercentChargeSessionLast;
    this.textResetPurchases = textResetPurchases;
    this.textSpeedChargeAllSession = textSpeedChargeAllSession;
    this.textSpeedChargeDaySession = textSpeedChargeDaySession;
    this.textSpeedChargeDaySession2 = textSpeedChargeDaySession2;
    this.textSpeedChargeNightSession = textSpeedChargeNightSession;
    this.textView20 = textView20;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.textViewPercent = textViewPercent;
    this.timeChargeSessionStart = timeChargeSessionStart;
    this.underGraphPercent = underGraphPercent;
    this.varSpeedchargePercentNow = varSpeedchargePercentNow;
    this.wearRatePercent = wearRatePercent;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout at the top of the bound tree, which is
   * the view a caller places on screen or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With a null parent, the
   * inflater has nothing to build LayoutParams from, so the root's own layout attributes take
   * effect only once it is added to a container.
   */
  @NonNull
  public static SessionInfoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionInfoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
    // parent still lets the inflater create matching LayoutParams for the root. Attaching
    // separately keeps root as the layout's own root, whereas inflating with attachToRoot true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.session_info_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw for a missing view. In the attaching case, root is already inside
    // parent by then.
    return bind(root);
  }

  /**
   * The precondition is that rootView is a RelativeLayout whose descendants include a view of the
   * expected class for every ID looked up below. Anything less ends in NullPointerException or
   * ClassCastException, never in a partly filled binding.
   */
  @NonNull
  public static SessionInfoHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labelled block so that,
    // after a break, the error path below knows which lookup failed.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after it. The block ends in
    // a return, so control reaches the code below only through a break.
    missingId: {
      id = R.id.amperage_table;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. Its generic result is cast to the local's declared type on assignment, so a view of
      // another class under this ID throws ClassCastException instead of giving null.
      RelativeLayout amperageTable = ViewBindings.findChildViewById(rootView, id);
      if (amperageTable == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and that order decides which ID is reported. For example, if
      // both btn2 and t5 are absent, only btn2 is named, because the block exits at the first
      // miss.
      id = R.id.btn1;
      ConstraintLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ConstraintLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ConstraintLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_selector1;
      ConstraintLayout btnSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelector1 == null) {
        break missingId;
      }

      id = R.id.btn_selector2;
      ConstraintLayout btnSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSelector2 == null) {
        break missingId;
      }

      id = R.id.charge_session_percent;
      TextView chargeSessionPercent = ViewBindings.findChildViewById(rootView, id);
      if (chargeSessionPercent == null) {
        break missingId;
      }

      id = R.id.chart1_percent;
      RelativeLayout chart1Percent = ViewBindings.findChildViewById(rootView, id);
      if (chart1Percent == null) {
        break missingId;
      }

      id = R.id.chart_percent;
      // The element with ID chart_percent must be a LineChart or a subclass, or this assignment
      // throws ClassCastException.
      LineChart chartPercent = ViewBindings.findChildViewById(rootView, id);
      if (chartPercent == null) {
        break missingId;
      }

      id = R.id.day_1_percent;
      TextView day1Percent = ViewBindings.findChildViewById(rootView, id);
      if (day1Percent == null) {
        break missingId;
      }

      id = R.id.day_2_percent;
      TextView day2Percent = ViewBindings.findChildViewById(rootView, id);
      if (day2Percent == null) {
        break missingId;
      }

      id = R.id.day_3_percent;
      TextView day3Percent = ViewBindings.findChildViewById(rootView, id);
      if (day3Percent == null) {
        break missingId;
      }

      id = R.id.day_4_percent;
      TextView day4Percent = ViewBindings.findChildViewById(rootView, id);
      if (day4Percent == null) {
        break missingId;
      }

      id = R.id.day_5_percent;
      TextView day5Percent = ViewBindings.findChildViewById(rootView, id);
      if (day5Percent == null) {
        break missingId;
      }

      id = R.id.day_6_percent;
      TextView day6Percent = ViewBindings.findChildViewById(rootView, id);
      if (day6Percent == null) {
        break missingId;
      }

      id = R.id.day_7_percent;
      TextView day7Percent = ViewBindings.findChildViewById(rootView, id);
      if (day7Percent == null) {
        break missingId;
      }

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

      id = R.id.graph_percent;
      RelativeLayout graphPercent = ViewBindings.findChildViewById(rootView, id);
      if (graphPercent == null) {
        break missingId;
      }

      id = R.id.large_support_text;
      TextView largeSupportText = ViewBindings.findChildViewById(rootView, id);
      if (largeSupportText == null) {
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

      // The root stands in for marginTop with no lookup. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, but only after the 22 lookups above, from
      // amperage_table through list1, have all succeeded.
      RelativeLayout marginTop = (RelativeLayout) rootView;

      id = R.id.medium_support_text;
      TextView mediumSupportText = ViewBindings.findChildViewById(rootView, id);
      if (mediumSupportText == null) {
        break missingId;
      }

      id = R.id.pad;
      ConstraintLayout pad = ViewBindings.findChildViewById(rootView, id);
      if (pad == null) {
        break missingId;
      }

      id = R.id.percent_graph_change;
      ConstraintLayout percentGraphChange = ViewBindings.findChildViewById(rootView, id);
      if (percentGraphChange == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ConstraintLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      // The element with this ID must be a Material Components CircularProgressIndicator.
      CircularProgressIndicator progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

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

      id = R.id.selector_amperage;
      ConstraintLayout selectorAmperage = ViewBindings.findChildViewById(rootView, id);
      if (selectorAmperage == null) {
        break missingId;
      }

      id = R.id.small_support_text;
      TextView smallSupportText = ViewBindings.findChildViewById(rootView, id);
      if (smallSupportText == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // Lookups follow field names compared as text, which is why t26 comes before t3. Moving a
      // block changes only which missing ID is reported first, not which views are required.
      id = R.id.t26;
      TextView t26 = ViewBindings.findChildViewById(rootView, id);
      if (t26 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = ViewBindings.findChildViewById(rootView, id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.t8;
      TextView t8 = ViewBindings.findChildViewById(rootView, id);
      if (t8 == null) {
        break missingId;
      }

      id = R.id.t9;
      TextView t9 = ViewBindings.findChildViewById(rootView, id);
      if (t9 == null) {
        break missingId;
      }

      // te0, te77, te88 and te99 follow t9 because 'e' sorts after the digits in that comparison;
      // each is still required.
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

      id = R.id.te88;
      TextView te88 = ViewBindings.findChildViewById(rootView, id);
      if (te88 == null) {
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

      id = R.id.under_graph_percent;
      LinearLayout underGraphPercent = ViewBindings.findChildViewById(rootView, id);
      if (underGraphPercent == null) {
        break missingId;
      }

      id = R.id.var_speedcharge_percent_now;
      TextView varSpeedchargePercentNow = ViewBindings.findChildViewById(rootView, id);
      if (varSpeedchargePercentNow == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every ID above resolved
      // to a view of the expected class.
      id = R.id.wear_rate_percent;
      TextView wearRatePercent = ViewBindings.findChildViewById(rootView, id);
      if (wearRatePercent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The second cast of
      // rootView cannot fail, because the same cast has already succeeded for marginTop.
      return new SessionInfoHistoryBinding((RelativeLayout) rootView, amperageTable, btn1, btn2,
          btn3, btnSelector1, btnSelector2, chargeSessionPercent, chart1Percent, chartPercent,
          day1Percent, day2Percent, day3Percent, day4Percent, day5Percent, day6Percent, day7Percent,
          dfgsdf, exit, graphPercent, largeSupportText, list, list1, marginTop, mediumSupportText, pad,
          percentGraphChange, progressbar, progressbar2, s1, s2, s3, s4, s5, s6, selectorAmperage,
          smallSupportText, strelka, t1, t2, t26, t3, t4, t5, t6, t7, t8, t9, te0, te77, te88, te99,
          text226, textFulltimeChargeSession, textPercentChargeAllSession, textPercentChargeDaySession,
          textPercentChargeNightSession, textPercentChargeSessionLast, textResetPurchases,
          textSpeedChargeAllSession, textSpeedChargeDaySession, textSpeedChargeDaySession2,
          textSpeedChargeNightSession, textView20, textView6, textView9, textViewPercent,
          timeChargeSessionStart, underGraphPercent, varSpeedchargePercentNow, wearRatePercent);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // the numeric ID into "package:type/name" form; a missing btn2, for example, is reported with
    // a name ending in ":id/btn2".
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views are reported as NullPointerException, not as a dedicated type. A caller that
    // wants to handle a layout lacking a view must catch that exception and read the message,
    // which is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
