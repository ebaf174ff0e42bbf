/*
 * Builds typed references to the views of the fragment_charge_scrolling layout, so calling code
 * reads fields instead of searching the view tree. Control runs from either inflate overload into
 * bind. bind looks up each required child id in a fixed order and hands all the results to the
 * constructor, which only stores them. The layout root must be a NestedScrollView, and it is kept
 * twice, as rootView and as charge. If bind cannot find a required id, it stops at that id and
 * throws a NullPointerException naming the resource, so it never returns a half-filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.R;

/**
 * Holds one public final reference per required view of the layout, plus the root. Instances come
 * from bind, directly or through inflate. The constructor is public but checks nothing, so anyone
 * building one by hand must pass views that really come from one inflated tree. Each field is
 * assigned once and never reassigned, but the views it points to stay mutable, and callers change
 * their text, progress or visibility freely.
 */
public final class FragmentChargeScrollingBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy and the value getRoot returns. bind fills it by casting the
     * view it is given, so it is the same object the charge field holds.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Field names mirror the layout ids turned into camel case, so all_block becomes allBlock.
     * Renaming an id in the layout therefore renames the field here and breaks every caller that
     * uses the old name.
     */
    @NonNull
    public final LinearLayout allBlock;

    /**
     * Like every field below, this is non-null for any binding made by bind, because bind throws
     * rather than pass a null to the constructor.
     */
    @NonNull
    public final RelativeLayout amperageTable;

    /**
     * Looked up by battery_alarm_btn with the declared type Button. If the layout puts that id on
     * a view of another class, the assignment in bind fails with ClassCastException rather than a
     * missing-view error.
     */
    @NonNull
    public final Button batteryAlarmBtn;

    /**
     * batteryWearInfo, chargeAvgInfo, chargeSessionInfo and imageView18 are plain framework
     * ImageViews. No listener is attached to any of them here, so any tap handling is set up by
     * callers.
     */
    @NonNull
    public final ImageView batteryWearInfo;

    /**
     * Despite the btn prefix, btn1, btn2 and btn3 are typed as ConstraintLayout, not Button.
     * Callers work with them through ConstraintLayout and View methods such as setOnClickListener
     * and setVisibility, not Button ones.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btn1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btn2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btn3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnSelector1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnSelector2;

    @NonNull
    public final TextView cText;

    @NonNull
    public final TextView cTextNiAmpere;

    @NonNull
    public final TextView cTextNiPower;

    /**
     * Not looked up by id: bind fills it by casting rootView, so charge and rootView are the same
     * object in every binding made by bind. Scrolling one scrolls the other.
     */
    @NonNull
    public final NestedScrollView charge;

    @NonNull
    public final ImageView chargeAvgInfo;

    /**
     * A Material Components CircularProgressIndicator rather than a framework ProgressBar. It is
     * still a ProgressBar subclass, so setProgress works, and the library adds calls such as
     * setProgressCompat for animated changes.
     */
    @NonNull
    public final CircularProgressIndicator chargeProgBarPercent;

    @NonNull
    public final ImageView chargeSessionInfo;

    @NonNull
    public final TextView chargeSessionPercent;

    @NonNull
    public final LinearLayout chargeUp;

    @NonNull
    public final RelativeLayout chart1Percent;

    /**
     * A LineChart from the MPAndroidChart library. Its data, axes and redraws go through that
     * library's API; this class only supplies the reference.
     */
    @NonNull
    public final LineChart chartPercent;

    /**
     * cs1, cs2, cs21, cs3 and cs4 come from the ids cs_1, cs_2, cs_2_1, cs_3 and cs_4. Underscores
     * are dropped when the name is formed, so cs21 holds cs_2_1.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cs1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cs2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cs21;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cs3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cs4;

    @NonNull
    public final TextView csText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout daView;

    /**
     * damageBarPercent and damageBarSeekwhite are ProgressBars, not SeekBars, so they offer no
     * drag listener. The only SeekBar in this binding is seekBar.
     */
    @NonNull
    public final ProgressBar damageBarPercent;

    @NonNull
    public final ProgressBar damageBarSeekwhite;

    /**
     * Seven separate TextView fields, day1Percent to day7Percent, one per id day_1_percent to
     * day_7_percent. There is no array, so code that fills them as a series must list all seven
     * itself.
     */
    @NonNull
    public final TextView day1Percent;

    @NonNull
    public final TextView day2Percent;

    @NonNull
    public final TextView day3Percent;

    @NonNull
    public final TextView day4Percent;

    @NonNull
    public final TextView day5Percent;

    @NonNull
    public final TextView day6Percent;

    @NonNull
    public final TextView day7Percent;

    @NonNull
    public final LinearLayout dayBlock;

    @NonNull
    public final RelativeLayout graphPercent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout i1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout i2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout i3;

    @NonNull
    public final TextView iText;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout indentDown;

    @NonNull
    public final TextView largeSupportText;

    @NonNull
    public final TextView mah1;

    @NonNull
    public final TextView mah2;

    @NonNull
    public final TextView mah3;

    @NonNull
    public final TextView mediumSupportText;

    /**
     * Holds the view with id n_1, a ConstraintLayout. The TextView with id n1 is stored in the
     * field n11, so here field names and ids do not line up one to one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout n1;

    @NonNull
    public final TextView n11;

    @NonNull
    public final LinearLayout nightBlock;

    @NonNull
    public final TextView pText;

    @NonNull
    public final TextView per1;

    @NonNull
    public final TextView per2;

    @NonNull
    public final TextView per3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout percentGraphChange;

    @NonNull
    public final RelativeLayout percentLayout;

    /**
     * Several ProgressBars come in pairs, such as progressBarCurrent and progressBarCurrentMinus,
     * or progressBarRemainToVar and progressBarRemainToVar2. Each member of a pair is a separate
     * view with its own id, so setting progress on one leaves the other unchanged unless the
     * caller sets both.
     */
    @NonNull
    public final ProgressBar progressBarAveragespeed;

    @NonNull
    public final ProgressBar progressBarAveragespeedGrey;

    @NonNull
    public final ProgressBar progressBarCurrent;

    @NonNull
    public final ProgressBar progressBarCurrentMinus;

    @NonNull
    public final ProgressBar progressBarPower;

    @NonNull
    public final ProgressBar progressBarPowerMinus;

    @NonNull
    public final ProgressBar progressBarRemainTo100;

    /**
     * Comes from id progressBar_remain_to_100_2. Once the underscore goes, the 100 and the 2 join,
     * so the 1002 in the name is not a number.
     */
    @NonNull
    public final ProgressBar progressBarRemainTo1002;

    @NonNull
    public final ProgressBar progressBarRemainToVar;

    @NonNull
    public final ProgressBar progressBarRemainToVar2;

    @NonNull
    public final ProgressBar progressBarTemp;

    @NonNull
    public final ProgressBar progressBarVoltage;

    @NonNull
    public final LinearLayout promoContainer;

    @NonNull
    public final RelativeLayout pus;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rem1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rem2;

    /**
     * A ConstraintLayout Barrier is a View subclass that places itself against the views it
     * references and draws nothing. That is why it can be bound like any other view. Changing its
     * referenced ids at runtime moves every view constrained to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier remBarrier;

    @NonNull
    public final TextView remText;

    @NonNull
    public final androidx.constraintlayout.widget.Barrier remValBarrier;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout remainingTable;

    @NonNull
    public final Button resetSessionChargeButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout resetSessionChargeLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout s1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout s2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout s3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout s4;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout s5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout s6;

    @NonNull
    public final LinearLayout saleContainer;

    @NonNull
    public final LinearLayout sdfsd;

    /**
     * The binding's only SeekBar. No OnSeekBarChangeListener is attached here, so any reaction to
     * the user dragging it comes from callers.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectorAmperage;

    @NonNull
    public final TextView smallSupportText;

    @NonNull
    public final TextView speedchargePercentText;

    @NonNull
    public final TextView stText;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t26;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t4;

    @NonNull
    public final TextView t5;

    @NonNull
    public final TextView t6;

    @NonNull
    public final TextView t7;

    @NonNull
    public final TextView t8;

    @NonNull
    public final TextView t9;

    @NonNull
    public final TextView te0;

    @NonNull
    public final TextView te77;

    @NonNull
    public final TextView te88;

    @NonNull
    public final TextView te99;

    @NonNull
    public final TextView testView;

    @NonNull
    public final TextView text226;

    @NonNull
    public final TextView textFulltimeChargeSession;

    @NonNull
    public final TextView textPercent;

    @NonNull
    public final TextView textPercentChargeAll;

    @NonNull
    public final TextView textPercentChargeAllSession;

    @NonNull
    public final TextView textPercentChargeDay;

    @NonNull
    public final TextView textPercentChargeDaySession;

    @NonNull
    public final TextView textPercentChargeNight;

    @NonNull
    public final TextView textPercentChargeNightSession;

    @NonNull
    public final TextView textPercentChargeSessionLast;

    @NonNull
    public final TextView textRemainTo100;

    @NonNull
    public final TextView textRemainTo100Charge;

    @NonNull
    public final TextView textRemainVar;

    /**
     * textRemainVar22 to textRemainVar55 map to the ids text_remain_var22 to text_remain_var55.
     * The doubled digits are part of the ids themselves; the naming step does not add them.
     */
    @NonNull
    public final TextView textRemainVar22;

    @NonNull
    public final TextView textRemainVar33;

    @NonNull
    public final TextView textRemainVar44;

    @NonNull
    public final TextView textRemainVar55;

    @NonNull
    public final TextView textSpeedChargeAll;

    @NonNull
    public final TextView textSpeedChargeAllSession;

    @NonNull
    public final TextView textSpeedChargeDay;

    @NonNull
    public final TextView textSpeedChargeDaySession;

    @NonNull
    public final TextView textSpeedChargeDaySession2;

    @NonNull
    public final TextView textSpeedChargeNight;

    @NonNull
    public final TextView textSpeedChargeNightSession;

    @NonNull
    public final TextView textTimeDay;

    @NonNull
    public final TextView textTimeDaynight;

    @NonNull
    public final TextView textTimeNight;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView9;

    /**
     * textViewPercent (id textView_percent) and textPercent (id text_percent) are two different
     * views. Only the word View in the name tells them apart.
     */
    @NonNull
    public final TextView textViewPercent;

    @NonNull
    public final TextView textViewResetCharge;

    @NonNull
    public final TextView textedd;

    @NonNull
    public final TextView timeChargeSessionStart;

    @NonNull
    public final LinearLayout timeNum;

    @NonNull
    public final LinearLayout underGraphPercent;

    @NonNull
    public final TextView vText;

    @NonNull
    public final TextView valAverageSpeed;

    @NonNull
    public final TextView valCurrrentCharging;

    @NonNull
    public final TextView valPowerCharging;

    @NonNull
    public final TextView valRemainTo100;

    @NonNull
    public final TextView valRemainToVar;

    @NonNull
    public final TextView valTemp2;

    @NonNull
    public final TextView valVoltage;

    @NonNull
    public final TextView varDamageUp4;

    @NonNull
    public final TextView varSpeedchargePercentNow;

    @NonNull
    public final TextView wearRatePercent;

    public FragmentChargeScrollingBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout allBlock, @NonNull RelativeLayout amperageTable,
            @NonNull Button batteryAlarmBtn, @NonNull ImageView batteryWearInfo,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout btn1,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout btn2,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout btn3,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout btnSelector1,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout btnSelector2,
            @NonNull TextView cText, @NonNull TextView cTextNiAmpere, @NonNull TextView cTextNiPower,
            @NonNull NestedScrollView charge, @NonNull ImageView chargeAvgInfo,
            @NonNull CircularProgressIndicator chargeProgBarPercent, @NonNull ImageView chargeSessionInfo,
            @NonNull TextView chargeSessionPercent, @NonNull LinearLayout chargeUp,
            @NonNull RelativeLayout chart1Percent, @NonNull LineChart chartPercent,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout cs1,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout cs2,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout cs21,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout cs3,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout cs4, @NonNull TextView csText,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout daView,
            @NonNull ProgressBar damageBarPercent, @NonNull ProgressBar damageBarSeekwhite,
            @NonNull TextView day1Percent, @NonNull TextView day2Percent, @NonNull TextView day3Percent,
            @NonNull TextView day4Percent, @NonNull TextView day5Percent, @NonNull TextView day6Percent,
            @NonNull TextView day7Percent, @NonNull LinearLayout dayBlock,
            @NonNull RelativeLayout graphPercent,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout i1,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout i2,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout i3, @NonNull TextView iText,
            @NonNull ImageView imageView18,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout indentDown,
            @NonNull TextView largeSupportText, @NonNull TextView mah1, @NonNull TextView mah2,
            @NonNull TextView mah3, @NonNull TextView mediumSupportText,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout n1, @NonNull TextView n11,
            @NonNull LinearLayout nightBlock, @NonNull TextView pText, @NonNull TextView per1,
            @NonNull TextView per2, @NonNull TextView per3,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout percentGraphChange,
            @NonNull RelativeLayout percentLayout,
            @NonNull ProgressBar progressBarAveragespeed,
            @NonNull ProgressBar progressBarAveragespeedGrey,
            @NonNull ProgressBar progressBarCurrent,
            @NonNull ProgressBar progressBarCurrentMinus,
            @NonNull ProgressBar progressBarPower,
            @NonNull ProgressBar progressBarPowerMinus,
            @NonNull ProgressBar progressBarRemainTo100,
            @NonNull ProgressBar progressBarRemainTo1002,
            @NonNull ProgressBar progressBarRemainToVar,
            @NonNull ProgressBar progressBarRemainToVar2,
            @NonNull ProgressBar progressBarTemp,
            @NonNull ProgressBar progressBarVoltage, @NonNull LinearLayout promoContainer,
            @NonNull RelativeLayout pus,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rem1,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rem2,
            @NonNull androidx.constraintlayout.widget.Barrier remBarrier,
            @NonNull TextView remText,
            @NonNull androidx.constraintlayout.widget.Barrier remValBarrier,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout remainingTable,
            @NonNull Button resetSessionChargeButton,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout resetSessionChargeLayout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout s1,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout s2,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout s3,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout s4,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout s5,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout s6,
            @NonNull LinearLayout saleContainer, @NonNull LinearLayout sdfsd,
            @NonNull SeekBar seekBar,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout selectorAmperage,
            @NonNull TextView smallSupportText, @NonNull TextView speedchargePercentText,
            @NonNull TextView stText, @NonNull TextView t1, @NonNull TextView t2,
            @NonNull TextView t26, @NonNull TextView t3, @NonNull TextView t4,
            @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
            @NonNull TextView t8, @NonNull TextView t9, @NonNull TextView te0,
            @NonNull TextView te77, @NonNull TextView te88, @NonNull TextView te99,
            @NonNull TextView testView, @NonNull TextView text226,
            @NonNull TextView textFulltimeChargeSession, @NonNull TextView textPercent,
            @NonNull TextView textPercentChargeAll, @NonNull TextView textPercentChargeAllSession,
            @NonNull TextView textPercentChargeDay, @NonNull TextView textPercentChargeDaySession,
            @NonNull TextView textPercentChargeNight, @NonNull TextView textPercentChargeNightSession,
            @NonNull TextView textPercentChargeSessionLast, @NonNull TextView textRemainTo100,
            @NonNull TextView textRemainTo100Charge, @NonNull TextView textRemainVar,
            @NonNull TextView textRemainVar22, @NonNull TextView textRemainVar33,
            @NonNull TextView textRemainVar44, @NonNull TextView textRemainVar55,
            @NonNull TextView textSpeedChargeAll, @NonNull TextView textSpeedChargeAllSession,
            @NonNull TextView textSpeedChargeDay, @NonNull TextView textSpeedChargeDaySession,
            @NonNull TextView textSpeedChargeDaySession2,
            @NonNull TextView textSpeedChargeNight, @NonNull TextView textSpeedChargeNightSession,
            @NonNull TextView textTimeDay, @NonNull TextView textTimeDaynight,
            @NonNull TextView textTimeNight, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView9,
            @NonNull TextView textViewPercent, @NonNull TextView textViewResetCharge,
            @NonNull TextView textedd, @NonNull TextView timeChargeSessionStart,
            @NonNull LinearLayout timeNum, @NonNull LinearLayout underGraphPercent,
            @NonNull TextView vText, @NonNull TextView valAverageSpeed,
            @NonNull TextView valCurrrentCharging, @NonNull TextView valPowerCharging,
            @NonNull TextView valRemainTo100, @NonNull TextView valRemainToVar,
            @NonNull TextView valTemp2, @NonNull TextView valVoltage,
            @NonNull TextView varDamageUp4,
            @NonNull TextView varSpeedchargePercentNow,
            @NonNull TextView wearRatePercent) {
        // Assignments follow the parameter order. The constructor does no other work, so building
        // the object cannot fail once the arguments exist.
        this.rootView = rootView;
        this.allBlock = allBlock;
        this.amperageTable = amperageTable;
        this.batteryAlarmBtn = batteryAlarmBtn;
        this.batteryWearInfo = batteryWearInfo;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btnSelector1 = btnSelector1;
        this.btnSelector2 = btnSelector2;
        this.cText = cText;
        this.cTextNiAmpere = cTextNiAmpere;
        this.cTextNiPower = cTextNiPower;
        this.charge = charge;
        this.chargeAvgInfo = chargeAvgInfo;
        this.chargeProgBarPercent = chargeProgBarPercent;
        this.chargeSessionInfo = chargeSessionInfo;
        this.chargeSessionPercent = chargeSessionPercent;
        this.chargeUp = chargeUp;
        this.chart1Percent = chart1Percent;
        this.chartPercent = chartPercent;
        this.cs1 = cs1;
        this.cs2 = cs2;
        this.cs21 = cs21;
        this.cs3 = cs3;
        this.cs4 = cs4;
        this.csText = csText;
        this.daView = daView;
        this.damageBarPercent = damageBarPercent;
        this.damageBarSeekwhite = damageBarSeekwhite;
        this.day1Percent = day1Percent;
        this.day2Percent = day2Percent;
        this.day3Percent = day3Percent;
        this.day4Percent = day4Percent;
        this.day5Percent = day5Percent;
        this.day6Percent = day6Percent;
        this.day7Percent = day7Percent;
        this.dayBlock = dayBlock;
        this.graphPercent = graphPercent;
        this.i1 = i1;
        this.i2 = i2;
        this.i3 = i3;
        this.iText = iText;
        this.imageView18 = imageView18;
        this.indentDown = indentDown;
        this.largeSupportText = largeSupportText;
        this.mah1 = mah1;
        this.mah2 = mah2;
        this.mah3 = mah3;
        this.mediumSupportText = mediumSupportText;
        this.n1 = n1;
        this.n11 = n11;
        this.nightBlock = nightBlock;
        this.pText = pText;
        this.per1 = per1;
        this.per2 = per2;
        this.per3 = per3;
        this.percentGraphChange = percentGraphChange;
        this.percentLayout = percentLayout;
        this.progressBarAveragespeed = progressBarAveragespeed;
        this.progressBarAveragespeedGrey = progressBarAveragespeedGrey;
        this.progressBarCurrent = progressBarCurrent;
        this.progressBarCurrentMinus = progressBarCurrentMinus;
        this.progressBarPower = progressBarPower;
        this.progressBarPowerMinus = progressBarPowerMinus;
        this.progressBarRemainTo100 = progressBarRemainTo100;
        this.progressBarRemainTo1002 = progressBarRemainTo1002;
        this.progressBarRemainToVar = progressBarRemainToVar;
        this.progressBarRemainToVar2 = progressBarRemainToVar2;
        this.progressBarTemp = progressBarTemp;
        this.progressBarVoltage = progressBarVoltage;
        this.promoContainer = promoContainer;
        this.pus = pus;
        this.rem1 = rem1;
        this.rem2 = rem2;
        this.remBarrier = remBarrier;
        this.remText = remText;
        this.remValBarrier = remValBarrier;
        this.remainingTable = remainingTable;
        this.resetSessionChargeButton = resetSessionChargeButton;
        this.resetSessionChargeLayout = resetSessionChargeLayout;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.s6 = s6;
        this.saleContainer = saleContainer;
        this.sdfsd = sdfsd;
        this.seekBar = seekBar;
        this.selectorAmperage = selectorAmperage;
        this.smallSupportText = smallSupportText;
        this.speedchargePercentText = speedchargePercentText;
        this.stText = stText;
        this.t1 = t1;
        this.t2 = t2;
        this.t26 = t26;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.t7 = t7;
        this.t8 = t8;
        this.t9 = t9;
        this.te0 = te0;
        this.te77 = te77;
        this.te88 = te88;
        this.te99 = te99;
        this.testView = testView;
        this.text226 = text226;
        this.textFulltimeChargeSession = textFulltimeChargeSession;
        this.textPercent = textPercent;
        this.textPercentChargeAll = textPercentChargeAll;
        this.textPercentChargeAllSession = textPercentChargeAllSession;
        this.textPercentChargeDay = textPercentChargeDay;
        this.textPercentChargeDaySession = textPercentChargeDaySession;
        this.textPercentChargeNight = textPercentChargeNight;
        this.textPercentChargeNightSession = textPercentChargeNightSession;
        this.textPercentChargeSessionLast = textPercentChargeSessionLast;
        this.textRemainTo100 = textRemainTo100;
        this.textRemainTo100Charge = textRemainTo100Charge;
        this.textRemainVar = textRemainVar;
        this.textRemainVar22 = textRemainVar22;
        this.textRemainVar33 = textRemainVar33;
        this.textRemainVar44 = textRemainVar44;
        this.textRemainVar55 = textRemainVar55;
        this.textSpeedChargeAll = textSpeedChargeAll;
        this.textSpeedChargeAllSession = textSpeedChargeAllSession;
        this.textSpeedChargeDay = textSpeedChargeDay;
        this.textSpeedChargeDaySession = textSpeedChargeDaySession;
        this.textSpeedChargeDaySession2 = textSpeedChargeDaySession2;
        this.textSpeedChargeNight = textSpeedChargeNight;
        this.textSpeedChargeNightSession = textSpeedChargeNightSession;
        this.textTimeDay = textTimeDay;
        this.textTimeDaynight = textTimeDaynight;
        this.textTimeNight = textTimeNight;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.textViewPercent = textViewPercent;
        this.textViewResetCharge = textViewResetCharge;
        this.textedd = textedd;
        this.timeChargeSessionStart = timeChargeSessionStart;
        this.timeNum = timeNum;
        this.underGraphPercent = underGraphPercent;
        this.vText = vText;
        this.valAverageSpeed = valAverageSpeed;
        this.valCurrrentCharging = valCurrrentCharging;
        this.valPowerCharging = valPowerCharging;
        this.valRemainTo100 = valRemainTo100;
        this.valRemainToVar = valRemainToVar;
        this.valTemp2 = valTemp2;
        this.valVoltage = valVoltage;
        this.varDamageUp4 = varDamageUp4;
        this.varSpeedchargePercentNow = varSpeedchargePercentNow;
        this.wearRatePercent = wearRatePercent;
    }

    /**
     * Satisfies ViewBinding. The covariant NestedScrollView return lets callers use scroll methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater drops the
     * root's layout_* attributes from the XML, and the root gets default LayoutParams when it is
     * later added to a container.
     */
    @NonNull
    public static FragmentChargeScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so inflate returns the layout root
     * itself. With true it would return parent, and bind would then search and cast the wrong
     * view. Attaching is done by hand afterwards when requested.
     */
    @NonNull
    public static FragmentChargeScrollingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false still lets LayoutInflater build the root's
        // LayoutParams from parent. The layout_width and layout_height values in the XML are kept
        // even though nothing is attached yet.
        View root = inflater.inflate(R.layout.fragment_charge_scrolling, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent this line
        // throws NullPointerException before bind runs. The @Nullable mark on parent only holds
        // for the false case.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a required id is missing, the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Resolves every required id under rootView in a fixed order and builds the binding. It also
     * accepts a view inflated elsewhere, as long as that tree holds every id listed here with a
     * view of the matching class.
     */
    @NonNull
    public static FragmentChargeScrollingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, for the message built at the end.
        int id;
        // A labeled block used as a forward jump. Each failed lookup breaks out of it and skips
        // the return, so the code after the block runs only after such a break. The label and the
        // String local below share the name missingId without conflict, because Java keeps labels
        // and variables in separate namespaces.
        missingId: {
            id = R.id.all_block;
            // findChildViewById walks the children of rootView and their subtrees, not rootView
            // itself, and returns null when no view has the id. Its generic result is cast to the
            // local's declared type, so a view of the wrong class throws ClassCastException
            // instead of yielding null.
            LinearLayout allBlock = ViewBindings.findChildViewById(rootView, id);
            if (allBlock == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name and stop at the first miss, so when
            // several ids are absent only the first is reported. For example, if amperage_table
            // and wear_rate_percent are both missing, the message names amperage_table.
            id = R.id.amperage_table;
            RelativeLayout amperageTable = ViewBindings.findChildViewById(rootView, id);
            if (amperageTable == null) {
                break missingId;
            }

            id = R.id.battery_alarm_btn;
            Button batteryAlarmBtn = ViewBindings.findChildViewById(rootView, id);
            if (batteryAlarmBtn == null) {
                break missingId;
            }

            id = R.id.battery_wear_info;
            ImageView batteryWearInfo = ViewBindings.findChildViewById(rootView, id);
            if (batteryWearInfo == null) {
                break missingId;
            }

            // The id btn1 has no underscore, while btn_selector1 below has one. Field naming drops
            // underscores and capitalises the next letter, turning btn_selector1 into
            // btnSelector1.
            id = R.id.btn1;
            androidx.constraintlayout.widget.ConstraintLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            androidx.constraintlayout.widget.ConstraintLayout btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            androidx.constraintlayout.widget.ConstraintLayout btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn_selector1;
            androidx.constraintlayout.widget.ConstraintLayout btnSelector1 = ViewBindings.findChildViewById(rootView, id);
            if (btnSelector1 == null) {
                break missingId;
            }

            id = R.id.btn_selector2;
            androidx.constraintlayout.widget.ConstraintLayout btnSelector2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSelector2 == null) {
                break missingId;
            }

            id = R.id.c_text;
            TextView cText = ViewBindings.findChildViewById(rootView, id);
            if (cText == null) {
                break missingId;
            }

            id = R.id.c_text_ni_ampere;
            TextView cTextNiAmpere = ViewBindings.findChildViewById(rootView, id);
            if (cTextNiAmpere == null) {
                break missingId;
            }

            id = R.id.c_text_ni_power;
            TextView cTextNiPower = ViewBindings.findChildViewById(rootView, id);
            if (cTextNiPower == null) {
                break missingId;
            }

            // Not a lookup: the root itself is cast, so a root that is not a NestedScrollView
            // fails here with ClassCastException. The cast sits between cTextNiPower and
            // chargeAvgInfo only because charge falls there in the alphabetical field order.
            NestedScrollView charge = (NestedScrollView) rootView;

            id = R.id.charge_avg_info;
            ImageView chargeAvgInfo = ViewBindings.findChildViewById(rootView, id);
            if (chargeAvgInfo == null) {
                break missingId;
            }

            // The type argument of this lookup is inferred as CircularProgressIndicator from the
            // local. The view under charge_prog_bar_percent must therefore be that Material class
            // or one of its subclasses.
            id = R.id.charge_prog_bar_percent;
            CircularProgressIndicator chargeProgBarPercent = ViewBindings.findChildViewById(rootView, id);
            if (chargeProgBarPercent == null) {
                break missingId;
            }

            id = R.id.charge_session_info;
            ImageView chargeSessionInfo = ViewBindings.findChildViewById(rootView, id);
            if (chargeSessionInfo == null) {
                break missingId;
            }

            id = R.id.charge_session_percent;
            TextView chargeSessionPercent = ViewBindings.findChildViewById(rootView, id);
            if (chargeSessionPercent == null) {
                break missingId;
            }

            id = R.id.charge_up;
            LinearLayout chargeUp = ViewBindings.findChildViewById(rootView, id);
            if (chargeUp == null) {
                break missingId;
            }

            id = R.id.chart1_percent;
            RelativeLayout chart1Percent = ViewBindings.findChildViewById(rootView, id);
            if (chart1Percent == null) {
                break missingId;
            }

            id = R.id.chart_percent;
            LineChart chartPercent = ViewBindings.findChildViewById(rootView, id);
            if (chartPercent == null) {
                break missingId;
            }

            id = R.id.cs_1;
            androidx.constraintlayout.widget.ConstraintLayout cs1 = ViewBindings.findChildViewById(rootView, id);
            if (cs1 == null) {
                break missingId;
            }

            id = R.id.cs_2;
            androidx.constraintlayout.widget.ConstraintLayout cs2 = ViewBindings.findChildViewById(rootView, id);
            if (cs2 == null) {
                break missingId;
            }

            // Id cs_2_1 yields the field cs21. It is checked after cs_2 and before cs_3 because
            // the order follows sorted field names, and cs21 sorts after cs2.
            id = R.id.cs_2_1;
            androidx.constraintlayout.widget.ConstraintLayout cs21 = ViewBindings.findChildViewById(rootView, id);
            if (cs21 == null) {
                break missingId;
            }

            id = R.id.cs_3;
            androidx.constraintlayout.widget.ConstraintLayout cs3 = ViewBindings.findChildViewById(rootView, id);
            if (cs3 == null) {
                break missingId;
            }

            id = R.id.cs_4;
            androidx.constraintlayout.widget.ConstraintLayout cs4 = ViewBindings.findChildViewById(rootView, id);
            if (cs4 == null) {
                break missingId;
            }

            id = R.id.cs_text;
            TextView csText = ViewBindings.findChildViewById(rootView, id);
            if (csText == null) {
                break missingId;
            }

            id = R.id.da_view;
            androidx.constraintlayout.widget.ConstraintLayout daView = ViewBindings.findChildViewById(rootView, id);
            if (daView == null) {
                break missingId;
            }

            id = R.id.damage_bar_percent;
            ProgressBar damageBarPercent = ViewBindings.findChildViewById(rootView, id);
            if (damageBarPercent == null) {
                break missingId;
            }

            id = R.id.damage_bar_seekwhite;
            ProgressBar damageBarSeekwhite = ViewBindings.findChildViewById(rootView, id);
            if (damageBarSeekwhite == null) {
                break missingId;
            }

            // day_1_percent through day_7_percent are checked one after another. A layout missing
            // day_4_percent reports that id, even if day_5_percent to day_7_percent are absent as
            // well.
            id = R.id.day_1_percent;
            TextView day1Percent = ViewBindings.findChildViewById(rootView, id);
            if (day1Percent == null) {
                break missingId;
            }

            id = R.id.day_2_percent;
            TextView day2Percent = ViewBindings.findChildViewById(rootView, id);
            if (day2Percent == null) {
                break missingId;
            }

            id = R.id.day_3_percent;
            TextView day3Percent = ViewBindings.findChildViewById(rootView, id);
            if (day3Percent == null) {
                break missingId;
            }

            id = R.id.day_4_percent;
            TextView day4Percent = ViewBindings.findChildViewById(rootView, id);
            if (day4Percent == null) {
                break missingId;
            }

            id = R.id.day_5_percent;
            TextView day5Percent = ViewBindings.findChildViewById(rootView, id);
            if (day5Percent == null) {
                break missingId;
            }

            id = R.id.day_6_percent;
            TextView day6Percent = ViewBindings.findChildViewById(rootView, id);
            if (day6Percent == null) {
                break missingId;
            }

            id = R.id.day_7_percent;
            TextView day7Percent = ViewBindings.findChildViewById(rootView, id);
            if (day7Percent == null) {
                break missingId;
            }

            id = R.id.day_block;
            LinearLayout dayBlock = ViewBindings.findChildViewById(rootView, id);
            if (dayBlock == null) {
                break missingId;
            }

            id = R.id.graph_percent;
            RelativeLayout graphPercent = ViewBindings.findChildViewById(rootView, id);
            if (graphPercent == null) {
                break missingId;
            }

            id = R.id.i1;
            androidx.constraintlayout.widget.ConstraintLayout i1 = ViewBindings.findChildViewById(rootView, id);
            if (i1 == null) {
                break missingId;
            }

            id = R.id.i2;
            androidx.constraintlayout.widget.ConstraintLayout i2 = ViewBindings.findChildViewById(rootView, id);
            if (i2 == null) {
                break missingId;
            }

            id = R.id.i3;
            androidx.constraintlayout.widget.ConstraintLayout i3 = ViewBindings.findChildViewById(rootView, id);
            if (i3 == null) {
                break missingId;
            }

            id = R.id.i_text;
            TextView iText = ViewBindings.findChildViewById(rootView, id);
            if (iText == null) {
                break missingId;
            }

            // imageView18 keeps its id's spelling as the field name, because that id is already
            // camel case with no underscores.
            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.indent_down;
            androidx.constraintlayout.widget.ConstraintLayout indentDown = ViewBindings.findChildViewById(rootView, id);
            if (indentDown == null) {
                break missingId;
            }

            id = R.id.large_support_text;
            TextView largeSupportText = ViewBindings.findChildViewById(rootView, id);
            if (largeSupportText == null) {
                break missingId;
            }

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

            id = R.id.medium_support_text;
            TextView mediumSupportText = ViewBindings.findChildViewById(rootView, id);
            if (mediumSupportText == null) {
                break missingId;
            }

            // n_1 is checked before n1, and each result goes to a local of a different type: n_1
            // must be a ConstraintLayout and n1 a TextView.
            id = R.id.n_1;
            androidx.constraintlayout.widget.ConstraintLayout n1 = ViewBindings.findChildViewById(rootView, id);
            if (n1 == null) {
                break missingId;
            }

            // The id n1 goes into the local n11, because the name n1 is already taken by the view
            // with id n_1. Swapping the two ids in the layout would fail these casts, since their
            // classes differ.
            id = R.id.n1;
            TextView n11 = ViewBindings.findChildViewById(rootView, id);
            if (n11 == null) {
                break missingId;
            }

            id = R.id.night_block;
            LinearLayout nightBlock = ViewBindings.findChildViewById(rootView, id);
            if (nightBlock == null) {
                break missingId;
            }

            id = R.id.p_text;
            TextView pText = ViewBindings.findChildViewById(rootView, id);
            if (pText == null) {
                break missingId;
            }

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

            id = R.id.percent_graph_change;
            androidx.constraintlayout.widget.ConstraintLayout percentGraphChange = ViewBindings.findChildViewById(rootView, id);
            if (percentGraphChange == null) {
                break missingId;
            }

            id = R.id.percent_layout;
            RelativeLayout percentLayout = ViewBindings.findChildViewById(rootView, id);
            if (percentLayout == null) {
                break missingId;
            }

            // Ids in this group mix camel case and underscores, as in progressBar_averagespeed.
            // The capital B is kept and each part after an underscore is capitalised, which gives
            // progressBarAveragespeed.
            id = R.id.progressBar_averagespeed;
            ProgressBar progressBarAveragespeed = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAveragespeed == null) {
                break missingId;
            }

            id = R.id.progressBar_averagespeed_grey;
            ProgressBar progressBarAveragespeedGrey = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAveragespeedGrey == null) {
                break missingId;
            }

            id = R.id.progressBar_current;
            ProgressBar progressBarCurrent = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCurrent == null) {
                break missingId;
            }

            id = R.id.progressBar_current_minus;
            ProgressBar progressBarCurrentMinus = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCurrentMinus == null) {
                break missingId;
            }

            id = R.id.progressBar_power;
            ProgressBar progressBarPower = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPower == null) {
                break missingId;
            }

            id = R.id.progressBar_power_minus;
            ProgressBar progressBarPowerMinus = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPowerMinus == null) {
                break missingId;
            }

            id = R.id.progressBar_remain_to_100;
            ProgressBar progressBarRemainTo100 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRemainTo100 == null) {
                break missingId;
            }

            // progressBar_remain_to_100_2 becomes progressBarRemainTo1002, because the 100 and the
            // 2 join once the underscore is removed.
            id = R.id.progressBar_remain_to_100_2;
            ProgressBar progressBarRemainTo1002 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRemainTo1002 == null) {
                break missingId;
            }

            id = R.id.progressBar_remain_to_var;
            ProgressBar progressBarRemainToVar = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRemainToVar == null) {
                break missingId;
            }

            id = R.id.progressBar_remain_to_var2;
            ProgressBar progressBarRemainToVar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRemainToVar2 == null) {
                break missingId;
            }

            id = R.id.progressBar_temp;
            ProgressBar progressBarTemp = ViewBindings.findChildViewById(rootView, id);
            if (progressBarTemp == null) {
                break missingId;
            }

            id = R.id.progressBar_voltage;
            ProgressBar progressBarVoltage = ViewBindings.findChildViewById(rootView, id);
            if (progressBarVoltage == null) {
                break missingId;
            }

            // promo_container and sale_container are required like every other id here. A layout
            // that leaves out either one makes bind throw.
            id = R.id.promo_container;
            LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
            if (promoContainer == null) {
                break missingId;
            }

            id = R.id.pus;
            RelativeLayout pus = ViewBindings.findChildViewById(rootView, id);
            if (pus == null) {
                break missingId;
            }

            id = R.id.rem_1;
            androidx.constraintlayout.widget.ConstraintLayout rem1 = ViewBindings.findChildViewById(rootView, id);
            if (rem1 == null) {
                break missingId;
            }

            id = R.id.rem_2;
            androidx.constraintlayout.widget.ConstraintLayout rem2 = ViewBindings.findChildViewById(rootView, id);
            if (rem2 == null) {
                break missingId;
            }

            // The barrier is looked up like an ordinary view because Barrier is a View subclass. A
            // layout that swapped rem_barrier for a plain View would fail this assignment.
            id = R.id.rem_barrier;
            androidx.constraintlayout.widget.Barrier remBarrier = ViewBindings.findChildViewById(rootView, id);
            if (remBarrier == null) {
                break missingId;
            }

            id = R.id.rem_text;
            TextView remText = ViewBindings.findChildViewById(rootView, id);
            if (remText == null) {
                break missingId;
            }

            id = R.id.rem_val_barrier;
            androidx.constraintlayout.widget.Barrier remValBarrier = ViewBindings.findChildViewById(rootView, id);
            if (remValBarrier == null) {
                break missingId;
            }

            id = R.id.remaining_table;
            androidx.constraintlayout.widget.ConstraintLayout remainingTable = ViewBindings.findChildViewById(rootView, id);
            if (remainingTable == null) {
                break missingId;
            }

            // reset_session_charge_button and reset_session_charge_layout are separate required
            // views, a Button and a ConstraintLayout. Each must exist under its own id.
            id = R.id.reset_session_charge_button;
            Button resetSessionChargeButton = ViewBindings.findChildViewById(rootView, id);
            if (resetSessionChargeButton == null) {
                break missingId;
            }

            id = R.id.reset_session_charge_layout;
            androidx.constraintlayout.widget.ConstraintLayout resetSessionChargeLayout = ViewBindings.findChildViewById(rootView, id);
            if (resetSessionChargeLayout == null) {
                break missingId;
            }

            id = R.id.s_1;
            androidx.constraintlayout.widget.ConstraintLayout s1 = ViewBindings.findChildViewById(rootView, id);
            if (s1 == null) {
                break missingId;
            }

            id = R.id.s_2;
            androidx.constraintlayout.widget.ConstraintLayout s2 = ViewBindings.findChildViewById(rootView, id);
            if (s2 == null) {
                break missingId;
            }

            id = R.id.s_3;
            androidx.constraintlayout.widget.ConstraintLayout s3 = ViewBindings.findChildViewById(rootView, id);
            if (s3 == null) {
                break missingId;
            }

            id = R.id.s_4;
            androidx.constraintlayout.widget.ConstraintLayout s4 = ViewBindings.findChildViewById(rootView, id);
            if (s4 == null) {
                break missingId;
            }

            id = R.id.s_5;
            androidx.constraintlayout.widget.ConstraintLayout s5 = ViewBindings.findChildViewById(rootView, id);
            if (s5 == null) {
                break missingId;
            }

            id = R.id.s_6;
            androidx.constraintlayout.widget.ConstraintLayout s6 = ViewBindings.findChildViewById(rootView, id);
            if (s6 == null) {
                break missingId;
            }

            id = R.id.sale_container;
            LinearLayout saleContainer = ViewBindings.findChildViewById(rootView, id);
            if (saleContainer == null) {
                break missingId;
            }

            id = R.id.sdfsd;
            LinearLayout sdfsd = ViewBindings.findChildViewById(rootView, id);
            if (sdfsd == null) {
                break missingId;
            }

            // The id seekBar is already camel case, so the field and the id read the same.
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.selector_amperage;
            androidx.constraintlayout.widget.ConstraintLayout selectorAmperage = ViewBindings.findChildViewById(rootView, id);
            if (selectorAmperage == null) {
                break missingId;
            }

            id = R.id.small_support_text;
            TextView smallSupportText = ViewBindings.findChildViewById(rootView, id);
            if (smallSupportText == null) {
                break missingId;
            }

            id = R.id.speedcharge_percent_text;
            TextView speedchargePercentText = ViewBindings.findChildViewById(rootView, id);
            if (speedchargePercentText == null) {
                break missingId;
            }

            id = R.id.st_text;
            TextView stText = ViewBindings.findChildViewById(rootView, id);
            if (stText == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            // t26 sorts between t2 and t3 because names compare character by character. That is
            // why its lookup comes here and not after t9.
            id = R.id.t26;
            TextView t26 = ViewBindings.findChildViewById(rootView, id);
            if (t26 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = ViewBindings.findChildViewById(rootView, id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView t4 = ViewBindings.findChildViewById(rootView, id);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.t5;
            TextView t5 = ViewBindings.findChildViewById(rootView, id);
            if (t5 == null) {
                break missingId;
            }

            id = R.id.t6;
            TextView t6 = ViewBindings.findChildViewById(rootView, id);
            if (t6 == null) {
                break missingId;
            }

            id = R.id.t7;
            TextView t7 = ViewBindings.findChildViewById(rootView, id);
            if (t7 == null) {
                break missingId;
            }

            id = R.id.t8;
            TextView t8 = ViewBindings.findChildViewById(rootView, id);
            if (t8 == null) {
                break missingId;
            }

            id = R.id.t9;
            TextView t9 = ViewBindings.findChildViewById(rootView, id);
            if (t9 == null) {
                break missingId;
            }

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

            id = R.id.te88;
            TextView te88 = ViewBindings.findChildViewById(rootView, id);
            if (te88 == null) {
                break missingId;
            }

            id = R.id.te99;
            TextView te99 = ViewBindings.findChildViewById(rootView, id);
            if (te99 == null) {
                break missingId;
            }

            id = R.id.test_view;
            TextView testView = ViewBindings.findChildViewById(rootView, id);
            if (testView == null) {
                break missingId;
            }

            id = R.id.text226;
            TextView text226 = ViewBindings.findChildViewById(rootView, id);
            if (text226 == null) {
                break missingId;
            }

            id = R.id.text_fulltime_charge_session;
            TextView textFulltimeChargeSession = ViewBindings.findChildViewById(rootView, id);
            if (textFulltimeChargeSession == null) {
                break missingId;
            }

            id = R.id.text_percent;
            TextView textPercent = ViewBindings.findChildViewById(rootView, id);
            if (textPercent == null) {
                break missingId;
            }

            id = R.id.text_percent_charge_all;
            TextView textPercentChargeAll = ViewBindings.findChildViewById(rootView, id);
            if (textPercentChargeAll == null) {
                break missingId;
            }

            id = R.id.text_percent_charge_all_session;
            TextView textPercentChargeAllSession = ViewBindings.findChildViewById(rootView, id);
            if (textPercentChargeAllSession == null) {
                break missingId;
            }

            id = R.id.text_percent_charge_day;
            TextView textPercentChargeDay = ViewBindings.findChildViewById(rootView, id);
            if (textPercentChargeDay == null) {
                break missingId;
            }

            id = R.id.text_percent_charge_day_session;
            TextView textPercentChargeDaySession = ViewBindings.findChildViewById(rootView, id);
            if (textPercentChargeDaySession == null) {
                break missingId;
            }

            id = R.id.text_percent_charge_night;
            TextView textPercentChargeNight = ViewBindings.findChildViewById(rootView, id);
            if (textPercentChargeNight == null) {
                break missingId;
            }

            id = R.id.text_percent_charge_night_session;
            TextView textPercentChargeNightSession = ViewBindings.findChildViewById(rootView, id);
            if (textPercentChargeNightSession == null) {
                break missingId;
            }

            id = R.id.text_percent_charge_session_last;
            TextView textPercentChargeSessionLast = ViewBindings.findChildViewById(rootView, id);
            if (textPercentChargeSessionLast == null) {
                break missingId;
            }

            id = R.id.text_remain_to_100;
            TextView textRemainTo100 = ViewBindings.findChildViewById(rootView, id);
            if (textRemainTo100 == null) {
                break missingId;
            }

            id = R.id.text_remain_to_100_charge;
            TextView textRemainTo100Charge = ViewBindings.findChildViewById(rootView, id);
            if (textRemainTo100Charge == null) {
                break missingId;
            }

            id = R.id.text_remain_var;
            TextView textRemainVar = ViewBindings.findChildViewById(rootView, id);
            if (textRemainVar == null) {
                break missingId;
            }

            id = R.id.text_remain_var22;
            TextView textRemainVar22 = ViewBindings.findChildViewById(rootView, id);
            if (textRemainVar22 == null) {
                break missingId;
            }

            id = R.id.text_remain_var33;
            TextView textRemainVar33 = ViewBindings.findChildViewById(rootView, id);
            if (textRemainVar33 == null) {
                break missingId;
            }

            id = R.id.text_remain_var44;
            TextView textRemainVar44 = ViewBindings.findChildViewById(rootView, id);
            if (textRemainVar44 == null) {
                break missingId;
            }

            id = R.id.text_remain_var55;
            TextView textRemainVar55 = ViewBindings.findChildViewById(rootView, id);
            if (textRemainVar55 == null) {
                break missingId;
            }

            id = R.id.text_speed_charge_all;
            TextView textSpeedChargeAll = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedChargeAll == null) {
                break missingId;
            }

            id = R.id.text_speed_charge_all_session;
            TextView textSpeedChargeAllSession = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedChargeAllSession == null) {
                break missingId;
            }

            id = R.id.text_speed_charge_day;
            TextView textSpeedChargeDay = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedChargeDay == null) {
                break missingId;
            }

            id = R.id.text_speed_charge_day_session;
            TextView textSpeedChargeDaySession = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedChargeDaySession == null) {
                break missingId;
            }

            id = R.id.text_speed_charge_day_session2;
            TextView textSpeedChargeDaySession2 = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedChargeDaySession2 == null) {
                break missingId;
            }

            id = R.id.text_speed_charge_night;
            TextView textSpeedChargeNight = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedChargeNight == null) {
                break missingId;
            }

            id = R.id.text_speed_charge_night_session;
            TextView textSpeedChargeNightSession = ViewBindings.findChildViewById(rootView, id);
            if (textSpeedChargeNightSession == null) {
                break missingId;
            }

            id = R.id.text_time_day;
            TextView textTimeDay = ViewBindings.findChildViewById(rootView, id);
            if (textTimeDay == null) {
                break missingId;
            }

            id = R.id.text_time_daynight;
            TextView textTimeDaynight = ViewBindings.findChildViewById(rootView, id);
            if (textTimeDaynight == null) {
                break missingId;
            }

            id = R.id.text_time_night;
            TextView textTimeNight = ViewBindings.findChildViewById(rootView, id);
            if (textTimeNight == null) {
                break missingId;
            }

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

            // textView_percent and the earlier text_percent are two different views. The fields
            // textViewPercent and textPercent differ only by the word View.
            id = R.id.textView_percent;
            TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
            if (textViewPercent == null) {
                break missingId;
            }

            // text_view_reset_charge uses underscores throughout, while textView_percent above
            // mixes in camel case. Both become camel-case fields, and textViewPercent sorts before
            // textViewResetCharge because P comes before R.
            id = R.id.text_view_reset_charge;
            TextView textViewResetCharge = ViewBindings.findChildViewById(rootView, id);
            if (textViewResetCharge == null) {
                break missingId;
            }

            id = R.id.textedd;
            TextView textedd = ViewBindings.findChildViewById(rootView, id);
            if (textedd == null) {
                break missingId;
            }

            id = R.id.time_charge_session_start;
            TextView timeChargeSessionStart = ViewBindings.findChildViewById(rootView, id);
            if (timeChargeSessionStart == null) {
                break missingId;
            }

            id = R.id.time_num;
            LinearLayout timeNum = ViewBindings.findChildViewById(rootView, id);
            if (timeNum == null) {
                break missingId;
            }

            id = R.id.under_graph_percent;
            LinearLayout underGraphPercent = ViewBindings.findChildViewById(rootView, id);
            if (underGraphPercent == null) {
                break missingId;
            }

            id = R.id.v_text;
            TextView vText = ViewBindings.findChildViewById(rootView, id);
            if (vText == null) {
                break missingId;
            }

            id = R.id.val_average_speed;
            TextView valAverageSpeed = ViewBindings.findChildViewById(rootView, id);
            if (valAverageSpeed == null) {
                break missingId;
            }

            id = R.id.val_currrent_charging;
            TextView valCurrrentCharging = ViewBindings.findChildViewById(rootView, id);
            if (valCurrrentCharging == null) {
                break missingId;
            }

            id = R.id.val_power_charging;
            TextView valPowerCharging = ViewBindings.findChildViewById(rootView, id);
            if (valPowerCharging == null) {
                break missingId;
            }

            id = R.id.val_remain_to_100;
            TextView valRemainTo100 = ViewBindings.findChildViewById(rootView, id);
            if (valRemainTo100 == null) {
                break missingId;
            }

            id = R.id.val_remain_to_var;
            TextView valRemainToVar = ViewBindings.findChildViewById(rootView, id);
            if (valRemainToVar == null) {
                break missingId;
            }

            id = R.id.val_temp2;
            TextView valTemp2 = ViewBindings.findChildViewById(rootView, id);
            if (valTemp2 == null) {
                break missingId;
            }

            id = R.id.val_voltage;
            TextView valVoltage = ViewBindings.findChildViewById(rootView, id);
            if (valVoltage == null) {
                break missingId;
            }

            id = R.id.var_damage_up4;
            TextView varDamageUp4 = ViewBindings.findChildViewById(rootView, id);
            if (varDamageUp4 == null) {
                break missingId;
            }

            id = R.id.var_speedcharge_percent_now;
            TextView varSpeedchargePercentNow = ViewBindings.findChildViewById(rootView, id);
            if (varSpeedchargePercentNow == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every required id resolved to a
            // view of the expected class.
            id = R.id.wear_rate_percent;
            TextView wearRatePercent = ViewBindings.findChildViewById(rootView, id);
            if (wearRatePercent == null) {
                break missingId;
            }

            // rootView is passed twice, once cast for the root and once as charge, and both
            // arguments are the same object. The argument order must stay in step with the
            // constructor's parameter list.
            return new FragmentChargeScrollingBinding((NestedScrollView) rootView, allBlock,
                    amperageTable, batteryAlarmBtn, batteryWearInfo, btn1, btn2, btn3, btnSelector1,
                    btnSelector2, cText, cTextNiAmpere, cTextNiPower, charge, chargeAvgInfo,
                    chargeProgBarPercent, chargeSessionInfo, chargeSessionPercent, chargeUp,
                    chart1Percent, chartPercent, cs1, cs2, cs21, cs3, cs4, csText, daView,
                    damageBarPercent, damageBarSeekwhite, day1Percent, day2Percent, day3Percent,
                    day4Percent, day5Percent, day6Percent, day7Percent, dayBlock, graphPercent, i1,
                    i2, i3, iText, imageView18, indentDown, largeSupportText, mah1, mah2, mah3,
                    mediumSupportText, n1, n11, nightBlock, pText, per1, per2, per3,
                    percentGraphChange, percentLayout, progressBarAveragespeed,
                    progressBarAveragespeedGrey, progressBarCurrent, progressBarCurrentMinus,
                    progressBarPower, progressBarPowerMinus, progressBarRemainTo100,
                    progressBarRemainTo1002, progressBarRemainToVar, progressBarRemainToVar2,
                    progressBarTemp, progressBarVoltage, promoContainer, pus, rem1, rem2, remBarrier,
                    remText, remValBarrier, remainingTable, resetSessionChargeButton,
                    resetSessionChargeLayout, s1, s2, s3, s4, s5, s6, saleContainer, sdfsd,
                    seekBar, selectorAmperage, smallSupportText, speedchargePercentText, stText, t1,
                    t2, t26, t3, t4, t5, t6, t7, t8, t9, te0, te77, te88, te99, testView, text226,
                    textFulltimeChargeSession, textPercent, textPercentChargeAll,
                    textPercentChargeAllSession, textPercentChargeDay, textPercentChargeDaySession,
                    textPercentChargeNight, textPercentChargeNightSession,
                    textPercentChargeSessionLast, textRemainTo100, textRemainTo100Charge,
                    textRemainVar, textRemainVar22, textRemainVar33, textRemainVar44, textRemainVar55,
                    textSpeedChargeAll, textSpeedChargeAllSession, textSpeedChargeDay,
                    textSpeedChargeDaySession, textSpeedChargeDaySession2, textSpeedChargeNight,
                    textSpeedChargeNightSession, textTimeDay, textTimeDaynight, textTimeNight,
                    textView6, textView7, textView9, textViewPercent, textViewResetCharge, textedd,
                    timeChargeSessionStart, timeNum, underGraphPercent, vText, valAverageSpeed,
                    valCurrrentCharging, valPowerCharging, valRemainTo100, valRemainToVar, valTemp2,
                    valVoltage, varDamageUp4, varSpeedchargePercentNow, wearRatePercent);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        // getResourceName turns the int into the package:type/entry form, so the message shows the
        // layout id's name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException with a message, not a dedicated
        // exception type. Callers can tell it apart from other NullPointerExceptions only by
        // reading the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
