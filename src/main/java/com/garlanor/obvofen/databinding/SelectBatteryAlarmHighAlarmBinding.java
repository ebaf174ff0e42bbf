/*
 * Holds typed references to the views of the select_battery_alarm_high_alarm layout, so callers
 * can use them without repeated id lookups. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up 21 required children by id in a fixed
 * order and passes them, with the root, to the constructor. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing id. Every reference is final and set
 * once, so an instance stays tied to the one tree it was built from.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * A view binding class for the layout file `select_battery_alarm_high_alarm.xml`.
 */
public final class SelectBatteryAlarmHighAlarmBinding implements ViewBinding
{
    /**
     * The root view of this layout.
     */
    public final RelativeLayout root;
    /**
     * Each child field below is filled from a lookup that bind has already checked for null, so
     * none is null on a binding returned by bind; a direct constructor call carries no such check.
     */
    @NonNull
    public final LinearLayout alarmLayout;
    @NonNull
    public final Button buttonMeaning;
    @NonNull
    public final Button exit;
    @NonNull
    public final TextView fcddx;
    @NonNull
    public final Button grandingPermissions;
    @NonNull
    public final LinearLayout layoutChargeTtD;
    @NonNull
    public final TextView p112;
    @NonNull
    public final TextView p12;
    @NonNull
    public final TextView p120;
    @NonNull
    public final ConstraintLayout p6;
    @NonNull
    public final ConstraintLayout p7;
    @NonNull
    public final ConstraintLayout p71;
    @NonNull
    public final ConstraintLayout selectSoundButton;
    @NonNull
    public final RelativeLayout strelka;
    @NonNull
    public final SwitchCompat switchAlarm;
    @NonNull
    public final SwitchCompat switchOnScreen;
    @NonNull
    public final SwitchCompat switchRepeatSound;
    @NonNull
    public final SwitchCompat switchVibration;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textsound;
    /**
     * bind passes the arguments in exactly this order. Several parameters share a type (four
     * ConstraintLayouts, four SwitchCompats, seven TextViews), so swapping two of the same type
     * would still compile but store the wrong view in a field.
     */
    public SelectBatteryAlarmHighAlarmBinding(RelativeLayout root, LinearLayout alarmLayout,
                                               Button buttonMeaning, Button exit, TextView fcddx,
                                               Button grandingPermissions,
                                               LinearLayout layoutChargeTtD, TextView p112,
                                               TextView p12, TextView p120, ConstraintLayout p6,
                                               ConstraintLayout p7, ConstraintLayout p71,
                                               ConstraintLayout selectSoundButton,
                                               RelativeLayout strelka, SwitchCompat switchAlarm,
                                               SwitchCompat switchOnScreen,
                                               SwitchCompat switchRepeatSound,
                                               SwitchCompat switchVibration, TextView textView12,
                                               TextView textView20, TextView textsound)
    {
        this.root = root;
        this.alarmLayout = alarmLayout;
        this.buttonMeaning = buttonMeaning;
        this.exit = exit;
        this.fcddx = fcddx;
        this.grandingPermissions = grandingPermissions;
        this.layoutChargeTtD = layoutChargeTtD;
        this.p112 = p112;
        this.p12 = p12;
        this.p120 = p120;
        this.p6 = p6;
        this.p7 = p7;
        this.p71 = p71;
        this.selectSoundButton = selectSoundButton;
        this.strelka = strelka;
        this.switchAlarm = switchAlarm;
        this.switchOnScreen = switchOnScreen;
        this.switchRepeatSound = switchRepeatSound;
        this.switchVibration = switchVibration;
        this.textView12 = textView12;
        this.textView20 = textView20;
        this.textsound = textsound;
    }

    /**
     * Satisfies ViewBinding.getRoot with the same object held in root, so code that only knows the
     * ViewBinding interface can still reach the top of the tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return root;
    }

    /**
     * Inflate a new instance of the layout, optionally attaching it to the given parent view.
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @param parent The parent view to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent view.
     * @return A new SelectBatteryAlarmHighAlarmBinding instance.
     */
    @NonNull
    public static SelectBatteryAlarmHighAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent)
    {
        // The parent is passed but attachment is refused here. This lets the inflater build layout
        // params for the root from the parent, so the view is sized as that parent expects even
        // when it is not added to it.
        View root = inflater.inflate(R.layout.select_battery_alarm_high_alarm, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // When it is false, parent may be null and the caller decides where the root goes.
        if(attachToParent)
        {
            parent.addView(root);
        }
        // On either branch the fresh tree goes through bind, so a layout lacking a required id
        // fails here rather than at first use of a field.
        return bind(root);
    }

    /**
     * Inflate a new instance of the layout without a parent view.
     * @param inflater The LayoutInflater to use to inflate the layout.
     * @return A new SelectBatteryAlarmHighAlarmBinding instance.
     */
    @NonNull
    public static SelectBatteryAlarmHighAlarmBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Same as the three-argument form with no parent. The root gets no parent-derived layout
        // params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Bind a view to this binding instance.
     * @param rootView The root view of the layout.
     * @return A new SelectBatteryAlarmHighAlarmBinding instance.
     */
    @NonNull
    public static SelectBatteryAlarmHighAlarmBinding bind(@NonNull View rootView)
    {
        // Holds the id most recently tried. After a break out of the labeled block it still equals
        // the id whose view was not found, which is what the error message reports.
        int id;
        // The labeled block works as an early exit. Each failed lookup breaks out, skipping the
        // constructor call and falling through to the throw below; a full pass returns from inside
        // the block.
        missingId:
        {
            id = R.id.alarm_layout;
            // findChildViewById searches the views under rootView, and its result type is inferred
            // from the local variable. A view found with this id but of an incompatible class
            // therefore fails with ClassCastException, not with the missing-view error.
            LinearLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
            if(alarmLayout == null)
            {
                break missingId;
            }
            id = R.id.button_meaning;
            Button buttonMeaning = ViewBindings.findChildViewById(rootView, id);
            if(buttonMeaning == null)
            {
                break missingId;
            }
            id = R.id.exit;
            Button exit = ViewBindings.findChildViewById(rootView, id);
            if(exit == null)
            {
                break missingId;
            }
            id = R.id.fcddx;
            TextView fcddx = ViewBindings.findChildViewById(rootView, id);
            if(fcddx == null)
            {
                break missingId;
            }
            id = R.id.granding_permissions;
            Button grandingPermissions = ViewBindings.findChildViewById(rootView, id);
            if(grandingPermissions == null)
            {
                break missingId;
            }
            id = R.id.layout_charge_tt_d;
            LinearLayout layoutChargeTtD = ViewBindings.findChildViewById(rootView, id);
            if(layoutChargeTtD == null)
            {
                break missingId;
            }
            id = R.id.p_112;
            TextView p112 = ViewBindings.findChildViewById(rootView, id);
            if(p112 == null)
            {
                break missingId;
            }
            id = R.id.p_12;
            TextView p12 = ViewBindings.findChildViewById(rootView, id);
            if(p12 == null)
            {
                break missingId;
            }
            id = R.id.p_120;
            TextView p120 = ViewBindings.findChildViewById(rootView, id);
            if(p120 == null)
            {
                break missingId;
            }
            id = R.id.p6;
            ConstraintLayout p6 = ViewBindings.findChildViewById(rootView, id);
            if(p6 == null)
            {
                break missingId;
            }
            id = R.id.p7;
            ConstraintLayout p7 = ViewBindings.findChildViewById(rootView, id);
            if(p7 == null)
            {
                break missingId;
            }
            id = R.id.p7_1;
            ConstraintLayout p71 = ViewBindings.findChildViewById(rootView, id);
            if(p71 == null)
            {
                break missingId;
            }
            id = R.id.select_sound_button;
            ConstraintLayout selectSoundButton = ViewBindings.findChildViewById(rootView, id);
            if(selectSoundButton == null)
            {
                break missingId;
            }
            id = R.id.strelka;
            RelativeLayout strelka = ViewBindings.findChildViewById(rootView, id);
            if(strelka == null)
            {
                break missingId;
            }
            id = R.id.switch_alarm;
            SwitchCompat switchAlarm = ViewBindings.findChildViewById(rootView, id);
            if(switchAlarm == null)
            {
                break missingId;
            }
            id = R.id.switch_on_screen;
            SwitchCompat switchOnScreen = ViewBindings.findChildViewById(rootView, id);
            if(switchOnScreen == null)
            {
                break missingId;
            }
            id = R.id.switch_repeat_sound;
            SwitchCompat switchRepeatSound = ViewBindings.findChildViewById(rootView, id);
            if(switchRepeatSound == null)
            {
                break missingId;
            }
            id = R.id.switch_vibration;
            SwitchCompat switchVibration = ViewBindings.findChildViewById(rootView, id);
            if(switchVibration == null)
            {
                break missingId;
            }
            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if(textView12 == null)
            {
                break missingId;
            }
            id = R.id.textView20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if(textView20 == null)
            {
                break missingId;
            }
            id = R.id.textsound;
            TextView textsound = ViewBindings.findChildViewById(rootView, id);
            if(textsound == null)
            {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null. The root itself is cast to
            // RelativeLayout, so a root of another class throws ClassCastException.
            return new SelectBatteryAlarmHighAlarmBinding((RelativeLayout) rootView, alarmLayout,
                    buttonMeaning, exit, fcddx, grandingPermissions, layoutChargeTtD, p112, p12,
                    p120, p6, p7, p71, selectSoundButton, strelka, switchAlarm, switchOnScreen,
                    switchRepeatSound, switchVibration, textView12, textView20, textsound);
        }
        // Example: if alarm_layout and button_meaning are found but exit is not, the third lookup
        // breaks out with id still R.id.exit. The message then carries that id's full resource
        // name, and later ids are never checked even if they are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
