/*
 * Holds typed references to the views of the instuctions_battery_alarm layout, which has a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind finds fifteen
 * views by id, takes one more straight from the root, and hands all of them to the constructor, or
 * it throws for the first id it cannot find. After construction, the public final fields are the
 * only state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

/**
 * The fields are final and assigned once, so binding another inflation of the layout requires a
 * new instance.
 */
public final class InstuctionsBatteryAlarmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alarm1;

  @NonNull
  public final ConstraintLayout alarm2;

  @NonNull
  public final Button battery0;

  @NonNull
  public final Button battery1;

  @NonNull
  public final Button battery2;

  @NonNull
  public final Button battery3;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button exitHistory;

  @NonNull
  public final ScrollView historyScloll;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up,
   * so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout marginTop;

  /**
   * The field n1 holds the view whose id is n_1, while n11 holds the view whose id is n1, so the
   * field named n1 is not the view with id n1.
   */
  @NonNull
  public final ConstraintLayout n1;

  @NonNull
  public final TextView n11;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  /**
   * Stores the references without checks. bind passes the same object as both rootView and
   * marginTop.
   */
  public InstuctionsBatteryAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alarm1, @NonNull ConstraintLayout alarm2, @NonNull Button battery0,
      @NonNull Button battery1, @NonNull Button battery2, @NonNull Button battery3,
      @NonNull LinearLayout emptyView, @NonNull Button exitHistory,
      @NonNull ScrollView historyScloll, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout marginTop, @NonNull ConstraintLayout n1, @NonNull TextView n11,
      @NonNull RelativeLayout strelka, @NonNull TextView textView11, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.alarm1 = alarm1;
    this.alarm2 = alarm2;
    this.battery0 = battery0;
    this.battery1 = battery1;
    this.battery2 = battery2;
    this.battery3 = battery3;
    this.emptyView = emptyView;
    this.exitHistory = exitHistory;
    this.historyScloll = historyScloll;
    this.mainView = mainView;
    this.marginTop = marginTop;
    this.n1 = n1;
    this.n11 = n11;
    this.strelka = strelka;
    this.textView11 = textView11;
    this.textView20 = textView20;
  }

  /**
   * Returns the RelativeLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root's XML layout parameters are not applied, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static InstuctionsBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static InstuctionsBatteryAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout parameters suited to the parent, while
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.instuctions_battery_alarm, parent, false);
    // The root is added before bind runs, so if bind throws, the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout partway through, at marginTop. A root of another type
   * passes the first ten lookups and then fails with ClassCastException, before the remaining five
   * run.
   */
  @NonNull
  public static InstuctionsBatteryAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view in this
    // order. For example, with both battery_2 and strelka absent, the message names battery_2.
    missingId: {
      id = R.id.alarm_1;
      LinearLayout alarm1 = ViewBindings.findChildViewById(rootView, id);
      if (alarm1 == null) {
        break missingId;
      }

      id = R.id.alarm_2;
      ConstraintLayout alarm2 = ViewBindings.findChildViewById(rootView, id);
      if (alarm2 == null) {
        break missingId;
      }

      id = R.id.battery_0;
      Button battery0 = ViewBindings.findChildViewById(rootView, id);
      if (battery0 == null) {
        break missingId;
      }

      id = R.id.battery_1;
      Button battery1 = ViewBindings.findChildViewById(rootView, id);
      if (battery1 == null) {
        break missingId;
      }

      id = R.id.battery_2;
      Button battery2 = ViewBindings.findChildViewById(rootView, id);
      if (battery2 == null) {
        break missingId;
      }

      id = R.id.battery_3;
      Button battery3 = ViewBindings.findChildViewById(rootView, id);
      if (battery3 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exit_history;
      Button exitHistory = ViewBindings.findChildViewById(rootView, id);
      if (exitHistory == null) {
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

      // No lookup and no null check happen here. The root is reused directly, and this cast is
      // where a wrong root type first fails.
      RelativeLayout marginTop = (RelativeLayout) rootView;

      id = R.id.n_1;
      ConstraintLayout n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView n11 = ViewBindings.findChildViewById(rootView, id);
      if (n11 == null) {
        break missingId;
      }

      id = R.id.strelka;
      RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
      if (strelka == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // This point is reached only when all fifteen lookups returned non-null views.
      return new InstuctionsBatteryAlarmBinding((RelativeLayout) rootView, alarm1, alarm2, battery0,
          battery1, battery2, battery3, emptyView, exitHistory, historyScloll, mainView, marginTop,
          n1, n11, strelka, textView11, textView20);
    }
    // The message carries the full resource name of the missing view, such as
    // "com.garlanor.obvofen:id/strelka".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate, so no partly built binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
