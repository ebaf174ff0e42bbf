/*
 * Binds the time_layout view tree to four typed child references under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up margin_top, textTimeDay,
 * textTimeDayOfWeek and textTimeMonth in that order. The first one not found is named in a
 * NullPointerException, and no binding is returned.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class TimeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout marginTop;

  @NonNull
  public final TextView textTimeDay;

  @NonNull
  public final TextView textTimeDayOfWeek;

  @NonNull
  public final TextView textTimeMonth;

  /**
   * Keeps the references unchecked; a caller other than bind must supply non-null views itself.
   */
  public TimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout marginTop,
      @NonNull TextView textTimeDay, @NonNull TextView textTimeDayOfWeek,
      @NonNull TextView textTimeMonth) {
    this.rootView = rootView;
    this.marginTop = marginTop;
    this.textTimeDay = textTimeDay;
    this.textTimeDayOfWeek = textTimeDayOfWeek;
    this.textTimeMonth = textTimeMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView instead of by the inflater, so with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookup order decides which id is reported when several are absent. If both textTimeDay
    // and textTimeMonth are missing, only textTimeDay appears in the message.
    missingId: {
      id = R.id.margin_top;
      LinearLayout marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.textTimeDay;
      TextView textTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDay == null) {
        break missingId;
      }

      id = R.id.textTimeDayOfWeek;
      TextView textTimeDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDayOfWeek == null) {
        break missingId;
      }

      id = R.id.textTimeMonth;
      TextView textTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (textTimeMonth == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new TimeLayoutBinding((LinearLayout) rootView, marginTop, textTimeDay,
          textTimeDayOfWeek, textTimeMonth);
    }
    // id still holds the lookup that failed, because every earlier assignment was overwritten
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
