/*
 * Binds the activity_widget_config layout to typed final fields, so callers reach each of its
 * views without looking it up again. An instance comes from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root that was
 * inflated elsewhere. bind looks up each required ID under the root in a fixed order and calls the
 * constructor only once every lookup has succeeded; the first ID not found ends the process with a
 * NullPointerException that names it. The fields hold the very view objects in the hierarchy, so
 * calls made through them act on the live layout.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

public final class ActivityWidgetConfigBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; every other field except mainView
   * is found among its descendants.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout big;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout cardViewLine;

  @NonNull
  public final ConstraintLayout cardViewLinew;

  @NonNull
  public final LinearLayout cardViewRing;

  @NonNull
  public final ConstraintLayout cardViewRingw;

  @NonNull
  public final LinearLayout cardViewText;

  @NonNull
  public final ConstraintLayout cardViewTextw;

  @NonNull
  public final TextView chan2;

  @NonNull
  public final ConstraintLayout changeCharge;

  @NonNull
  public final ConstraintLayout changeLine;

  @NonNull
  public final TextView changeLineText;

  @NonNull
  public final ConstraintLayout changeRing;

  @NonNull
  public final TextView changeRingText;

  @NonNull
  public final TextView changeSecondColorThemeTextw;

  @NonNull
  public final ConstraintLayout changeText;

  @NonNull
  public final TextView changeTextText;

  @NonNull
  public final TextView changeThemeText2;

  @NonNull
  public final TextView changeW;

  @NonNull
  public final LinearLayout confirmBnt;

  @NonNull
  public final LinearLayout dismissBtn;

  @NonNull
  public final Button getAccess;

  @NonNull
  public final Button getAccessWhithout;

  @NonNull
  public final TextView getAccessWhithoutText;

  @NonNull
  public final Button getAdvancedAccess;

  @NonNull
  public final ImageView imageCharge;

  @NonNull
  public final ImageView imageCycle;

  @NonNull
  public final ImageView imageLine;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout noAdvencedAccessView;

  @NonNull
  public final ConstraintLayout noReadAccessView;

  @NonNull
  public final TextView noyice;

  @NonNull
  public final TextView p11;

  @NonNull
  public final TextView perconalText;

  @NonNull
  public final RelativeLayout proggersBarDamage;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as NestedScrollView, so the view with ID scroll_view in the layout must be that class
   * or a subclass, or the lookup in bind fails with a ClassCastException instead of a null result.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout must use that widget (or a subclass) for ID
   * switch_charge; a platform Switch there would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchCharge;

  @NonNull
  public final TextView tes222;

  @NonNull
  public final TextView testView;

  @NonNull
  public final TextView testView2;

  @NonNull
  public final ConstraintLayout v1;

  public ActivityWidgetConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout big, @NonNull CardView cardView, @NonNull LinearLayout cardViewLine,
      @NonNull ConstraintLayout cardViewLinew, @NonNull LinearLayout cardViewRing,
      @NonNull ConstraintLayout cardViewRingw, @NonNull LinearLayout cardViewText,
      @NonNull ConstraintLayout cardViewTextw, @NonNull TextView chan2,
      @NonNull ConstraintLayout changeCharge, @NonNull ConstraintLayout changeLine,
      @NonNull TextView changeLineText, @NonNull ConstraintLayout changeRing,
      @NonNull TextView changeRingText, @NonNull TextView changeSecondColorThemeTextw,
      @NonNull ConstraintLayout changeText, @NonNull TextView changeTextText,
      @NonNull TextView changeThemeText2, @NonNull TextView changeW,
      @NonNull LinearLayout confirmBnt, @NonNull LinearLayout dismissBtn,
      @NonNull Button getAccess, @NonNull Button getAccessWhithout,
      @NonNull TextView getAccessWhithoutText, @NonNull Button getAdvancedAccess,
      @NonNull ImageView imageCharge, @NonNull ImageView imageCycle, @NonNull ImageView imageLine,
      @NonNull ImageView imagePercent, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull RelativeLayout mainView,
      @NonNull RelativeLayout noAdvencedAccessView,
      @NonNull ConstraintLayout noReadAccessView, @NonNull TextView noyice, @NonNull TextView p11,
      @NonNull TextView perconalText, @NonNull RelativeLayout proggersBarDamage,
      @NonNull ProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull SwitchCompat switchCharge, @NonNull TextView tes222,
      @NonNull TextView testView, @NonNull TextView testView2, @NonNull ConstraintLayout v1) {
    this.rootView = rootView;
    this.big = big;
    this.cardView = cardView;
    this.cardViewLine = cardViewLine;
    this.cardViewLinew = cardViewLinew;
    this.cardViewRing = cardViewRing;
    this.cardViewRingw = cardViewRingw;
    this.cardViewText = cardViewText;
    this.cardViewTextw = cardViewTextw;
    this.chan2 = chan2;
    this.changeCharge = changeCharge;
    this.changeLine = changeLine;
    this.changeLineText = changeLineText;
    this.changeRing = changeRing;
    this.changeRingText = changeRingText;
    this.changeSecondColorThemeTextw = changeSecondColorThemeTextw;
    this.changeText = changeText;
    this.changeTextText = changeTextText;
    this.changeThemeText2 = changeThemeText2;
    this.changeW = changeW;
    this.confirmBnt = confirmBnt;
    this.dismissBtn = dismissBtn;
    this.getAccess = getAccess;
    this.getAccessWhithout = getAccessWhithout;
    this.getAccessWhithoutText = getAccessWhithoutText;
    this.getAdvancedAccess = getAdvancedAccess;
    this.imageCharge = imageCharge;
    this.imageCycle = imageCycle;
    this.imageLine = imageLine;
    this.imagePercent = imagePercent;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.mainView = mainView;
    this.noAdvencedAccessView = noAdvencedAccessView;
    this.noReadAccessView = noReadAccessView;
    this.noyice = noyice;
    this.p11 = p11;
    this.perconalText = perconalText;
    this.proggersBarDamage = proggersBarDamage;
    this.progress = progress;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.switchCharge = switchCharge;
    this.tes222 = tes222;
    this.testView = testView;
    this.testView2 = testView2;
    this.v1 = v1;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can pass the result to
   * setContentView or use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container; this suits a root that becomes an activity's whole content view.
   */
  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root's layout parameters are generated for that container type,
    // but always passes false for attaching so that inflate returns the layout's root and not the
    // parent. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_widget_config, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation has finished, so it joins the parent with the layout
      // parameters made for it on the line above.
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing an ID fails here before the
    // caller gets a binding.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout; passing any other view either
   * fails an ID lookup or fails the cast near the end.
   */
  @NonNull
  public static ActivityWidgetConfigBinding bind(@NonNull View rootView) {
    // Stops at the first view missing from the layout and reports its ID.
    int id;
    // Each ID is written to id just before its lookup, so when a break leaves this block, id still
    // holds the ID that failed. The checks follow field order, so if both big and v1 are missing,
    // only big is reported.
    missingId: {
      id = R.id.big;
      // The lookup searches rootView's descendants and casts the result to the declared type, so a
      // view with a matching ID but a different class throws a ClassCastException instead of
      // breaking.
      RelativeLayout big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_line;
      LinearLayout cardViewLine = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLine == null) {
        break missingId;
      }

      id = R.id.card_view_linew;
      ConstraintLayout cardViewLinew = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLinew == null) {
        break missingId;
      }

      id = R.id.card_view_ring;
      LinearLayout cardViewRing = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRing == null) {
        break missingId;
      }

      id = R.id.card_view_ringw;
      ConstraintLayout cardViewRingw = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRingw == null) {
        break missingId;
      }

      id = R.id.card_view_text;
      LinearLayout cardViewText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText == null) {
        break missingId;
      }

      id = R.id.card_view_textw;
      ConstraintLayout cardViewTextw = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTextw == null) {
        break missingId;
      }

      id = R.id.chan2;
      TextView chan2 = ViewBindings.findChildViewById(rootView, id);
      if (chan2 == null) {
        break missingId;
      }

      id = R.id.change_charge;
      ConstraintLayout changeCharge = ViewBindings.findChildViewById(rootView, id);
      if (changeCharge == null) {
        break missingId;
      }

      id = R.id.change_line;
      ConstraintLayout changeLine = ViewBindings.findChildViewById(rootView, id);
      if (changeLine == null) {
        break missingId;
      }

      id = R.id.change_line_text;
      TextView changeLineText = ViewBindings.findChildViewById(rootView, id);
      if (changeLineText == null) {
        break missingId;
      }

      id = R.id.change_ring;
      ConstraintLayout changeRing = ViewBindings.findChildViewById(rootView, id);
      if (changeRing == null) {
        break missingId;
      }

      id = R.id.change_ring_text;
      TextView changeRingText = ViewBindings.findChildViewById(rootView, id);
      if (changeRingText == null) {
        break missingId;
      }

      id = R.id.change_second_color_theme_textw;
      TextView changeSecondColorThemeTextw = ViewBindings.findChildViewById(rootView, id);
      if (changeSecondColorThemeTextw == null) {
        break missingId;
      }

      id = R.id.change_text;
      ConstraintLayout changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.change_text_text;
      TextView changeTextText = ViewBindings.findChildViewById(rootView, id);
      if (changeTextText == null) {
        break missingId;
      }

      id = R.id.change_theme_text2;
      TextView changeThemeText2 = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeText2 == null) {
        break missingId;
      }

      id = R.id.change_w;
      TextView changeW = ViewBindings.findChildViewById(rootView, id);
      if (changeW == null) {
        break missingId;
      }

      id = R.id.confirm_bnt;
      LinearLayout confirmBnt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBnt == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      LinearLayout dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.get_access;
      Button getAccess = ViewBindings.findChildViewById(rootView, id);
      if (getAccess == null) {
        break missingId;
      }

      id = R.id.get_access_whithout;
      Button getAccessWhithout = ViewBindings.findChildViewById(rootView, id);
      if (getAccessWhithout == null) {
        break missingId;
      }

      id = R.id.get_access_whithout_text;
      TextView getAccessWhithoutText = ViewBindings.findChildViewById(rootView, id);
      if (getAccessWhithoutText == null) {
        break missingId;
      }

      id = R.id.get_advanced_access;
      Button getAdvancedAccess = ViewBindings.findChildViewById(rootView, id);
      if (getAdvancedAccess == null) {
        break missingId;
      }

      id = R.id.image_charge;
      ImageView imageCharge = ViewBindings.findChildViewById(rootView, id);
      if (imageCharge == null) {
        break missingId;
      }

      id = R.id.image_cycle;
      ImageView imageCycle = ViewBindings.findChildViewById(rootView, id);
      if (imageCycle == null) {
        break missingId;
      }

      id = R.id.image_line;
      ImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.image_percent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
        break missingId;
      }

      // IDs spelled in camel case in the layout, such as imageView, keep that spelling here, while
      // snake_case IDs such as image_line become camel-case fields.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no null check and can never be the
      // reported missing ID; if the root is not a RelativeLayout, this line throws a
      // ClassCastException.
      RelativeLayout mainView = (RelativeLayout) rootView;
      id = R.id.no_advenced_access_view;
      RelativeLayout noAdvencedAccessView = ViewBindings.findChildViewById(rootView, id);
      if (noAdvencedAccessView == null) {
        break missingId;
      }

      id = R.id.no_read_access_view;
      ConstraintLayout noReadAccessView = ViewBindings.findChildViewById(rootView, id);
      if (noReadAccessView == null) {
        break missingId;
      }

      id = R.id.noyice;
      TextView noyice = ViewBindings.findChildViewById(rootView, id);
      if (noyice == null) {
        break missingId;
      }

      id = R.id.p_11;
      TextView p11 = ViewBindings.findChildViewById(rootView, id);
      if (p11 == null) {
        break missingId;
      }

      id = R.id.perconal_text;
      TextView perconalText = ViewBindings.findChildViewById(rootView, id);
      if (perconalText == null) {
        break missingId;
      }

      // The layout's ID proggersBarDamage is used exactly as it is spelled; renaming either this
      // field or the layout ID alone breaks the match.
      id = R.id.proggersBarDamage;
      RelativeLayout proggersBarDamage = ViewBindings.findChildViewById(rootView, id);
      if (proggersBarDamage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switch_charge;
      SwitchCompat switchCharge = ViewBindings.findChildViewById(rootView, id);
      if (switchCharge == null) {
        break missingId;
      }

      id = R.id.tes222;
      TextView tes222 = ViewBindings.findChildViewById(rootView, id);
      if (tes222 == null) {
        break missingId;
      }

      id = R.id.test_view;
      TextView testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      id = R.id.test_view2;
      TextView testView2 = ViewBindings.findChildViewById(rootView, id);
      if (testView2 == null) {
        break missingId;
      }

      // Last check in the chain; the return below runs only after every one of the lookups above
      // has succeeded.
      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and mainView end up as the
      // same reference.
      return new ActivityWidgetConfigBinding((RelativeLayout) rootView, big, cardView, cardViewLine,
          cardViewLinew, cardViewRing, cardViewRingw, cardViewText, cardViewTextw, chan2,
          changeCharge, changeLine, changeLineText, changeRing, changeRingText,
          changeSecondColorThemeTextw, changeText, changeTextText, changeThemeText2, changeW,
          confirmBnt, dismissBtn, getAccess, getAccessWhithout, getAccessWhithoutText,
          getAdvancedAccess, imageCharge, imageCycle, imageLine, imagePercent, imageView, imageView2,
          imageView3, mainView, noAdvencedAccessView, noReadAccessView, noyice, p11, perconalText,
          proggersBarDamage, progress, scrollView, seekBar, switchCharge, tes222, testView,
          testView2, v1);
    }
    // Turns the numeric ID into its full resource name; for example, a missing card_view gives the
    // message "Missing required view with ID: <package>:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull result of bind and of both inflate methods
    // always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
