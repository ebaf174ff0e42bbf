/*
 * Gives typed access to the usage_unit_dialog view tree: a ConstraintLayout root with twenty-seven
 * required children. These are two Buttons, an ImageView, six ConstraintLayouts and eighteen
 * TextViews. Both inflate overloads create the layout and feed its root to bind. bind resolves and
 * checks every child in the same order the fields are passed to the constructor, and one missing
 * child aborts the whole binding with an exception naming it. The object holds nothing but these
 * final references, so it carries no state beyond the view tree it was bound to.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class UsageUnitDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button aboutApp;

  @NonNull
  public final Button exit;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout resetSessionChargeLayout;

  @NonNull
  public final ConstraintLayout s1;

  @NonNull
  public final ConstraintLayout s2;

  @NonNull
  public final ConstraintLayout s3;

  @NonNull
  public final ConstraintLayout s4;

  @NonNull
  public final ConstraintLayout strelka;

  @NonNull
  public final TextView te0;

  @NonNull
  public final TextView te99;

  @NonNull
  public final TextView text226;

  @NonNull
  public final TextView textAverageMah;

  @NonNull
  public final TextView textFullTime;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumberOfSessions;

  @NonNull
  public final TextView textPackage;

  @NonNull
  public final TextView textPercentChargeAllSession;

  @NonNull
  public final TextView textTotalMah;

  @NonNull
  public final TextView textTotalPercent;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView textViewResetCharge;

  @NonNull
  public final TextView timeChargeSessionStart;

  /**
   * The parameter order must match the argument list at the end of bind exactly. Many parameters
   * share the TextView type, so a swapped pair would still compile and point fields at the wrong
   * views.
   */
  public UsageUnitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button aboutApp,
      @NonNull Button exit, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout resetSessionChargeLayout, @NonNull ConstraintLayout s1,
      @NonNull ConstraintLayout s2, @NonNull ConstraintLayout s3, @NonNull ConstraintLayout s4,
      @NonNull ConstraintLayout strelka, @NonNull TextView te0, @NonNull TextView te99,
      @NonNull TextView text226, @NonNull TextView textAverageMah, @NonNull TextView textFullTime,
      @NonNull TextView textName, @NonNull TextView textNumberOfSessions,
      @NonNull TextView textPackage, @NonNull TextView textPercentChargeAllSession,
      @NonNull TextView textTotalMah, @NonNull TextView textTotalPercent,
      @NonNull TextView textView17, @NonNull TextView textView20, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull TextView textViewPercent,
      @NonNull TextView textViewResetCharge, @NonNull TextView timeChargeSessionStart) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.exit = exit;
    this.imageView4 = imageView4;
    this.resetSessionChargeLayout = resetSessionChargeLayout;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.strelka = strelka;
    this.te0 = te0;
    this.te99 = te99;
    this.text226 = text226;
    this.textAverageMah = textAverageMah;
    this.textFullTime = textFullTime;
    this.textName = textName;
    this.textNumberOfSessions = textNumberOfSessions;
    this.textPackage = textPackage;
    this.textPercentChargeAllSession = textPercentChargeAllSession;
    this.textTotalMah = textTotalMah;
    this.textTotalPercent = textTotalPercent;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.textViewPercent = textViewPercent;
    this.textViewResetCharge = textViewResetCharge;
    this.timeChargeSessionStart = timeChargeSessionStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static UsageUnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must add it to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageUnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent but defers attachment to the
    // addView call, so the view is never added twice.
    View root = inflater.inflate(R.layout.usage_unit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageUnitDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the same order as the constructor parameters, so the first absent child in
    // that order is the one reported. For example, if exit and te0 are both missing, the message
    // names exit.
    missingId: {
      id = R.id.about_app;
      Button aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.reset_session_charge_layout;
      // The declared ConstraintLayout type must match the view in the layout. A different
      // ViewGroup with this id throws ClassCastException at this assignment instead of taking the
      // missing-view path.
      ConstraintLayout resetSessionChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetSessionChargeLayout == null) {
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

      id = R.id.strelka;
      // Here strelka must be a ConstraintLayout, whereas ThankYouDialogBinding reads its strelka
      // id as a RelativeLayout. Each binding checks only against its own layout, so a root from
      // one layout cannot be passed to the other's bind.
      ConstraintLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.te0;
      TextView te0 = ViewBindings.findChildViewById(rootView, id);
      if (te0 == null) {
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

      id = R.id.text_average_mah;
      TextView textAverageMah = ViewBindings.findChildViewById(rootView, id);
      if (textAverageMah == null) {
        break missingId;
      }

      id = R.id.text_full_time;
      TextView textFullTime = ViewBindings.findChildViewById(rootView, id);
      if (textFullTime == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number_of_sessions;
      TextView textNumberOfSessions = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOfSessions == null) {
        break missingId;
      }

      id = R.id.text_package;
      TextView textPackage = ViewBindings.findChildViewById(rootView, id);
      if (textPackage == null) {
        break missingId;
      }

      id = R.id.text_percent_charge_all_session;
      TextView textPercentChargeAllSession = ViewBindings.findChildViewById(rootView, id);
      if (textPercentChargeAllSession == null) {
        break missingId;
      }

      id = R.id.text_total_mah;
      TextView textTotalMah = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMah == null) {
        break missingId;
      }

      id = R.id.text_total_percent;
      TextView textTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPercent == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      // textView20 is also read in ThankYouDialogBinding. The shared id name resolves separately
      // in each tree, because lookups only search under the given rootView.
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

      id = R.id.text_view_reset_charge;
      TextView textViewResetCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewResetCharge == null) {
        break missingId;
      }

      id = R.id.time_charge_session_start;
      TextView timeChargeSessionStart = ViewBindings.findChildViewById(rootView, id);
      if (timeChargeSessionStart == null) {
        break missingId;
      }

      // Every local is non-null by this point, since each null broke out earlier. The root cast
      // requires a ConstraintLayout.
      return new UsageUnitDialogBinding((ConstraintLayout) rootView, aboutApp, exit, imageView4,
          resetSessionChargeLayout, s1, s2, s3, s4, strelka, te0, te99, text226, textAverageMah,
          textFullTime, textName, textNumberOfSessions, textPackage, textPercentChargeAllSession,
          textTotalMah, textTotalPercent, textView17, textView20, textView6, textView9,
          textViewPercent, textViewResetCharge, timeChargeSessionStart);
    }
    // Reached only by a break, with id left at the failing lookup. For example, when only the last
    // view is absent, id is R.id.time_charge_session_start, which getResourceName renders as
    // com.garlanor.obvofen:id/time_charge_session_start.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, so a caller catching other exception types will
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
