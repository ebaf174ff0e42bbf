/*
 * Gives typed access to the views of the instuctions_battery_alarm_main layout, where battery_1
 * and battery_2 are buttons. Both inflate methods create the tree and pass its root to bind. bind
 * resolves eight child ids in a fixed order, reuses the root for marginTop and builds the binding
 * only when all are found. Any missing view ends in a NullPointerException that names its
 * resource.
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

public final class InstuctionsBatteryAlarmMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button battery1;

  @NonNull
  public final Button battery2;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button exit;

  @NonNull
  public final ScrollView historyScloll;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RelativeLayout marginTop;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textView20;

  public InstuctionsBatteryAlarmMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button battery1, @NonNull Button battery2, @NonNull LinearLayout emptyView,
      @NonNull Button exit, @NonNull ScrollView historyScloll, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout marginTop, @NonNull RelativeLayout strelka,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.battery1 = battery1;
    this.battery2 = battery2;
    this.emptyView = emptyView;
    this.exit = exit;
    this.historyScloll = historyScloll;
    this.mainView = mainView;
    // bind fills this field with the same RelativeLayout as rootView, not with a looked-up child.
    this.marginTop = marginTop;
    this.strelka = strelka;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstuctionsBatteryAlarmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstuctionsBatteryAlarmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that layout params come from it, and the
    // conditional addView then decides whether to attach.
    View root = inflater.inflate(R.layout.instuctions_battery_alarm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstuctionsBatteryAlarmMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checks run top to bottom, so if both exit and textView20 are missing, the exception reports
    // exit.
    missingId: {
      id = R.id.battery_1;
      // The result is cast to Button by the assignment, so a different view type under battery_1
      // raises ClassCastException, not the missing-view error.
      Button battery1 = ViewBindings.findChildViewById(rootView, id);
      if (battery1 == null) {
        break missingId;
      }

      id = R.id.battery_2;
      Button battery2 = ViewBindings.findChildViewById(rootView, id);
      if (battery2 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // The root must be a RelativeLayout or this cast throws; marginTop uses the root itself
      // because no child is looked up for it.
      RelativeLayout marginTop = (RelativeLayout) rootView;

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

      // All eight lookups have succeeded at this point, so no field of the new binding is null.
      return new InstuctionsBatteryAlarmMainBinding((RelativeLayout) rootView, battery1, battery2,
          emptyView, exit, historyScloll, mainView, marginTop, strelka, textView20);
    }
    // Turns the integer id into its package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
