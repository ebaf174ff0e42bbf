/*
 * Holds typed references to the views of the history_layout layout, whose root is a
 * ConstraintLayout. inflate builds the layout and forwards its root to bind. bind finds seventeen
 * child views by id and passes them, with the root, to the constructor, and it throws instead of
 * returning when any of them is absent. Afterwards callers use the public final fields and
 * getRoot, and nothing else is stored.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

/**
 * The fields are final and set once, so a fresh inflation of the layout needs a new instance
 * rather than an update of this one.
 */
public final class HistoryLayoutBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it comes from the view passed to bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allMahSession;

  @NonNull
  public final TextView damage;

  @NonNull
  public final ConstraintLayout g3;

  @NonNull
  public final ConstraintLayout prelast;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalized, so the id
   * progressBar_red becomes progressBarRed and s_1 becomes s1.
   */
  @NonNull
  public final ProgressBar progressBarRed;

  @NonNull
  public final ConstraintLayout s1;

  @NonNull
  public final ConstraintLayout s4;

  @NonNull
  public final TextView sessionPercent;

  @NonNull
  public final TextView te0;

  @NonNull
  public final TextView textFulltimeSession;

  @NonNull
  public final TextView textPercentSession;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView timeSession;

  public HistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allMahSession, @NonNull TextView damage, @NonNull ConstraintLayout g3,
      @NonNull ConstraintLayout prelast, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarRed, @NonNull ConstraintLayout s1,
      @NonNull ConstraintLayout s4, @NonNull TextView sessionPercent, @NonNull TextView te0,
      @NonNull TextView textFulltimeSession, @NonNull TextView textPercentSession,
      @NonNull TextView textTime, @NonNull TextView textView6, @NonNull TextView textView9,
      @NonNull TextView textViewPercent, @NonNull TextView timeSession) {
    this.rootView = rootView;
    this.allMahSession = allMahSession;
    this.damage = damage;
    this.g3 = g3;
    this.prelast = prelast;
    this.progressBar = progressBar;
    this.progressBarRed = progressBarRed;
    this.s1 = s1;
    this.s4 = s4;
    this.sessionPercent = sessionPercent;
    this.te0 = te0;
    this.textFulltimeSession = textFulltimeSession;
    this.textPercentSession = textPercentSession;
    this.textTime = textTime;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.textViewPercent = textViewPercent;
    this.timeSession = timeSession;
  }

  /**
   * Returning ConstraintLayout instead of View spares callers a cast when they need the root's own
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not applied, and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters that fit the
    // parent's type, while the adding stays under this method's control.
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    // The adding happens before bind, so a bind failure leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException, but
   * only after every lookup has succeeded.
   */
  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves it at the first missing view in this
    // order. For example, if both damage and te0 are absent, the message names damage.
    missingId: {
      id = R.id.all_mah_session;
      TextView allMahSession = ViewBindings.findChildViewById(rootView, id);
      if (allMahSession == null) {
        break missingId;
      }

      id = R.id.damage;
      TextView damage = ViewBindings.findChildViewById(rootView, id);
      if (damage == null) {
        break missingId;
      }

      id = R.id.g3;
      ConstraintLayout g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.prelast;
      ConstraintLayout prelast = ViewBindings.findChildViewById(rootView, id);
      if (prelast == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_red;
      ProgressBar progressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRed == null) {
        break missingId;
      }

      id = R.id.s_1;
      ConstraintLayout s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s_4;
      ConstraintLayout s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.session_percent;
      TextView sessionPercent = ViewBindings.findChildViewById(rootView, id);
      if (sessionPercent == null) {
        break missingId;
      }

      id = R.id.te0;
      TextView te0 = ViewBindings.findChildViewById(rootView, id);
      if (te0 == null) {
        break missingId;
      }

      id = R.id.text_fulltime_session;
      TextView textFulltimeSession = ViewBindings.findChildViewById(rootView, id);
      if (textFulltimeSession == null) {
        break missingId;
      }

      id = R.id.text_percent_session;
      TextView textPercentSession = ViewBindings.findChildViewById(rootView, id);
      if (textPercentSession == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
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

      id = R.id.time_session;
      TextView timeSession = ViewBindings.findChildViewById(rootView, id);
      if (timeSession == null) {
        break missingId;
      }

      // This point is reached only after all seventeen lookups returned non-null.
      return new HistoryLayoutBinding((ConstraintLayout) rootView, allMahSession, damage, g3,
          prelast, progressBar, progressBarRed, s1, s4, sessionPercent, te0, textFulltimeSession,
          textPercentSession, textTime, textView6, textView9, textViewPercent, timeSession);
    }
    // A missing view raises NullPointerException with the full resource name in its message, for
    // example "com.garlanor.obvofen:id/damage".
    String missingId = rootView.getResources().getResourceName(id);
    // The caller of bind or inflate receives the exception, and no partial binding is ever handed
    // out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
