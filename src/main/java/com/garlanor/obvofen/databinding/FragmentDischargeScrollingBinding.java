/*
 * Collects typed references to the views of the fragment_discharge_scrolling layout so callers can
 * reach each one without calling findViewById. Callers get an instance in one of two ways: from
 * inflate, which builds the view tree and passes it to bind, or from bind directly on a tree they
 * already have. bind looks up each required id in a fixed order. At the first id that is not found
 * it stops and throws, naming that id; only when every id is found does it call the constructor,
 * which just stores the references. Every field is final, so an instance always points at the one
 * tree it was bound to.
 */
package com.garlanor.obvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlanor.obvofen.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. All references are
 * public and final, so callers read them directly and cannot swap them after construction.
 */
public final class FragmentDischargeScrollingBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns. bind passes rootView here and also into
     * discharge, so both fields refer to the same NestedScrollView.
     */
    public final NestedScrollView root;
    @NonNull
    public final RelativeLayout allBlock;
    @NonNull
    public final ImageView averageInfo;
    @NonNull
    public final TextView awakePercent;
    /**
     * batteryAlarmBtn, buttonDisschargeUsing and resetSessionDischargeButton are the Button views.
     * No click listener is set anywhere in this class, so any behaviour on them has to be attached
     * by the caller.
     */
    @NonNull
    public final Button batteryAlarmBtn;
    @NonNull
    public final Button buttonDisschargeUsing;
    @NonNull
    public final RelativeLayout dayBlock;
    @NonNull
    public final TextView deepPercent;
    /**
     * Not found by a lookup: bind fills it by casting rootView, so it is the same object as root,
     * and changing one reference's view also changes the other's.
     */
    @NonNull
    public final NestedScrollView discharge;
    /**
     * The discharge text fields hold plain TextViews. This class never writes their text; it only
     * hands out the references.
     */
    @NonNull
    public final TextView dischargeAll;
    @NonNull
    public final TextView dischargeFulltimeRemainingAll;
    @NonNull
    public final TextView dischargeFulltimeRemainingDay;
    @NonNull
    public final TextView dischargeFulltimeRemainingNight;
    @NonNull
    public final TextView dischargeNight;
    @NonNull
    public final ImageView dischargeRateInfo;
    @NonNull
    public final ImageView dischargeSessionInfo;
    @NonNull
    public final TextView dischargeSessionPercent;
    /**
     * The speed fields come in groups of three with All, Day and Night suffixes, matching the
     * _all, _day and _night ids they are bound from in bind.
     */
    @NonNull
    public final TextView dischargeSpeedMahAll;
    @NonNull
    public final TextView dischargeSpeedMahDay;
    @NonNull
    public final TextView dischargeSpeedMahNight;
    @NonNull
    public final TextView dischargeSpeedPercentAll;
    @NonNull
    public final TextView dischargeSpeedPercentDay;
    @NonNull
    public final TextView dischargeSpeedPercentNight;
    @NonNull
    public final TextView dischargeSun;
    @NonNull
    public final TextView dischargeTextPercent;
    @NonNull
    public final TextView dischargeTextPercent3;
    /**
     * Fields are declared in the same order as the constructor parameters and as the lookups in
     * bind. Keeping all three in step makes it easier to check, when adding or removing a view,
     * that every position lines up.
     */
    @NonNull
    public final ConstraintLayout f1;
    @NonNull
    public final ConstraintLayout f2;
    @NonNull
    public final ConstraintLayout f3;
    @NonNull
    public final TextView fText;
    @NonNull
    public final TextView full1;
    @NonNull
    public final TextView full2;
    @NonNull
    public final TextView full3;
    @NonNull
    public final ImageView fullPercentInfo;
    @NonNull
    public final ConstraintLayout i1;
    /**
     * Field names do not always match their id names. i11 is read from R.id.i11, but i12 and i21
     * are ConstraintLayouts read from R.id.i1 and R.id.i2. Check the lookup in bind, not the field
     * name, to know which view a field holds.
     */
    @NonNull
    public final TextView i11;
    @NonNull
    public final ConstraintLayout i12;
    @NonNull
    public final ConstraintLayout i2;
    @NonNull
    public final ConstraintLayout i21;
    @NonNull
    public final ConstraintLayout i3;
    @NonNull
    public final TextView i332;
    @NonNull
    public final TextView i93;
    @NonNull
    public final ConstraintLayout iB;
    @NonNull
    public final TextView iT;
    @NonNull
    public final TextView iText;
    @NonNull
    public final TextView iir;
    @NonNull
    public final ConstraintLayout indentDown;
    @NonNull
    public final TextView infoDayPercentSession;
    @NonNull
    public final TextView infoDaySpeedSession;
    @NonNull
    public final TextView infoNightPercentSession;
    @NonNull
    public final TextView infoNightSpeedSession;
    @NonNull
    public final TextView mah1;
    @NonNull
    public final TextView mah2;
    @NonNull
    public final TextView mah3;
    @NonNull
    public final ConstraintLayout n1;
    /**
     * n11 is a TextView read from R.id.n1, while the ConstraintLayout before it is read from
     * R.id.n_1. The two ids differ only by the underscore.
     */
    @NonNull
    public final TextView n11;
    @NonNull
    public final RelativeLayout nightBlock;
    @NonNull
    public final ImageView operationSessionInfo;
    @NonNull
    public final TextView per1;
    @NonNull
    public final TextView per2;
    @NonNull
    public final TextView per3;
    /**
     * resetSessionDischargeButton and resetSessionDischargeLayout are separate lookups. Each is
     * found by its own id, not through the other, so either can be moved in the layout without
     * breaking the other as long as its id stays.
     */
    @NonNull
    public final Button resetSessionDischargeButton;
    @NonNull
    public final ConstraintLayout resetSessionDischargeLayout;
    /**
     * s1 through s8 are eight ConstraintLayouts bound from ids s_1 through s_8 in that order.
     */
    @NonNull
    public final ConstraintLayout s1;
    @NonNull
    public final ConstraintLayout s2;
    @NonNull
    public final ConstraintLayout s3;
    @NonNull
    public final ConstraintLayout s4;
    @NonNull
    public final ConstraintLayout s5;
    @NonNull
    public final ConstraintLayout s6;
    @NonNull
    public final ConstraintLayout s7;
    @NonNull
    public final ConstraintLayout s8;
    @NonNull
    public final TextView stTexeet;
    @NonNull
    public final TextView stText;
    @NonNull
    public final TextView te0;
    @NonNull
    public final TextView te77;
    @NonNull
    public final TextView te7722;
    @NonNull
    public final TextView te88;
    @NonNull
    public final TextView te88ww;
    @NonNull
    public final TextView te99;
    @NonNull
    public final TextView text226;
    /**
     * The text...DisSession fields are TextViews bound from the text_..._dis_..._session ids. Day
     * and night ids appear with and without the _deep and _awake suffixes, and each variant is a
     * separate view.
     */
    @NonNull
    public final TextView textFulltimeDisSession;
    @NonNull
    public final TextView textNowDisSession;
    @NonNull
    public final TextView textPercentDisAllSession;
    @NonNull
    public final TextView textPercentDisDaySession;
    @NonNull
    public final TextView textPercentDisDaySessionDeep;
    @NonNull
    public final TextView textPercentDisNightSession;
    @NonNull
    public final TextView textPercentDisNightSessionAwake;
    @NonNull
    public final TextView textPercentDisSessionLast;
    @NonNull
    public final TextView textSpeedDisAllSession;
    @NonNull
    public final TextView textSpeedDisDaySession;
    @NonNull
    public final TextView textSpeedDisDaySession2;
    @NonNull
    public final TextView textSpeedDisNightSession;
    @NonNull
    public final TextView textSpeedDisNightSessionAwake;
    /**
     * textView6, textView7 and textView9 are bound from ids spelled in camel case, unlike most ids
     * in this layout, so their R.id names must be written exactly as in the lookups.
     */
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textViewPercent;
    @NonNull
    public final TextView textViewResetCharge;
    @NonNull
    public final TextView timeDaySession;
    @NonNull
    public final TextView timeDisSessionStart;
    /**
     * Last field, and the last constructor parameter and lookup in bind. Any new view has to be
     * added at matching positions in all three.
     */
    @NonNull
    public final TextView timeNightSession;

    /**
     * Stores the given references without checking or copying them, and it does not verify that
     * they come from one tree, so bind is the normal way to build an instance. Many parameters
     * share a type, so swapping two TextView arguments still compiles but binds each field to the
     * other's view. The order must match the call in bind position by position.
     */
    public FragmentDischargeScrollingBinding(NestedScrollView root, RelativeLayout allBlock, ImageView averageInfo, TextView awakePercent, Button batteryAlarmBtn, Button buttonDisschargeUsing, RelativeLayout dayBlock, TextView deepPercent, NestedScrollView discharge, TextView dischargeAll, TextView dischargeFulltimeRemainingAll, TextView dischargeFulltimeRemainingDay, TextView dischargeFulltimeRemainingNight, TextView dischargeNight, ImageView dischargeRateInfo, ImageView dischargeSessionInfo, TextView dischargeSessionPercent, TextView dischargeSpeedMahAll, TextView dischargeSpeedMahDay, TextView dischargeSpeedMahNight, TextView dischargeSpeedPercentAll, TextView dischargeSpeedPercentDay, TextView dischargeSpeedPercentNight, TextView dischargeSun, TextView dischargeTextPercent, TextView dischargeTextPercent3, ConstraintLayout f1, ConstraintLayout f2, ConstraintLayout f3, TextView fText, TextView full1, TextView full2, TextView full3, ImageView fullPercentInfo, ConstraintLayout i1, TextView i11, ConstraintLayout i12, ConstraintLayout i2, ConstraintLayout i21, ConstraintLayout i3, TextView i332, TextView i93, ConstraintLayout iB, TextView iT, TextView iText, TextView iir, ConstraintLayout indentDown, TextView infoDayPercentSession, TextView infoDaySpeedSession, TextView infoNightPercentSession, TextView infoNightSpeedSession, TextView mah1, TextView mah2, TextView mah3, ConstraintLayout n1, TextView n11, RelativeLayout nightBlock, ImageView operationSessionInfo, TextView per1, TextView per2, TextView per3, Button resetSessionDischargeButton, ConstraintLayout resetSessionDischargeLayout, ConstraintLayout s1, ConstraintLayout s2, ConstraintLayout s3, ConstraintLayout s4, ConstraintLayout s5, ConstraintLayout s6, ConstraintLayout s7, ConstraintLayout s8, TextView stTexeet, TextView stText, TextView te0, TextView te77, TextView te7722, TextView te88, TextView te88ww, TextView te99, TextView text226, TextView textFulltimeDisSession, TextView textNowDisSession, TextView textPercentDisAllSession, TextView textPercentDisDaySession, TextView textPercentDisDaySessionDeep, TextView textPercentDisNightSession, TextView textPercentDisNightSessionAwake, TextView textPercentDisSessionLast, TextView textSpeedDisAllSession, TextView textSpeedDisDaySession, TextView textSpeedDisDaySession2, TextView textSpeedDisNightSession, TextView textSpeedDisNightSessionAwake, TextView textView6, TextView textView7, TextView textView9, TextView textViewPercent, TextView textViewResetCharge, TextView timeDaySession, TextView timeDisSessionStart, TextView timeNightSession) {
        // root and discharge receive the same object when called from bind, since bind passes
        // rootView for both.
        this.root = root;
        this.allBlock = allBlock;
        this.averageInfo = averageInfo;
        this.awakePercent = awakePercent;
        this.batteryAlarmBtn = batteryAlarmBtn;
        this.buttonDisschargeUsing = buttonDisschargeUsing;
        this.dayBlock = dayBlock;
        this.deepPercent = deepPercent;
        // Assigned separately from root even though bind supplies the same view, so code that uses
        // either field sees the same scroll view.
        this.discharge = discharge;
        this.dischargeAll = dischargeAll;
        this.dischargeFulltimeRemainingAll = dischargeFulltimeRemainingAll;
        this.dischargeFulltimeRemainingDay = dischargeFulltimeRemainingDay;
        this.dischargeFulltimeRemainingNight = dischargeFulltimeRemainingNight;
        this.dischargeNight = dischargeNight;
        this.dischargeRateInfo = dischargeRateInfo;
        this.dischargeSessionInfo = dischargeSessionInfo;
        this.dischargeSessionPercent = dischargeSessionPercent;
        this.dischargeSpeedMahAll = dischargeSpeedMahAll;
        this.dischargeSpeedMahDay = dischargeSpeedMahDay;
        this.dischargeSpeedMahNight = dischargeSpeedMahNight;
        this.dischargeSpeedPercentAll = dischargeSpeedPercentAll;
        this.dischargeSpeedPercentDay = dischargeSpeedPercentDay;
        this.dischargeSpeedPercentNight = dischargeSpeedPercentNight;
        this.dischargeSun = dischargeSun;
        this.dischargeTextPercent = dischargeTextPercent;
        this.dischargeTextPercent3 = dischargeTextPercent3;
        // The assignments follow the parameter list one to one; a parameter left unassigned would
        // fail to compile only because every field is final.
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.fText = fText;
        this.full1 = full1;
        this.full2 = full2;
        this.full3 = full3;
        this.fullPercentInfo = fullPercentInfo;
        this.i1 = i1;
        this.i11 = i11;
        this.i12 = i12;
        this.i2 = i2;
        this.i21 = i21;
        this.i3 = i3;
        this.i332 = i332;
        this.i93 = i93;
        this.iB = iB;
        this.iT = iT;
        this.iText = iText;
        this.iir = iir;
        this.indentDown = indentDown;
        this.infoDayPercentSession = infoDayPercentSession;
        this.infoDaySpeedSession = infoDaySpeedSession;
        this.infoNightPercentSession = infoNightPercentSession;
        this.infoNightSpeedSession = infoNightSpeedSession;
        this.mah1 = mah1;
        this.mah2 = mah2;
        this.mah3 = mah3;
        this.n1 = n1;
        this.n11 = n11;
        this.nightBlock = nightBlock;
        this.operationSessionInfo = operationSessionInfo;
        this.per1 = per1;
        this.per2 = per2;
        this.per3 = per3;
        this.resetSessionDischargeButton = resetSessionDischargeButton;
        this.resetSessionDischargeLayout = resetSessionDischargeLayout;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.s6 = s6;
        this.s7 = s7;
        this.s8 = s8;
        this.stTexeet = stTexeet;
        this.stText = stText;
        this.te0 = te0;
        this.te77 = te77;
        this.te7722 = te7722;
        this.te88 = te88;
        this.te88ww = te88ww;
        this.te99 = te99;
        this.text226 = text226;
        this.textFulltimeDisSession = textFulltimeDisSession;
        this.textNowDisSession = textNowDisSession;
        this.textPercentDisAllSession = textPercentDisAllSession;
        this.textPercentDisDaySession = textPercentDisDaySession;
        this.textPercentDisDaySessionDeep = textPercentDisDaySessionDeep;
        this.textPercentDisNightSession = textPercentDisNightSession;
        this.textPercentDisNightSessionAwake = textPercentDisNightSessionAwake;
        this.textPercentDisSessionLast = textPercentDisSessionLast;
        this.textSpeedDisAllSession = textSpeedDisAllSession;
        this.textSpeedDisDaySession = textSpeedDisDaySession;
        this.textSpeedDisDaySession2 = textSpeedDisDaySession2;
        this.textSpeedDisNightSession = textSpeedDisNightSession;
        this.textSpeedDisNightSessionAwake = textSpeedDisNightSessionAwake;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.textViewPercent = textViewPercent;
        this.textViewResetCharge = textViewResetCharge;
        this.timeDaySession = timeDaySession;
        this.timeDisSessionStart = timeDisSessionStart;
        // Every final field has now been set exactly once, which the compiler requires before the
        // constructor returns.
        this.timeNightSession = timeNightSession;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same view that discharge refers to when the instance came from bind.
        return root;
    }

    @NonNull
    public static FragmentDischargeScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach. Without a parent the inflater has nothing to build
        // layout params from, so the root's layout_ attributes from the XML take effect only once
        // the returned root is added to a container with its own params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. attachToParent true needs a non-null parent, because the
     * parent is then used directly to add the new view.
     */
    @NonNull
    public static FragmentDischargeScrollingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. With true the
        // inflater would return parent instead of the new view, bind would search the wrong tree,
        // and its cast to NestedScrollView would fail unless parent were one. The parent is still
        // passed so the root gets layout params generated from it.
        View root = inflater.inflate(R.layout.fragment_discharge_scrolling, parent, false);
        if (attachToParent) {
            // Attaches after inflating, which gives the same result as inflating with attach on
            // while keeping root as the new view for bind.
            parent.addView(root);
        }
        // Any missing id in the freshly inflated tree makes bind throw here. With attachToParent
        // true, the view has already been added to parent by then.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and returns a binding only if all
     * are found. rootView must be a NestedScrollView, or the casts throw ClassCastException.
     * Example: if every id up to day_block is found but deep_percent is not, id holds
     * R.id.deep_percent when its lookup returns null. The break then jumps to the throw, and the
     * message ends with the resource name of deep_percent, in the form package:id/deep_percent.
     */
    @NonNull
    public static FragmentDischargeScrollingBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a break reports the missing one.
        int id;
        // The labelled block gives every failed lookup one exit. A break skips the rest of the
        // block, including the return, and goes straight to the code that builds the error. The
        // block only ends normally through that return.
        missingId: {
            // Each step assigns id before its lookup, so id already holds the right value whenever
            // a break happens, and it is definitely assigned on every path that reaches the throw.
            id = R.id.all_block;
            RelativeLayout allBlock = ViewBindings.findChildViewById(rootView, id);
            if (allBlock == null) {
                break missingId;
            }

            // The type of each local decides the cast made by the generic lookup. A view under
            // this id that is not an ImageView would fail with ClassCastException at this
            // assignment, not with the missing-id message.
            id = R.id.average_info;
            ImageView averageInfo = ViewBindings.findChildViewById(rootView, id);
            if (averageInfo == null) {
                break missingId;
            }

            id = R.id.awake_percent;
            TextView awakePercent = ViewBindings.findChildViewById(rootView, id);
            if (awakePercent == null) {
                break missingId;
            }

            // Same rule for Button locals: the id must name a Button or a subclass of it.
            // Otherwise the assignment throws before the null check runs.
            id = R.id.battery_alarm_btn;
            Button batteryAlarmBtn = ViewBindings.findChildViewById(rootView, id);
            if (batteryAlarmBtn == null) {
                break missingId;
            }

            id = R.id.button_disscharge_using;
            Button buttonDisschargeUsing = ViewBindings.findChildViewById(rootView, id);
            if (buttonDisschargeUsing == null) {
                break missingId;
            }

            // Lookups stop at the first failure, so later ids are never searched. A layout missing
            // several views reports only the earliest one in this order.
            id = R.id.day_block;
            RelativeLayout dayBlock = ViewBindings.findChildViewById(rootView, id);
            if (dayBlock == null) {
                break missingId;
            }

            id = R.id.deep_percent;
            TextView deepPercent = ViewBindings.findChildViewById(rootView, id);
            if (deepPercent == null) {
                break missingId;
            }

            // Taken by cast, not by lookup, so no missing-id case exists for it. Because the cast
            // comes after seven lookups, a root of the wrong type is reported as a missing id if
            // one of those earlier views is absent; only otherwise does it show up as a
            // ClassCastException here.
            NestedScrollView discharge = (NestedScrollView) rootView;

            // Lookups resume after the cast. From here on, a failure can only come from a missing
            // id or a view of the wrong class.
            id = R.id.discharge_all;
            TextView dischargeAll = ViewBindings.findChildViewById(rootView, id);
            if (dischargeAll == null) {
                break missingId;
            }

            // The three fulltime_remaining lookups run back to back, so a missing _day view stops
            // binding before _night is checked.
            id = R.id.discharge_fulltime_remaining_all;
            TextView dischargeFulltimeRemainingAll = ViewBindings.findChildViewById(rootView, id);
            if (dischargeFulltimeRemainingAll == null) {
                break missingId;
            }

            id = R.id.discharge_fulltime_remaining_day;
            TextView dischargeFulltimeRemainingDay = ViewBindings.findChildViewById(rootView, id);
            if (dischargeFulltimeRemainingDay == null) {
                break missingId;
            }

            id = R.id.discharge_fulltime_remaining_night;
            TextView dischargeFulltimeRemainingNight = ViewBindings.findChildViewById(rootView, id);
            if (dischargeFulltimeRemainingNight == null) {
                break missingId;
            }

            id = R.id.discharge_night;
            TextView dischargeNight = ViewBindings.findChildViewById(rootView, id);
            if (dischargeNight == null) {
                break missingId;
            }

            id = R.id.discharge_rate_info;
            ImageView dischargeRateInfo = ViewBindings.findChildViewById(rootView, id);
            if (dischargeRateInfo == null) {
                break missingId;
            }

            id = R.id.discharge_session_info;
            ImageView dischargeSessionInfo = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSessionInfo == null) {
                break missingId;
            }

            // A TextView id that moves into a nested layout is still found, since the search is
            // not limited to direct children of rootView; only removing the id or changing its
            // view class breaks this step.
            id = R.id.discharge_session_percent;
            TextView dischargeSessionPercent = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSessionPercent == null) {
                break missingId;
            }

            // The speed lookups follow the field order: the three _mah_ ids first, then the three
            // _percent_ ids, each in all, day, night order.
            id = R.id.discharge_speed_mah_all;
            TextView dischargeSpeedMahAll = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSpeedMahAll == null) {
                break missingId;
            }

            id = R.id.discharge_speed_mah_day;
            TextView dischargeSpeedMahDay = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSpeedMahDay == null) {
                break missingId;
            }

            id = R.id.discharge_speed_mah_night;
            TextView dischargeSpeedMahNight = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSpeedMahNight == null) {
                break missingId;
            }

            id = R.id.discharge_speed_percent_all;
            TextView dischargeSpeedPercentAll = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSpeedPercentAll == null) {
                break missingId;
            }

            id = R.id.discharge_speed_percent_day;
            TextView dischargeSpeedPercentDay = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSpeedPercentDay == null) {
                break missingId;
            }

            id = R.id.discharge_speed_percent_night;
            TextView dischargeSpeedPercentNight = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSpeedPercentNight == null) {
                break missingId;
            }

            // Each local is used only in the constructor call at the end, so a view found here
            // takes effect only if every later lookup also succeeds.
            id = R.id.discharge_sun;
            TextView dischargeSun = ViewBindings.findChildViewById(rootView, id);
            if (dischargeSun == null) {
                break missingId;
            }

            id = R.id.discharge_text_percent;
            TextView dischargeTextPercent = ViewBindings.findChildViewById(rootView, id);
            if (dischargeTextPercent == null) {
                break missingId;
            }

            id = R.id.discharge_text_percent3;
            TextView dischargeTextPercent3 = ViewBindings.findChildViewById(rootView, id);
            if (dischargeTextPercent3 == null) {
                break missingId;
            }

            // Lookups by id f1, f2 and f3 each expect a ConstraintLayout at that id.
            id = R.id.f1;
            ConstraintLayout f1 = ViewBindings.findChildViewById(rootView, id);
            if (f1 == null) {
                break missingId;
            }

            id = R.id.f2;
            ConstraintLayout f2 = ViewBindings.findChildViewById(rootView, id);
            if (f2 == null) {
                break missingId;
            }

            id = R.id.f3;
            ConstraintLayout f3 = ViewBindings.findChildViewById(rootView, id);
            if (f3 == null) {
                break missingId;
            }

            id = R.id.f_text;
            TextView fText = ViewBindings.findChildViewById(rootView, id);
            if (fText == null) {
                break missingId;
            }

            // full1, full2 and full3 are separate ids, each checked on its own. A duplicate id in
            // the layout would make both fields refer to whichever view the search finds first.
            id = R.id.full1;
            TextView full1 = ViewBindings.findChildViewById(rootView, id);
            if (full1 == null) {
                break missingId;
            }

            id = R.id.full2;
            TextView full2 = ViewBindings.findChildViewById(rootView, id);
            if (full2 == null) {
                break missingId;
            }

            id = R.id.full3;
            TextView full3 = ViewBindings.findChildViewById(rootView, id);
            if (full3 == null) {
                break missingId;
            }

            id = R.id.full_percent_info;
            ImageView fullPercentInfo = ViewBindings.findChildViewById(rootView, id);
            if (fullPercentInfo == null) {
                break missingId;
            }

            // The ids i_1 and i1 are distinct resources. This lookup uses i_1 and the one two
            // steps later uses i1, so swapping them would give each field the other view.
            id = R.id.i_1;
            ConstraintLayout i1 = ViewBindings.findChildViewById(rootView, id);
            if (i1 == null) {
                break missingId;
            }

            id = R.id.i11;
            TextView i11 = ViewBindings.findChildViewById(rootView, id);
            if (i11 == null) {
                break missingId;
            }

            id = R.id.i1;
            ConstraintLayout i12 = ViewBindings.findChildViewById(rootView, id);
            if (i12 == null) {
                break missingId;
            }

            // The same pairing applies to i_2 here and i2 in the next lookup.
            id = R.id.i_2;
            ConstraintLayout i2 = ViewBindings.findChildViewById(rootView, id);
            if (i2 == null) {
                break missingId;
            }

            id = R.id.i2;
            ConstraintLayout i21 = ViewBindings.findChildViewById(rootView, id);
            if (i21 == null) {
                break missingId;
            }

            id = R.id.i3;
            ConstraintLayout i3 = ViewBindings.findChildViewById(rootView, id);
            if (i3 == null) {
                break missingId;
            }

            id = R.id.i332;
            TextView i332 = ViewBindings.findChildViewById(rootView, id);
            if (i332 == null) {
                break missingId;
            }

            id = R.id.i93;
            TextView i93 = ViewBindings.findChildViewById(rootView, id);
            if (i93 == null) {
                break missingId;
            }

            // The ids i_b, i_t and i_text are looked up in turn. The first expects a
            // ConstraintLayout and the other two expect TextViews.
            id = R.id.i_b;
            ConstraintLayout iB = ViewBindings.findChildViewById(rootView, id);
            if (iB == null) {
                break missingId;
            }

            id = R.id.i_t;
            TextView iT = ViewBindings.findChildViewById(rootView, id);
            if (iT == null) {
                break missingId;
            }

            id = R.id.i_text;
            TextView iText = ViewBindings.findChildViewById(rootView, id);
            if (iText == null) {
                break missingId;
            }

            id = R.id.iir;
            TextView iir = ViewBindings.findChildViewById(rootView, id);
            if (iir == null) {
                break missingId;
            }

            // A missing indent_down leaves every later lookup unchecked. The thrown message names
            // only this id.
            id = R.id.indent_down;
            ConstraintLayout indentDown = ViewBindings.findChildViewById(rootView, id);
            if (indentDown == null) {
                break missingId;
            }

            // The four info_*_session lookups take day percent, day speed, night percent and night
            // speed in that order.
            id = R.id.info_day_percent_session;
            TextView infoDayPercentSession = ViewBindings.findChildViewById(rootView, id);
            if (infoDayPercentSession == null) {
                break missingId;
            }

            id = R.id.info_day_speed_session;
            TextView infoDaySpeedSession = ViewBindings.findChildViewById(rootView, id);
            if (infoDaySpeedSession == null) {
                break missingId;
            }

            id = R.id.info_night_percent_session;
            TextView infoNightPercentSession = ViewBindings.findChildViewById(rootView, id);
            if (infoNightPercentSession == null) {
                break missingId;
            }

            id = R.id.info_night_speed_session;
            TextView infoNightSpeedSession = ViewBindings.findChildViewById(rootView, id);
            if (infoNightSpeedSession == null) {
                break missingId;
            }

            // The ids mah_1 through mah_3 and, further down, per_1 through per_3 are looked up one
            // by one, in number order.
            id = R.id.mah_1;
            TextView mah1 = ViewBindings.findChildViewById(rootView, id);
            if (mah1 == null) {
                break missingId;
            }

            id = R.id.mah_2;
            TextView mah2 = ViewBindings.findChildViewById(rootView, id);
            if (mah2 == null) {
                break missingId;
            }

            id = R.id.mah_3;
            TextView mah3 = ViewBindings.findChildViewById(rootView, id);
            if (mah3 == null) {
                break missingId;
            }

            // n_1 expects a ConstraintLayout, and n1 in the next step expects a TextView. A class
            // mismatch between the two would surface as a ClassCastException at the assignment.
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

            // nightBlock comes after the n_ lookups, not next to all_block and day_block, because
            // the order follows the id names rather than the layout's structure.
            id = R.id.night_block;
            RelativeLayout nightBlock = ViewBindings.findChildViewById(rootView, id);
            if (nightBlock == null) {
                break missingId;
            }

            id = R.id.operation_session_info;
            ImageView operationSessionInfo = ViewBindings.findChildViewById(rootView, id);
            if (operationSessionInfo == null) {
                break missingId;
            }

            // The per_ ids expect TextViews like the mah_ ids above.
            id = R.id.per_1;
            TextView per1 = ViewBindings.findChildViewById(rootView, id);
            if (per1 == null) {
                break missingId;
            }

            id = R.id.per_2;
            TextView per2 = ViewBindings.findChildViewById(rootView, id);
            if (per2 == null) {
                break missingId;
            }

            id = R.id.per_3;
            TextView per3 = ViewBindings.findChildViewById(rootView, id);
            if (per3 == null) {
                break missingId;
            }

            // The reset button and its layout are looked up one after another, and both are
            // required.
            id = R.id.reset_session_discharge_button;
            Button resetSessionDischargeButton = ViewBindings.findChildViewById(rootView, id);
            if (resetSessionDischargeButton == null) {
                break missingId;
            }

            id = R.id.reset_session_discharge_layout;
            ConstraintLayout resetSessionDischargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (resetSessionDischargeLayout == null) {
                break missingId;
            }

            // The eight s_ lookups run in number order from s_1 to s_8, each expecting a
            // ConstraintLayout.
            id = R.id.s_1;
            ConstraintLayout s1 = ViewBindings.findChildViewById(rootView, id);
            if (s1 == null) {
                break missingId;
            }

            id = R.id.s_2;
            ConstraintLayout s2 = ViewBindings.findChildViewById(rootView, id);
            if (s2 == null) {
                break missingId;
            }

            id = R.id.s_3;
            ConstraintLayout s3 = ViewBindings.findChildViewById(rootView, id);
            if (s3 == null) {
                break missingId;
            }

            id = R.id.s_4;
            ConstraintLayout s4 = ViewBindings.findChildViewById(rootView, id);
            if (s4 == null) {
                break missingId;
            }

            id = R.id.s_5;
            ConstraintLayout s5 = ViewBindings.findChildViewById(rootView, id);
            if (s5 == null) {
                break missingId;
            }

            id = R.id.s_6;
            ConstraintLayout s6 = ViewBindings.findChildViewById(rootView, id);
            if (s6 == null) {
                break missingId;
            }

            id = R.id.s_7;
            ConstraintLayout s7 = ViewBindings.findChildViewById(rootView, id);
            if (s7 == null) {
                break missingId;
            }

            id = R.id.s_8;
            ConstraintLayout s8 = ViewBindings.findChildViewById(rootView, id);
            if (s8 == null) {
                break missingId;
            }

            // The st_texeet id must be spelled exactly as in the layout resource. A different
            // spelling would be a different or undefined R.id field.
            id = R.id.st_texeet;
            TextView stTexeet = ViewBindings.findChildViewById(rootView, id);
            if (stTexeet == null) {
                break missingId;
            }

            id = R.id.st_text;
            TextView stText = ViewBindings.findChildViewById(rootView, id);
            if (stText == null) {
                break missingId;
            }

            // The te ids run te0, te77, te7722, te88, te88ww, te99. Each is a separate required
            // TextView.
            id = R.id.te0;
            TextView te0 = ViewBindings.findChildViewById(rootView, id);
            if (te0 == null) {
                break missingId;
            }

            id = R.id.te77;
            TextView te77 = ViewBindings.findChildViewById(rootView, id);
            if (te77 == null) {
                break missingId;
            }

            id = R.id.te7722;
            TextView te7722 = ViewBindings.findChildViewById(rootView, id);
            if (te7722 == null) {
                break missingId;
            }

            id = R.id.te88;
            TextView te88 = ViewBindings.findChildViewById(rootView, id);
            if (te88 == null) {
                break missingId;
            }

            id = R.id.te88ww;
            TextView te88ww = ViewBindings.findChildViewById(rootView, id);
            if (te88ww == null) {
                break missingId;
            }

            id = R.id.te99;
            TextView te99 = ViewBindings.findChildViewById(rootView, id);
            if (te99 == null) {
                break missingId;
            }

            id = R.id.text226;
            TextView text226 = ViewBindings.findChildViewById(rootView, id);
            if (text226 == null) {
                break missingId;
            }

            // The text_..._dis_..._session lookups cover fulltime, now, the percent ids and then
            // the speed ids, matching the field and parameter order.
            id = R.id.text_fulltime_dis_session;
            TextView textFulltimeDisSession = ViewBindings.findChildViewById(rootView, id);
            if (textFulltimeDisSession == null) {
                break missingId;
            }

            id = R.id.text_now_dis_session;
            TextView textNowDisSession = ViewBindings.findChildViewById(rootView, id);
            if (textNowDisSession == null) {
                break missingId;
            }

            id = R.id.text_percent_dis_all_session;
            TextView textPercentDisAllSession = ViewBindings.findChildViewById(rootView, id);
            if (textPercentDisAllSession == null) {
                break missingId;
            }

            id = R.id.text_percent_dis_day_session;
            TextView textPercentDisDaySession = ViewBindings.findChildViewById(rootView, id);
            if (textPercentDisDaySession == null) {
                break missingId;
            }

            id = R.id.text_percent_dis_day_session_deep;
            TextView textPercentDisDaySessionDeep = ViewBindings.findChildViewById(rootView, id);
            if (textPercentDisDaySessionDeep == null) {
                break missingId;
            }

            id = R.id.text_percent_dis_night_session;
            TextView textPercentDisNightSession = ViewBindings.findChildViewById(rootView, id);
            if (textPercentDisNightSession == null) {
                break missingId;
            }

            id = R.id.text_percent_dis_night_session_awake;
            TextView textPercentDisNightSessionAwake = ViewBindings.findChildViewById(rootView, id);
            if (textPercentDisNightSessionAwake == null) {
                break missingId;
            }

            // text_percent_dis_session_last is the last of the percent ids. The speed ids follow.
            id = R.id.text_percent_dis_session_last;
            TextView textPercentDisSessionLast = ViewBindings.findChildViewById(rootView, id);
            if (textPercentDisSessionLast == null) {
                break missingId;
            }

            id = R.id.text_speed_dis_all_session;
            TextView textSpeedDisAllSession = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedDisAllSession == null) {
                break missingId;
            }

            id = R.id.text_speed_dis_day_session;
            TextView textSpeedDisDaySession = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedDisDaySession == null) {
                break missingId;
            }

            id = R.id.text_speed_dis_day_session2;
            TextView textSpeedDisDaySession2 = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedDisDaySession2 == null) {
                break missingId;
            }

            id = R.id.text_speed_dis_night_session;
            TextView textSpeedDisNightSession = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedDisNightSession == null) {
                break missingId;
            }

            id = R.id.text_speed_dis_night_session_awake;
            TextView textSpeedDisNightSessionAwake = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedDisNightSessionAwake == null) {
                break missingId;
            }

            // The textView6, textView7 and textView9 ids are camel case, unlike
            // text_view_reset_charge below. Each R.id name has to match its id exactly.
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // textView_percent mixes camel case and an underscore. Its R.id field is named the
            // same way.
            id = R.id.textView_percent;
            TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
            if (textViewPercent == null) {
                break missingId;
            }

            id = R.id.text_view_reset_charge;
            TextView textViewResetCharge = ViewBindings.findChildViewById(rootView, id);
            if (textViewResetCharge == null) {
                break missingId;
            }

            id = R.id.time_day_session;
            TextView timeDaySession = ViewBindings.findChildViewById(rootView, id);
            if (timeDaySession == null) {
                break missingId;
            }

            // time_dis_session_start sits between the day and night time ids in this order.
            id = R.id.time_dis_session_start;
            TextView timeDisSessionStart = ViewBindings.findChildViewById(rootView, id);
            if (timeDisSessionStart == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every local is non-null and the constructor call below
            // runs.
            id = R.id.time_night_session;
            TextView timeNightSession = ViewBindings.findChildViewById(rootView, id);
            if (timeNightSession == null) {
                break missingId;
            }

            // Casts rootView again for the root argument while also passing discharge, which was
            // cast from the same view, so both fields get one object. Argument order must match
            // the constructor parameter by parameter.
            return new FragmentDischargeScrollingBinding((NestedScrollView) rootView, allBlock,
                    averageInfo, awakePercent, batteryAlarmBtn, buttonDisschargeUsing, dayBlock,
                    deepPercent, discharge, dischargeAll, dischargeFulltimeRemainingAll,
                    dischargeFulltimeRemainingDay, dischargeFulltimeRemainingNight, dischargeNight,
                    dischargeRateInfo, dischargeSessionInfo, dischargeSessionPercent,
                    dischargeSpeedMahAll, dischargeSpeedMahDay, dischargeSpeedMahNight,
                    dischargeSpeedPercentAll, dischargeSpeedPercentDay, dischargeSpeedPercentNight,
                    dischargeSun, dischargeTextPercent, dischargeTextPercent3, f1, f2, f3, fText,
                    full1, full2, full3, fullPercentInfo, i1, i11, i12, i2, i21, i3, i332, i93, iB,
                    iT, iText, iir, indentDown, infoDayPercentSession, infoDaySpeedSession,
                    infoNightPercentSession, infoNightSpeedSession, mah1, mah2, mah3, n1, n11,
                    nightBlock, operationSessionInfo, per1, per2, per3, resetSessionDischargeButton,
                    resetSessionDischargeLayout, s1, s2, s3, s4, s5, s6, s7, s8, stTexeet, stText,
                    te0, te77, te7722, te88, te88ww, te99, text226, textFulltimeDisSession,
                    textNowDisSession, textPercentDisAllSession, textPercentDisDaySession,
                    textPercentDisDaySessionDeep, textPercentDisNightSession,
                    textPercentDisNightSessionAwake, textPercentDisSessionLast,
                    textSpeedDisAllSession, textSpeedDisDaySession, textSpeedDisDaySession2,
                    textSpeedDisNightSession, textSpeedDisNightSessionAwake, textView6, textView7,
                    textView9, textViewPercent, textViewResetCharge, timeDaySession,
                    timeDisSessionStart, timeNightSession);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns the integer id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind, so a layout that lacks a required view fails when the binding is
        // built, not when a field is first used. No binding object is returned in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
