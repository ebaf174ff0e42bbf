/*
 * Gives typed access to the views of the instuctions_battery_alarm_icons layout through one object
 * of final fields, so callers need no repeated findViewById calls. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by resource id in a fixed
 * order and builds the binding only when all of them are found. A failed lookup raises a
 * NullPointerException naming the id rather than returning a binding with a null field. The object
 * keeps no other state, and bind fills marginTop with the root view itself.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class InstuctionsBatteryAlarmIconsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelBt33n;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView dfgdfhf;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button exitHistory;

  @NonNull
  public final ScrollView historyScloll;

  @NonNull
  public final LinearLayout mainView;

  /**
   * bind fills this field with the root view, not a child, so a binding made by bind has marginTop
   * == rootView.
   */
  @NonNull
  public final RelativeLayout marginTop;

  @NonNull
  public final LinearLayout sd34fsdg;

  @NonNull
  public final LinearLayout sdfsdg;

  @NonNull
  public final LinearLayout sdfsdg324;

  @NonNull
  public final RelativeLayout strelka;

  @NonNull
  public final TextView textView20;

  /**
   * Stores the given references without checking them, so a caller that skips bind must itself
   * supply views from the right hierarchy.
   */
  public InstuctionsBatteryAlarmIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelBt33n, @NonNull ImageView cancelBtn, @NonNull ImageView dfgdfhf,
      @NonNull LinearLayout emptyView, @NonNull Button exitHistory,
      @NonNull ScrollView historyScloll, @NonNull LinearLayout mainView,
      @NonNull RelativeLayout marginTop, @NonNull LinearLayout sd34fsdg,
      @NonNull LinearLayout sdfsdg, @NonNull LinearLayout sdfsdg324, @NonNull RelativeLayout strelka,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.cancelBt33n = cancelBt33n;
    this.cancelBtn = cancelBtn;
    this.dfgdfhf = dfgdfhf;
    this.emptyView = emptyView;
    this.exitHistory = exitHistory;
    this.historyScloll = historyScloll;
    this.mainView = mainView;
    this.marginTop = marginTop;
    this.sd34fsdg = sd34fsdg;
    this.sdfsdg = sdfsdg;
    this.sdfsdg324 = sdfsdg324;
    this.strelka = strelka;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This RelativeLayout contains every other view held here, so it is the one to attach or
    // display.
    return rootView;
  }

  @NonNull
  public static InstuctionsBatteryAlarmIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params taken from a container, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstuctionsBatteryAlarmIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params that suit
    // parent, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.instuctions_battery_alarm_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstuctionsBatteryAlarmIconsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in the order below, so when several views are missing the exception names the
    // first one: with cancel_btn and strelka both absent, the message cites cancel_btn.
    missingId: {
      id = R.id.cancel_bt33n;
      // findChildViewById searches below the root and returns null when nothing carries the id;
      // assigning its generic result casts it, so a view of another class under this id fails with
      // ClassCastException.
      ImageView cancelBt33n = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt33n == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dfgdfhf;
      ImageView dfgdfhf = ViewBindings.findChildViewById(rootView, id);
      if (dfgdfhf == null) {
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

      // No lookup is needed because this is the root; the cast requires the inflated root to be a
      // RelativeLayout.
      RelativeLayout marginTop = (RelativeLayout) rootView;

      id = R.id.sd34fsdg;
      LinearLayout sd34fsdg = ViewBindings.findChildViewById(rootView, id);
      if (sd34fsdg == null) {
        break missingId;
      }

      id = R.id.sdfsdg;
      LinearLayout sdfsdg = ViewBindings.findChildViewById(rootView, id);
      if (sdfsdg == null) {
        break missingId;
      }

      id = R.id.sdfsdg324;
      LinearLayout sdfsdg324 = ViewBindings.findChildViewById(rootView, id);
      if (sdfsdg324 == null) {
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

      // This line runs only after all twelve lookups have returned non-null views, so every field
      // of the result is set.
      return new InstuctionsBatteryAlarmIconsBinding((RelativeLayout) rootView, cancelBt33n,
          cancelBtn, dfgdfhf, emptyView, exitHistory, historyScloll, mainView, marginTop, sd34fsdg,
          sdfsdg, sdfsdg324, strelka, textView20);
    }
    // getResourceName gives the id in package:type/entry form, so a missing strelka produces a
    // message ending in id/strelka.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
