/*
 * Holds typed references to the views of the select_change_notify layout, so callers can reach the
 * exit button, the p-named containers and labels, the strelka layout, twelve SwitchCompat toggles
 * and two text views without repeated findViewById calls. Control starts in one of the inflate
 * overloads, which expand the layout and pass its root to bind, or goes straight to bind when a
 * caller already has the inflated tree. bind resolves each child ID in a fixed order and builds
 * the object only once every lookup has succeeded. If a lookup fails, it throws with the resource
 * name of the first ID it could not find. The instance keeps only final view references, so every
 * field is fixed once bind returns.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field is
 * set once by the constructor and never reassigned.
 */
public final class SelectChangeNotifyBinding implements ViewBinding {
    /**
     * bind casts the view it receives to RelativeLayout before storing it here, so the layout's
     * top element must be a RelativeLayout.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final Button exitChangeNotify;

    @NonNull
    public final ConstraintLayout p1;

    @NonNull
    public final ConstraintLayout p10;

    @NonNull
    public final TextView p101;

    @NonNull
    public final TextView p11;

    @NonNull
    public final TextView p16;

    @NonNull
    public final ConstraintLayout p2;

    /**
     * Bound to the TextView R.id.p_21. Do not confuse it with the ConstraintLayout R.id.p21, which
     * is stored in p211.
     */
    @NonNull
    public final TextView p21;

    /**
     * Holds the ConstraintLayout whose ID is p21, not p211; the field name and the ID differ.
     */
    @NonNull
    public final ConstraintLayout p211;

    /**
     * Bound to R.id.p_211, the TextView that pairs with the p21 container held in p211.
     */
    @NonNull
    public final TextView p2111;

    @NonNull
    public final ConstraintLayout p22;

    @NonNull
    public final ConstraintLayout p3;

    @NonNull
    public final TextView p31;

    @NonNull
    public final ConstraintLayout p4;

    @NonNull
    public final TextView p41;

    @NonNull
    public final ConstraintLayout p5;

    @NonNull
    public final TextView p51;

    @NonNull
    public final ConstraintLayout p6;

    @NonNull
    public final TextView p61;

    @NonNull
    public final ConstraintLayout p7;

    @NonNull
    public final TextView p71;

    @NonNull
    public final ConstraintLayout p8;

    @NonNull
    public final TextView p81;

    @NonNull
    public final ConstraintLayout p9;

    @NonNull
    public final TextView p91;

    @NonNull
    public final RelativeLayout strelka;

    /**
     * Each switch field maps to the snake_case ID of the same words, for example
     * switchRemainingtimeOff to R.id.switch_remainingtime_off.
     */
    @NonNull
    public final SwitchCompat switchCurrentChargingAvg;

    @NonNull
    public final SwitchCompat switchCurrentChargingNow;

    @NonNull
    public final SwitchCompat switchPercent;

    @NonNull
    public final SwitchCompat switchPower;

    @NonNull
    public final SwitchCompat switchRemainingtimeOff;

    @NonNull
    public final SwitchCompat switchRemainingtimeOn;

    @NonNull
    public final SwitchCompat switchRemainingtimeUse;

    @NonNull
    public final SwitchCompat switchScreentime;

    @NonNull
    public final SwitchCompat switchStatusBattery;

    @NonNull
    public final SwitchCompat switchTemp;

    @NonNull
    public final SwitchCompat switchTemperature;

    @NonNull
    public final SwitchCompat switchVoltage;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView2Icon;

    /**
     * Only stores references and checks nothing. bind is the path that ensures each argument is a
     * non-null view found under the root, so a direct caller must ensure this itself.
     */
    public SelectChangeNotifyBinding(@NonNull RelativeLayout rootView, @NonNull Button exitChangeNotify,
            @NonNull ConstraintLayout p1, @NonNull ConstraintLayout p10, @NonNull TextView p101,
            @NonNull TextView p11, @NonNull TextView p16, @NonNull ConstraintLayout p2, @NonNull TextView p21,
            @NonNull ConstraintLayout p211, @NonNull TextView p2111, @NonNull ConstraintLayout p22,
            @NonNull ConstraintLayout p3, @NonNull TextView p31, @NonNull ConstraintLayout p4, @NonNull TextView p41,
            @NonNull ConstraintLayout p5, @NonNull TextView p51, @NonNull ConstraintLayout p6, @NonNull TextView p61,
            @NonNull ConstraintLayout p7, @NonNull TextView p71, @NonNull ConstraintLayout p8, @NonNull TextView p81,
            @NonNull ConstraintLayout p9, @NonNull TextView p91, @NonNull RelativeLayout strelka,
            @NonNull SwitchCompat switchCurrentChargingAvg, @NonNull SwitchCompat switchCurrentChargingNow,
            @NonNull SwitchCompat switchPercent, @NonNull SwitchCompat switchPower,
            @NonNull SwitchCompat switchRemainingtimeOff, @NonNull SwitchCompat switchRemainingtimeOn,
            @NonNull SwitchCompat switchRemainingtimeUse, @NonNull SwitchCompat switchScreentime,
            @NonNull SwitchCompat switchStatusBattery, @NonNull SwitchCompat switchTemp,
            @NonNull SwitchCompat switchTemperature, @NonNull SwitchCompat switchVoltage,
            @NonNull TextView textView20, @NonNull TextView textView2Icon) {
        this.rootView = rootView;
        this.exitChangeNotify = exitChangeNotify;
        this.p1 = p1;
        this.p10 = p10;
        this.p101 = p101;
        this.p11 = p11;
        this.p16 = p16;
        this.p2 = p2;
        this.p21 = p21;
        this.p211 = p211;
        this.p2111 = p2111;
        this.p22 = p22;
        this.p3 = p3;
        this.p31 = p31;
        this.p4 = p4;
        this.p41 = p41;
        this.p5 = p5;
        this.p51 = p51;
        this.p6 = p6;
        this.p61 = p61;
        this.p7 = p7;
        this.p71 = p71;
        this.p8 = p8;
        this.p81 = p81;
        this.p9 = p9;
        this.p91 = p91;
        this.strelka = strelka;
        this.switchCurrentChargingAvg = switchCurrentChargingAvg;
        this.switchCurrentChargingNow = switchCurrentChargingNow;
        this.switchPercent = switchPercent;
        this.switchPower = switchPower;
        this.switchRemainingtimeOff = switchRemainingtimeOff;
        this.switchRemainingtimeOn = switchRemainingtimeOn;
        this.switchRemainingtimeUse = switchRemainingtimeUse;
        this.switchScreentime = switchScreentime;
        this.switchStatusBattery = switchStatusBattery;
        this.switchTemp = switchTemp;
        this.switchTemperature = switchTemperature;
        this.switchVoltage = switchVoltage;
        this.textView20 = textView20;
        this.textView2Icon = textView2Icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that bind received, so a caller can hand it to setContentView or
        // return it from onCreateView.
        return rootView;
    }

    @NonNull
    public static SelectChangeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container LayoutParams are resolved and nothing is
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectChangeNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested, so the returned
        // View is the layout's own root rather than the parent. A non-null parent still supplies
        // LayoutParams for that root.
        View root = inflater.inflate(R.layout.select_change_notify, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The view is added before bind runs, so a failed lookup throws after the view
        // is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectChangeNotifyBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. Each step sets it before searching, so after a break
        // it still names the view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // constructor call entirely.
        missingId: {
            id = R.id.exit_change_notify;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches. Its result is cast to the declared type, so a
            // view of another class under this ID throws ClassCastException instead.
            Button exitChangeNotify = ViewBindings.findChildViewById(rootView, id);
            if (exitChangeNotify == null) {
                break missingId;
            }

            id = R.id.p1;
            ConstraintLayout p1 = ViewBindings.findChildViewById(rootView, id);
            if (p1 == null) {
                break missingId;
            }

            id = R.id.p10;
            ConstraintLayout p10 = ViewBindings.findChildViewById(rootView, id);
            if (p10 == null) {
                break missingId;
            }

            // The ID is p_101 while the field is p101. The other p TextViews follow the same
            // underscore pattern: p_11, p_16, p_21, p_31 and onward.
            id = R.id.p_101;
            TextView p101 = ViewBindings.findChildViewById(rootView, id);
            if (p101 == null) {
                break missingId;
            }

            id = R.id.p_11;
            TextView p11 = ViewBindings.findChildViewById(rootView, id);
            if (p11 == null) {
                break missingId;
            }

            id = R.id.p_16;
            TextView p16 = ViewBindings.findChildViewById(rootView, id);
            if (p16 == null) {
                break missingId;
            }

            id = R.id.p2;
            ConstraintLayout p2 = ViewBindings.findChildViewById(rootView, id);
            if (p2 == null) {
                break missingId;
            }

            id = R.id.p_21;
            TextView p21 = ViewBindings.findChildViewById(rootView, id);
            if (p21 == null) {
                break missingId;
            }

            // Lookup order differs from field naming here: R.id.p21 goes into local p211, and
            // R.id.p_211 just below goes into p2111.
            id = R.id.p21;
            ConstraintLayout p211 = ViewBindings.findChildViewById(rootView, id);
            if (p211 == null) {
                break missingId;
            }

            id = R.id.p_211;
            TextView p2111 = ViewBindings.findChildViewById(rootView, id);
            if (p2111 == null) {
                break missingId;
            }

            id = R.id.p22;
            ConstraintLayout p22 = ViewBindings.findChildViewById(rootView, id);
            if (p22 == null) {
                break missingId;
            }

            id = R.id.p3;
            ConstraintLayout p3 = ViewBindings.findChildViewById(rootView, id);
            if (p3 == null) {
                break missingId;
            }

            id = R.id.p_31;
            TextView p31 = ViewBindings.findChildViewById(rootView, id);
            if (p31 == null) {
                break missingId;
            }

            id = R.id.p4;
            ConstraintLayout p4 = ViewBindings.findChildViewById(rootView, id);
            if (p4 == null) {
                break missingId;
            }

            id = R.id.p_41;
            TextView p41 = ViewBindings.findChildViewById(rootView, id);
            if (p41 == null) {
                break missingId;
            }

            id = R.id.p5;
            ConstraintLayout p5 = ViewBindings.findChildViewById(rootView, id);
            if (p5 == null) {
                break missingId;
            }

            id = R.id.p_51;
            TextView p51 = ViewBindings.findChildViewById(rootView, id);
            if (p51 == null) {
                break missingId;
            }

            id = R.id.p6;
            ConstraintLayout p6 = ViewBindings.findChildViewById(rootView, id);
            if (p6 == null) {
                break missingId;
            }

            id = R.id.p_61;
            TextView p61 = ViewBindings.findChildViewById(rootView, id);
            if (p61 == null) {
                break missingId;
            }

            id = R.id.p7;
            ConstraintLayout p7 = ViewBindings.findChildViewById(rootView, id);
            if (p7 == null) {
                break missingId;
            }

            id = R.id.p_71;
            TextView p71 = ViewBindings.findChildViewById(rootView, id);
            if (p71 == null) {
                break missingId;
            }

            id = R.id.p8;
            ConstraintLayout p8 = ViewBindings.findChildViewById(rootView, id);
            if (p8 == null) {
                break missingId;
            }

            id = R.id.p_81;
            TextView p81 = ViewBindings.findChildViewById(rootView, id);
            if (p81 == null) {
                break missingId;
            }

            id = R.id.p9;
            ConstraintLayout p9 = ViewBindings.findChildViewById(rootView, id);
            if (p9 == null) {
                break missingId;
            }

            id = R.id.p_91;
            TextView p91 = ViewBindings.findChildViewById(rootView, id);
            if (p91 == null) {
                break missingId;
            }

            id = R.id.strelka;
            RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
            if (strelka == null) {
                break missingId;
            }

            // The twelve SwitchCompat lookups start here. A layout that drops any one of them
            // makes bind throw rather than return a partial binding.
            id = R.id.switch_current_charging_avg;
            SwitchCompat switchCurrentChargingAvg = ViewBindings.findChildViewById(rootView, id);
            if (switchCurrentChargingAvg == null) {
                break missingId;
            }

            id = R.id.switch_current_charging_now;
            SwitchCompat switchCurrentChargingNow = ViewBindings.findChildViewById(rootView, id);
            if (switchCurrentChargingNow == null) {
                break missingId;
            }

            id = R.id.switch_percent;
            SwitchCompat switchPercent = ViewBindings.findChildViewById(rootView, id);
            if (switchPercent == null) {
                break missingId;
            }

            id = R.id.switch_power;
            SwitchCompat switchPower = ViewBindings.findChildViewById(rootView, id);
            if (switchPower == null) {
                break missingId;
            }

            id = R.id.switch_remainingtime_off;
            SwitchCompat switchRemainingtimeOff = ViewBindings.findChildViewById(rootView, id);
            if (switchRemainingtimeOff == null) {
                break missingId;
            }

            id = R.id.switch_remainingtime_on;
            SwitchCompat switchRemainingtimeOn = ViewBindings.findChildViewById(rootView, id);
            if (switchRemainingtimeOn == null) {
                break missingId;
            }

            id = R.id.switch_remainingtime_use;
            SwitchCompat switchRemainingtimeUse = ViewBindings.findChildViewById(rootView, id);
            if (switchRemainingtimeUse == null) {
                break missingId;
            }

            id = R.id.switch_screentime;
            SwitchCompat switchScreentime = ViewBindings.findChildViewById(rootView, id);
            if (switchScreentime == null) {
                break missingId;
            }

            id = R.id.switch_status_battery;
            SwitchCompat switchStatusBattery = ViewBindings.findChildViewById(rootView, id);
            if (switchStatusBattery == null) {
                break missingId;
            }

            id = R.id.switch_temp;
            SwitchCompat switchTemp = ViewBindings.findChildViewById(rootView, id);
            if (switchTemp == null) {
                break missingId;
            }

            id = R.id.switch_temperature;
            SwitchCompat switchTemperature = ViewBindings.findChildViewById(rootView, id);
            if (switchTemperature == null) {
                break missingId;
            }

            id = R.id.switch_voltage;
            SwitchCompat switchVoltage = ViewBindings.findChildViewById(rootView, id);
            if (switchVoltage == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            // The ID is textView2_icon; the field name drops the underscore and capitalises the
            // next word.
            id = R.id.textView2_icon;
            TextView textView2Icon = ViewBindings.findChildViewById(rootView, id);
            if (textView2Icon == null) {
                break missingId;
            }

            // Reached only when all forty child lookups succeeded. Arguments must follow the
            // constructor's order: many share a type, so swapping two would still compile but bind
            // the wrong views. The cast throws ClassCastException if rootView is not a
            // RelativeLayout.
            return new SelectChangeNotifyBinding((RelativeLayout) rootView, exitChangeNotify, p1, p10, p101, p11,
                    p16, p2, p21, p211, p2111, p22, p3, p31, p4, p41, p5, p51, p6, p61, p7, p71, p8, p81, p9, p91,
                    strelka, switchCurrentChargingAvg, switchCurrentChargingNow, switchPercent, switchPower,
                    switchRemainingtimeOff, switchRemainingtimeOn, switchRemainingtimeUse, switchScreentime,
                    switchStatusBattery, switchTemp, switchTemperature, switchVoltage, textView20, textView2Icon);
        }
        // Reached only through break missingId. getResourceName gives the package:type/entry form,
        // so a missing switch_temp with every earlier view present produces "Missing required view
        // with ID: <package>:id/switch_temp".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull return true on every path
        // that returns normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
