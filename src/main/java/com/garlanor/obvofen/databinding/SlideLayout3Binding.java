/*
 * Binds slide_layout_3 to typed fields: two LinearLayouts, a RelativeLayout and a TextView under a
 * RelativeLayout root. Both inflate overloads inflate the layout and call bind. bind finds the
 * four children in order. It throws a NullPointerException with the first missing child's resource
 * name, or constructs the binding once all are found.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class SlideLayout3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chargeUp;

  @NonNull
  public final RelativeLayout percentLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout timeNum;

  /**
   * Stores the arguments unchecked; bind supplies only views it has found.
   */
  public SlideLayout3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chargeUp,
      @NonNull RelativeLayout percentLayout, @NonNull TextView textView4,
      @NonNull LinearLayout timeNum) {
    this.rootView = rootView;
    this.chargeUp = chargeUp;
    this.percentLayout = percentLayout;
    this.textView4 = textView4;
    this.timeNum = timeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent fails at
    // the addView call.
    View root = inflater.inflate(R.layout.slide_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayout3Binding bind(@NonNull View rootView) {
    // Set before each lookup, so it still holds the ID of the one that failed when the block is
    // left.
    int id;
    missingId: {
      id = R.id.charge_up;
      LinearLayout chargeUp = ViewBindings.findChildViewById(rootView, id);
      if (chargeUp == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      // The lookup does not verify the view's class; a differently typed view with this ID throws
      // ClassCastException at this assignment.
      RelativeLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.time_num;
      LinearLayout timeNum = ViewBindings.findChildViewById(rootView, id);
      if (timeNum == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed.
      return new SlideLayout3Binding((RelativeLayout) rootView, chargeUp, percentLayout, textView4,
          timeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
