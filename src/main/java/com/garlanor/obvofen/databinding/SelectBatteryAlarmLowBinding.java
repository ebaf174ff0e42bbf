/*
 * Binds the select_battery_alarm_low layout. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind, which finds 29 required children by id. bind stops at
 * the first child that is missing and throws a NullPointerException naming it. When every lookup
 * succeeds, bind hands the views to the constructor, whose parameters are grouped by view type
 * rather than following the field or lookup order. The constructor stores each view in a final
 * field, and getRoot returns the root RelativeLayout kept in rootView.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

///
/// ViewBinding class for select_battery_alarm_low.xml layout.
/// Provides direct access to the views defined in the layout.
///
public final class SelectBatteryAlarmLowBinding implements ViewBinding {
    ///
    /// The root view of this binding instance.
    ///
    public final RelativeLayout rootView;

    /**
     * Each child field below is assigned once in the constructor. Through bind it is always
     * non-null, while a direct constructor call performs no check.
     */
    @NonNull
    public final Button battery4;

    @NonNull
    public final ConstraintLayout buttonChargeAlarm;

    @NonNull
    public final ConstraintLayout chargeL;

    @NonNull
    public final Button dontDisturbFrom;

    @NonNull
    public final LinearLayout dontDisturbFromLayout;

    @NonNull
    public final ConstraintLayout dontDisturbUntil;

    @NonNull
    public final LinearLayout dontDisturbUntilLayout;

    @NonNull
    public final Button exit;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView lowAlarmPercent;

    @NonNull
    public final TextView p11;

    @NonNull
    public final TextView p112;

    @NonNull
    public final TextView p1221;

    @NonNull
    public final TextView p12e2;

    @NonNull
    public final TextView p12er;

    @NonNull
    public final TextView p12er1;

    @NonNull
    public final TextView p192;

    @NonNull
    public final ConstraintLayout p5;

    @NonNull
    public final ConstraintLayout p6;

    @NonNull
    public final ProgressBar progressbarLowAlarm;

    @NonNull
    public final LinearLayout relat223;

    @NonNull
    public final ConstraintLayout relativ33;

    @NonNull
    public final SeekBar seekBarLowAlarm;

    @NonNull
    public final RelativeLayout strelka;

    @NonNull
    public final SwitchCompat switchDontDisturb;

    @NonNull
    public final SwitchCompat switchLowAlarm;

    @NonNull
    public final SwitchCompat switchVibration;

    @NonNull
    public final TextView textBuyAccess2;

    @NonNull
    public final TextView textView20;

    ///
    /// Constructor for the SelectBatteryAlarmLowBinding object.
    ///
    /// @param rootView
    /// The root view of this binding instance.
    ///
    public SelectBatteryAlarmLowBinding(
        Button battery4, Button dontDisturbFrom, Button exit,
        LinearLayout dontDisturbFromLayout, LinearLayout dontDisturbUntilLayout,
        LinearLayout linearLayout2, LinearLayout relat223, ProgressBar progressbarLowAlarm,
        RelativeLayout rootView, RelativeLayout strelka, SeekBar seekBarLowAlarm,
        TextView lowAlarmPercent, TextView p11, TextView p112, TextView p1221, TextView p12e2,
        TextView p12er, TextView p12er1, TextView p192, TextView textBuyAccess2,
        TextView textView20, SwitchCompat switchDontDisturb, SwitchCompat switchLowAlarm,
        SwitchCompat switchVibration, ConstraintLayout buttonChargeAlarm, ConstraintLayout chargeL,
        ConstraintLayout dontDisturbUntil, ConstraintLayout p5, ConstraintLayout p6,
        ConstraintLayout relativ33) {
        // The parameter list is grouped by type: Buttons, LinearLayouts, ProgressBar,
        // RelativeLayouts, SeekBar, TextViews, SwitchCompats, ConstraintLayouts. This differs from
        // the field order assigned here. bind's call must follow the parameter order exactly, and
        // with ten TextViews and six ConstraintLayouts a misplaced argument still compiles but
        // stores the wrong view.
        this.rootView = rootView;
        this.battery4 = battery4;
        this.buttonChargeAlarm = buttonChargeAlarm;
        this.chargeL = chargeL;
        this.dontDisturbFrom = dontDisturbFrom;
        this.dontDisturbFromLayout = dontDisturbFromLayout;
        this.dontDisturbUntil = dontDisturbUntil;
        this.dontDisturbUntilLayout = dontDisturbUntilLayout;
        this.exit = exit;
        this.linearLayout2 = linearLayout2;
        this.lowAlarmPercent = lowAlarmPercent;
        this.p11 = p11;
        this.p112 = p112;
        this.p1221 = p1221;
        this.p12e2 = p12e2;
        this.p12er = p12er;
        this.p12er1 = p12er1;
        this.p192 = p192;
        this.p5 = p5;
        this.p6 = p6;
        this.progressbarLowAlarm = progressbarLowAlarm;
        this.relat223 = relat223;
        this.relativ33 = relativ33;
        this.seekBarLowAlarm = seekBarLowAlarm;
        this.strelka = strelka;
        this.switchDontDisturb = switchDontDisturb;
        this.switchLowAlarm = switchLowAlarm;
        this.switchVibration = switchVibration;
        this.textBuyAccess2 = textBuyAccess2;
        this.textView20 = textView20;
    }

    /**
     * Inflate a new instance of the SelectBatteryAlarmLowBinding layout, optionally attaching it to the parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @param parent The parent view to attach the inflated layout to.
     * @param attachToParent Whether to attach the inflated layout to the parent view.
     *
     * @return A new instance of SelectBatteryAlarmLowBinding.
     */
    @NonNull
    public static SelectBatteryAlarmLowBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachment is refused. The inflater can then still derive the
        // root's layout params from that parent, and attaching becomes a separate, explicit step
        // below.
        View root = inflater.inflate(R.layout.select_battery_alarm_low, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it. With
        // false, a null parent is accepted and the root stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both branches end in bind, so a layout missing any required id fails at inflation time
        // rather than when a field is first used.
        return bind(root);
    }

    /**
     * Inflate a new instance of the SelectBatteryAlarmLowBinding layout without attaching to a parent view.
     *
     * @param inflater The LayoutInflater to use to inflate the layout.
     *
     * @return A new instance of SelectBatteryAlarmLowBinding.
     */
    @NonNull
    public static SelectBatteryAlarmLowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root has no parent-derived layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Bind the given view to a new instance of SelectBatteryAlarmLowBinding.
     *
     * @param rootView The view to bind.
     *
     * @return A new instance of SelectBatteryAlarmLowBinding.
     *
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static SelectBatteryAlarmLowBinding bind(@NonNull View rootView) {
        // Updated before every lookup. When control leaves the labeled block early, it still names
        // the id that was not found, and the code after the block turns it into the error message.
        int id;
        // Each null result breaks out of this block, skipping the constructor call. Only a pass in
        // which all 29 lookups succeed returns from inside it.
        missingId: {
            id = R.id.battery_4;
            Button battery4 = ViewBindings.findChildViewById(rootView, id);
            if (battery4 == null) {
                break missingId;
            }

            id = R.id.button_charge_alarm;
            // The explicit type witness behaves the same as the inferred form used for the other
            // lookups. Either way the result is cast to ConstraintLayout at the assignment, so a
            // view of another class with this id throws ClassCastException.
            ConstraintLayout buttonChargeAlarm = ViewBindings.<ConstraintLayout>findChildViewById(
                rootView, id);
            if (buttonChargeAlarm == null) {
                break missingId;
            }

            id = R.id.charge_l;
            ConstraintLayout chargeL = ViewBindings.<ConstraintLayout>findChildViewById(rootView,
                id);
            if (chargeL == null) {
                break missingId;
            }

            id = R.id.dont_disturb_from;
            Button dontDisturbFrom = ViewBindings.findChildViewById(rootView, id);
            if (dontDisturbFrom == null) {
                break missingId;
            }

            id = R.id.dont_disturb_from_layout;
            LinearLayout dontDisturbFromLayout = ViewBindings.findChildViewById(rootView, id);
            if (dontDisturbFromLayout == null) {
                break missingId;
            }

            id = R.id.dont_disturb_until;
            ConstraintLayout dontDisturbUntil = ViewBindings.<ConstraintLayout>findChildViewById(
                rootView, id);
            if (dontDisturbUntil == null) {
                break missingId;
            }

            id = R.id.dont_disturb_until_layout;
            LinearLayout dontDisturbUntilLayout = ViewBindings.findChildViewById(rootView, id);
            if (dontDisturbUntilLayout == null) {
                break missingId;
            }

            // exit, strelka, p6, p_112, switch_vibration and textView20 are also looked up by the
            // high-alarm binding. Sharing id constants across layouts works because each lookup
            // only searches under the rootView passed to bind.
            id = R.id.exit;
            Button exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.low_alarm_percent;
            TextView lowAlarmPercent = ViewBindings.findChildViewById(rootView, id);
            if (lowAlarmPercent == null) {
                break missingId;
            }

            id = R.id.p_11;
            TextView p11 = ViewBindings.findChildViewById(rootView, id);
            if (p11 == null) {
                break missingId;
            }

            id = R.id.p_112;
            TextView p112 = ViewBindings.findChildViewById(rootView, id);
            if (p112 == null) {
                break missingId;
            }

            id = R.id.p_1221;
            TextView p1221 = ViewBindings.findChildViewById(rootView, id);
            if (p1221 == null) {
                break missingId;
            }

            id = R.id.p_12e2;
            TextView p12e2 = ViewBindings.findChildViewById(rootView, id);
            if (p12e2 == null) {
                break missingId;
            }

            id = R.id.p_12er;
            TextView p12er = ViewBindings.findChildViewById(rootView, id);
            if (p12er == null) {
                break missingId;
            }

            id = R.id.p_12er1;
            TextView p12er1 = ViewBindings.findChildViewById(rootView, id);
            if (p12er1 == null) {
                break missingId;
            }

            id = R.id.p192;
            TextView p192 = ViewBindings.findChildViewById(rootView, id);
            if (p192 == null) {
                break missingId;
            }

            id = R.id.p5;
            ConstraintLayout p5 = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (p5 == null) {
                break missingId;
            }

            id = R.id.p6;
            ConstraintLayout p6 = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (p6 == null) {
                break missingId;
            }

            id = R.id.progressbar_low_alarm;
            ProgressBar progressbarLowAlarm = ViewBindings.findChildViewById(rootView, id);
            if (progressbarLowAlarm == null) {
                break missingId;
            }

            id = R.id.relat223;
            LinearLayout relat223 = ViewBindings.findChildViewById(rootView, id);
            if (relat223 == null) {
                break missingId;
            }

            id = R.id.relativ33;
            ConstraintLayout relativ33 = ViewBindings.<ConstraintLayout>findChildViewById(rootView,
                id);
            if (relativ33 == null) {
                break missingId;
            }

            id = R.id.seekBar_low_alarm;
            SeekBar seekBarLowAlarm = ViewBindings.findChildViewById(rootView, id);
            if (seekBarLowAlarm == null) {
                break missingId;
            }

            id = R.id.strelka;
            RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
            if (strelka == null) {
                break missingId;
            }

            id = R.id.switch_dont_disturb;
            SwitchCompat switchDontDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchDontDisturb == null) {
                break missingId;
            }

            id = R.id.switch_low_alarm;
            SwitchCompat switchLowAlarm = ViewBindings.findChildViewById(rootView, id);
            if (switchLowAlarm == null) {
                break missingId;
            }

            id = R.id.switch_vibration;
            SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
            if (switchVibration == null) {
                break missingId;
            }

            id = R.id.text_buy_access2;
            TextView textBuyAccess2 = ViewBindings.findChildViewById(rootView, id);
            if (textBuyAccess2 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The arguments follow the constructor's
            // type-grouped order, not the lookup order above, and the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new SelectBatteryAlarmLowBinding(battery4, dontDisturbFrom, exit,
                dontDisturbFromLayout, dontDisturbUntilLayout, linearLayout2, relat223,
                progressbarLowAlarm, (RelativeLayout) rootView, strelka, seekBarLowAlarm,
                lowAlarmPercent, p11, p112, p1221, p12e2, p12er, p12er1, p192, textBuyAccess2,
                textView20, switchDontDisturb, switchLowAlarm, switchVibration, buttonChargeAlarm,
                chargeL, dontDisturbUntil, p5, p6, relativ33);
        }
        // Example: if the first six lookups succeed but dont_disturb_until_layout is absent, the
        // seventh check breaks out with id still R.id.dont_disturb_until_layout. The message then
        // names that resource, and the remaining ids are not examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same RelativeLayout held in rootView, meeting the ViewBinding contract for
     * callers that only know the interface.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
