/*
 * Binds the views of the fragment_health_scrolling layout to typed final fields, so callers can
 * reach them without their own findViewById calls. Control enters through one of the two inflate
 * overloads, which inflate the layout and pass its root to bind, or through bind directly with a
 * root that is already inflated. bind looks up each id among the root's children in a fixed order
 * and stops at the first one that is absent, naming it in a NullPointerException. Only when every
 * lookup succeeds does bind call the constructor, which stores each view as given. The root must
 * be a NestedScrollView, and that one object fills both rootView and health.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.VerticalProgressBar;

import eightbitlab.com.blurview.BlurView;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot. Every other
 * member is a final field set once by the constructor, so a binding never changes which views it
 * points to.
 */
public final class FragmentHealthScrollingBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns. bind stores the same NestedScrollView instance here
     * and in health, so a change made through either field is seen through the other.
     */
    public final NestedScrollView rootView;

    /**
     * Filled from R.id.bluetooth_view. This is the first id bind checks, so a layout without it
     * fails before any other lookup, and the exception names this id.
     */
    @NonNull
    public final LinearLayout bluetoothView;

    /**
     * Typed as the blurview library's BlurView. bind throws ClassCastException, not the
     * missing-view message, if the view found under R.id.blurView_dead_top is of another class.
     */
    @NonNull
    public final BlurView blurViewDeadTop;

    /**
     * btn0 through btn3 are each followed by a partner with a T suffix, and all eight are
     * ConstraintLayouts. bind checks each plain id just before its _t partner: btn0, btn0_t, btn1,
     * and so on.
     */
    @NonNull
    public final ConstraintLayout btn0;

    @NonNull
    public final ConstraintLayout btn0T;

    @NonNull
    public final ConstraintLayout btn1;

    @NonNull
    public final ConstraintLayout btn1T;

    @NonNull
    public final ConstraintLayout btn2;

    @NonNull
    public final ConstraintLayout btn2T;

    @NonNull
    public final ConstraintLayout btn3;

    @NonNull
    public final ConstraintLayout btn3T;

    /**
     * chart1 and chartPercent are LineChart views from the MPAndroidChart library, while chart1L
     * and chart1Percent are RelativeLayouts. Go by the field types, not the names, to tell which
     * fields are charts.
     */
    @NonNull
    public final LineChart chart1;

    @NonNull
    public final RelativeLayout chart1L;

    @NonNull
    public final RelativeLayout chart1Percent;

    @NonNull
    public final LineChart chartPercent;

    /**
     * Seven fields carry the cumulative prefix and seven the singular prefix, with matching
     * suffixes: 1, 31, 32, Btn, Calculated, CapacityNi and SessionInfo. Each matching pair has the
     * same view type, ConstraintLayout or TextView, so code written for one set compiles against
     * the other.
     */
    @NonNull
    public final ConstraintLayout cumulative1;

    @NonNull
    public final TextView cumulative31;

    @NonNull
    public final TextView cumulative32;

    @NonNull
    public final ConstraintLayout cumulativeBtn;

    @NonNull
    public final ConstraintLayout cumulativeCalculated;

    @NonNull
    public final TextView cumulativeCapacityNi;

    @NonNull
    public final ConstraintLayout cumulativeSessionInfo;

    @NonNull
    public final ConstraintLayout d2;

    @NonNull
    public final TextView d21;

    @NonNull
    public final TextView d22;

    @NonNull
    public final TextView dT;

    /**
     * Four plain ProgressBars. The two without a suffix come from damage_bar_percent_current and
     * damage_bar_seekwhite, and bind looks each one up just before its _singular counterpart.
     */
    @NonNull
    public final ProgressBar damageBarPercentCurrent;

    @NonNull
    public final ProgressBar damageBarPercentCurrentSingular;

    @NonNull
    public final ProgressBar damageBarSeekwhite;

    @NonNull
    public final ProgressBar damageBarSeekwhiteSingular;

    /**
     * Seven groups of three TextViews follow the pattern dayN, dayNPercent, dayNTemp for N from 1
     * to 7. bind looks them up in that same order.
     */
    @NonNull
    public final TextView day1;

    @NonNull
    public final TextView day1Percent;

    @NonNull
    public final TextView day1Temp;

    @NonNull
    public final TextView day2;

    @NonNull
    public final TextView day2Percent;

    @NonNull
    public final TextView day2Temp;

    @NonNull
    public final TextView day3;

    @NonNull
    public final TextView day3Percent;

    @NonNull
    public final TextView day3Temp;

    @NonNull
    public final TextView day4;

    @NonNull
    public final TextView day4Percent;

    @NonNull
    public final TextView day4Temp;

    @NonNull
    public final TextView day5;

    @NonNull
    public final TextView day5Percent;

    @NonNull
    public final TextView day5Temp;

    @NonNull
    public final TextView day6;

    @NonNull
    public final TextView day6Percent;

    @NonNull
    public final TextView day6Temp;

    @NonNull
    public final TextView day7;

    @NonNull
    public final TextView day7Percent;

    @NonNull
    public final TextView day7Temp;

    /**
     * The dead-time group mixes container types: deadTimeDownText and the two deadTimeUp variants
     * with suffixes are LinearLayouts, deadTimeUp is a ConstraintLayout and deadTimeText is a
     * TextView. A layout change must keep each id on a view of the matching class.
     */
    @NonNull
    public final LinearLayout deadTimeDownText;

    @NonNull
    public final TextView deadTimeText;

    @NonNull
    public final ConstraintLayout deadTimeUp;

    /**
     * Keeps the double m of its id, dead_time_up_cummulative. The field name mirrors the id, so
     * spelling it differently means changing the id in the layout and every reference to it.
     */
    @NonNull
    public final LinearLayout deadTimeUpCummulative;

    @NonNull
    public final LinearLayout deadTimeUpSingular;

    /**
     * degreeWearInfo and predictionWearInfo are the only ImageView fields. bind requires both,
     * like every other field.
     */
    @NonNull
    public final ImageView degreeWearInfo;

    /**
     * The grahp spelling comes from the id grahp_temp_viewgroup. It is a RelativeLayout distinct
     * from graphTemp, which has its own id.
     */
    @NonNull
    public final RelativeLayout grahpTempViewgroup;

    @NonNull
    public final RelativeLayout graph;

    @NonNull
    public final RelativeLayout graphPercent;

    @NonNull
    public final RelativeLayout graphTemp;

    /**
     * Not filled by a lookup. bind casts the root view itself into this slot, so health always
     * equals rootView and has no missing-id check of its own.
     */
    @NonNull
    public final NestedScrollView health;

    @NonNull
    public final LinearLayout healthAccess2;

    /**
     * The health TextViews and ProgressBars come in Cumulative and Singular pairs, cumulative
     * first, except healthFullBateryCapacity, which has no partner. The Batery spelling follows
     * the ids.
     */
    @NonNull
    public final TextView healthCheckedBateryCapacityCumulative;

    @NonNull
    public final TextView healthCheckedBateryCapacitySingular;

    @NonNull
    public final TextView healthCountOfSessionsCumulative;

    @NonNull
    public final TextView healthCountOfSessionsSingular;

    @NonNull
    public final ProgressBar healthFirstProgressbarCumulative;

    @NonNull
    public final ProgressBar healthFirstProgressbarSingular;

    @NonNull
    public final TextView healthFullBateryCapacity;

    @NonNull
    public final TextView healthPercentDamageCumulative;

    @NonNull
    public final TextView healthPercentDamageSingular;

    /**
     * historyDatabase is the only Button field. Its companion historyDatabaseText is a plain
     * TextView.
     */
    @NonNull
    public final Button historyDatabase;

    @NonNull
    public final TextView historyDatabaseText;

    @NonNull
    public final ConstraintLayout indentDown;

    @NonNull
    public final TextView methodText;

    @NonNull
    public final TextView methodTextSingular;

    /**
     * percentCumulative and percentSingular are TextViews, while percentDamage and
     * percentDamageCumulative are LinearLayouts. The suffix alone does not tell the view type, so
     * check the declaration before casting or calling view-specific methods.
     */
    @NonNull
    public final TextView percentCumulative;

    @NonNull
    public final LinearLayout percentDamage;

    @NonNull
    public final LinearLayout percentDamageCumulative;

    @NonNull
    public final TextView percentDamageDead;

    @NonNull
    public final TextView percentDamageDeadSingular;

    @NonNull
    public final ConstraintLayout percentGraphChange;

    @NonNull
    public final TextView percentSingular;

    @NonNull
    public final ImageView predictionWearInfo;

    /**
     * Seven VerticalProgressBar fields, a class from the app's helpers package rather than the
     * platform. bind requires each id from progbar_1 to progbar_7 to hold a view of that class or
     * a subclass.
     */
    @NonNull
    public final VerticalProgressBar progbar1;

    @NonNull
    public final VerticalProgressBar progbar2;

    @NonNull
    public final VerticalProgressBar progbar3;

    @NonNull
    public final VerticalProgressBar progbar4;

    @NonNull
    public final VerticalProgressBar progbar5;

    @NonNull
    public final VerticalProgressBar progbar6;

    @NonNull
    public final VerticalProgressBar progbar7;

    /**
     * RelativeLayouts whose ids keep the camel case proggersBarDamage, so the first field name
     * equals its id exactly. The second adds _cumulative and becomes proggersBarDamageCumulative.
     */
    @NonNull
    public final RelativeLayout proggersBarDamage;

    @NonNull
    public final RelativeLayout proggersBarDamageCumulative;

    /**
     * A LinearLayout held under the id sdfsd. bind requires it like any other view, so removing it
     * from the layout makes every call to bind fail.
     */
    @NonNull
    public final LinearLayout sdfsd;

    /**
     * The two SeekBar fields. bind only finds them; whatever listener or range they use must be
     * set by the code that holds this binding.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SeekBar seekBarSingular;

    @NonNull
    public final ConstraintLayout singular1;

    @NonNull
    public final TextView singular31;

    @NonNull
    public final TextView singular32;

    @NonNull
    public final ConstraintLayout singularBtn;

    @NonNull
    public final ConstraintLayout singularCalculated;

    @NonNull
    public final TextView singularCapacityNi;

    @NonNull
    public final ConstraintLayout singularSessionInfo;

    /**
     * t1 through t9 each have a partner with a Temp suffix, and t26 has none. Fields and lookups
     * both run t1, t1Temp, t2, t26, t2Temp, t3, and so on.
     */
    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t1Temp;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t26;

    @NonNull
    public final TextView t2Temp;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t3Temp;

    @NonNull
    public final TextView t4;

    @NonNull
    public final TextView t4Temp;

    @NonNull
    public final TextView t5;

    @NonNull
    public final TextView t5Temp;

    @NonNull
    public final TextView t6;

    @NonNull
    public final TextView t6Temp;

    @NonNull
    public final TextView t7;

    @NonNull
    public final TextView t7Temp;

    @NonNull
    public final TextView t8;

    @NonNull
    public final TextView t8Temp;

    @NonNull
    public final TextView t9;

    @NonNull
    public final TextView t9Temp;

    /**
     * textDead and textRemainVarCumulative have Singular counterparts declared right after them,
     * and all four are TextViews.
     */
    @NonNull
    public final TextView textDead;

    @NonNull
    public final TextView textDeadSingular;

    @NonNull
    public final TextView textRemainVarCumulative;

    @NonNull
    public final TextView textRemainVarSingular;

    /**
     * RelativeLayouts whose ids end in _111, with a _cumulative variant. The digits carry straight
     * into the field names textTopDeadTime111 and textTopDeadTime111Cumulative.
     */
    @NonNull
    public final RelativeLayout textTopDeadTime111;

    @NonNull
    public final RelativeLayout textTopDeadTime111Cumulative;

    @NonNull
    public final ConstraintLayout timeDeadViewgroup;

    @NonNull
    public final ConstraintLayout timeGraphChange;

    /**
     * underGraph, underGraphPercent and underGraphTemp are three separate LinearLayouts, each
     * required on its own.
     */
    @NonNull
    public final LinearLayout underGraph;

    @NonNull
    public final LinearLayout underGraphPercent;

    @NonNull
    public final LinearLayout underGraphTemp;

    /**
     * wearRate2, wearRate3 and wearRatePercent are TextViews from the ids wear_rate2, wear_rate3
     * and wear_rate_percent.
     */
    @NonNull
    public final TextView wearRate2;

    @NonNull
    public final TextView wearRate3;

    @NonNull
    public final TextView wearRatePercent;

    /**
     * Backed by the last id bind checks. bind reaches the constructor call only after this lookup
     * succeeds.
     */
    @NonNull
    public final LinearLayout whyINeedToDoThis;

    public FragmentHealthScrollingBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout bluetoothView, @NonNull BlurView blurViewDeadTop,
            @NonNull ConstraintLayout btn0, @NonNull ConstraintLayout btn0T,
            @NonNull ConstraintLayout btn1, @NonNull ConstraintLayout btn1T,
            @NonNull ConstraintLayout btn2, @NonNull ConstraintLayout btn2T,
            @NonNull ConstraintLayout btn3, @NonNull ConstraintLayout btn3T,
            @NonNull LineChart chart1, @NonNull RelativeLayout chart1L,
            @NonNull RelativeLayout chart1Percent, @NonNull LineChart chartPercent,
            @NonNull ConstraintLayout cumulative1, @NonNull TextView cumulative31,
            @NonNull TextView cumulative32, @NonNull ConstraintLayout cumulativeBtn,
            @NonNull ConstraintLayout cumulativeCalculated,
            @NonNull TextView cumulativeCapacityNi,
            @NonNull ConstraintLayout cumulativeSessionInfo, @NonNull ConstraintLayout d2,
            @NonNull TextView d21, @NonNull TextView d22, @NonNull TextView dT,
            @NonNull ProgressBar damageBarPercentCurrent,
            @NonNull ProgressBar damageBarPercentCurrentSingular,
            @NonNull ProgressBar damageBarSeekwhite,
            @NonNull ProgressBar damageBarSeekwhiteSingular, @NonNull TextView day1,
            @NonNull TextView day1Percent, @NonNull TextView day1Temp,
            @NonNull TextView day2, @NonNull TextView day2Percent, @NonNull TextView day2Temp,
            @NonNull TextView day3, @NonNull TextView day3Percent, @NonNull TextView day3Temp,
            @NonNull TextView day4, @NonNull TextView day4Percent, @NonNull TextView day4Temp,
            @NonNull TextView day5, @NonNull TextView day5Percent, @NonNull TextView day5Temp,
            @NonNull TextView day6, @NonNull TextView day6Percent, @NonNull TextView day6Temp,
            @NonNull TextView day7, @NonNull TextView day7Percent, @NonNull TextView day7Temp,
            @NonNull LinearLayout deadTimeDownText, @NonNull TextView deadTimeText,
            @NonNull ConstraintLayout deadTimeUp, @NonNull LinearLayout deadTimeUpCummulative,
            @NonNull LinearLayout deadTimeUpSingular, @NonNull ImageView degreeWearInfo,
            @NonNull RelativeLayout grahpTempViewgroup, @NonNull RelativeLayout graph,
            @NonNull RelativeLayout graphPercent, @NonNull RelativeLayout graphTemp,
            @NonNull NestedScrollView health, @NonNull LinearLayout healthAccess2,
            @NonNull TextView healthCheckedBateryCapacityCumulative,
            @NonNull TextView healthCheckedBateryCapacitySingular,
            @NonNull TextView healthCountOfSessionsCumulative,
            @NonNull TextView healthCountOfSessionsSingular,
            @NonNull ProgressBar healthFirstProgressbarCumulative,
            @NonNull ProgressBar healthFirstProgressbarSingular,
            @NonNull TextView healthFullBateryCapacity,
            @NonNull TextView healthPercentDamageCumulative,
            @NonNull TextView healthPercentDamageSingular, @NonNull Button historyDatabase,
            @NonNull TextView historyDatabaseText, @NonNull ConstraintLayout indentDown,
            @NonNull TextView methodText, @NonNull TextView methodTextSingular,
            @NonNull TextView percentCumulative, @NonNull LinearLayout percentDamage,
            @NonNull LinearLayout percentDamageCumulative, @NonNull TextView percentDamageDead,
            @NonNull TextView percentDamageDeadSingular,
            @NonNull ConstraintLayout percentGraphChange, @NonNull TextView percentSingular,
            @NonNull ImageView predictionWearInfo, @NonNull VerticalProgressBar progbar1,
            @NonNull VerticalProgressBar progbar2, @NonNull VerticalProgressBar progbar3,
            @NonNull VerticalProgressBar progbar4, @NonNull VerticalProgressBar progbar5,
            @NonNull VerticalProgressBar progbar6, @NonNull VerticalProgressBar progbar7,
            @NonNull RelativeLayout proggersBarDamage,
            @NonNull RelativeLayout proggersBarDamageCumulative, @NonNull LinearLayout sdfsd,
            @NonNull SeekBar seekBar, @NonNull SeekBar seekBarSingular,
            @NonNull ConstraintLayout singular1, @NonNull TextView singular31,
            @NonNull TextView singular32, @NonNull ConstraintLayout singularBtn,
            @NonNull ConstraintLayout singularCalculated,
            @NonNull TextView singularCapacityNi,
            @NonNull ConstraintLayout singularSessionInfo, @NonNull TextView t1,
            @NonNull TextView t1Temp, @NonNull TextView t2, @NonNull TextView t26,
            @NonNull TextView t2Temp, @NonNull TextView t3, @NonNull TextView t3Temp,
            @NonNull TextView t4, @NonNull TextView t4Temp, @NonNull TextView t5,
            @NonNull TextView t5Temp, @NonNull TextView t6, @NonNull TextView t6Temp,
            @NonNull TextView t7, @NonNull TextView t7Temp, @NonNull TextView t8,
            @NonNull TextView t8Temp, @NonNull TextView t9, @NonNull TextView t9Temp,
            @NonNull TextView textDead, @NonNull TextView textDeadSingular,
            @NonNull TextView textRemainVarCumulative,
            @NonNull TextView textRemainVarSingular,
            @NonNull RelativeLayout textTopDeadTime111,
            @NonNull RelativeLayout textTopDeadTime111Cumulative,
            @NonNull ConstraintLayout timeDeadViewgroup,
            @NonNull ConstraintLayout timeGraphChange, @NonNull LinearLayout underGraph,
            @NonNull LinearLayout underGraphPercent, @NonNull LinearLayout underGraphTemp,
            @NonNull TextView wearRate2, @NonNull TextView wearRate3,
            @NonNull TextView wearRatePercent, @NonNull LinearLayout whyINeedToDoThis) {
        this.rootView = rootView;
        this.bluetoothView = bluetoothView;
        this.blurViewDeadTop = blurViewDeadTop;
        this.btn0 = btn0;
        this.btn0T = btn0T;
        this.btn1 = btn1;
        this.btn1T = btn1T;
        this.btn2 = btn2;
        this.btn2T = btn2T;
        this.btn3 = btn3;
        this.btn3T = btn3T;
        this.chart1 = chart1;
        this.chart1L = chart1L;
        this.chart1Percent = chart1Percent;
        this.chartPercent = chartPercent;
        this.cumulative1 = cumulative1;
        this.cumulative31 = cumulative31;
        this.cumulative32 = cumulative32;
        this.cumulativeBtn = cumulativeBtn;
        this.cumulativeCalculated = cumulativeCalculated;
        this.cumulativeCapacityNi = cumulativeCapacityNi;
        this.cumulativeSessionInfo = cumulativeSessionInfo;
        this.d2 = d2;
        this.d21 = d21;
        this.d22 = d22;
        this.dT = dT;
        this.damageBarPercentCurrent = damageBarPercentCurrent;
        this.damageBarPercentCurrentSingular = damageBarPercentCurrentSingular;
        this.damageBarSeekwhite = damageBarSeekwhite;
        this.damageBarSeekwhiteSingular = damageBarSeekwhiteSingular;
        this.day1 = day1;
        this.day1Percent = day1Percent;
        this.day1Temp = day1Temp;
        this.day2 = day2;
        this.day2Percent = day2Percent;
        this.day2Temp = day2Temp;
        this.day3 = day3;
        this.day3Percent = day3Percent;
        this.day3Temp = day3Temp;
        this.day4 = day4;
        this.day4Percent = day4Percent;
        this.day4Temp = day4Temp;
        this.day5 = day5;
        this.day5Percent = day5Percent;
        this.day5Temp = day5Temp;
        this.day6 = day6;
        this.day6Percent = day6Percent;
        this.day6Temp = day6Temp;
        this.day7 = day7;
        this.day7Percent = day7Percent;
        this.day7Temp = day7Temp;
        this.deadTimeDownText = deadTimeDownText;
        this.deadTimeText = deadTimeText;
        this.deadTimeUp = deadTimeUp;
        this.deadTimeUpCummulative = deadTimeUpCummulative;
        this.deadTimeUpSingular = deadTimeUpSingular;
        this.degreeWearInfo = degreeWearInfo;
        this.grahpTempViewgroup = grahpTempViewgroup;
        this.graph = graph;
        this.graphPercent = graphPercent;
        this.graphTemp = graphTemp;
        // When called from bind, health receives the same object as rootView, two lines apart in
        // the argument list.
        this.health = health;
        this.healthAccess2 = healthAccess2;
        this.healthCheckedBateryCapacityCumulative = healthCheckedBateryCapacityCumulative;
        this.healthCheckedBateryCapacitySingular = healthCheckedBateryCapacitySingular;
        this.healthCountOfSessionsCumulative = healthCountOfSessionsCumulative;
        this.healthCountOfSessionsSingular = healthCountOfSessionsSingular;
        this.healthFirstProgressbarCumulative = healthFirstProgressbarCumulative;
        this.healthFirstProgressbarSingular = healthFirstProgressbarSingular;
        this.healthFullBateryCapacity = healthFullBateryCapacity;
        this.healthPercentDamageCumulative = healthPercentDamageCumulative;
        this.healthPercentDamageSingular = healthPercentDamageSingular;
        this.historyDatabase = historyDatabase;
        this.historyDatabaseText = historyDatabaseText;
        this.indentDown = indentDown;
        this.methodText = methodText;
        this.methodTextSingular = methodTextSingular;
        this.percentCumulative = percentCumulative;
        this.percentDamage = percentDamage;
        this.percentDamageCumulative = percentDamageCumulative;
        this.percentDamageDead = percentDamageDead;
        this.percentDamageDeadSingular = percentDamageDeadSingular;
        this.percentGraphChange = percentGraphChange;
        this.percentSingular = percentSingular;
        this.predictionWearInfo = predictionWearInfo;
        this.progbar1 = progbar1;
        this.progbar2 = progbar2;
        this.progbar3 = progbar3;
        this.progbar4 = progbar4;
        this.progbar5 = progbar5;
        this.progbar6 = progbar6;
        this.progbar7 = progbar7;
        this.proggersBarDamage = proggersBarDamage;
        this.proggersBarDamageCumulative = proggersBarDamageCumulative;
        this.sdfsd = sdfsd;
        this.seekBar = seekBar;
        this.seekBarSingular = seekBarSingular;
        this.singular1 = singular1;
        this.singular31 = singular31;
        this.singular32 = singular32;
        this.singularBtn = singularBtn;
        this.singularCalculated = singularCalculated;
        this.singularCapacityNi = singularCapacityNi;
        this.singularSessionInfo = singularSessionInfo;
        this.t1 = t1;
        this.t1Temp = t1Temp;
        this.t2 = t2;
        this.t26 = t26;
        this.t2Temp = t2Temp;
        this.t3 = t3;
        this.t3Temp = t3Temp;
        this.t4 = t4;
        this.t4Temp = t4Temp;
        this.t5 = t5;
        this.t5Temp = t5Temp;
        this.t6 = t6;
        this.t6Temp = t6Temp;
        this.t7 = t7;
        this.t7Temp = t7Temp;
        this.t8 = t8;
        this.t8Temp = t8Temp;
        this.t9 = t9;
        this.t9Temp = t9Temp;
        this.textDead = textDead;
        this.textDeadSingular = textDeadSingular;
        this.textRemainVarCumulative = textRemainVarCumulative;
        this.textRemainVarSingular = textRemainVarSingular;
        this.textTopDeadTime111 = textTopDeadTime111;
        this.textTopDeadTime111Cumulative = textTopDeadTime111Cumulative;
        this.timeDeadViewgroup = timeDeadViewgroup;
        this.timeGraphChange = timeGraphChange;
        this.underGraph = underGraph;
        this.underGraphPercent = underGraphPercent;
        this.underGraphTemp = underGraphTemp;
        this.wearRate2 = wearRate2;
        this.wearRate3 = wearRate3;
        this.wearRatePercent = wearRatePercent;
        // Last assignment. All fields are final, so none of them changes after the constructor
        // returns.
        this.whyINeedToDoThis = whyINeedToDoThis;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, which Java
     * allows for an override, so callers holding this class get the scroll view without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. LayoutInflater builds layout params for the root
     * only when it is given a parent, so the root returned here has none from a parent until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FragmentHealthScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is passed to LayoutInflater only so it can build the root's layout
     * params. The root is then attached by hand, so it is added with those params. attachToParent
     * true needs a non-null parent, because parent.addView is called on it directly.
     */
    @NonNull
    public static FragmentHealthScrollingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so inflate returns the layout root itself. With true,
        // LayoutInflater returns the parent instead, and bind would be handed the parent rather
        // than the NestedScrollView it casts.
        View root = inflater.inflate(R.layout.fragment_health_scrolling, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing id, the
            // inflated view is already a child of parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so every lookup and every error path lives in bind.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated view, which must be a NestedScrollView and contain
     * every required id among its children. On the first absent id it throws NullPointerException
     * naming that id. On a view of the wrong class under an id, the typed assignment throws
     * ClassCastException instead.
     */
    @NonNull
    public static FragmentHealthScrollingBinding bind(@NonNull View rootView) {
        // id is set right before each lookup, so when a break leaves the block it still holds the
        // id whose lookup failed. The message built after the block depends on that.
        int id;
        // The labeled block lets each failed check jump past the return to the error code with a
        // single break. Since the block ends in a return, the code after it runs only through a
        // break. The label and the later String share the name missingId, which Java allows
        // because labels have their own namespace.
        missingId: {
            // Example: if bluetooth_view is absent, the lookup returns null, the break fires with
            // id still R.id.bluetooth_view, and the exception message ends in id/bluetooth_view.
            id = R.id.bluetooth_view;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when none has the id. Its generic result is cast to the
            // declared type at this assignment.
            LinearLayout bluetoothView = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothView == null) {
                break missingId;
            }

            // The id keeps its mixed case, blurView_dead_top. The field name drops each underscore
            // and capitalizes the letter after it, giving blurViewDeadTop.
            id = R.id.blurView_dead_top;
            BlurView blurViewDeadTop = ViewBindings.findChildViewById(rootView, id);
            if (blurViewDeadTop == null) {
                break missingId;
            }

            id = R.id.btn0;
            ConstraintLayout btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
                break missingId;
            }

            // btn0_t maps to btn0T: the letter after the underscore is capitalized, so each _t id
            // becomes a T suffix.
            id = R.id.btn0_t;
            ConstraintLayout btn0T = ViewBindings.findChildViewById(rootView, id);
            if (btn0T == null) {
                break missingId;
            }

            id = R.id.btn1;
            ConstraintLayout btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn1_t;
            ConstraintLayout btn1T = ViewBindings.findChildViewById(rootView, id);
            if (btn1T == null) {
                break missingId;
            }

            id = R.id.btn2;
            ConstraintLayout btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn2_t;
            ConstraintLayout btn2T = ViewBindings.findChildViewById(rootView, id);
            if (btn2T == null) {
                break missingId;
            }

            id = R.id.btn3;
            ConstraintLayout btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn3_t;
            ConstraintLayout btn3T = ViewBindings.findChildViewById(rootView, id);
            if (btn3T == null) {
                break missingId;
            }

            // This assignment is cast to LineChart, so a plain View or another chart class under
            // R.id.chart1 fails here with ClassCastException rather than reaching the missing-id
            // message.
            id = R.id.chart1;
            LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
                break missingId;
            }

            id = R.id.chart1_l;
            RelativeLayout chart1L = ViewBindings.findChildViewById(rootView, id);
            if (chart1L == null) {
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

            // The cumulative ids are checked as one run, from cumulative_1 to
            // cumulative_session_info, well before the singular run. Losing one id of either set
            // fails bind even when the other set is complete.
            id = R.id.cumulative_1;
            ConstraintLayout cumulative1 = ViewBindings.findChildViewById(rootView, id);
            if (cumulative1 == null) {
                break missingId;
            }

            id = R.id.cumulative_31;
            TextView cumulative31 = ViewBindings.findChildViewById(rootView, id);
            if (cumulative31 == null) {
                break missingId;
            }

            id = R.id.cumulative_32;
            TextView cumulative32 = ViewBindings.findChildViewById(rootView, id);
            if (cumulative32 == null) {
                break missingId;
            }

            id = R.id.cumulative_btn;
            ConstraintLayout cumulativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeBtn == null) {
                break missingId;
            }

            id = R.id.cumulative_calculated;
            ConstraintLayout cumulativeCalculated = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeCalculated == null) {
                break missingId;
            }

            id = R.id.cumulative_capacity_ni;
            TextView cumulativeCapacityNi = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeCapacityNi == null) {
                break missingId;
            }

            id = R.id.cumulative_session_info;
            ConstraintLayout cumulativeSessionInfo = ViewBindings.findChildViewById(rootView, id);
            if (cumulativeSessionInfo == null) {
                break missingId;
            }

            // d_2, d_21, d_22 and d_t are looked up in that order.
            id = R.id.d_2;
            ConstraintLayout d2 = ViewBindings.findChildViewById(rootView, id);
            if (d2 == null) {
                break missingId;
            }

            id = R.id.d_21;
            TextView d21 = ViewBindings.findChildViewById(rootView, id);
            if (d21 == null) {
                break missingId;
            }

            id = R.id.d_22;
            TextView d22 = ViewBindings.findChildViewById(rootView, id);
            if (d22 == null) {
                break missingId;
            }

            id = R.id.d_t;
            TextView dT = ViewBindings.findChildViewById(rootView, id);
            if (dT == null) {
                break missingId;
            }

            // Each damage bar is followed directly by its _singular counterpart, so when both of a
            // pair are missing, the message names the one without the suffix.
            id = R.id.damage_bar_percent_current;
            ProgressBar damageBarPercentCurrent = ViewBindings.findChildViewById(rootView, id);
            if (damageBarPercentCurrent == null) {
                break missingId;
            }

            id = R.id.damage_bar_percent_current_singular;
            ProgressBar damageBarPercentCurrentSingular = ViewBindings.findChildViewById(rootView, id);
            if (damageBarPercentCurrentSingular == null) {
                break missingId;
            }

            id = R.id.damage_bar_seekwhite;
            ProgressBar damageBarSeekwhite = ViewBindings.findChildViewById(rootView, id);
            if (damageBarSeekwhite == null) {
                break missingId;
            }

            id = R.id.damage_bar_seekwhite_singular;
            ProgressBar damageBarSeekwhiteSingular = ViewBindings.findChildViewById(rootView, id);
            if (damageBarSeekwhiteSingular == null) {
                break missingId;
            }

            // The day lookups run dayN, dayN_percent, dayN_temp for each N before moving to N+1. A
            // layout that drops day_4_temp fails after day_4_percent has already been found.
            id = R.id.day_1;
            TextView day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day_1_percent;
            TextView day1Percent = ViewBindings.findChildViewById(rootView, id);
            if (day1Percent == null) {
                break missingId;
            }

            id = R.id.day_1_temp;
            TextView day1Temp = ViewBindings.findChildViewById(rootView, id);
            if (day1Temp == null) {
                break missingId;
            }

            id = R.id.day_2;
            TextView day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day_2_percent;
            TextView day2Percent = ViewBindings.findChildViewById(rootView, id);
            if (day2Percent == null) {
                break missingId;
            }

            id = R.id.day_2_temp;
            TextView day2Temp = ViewBindings.findChildViewById(rootView, id);
            if (day2Temp == null) {
                break missingId;
            }

            id = R.id.day_3;
            TextView day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.day_3_percent;
            TextView day3Percent = ViewBindings.findChildViewById(rootView, id);
            if (day3Percent == null) {
                break missingId;
            }

            id = R.id.day_3_temp;
            TextView day3Temp = ViewBindings.findChildViewById(rootView, id);
            if (day3Temp == null) {
                break missingId;
            }

            id = R.id.day_4;
            TextView day4 = ViewBindings.findChildViewById(rootView, id);
            if (day4 == null) {
                break missingId;
            }

            id = R.id.day_4_percent;
            TextView day4Percent = ViewBindings.findChildViewById(rootView, id);
            if (day4Percent == null) {
                break missingId;
            }

            id = R.id.day_4_temp;
            TextView day4Temp = ViewBindings.findChildViewById(rootView, id);
            if (day4Temp == null) {
                break missingId;
            }

            id = R.id.day_5;
            TextView day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.day_5_percent;
            TextView day5Percent = ViewBindings.findChildViewById(rootView, id);
            if (day5Percent == null) {
                break missingId;
            }

            id = R.id.day_5_temp;
            TextView day5Temp = ViewBindings.findChildViewById(rootView, id);
            if (day5Temp == null) {
                break missingId;
            }

            id = R.id.day_6;
            TextView day6 = ViewBindings.findChildViewById(rootView, id);
            if (day6 == null) {
                break missingId;
            }

            id = R.id.day_6_percent;
            TextView day6Percent = ViewBindings.findChildViewById(rootView, id);
            if (day6Percent == null) {
                break missingId;
            }

            id = R.id.day_6_temp;
            TextView day6Temp = ViewBindings.findChildViewById(rootView, id);
            if (day6Temp == null) {
                break missingId;
            }

            id = R.id.day_7;
            TextView day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }

            id = R.id.day_7_percent;
            TextView day7Percent = ViewBindings.findChildViewById(rootView, id);
            if (day7Percent == null) {
                break missingId;
            }

            id = R.id.day_7_temp;
            TextView day7Temp = ViewBindings.findChildViewById(rootView, id);
            if (day7Temp == null) {
                break missingId;
            }

            id = R.id.dead_time_down_text;
            LinearLayout deadTimeDownText = ViewBindings.findChildViewById(rootView, id);
            if (deadTimeDownText == null) {
                break missingId;
            }

            id = R.id.dead_time_text;
            TextView deadTimeText = ViewBindings.findChildViewById(rootView, id);
            if (deadTimeText == null) {
                break missingId;
            }

            id = R.id.dead_time_up;
            ConstraintLayout deadTimeUp = ViewBindings.findChildViewById(rootView, id);
            if (deadTimeUp == null) {
                break missingId;
            }

            // Spelled with a double m in the id itself. Looking it up with a single-m spelling
            // would not compile, because no such R.id field exists.
            id = R.id.dead_time_up_cummulative;
            LinearLayout deadTimeUpCummulative = ViewBindings.findChildViewById(rootView, id);
            if (deadTimeUpCummulative == null) {
                break missingId;
            }

            id = R.id.dead_time_up_singular;
            LinearLayout deadTimeUpSingular = ViewBindings.findChildViewById(rootView, id);
            if (deadTimeUpSingular == null) {
                break missingId;
            }

            id = R.id.degree_wear_info;
            ImageView degreeWearInfo = ViewBindings.findChildViewById(rootView, id);
            if (degreeWearInfo == null) {
                break missingId;
            }

            // Uses the grahp spelling as the id stands. graph_temp is a separate id looked up a
            // few steps later.
            id = R.id.grahp_temp_viewgroup;
            RelativeLayout grahpTempViewgroup = ViewBindings.findChildViewById(rootView, id);
            if (grahpTempViewgroup == null) {
                break missingId;
            }

            id = R.id.graph;
            RelativeLayout graph = ViewBindings.findChildViewById(rootView, id);
            if (graph == null) {
                break missingId;
            }

            id = R.id.graph_percent;
            RelativeLayout graphPercent = ViewBindings.findChildViewById(rootView, id);
            if (graphPercent == null) {
                break missingId;
            }

            id = R.id.graph_temp;
            RelativeLayout graphTemp = ViewBindings.findChildViewById(rootView, id);
            if (graphTemp == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById does not match the
            // root itself. This cast throws ClassCastException if rootView is not a
            // NestedScrollView, after the earlier lookups have run and before the later ones.
            NestedScrollView health = (NestedScrollView) rootView;

            id = R.id.health_access2;
            LinearLayout healthAccess2 = ViewBindings.findChildViewById(rootView, id);
            if (healthAccess2 == null) {
                break missingId;
            }

            // The health_ lookups run alphabetically by id, so cumulative comes before singular
            // within each pair, and health_full_batery_capacity sits between the two progress bars
            // and the two damage texts.
            id = R.id.health_checked_batery_capacity_cumulative;
            TextView healthCheckedBateryCapacityCumulative = ViewBindings.findChildViewById(rootView, id);
            if (healthCheckedBateryCapacityCumulative == null) {
                break missingId;
            }

            id = R.id.health_checked_batery_capacity_singular;
            TextView healthCheckedBateryCapacitySingular = ViewBindings.findChildViewById(rootView, id);
            if (healthCheckedBateryCapacitySingular == null) {
                break missingId;
            }

            id = R.id.health_count_of_sessions_cumulative;
            TextView healthCountOfSessionsCumulative = ViewBindings.findChildViewById(rootView, id);
            if (healthCountOfSessionsCumulative == null) {
                break missingId;
            }

            id = R.id.health_count_of_sessions_singular;
            TextView healthCountOfSessionsSingular = ViewBindings.findChildViewById(rootView, id);
            if (healthCountOfSessionsSingular == null) {
                break missingId;
            }

            id = R.id.health_first_progressbar_cumulative;
            ProgressBar healthFirstProgressbarCumulative = ViewBindings.findChildViewById(rootView, id);
            if (healthFirstProgressbarCumulative == null) {
                break missingId;
            }

            id = R.id.health_first_progressbar_singular;
            ProgressBar healthFirstProgressbarSingular = ViewBindings.findChildViewById(rootView, id);
            if (healthFirstProgressbarSingular == null) {
                break missingId;
            }

            id = R.id.health_full_batery_capacity;
            TextView healthFullBateryCapacity = ViewBindings.findChildViewById(rootView, id);
            if (healthFullBateryCapacity == null) {
                break missingId;
            }

            id = R.id.health_percent_damage_cumulative;
            TextView healthPercentDamageCumulative = ViewBindings.findChildViewById(rootView, id);
            if (healthPercentDamageCumulative == null) {
                break missingId;
            }

            id = R.id.health_percent_damage_singular;
            TextView healthPercentDamageSingular = ViewBindings.findChildViewById(rootView, id);
            if (healthPercentDamageSingular == null) {
                break missingId;
            }

            // Button extends TextView, so a Button placed under history_database_text would also
            // pass its TextView assignment, while history_database itself must be a Button or a
            // subclass.
            id = R.id.history_database;
            Button historyDatabase = ViewBindings.findChildViewById(rootView, id);
            if (historyDatabase == null) {
                break missingId;
            }

            id = R.id.history_database_text;
            TextView historyDatabaseText = ViewBindings.findChildViewById(rootView, id);
            if (historyDatabaseText == null) {
                break missingId;
            }

            id = R.id.indent_down;
            ConstraintLayout indentDown = ViewBindings.findChildViewById(rootView, id);
            if (indentDown == null) {
                break missingId;
            }

            id = R.id.method_text;
            TextView methodText = ViewBindings.findChildViewById(rootView, id);
            if (methodText == null) {
                break missingId;
            }

            id = R.id.method_text_singular;
            TextView methodTextSingular = ViewBindings.findChildViewById(rootView, id);
            if (methodTextSingular == null) {
                break missingId;
            }

            // percent_damage and percent_damage_cumulative must be LinearLayouts, while
            // percent_cumulative and percent_singular must be TextViews. Changing a tag in the
            // layout without changing the field type fails here with ClassCastException.
            id = R.id.percent_cumulative;
            TextView percentCumulative = ViewBindings.findChildViewById(rootView, id);
            if (percentCumulative == null) {
                break missingId;
            }

            id = R.id.percent_damage;
            LinearLayout percentDamage = ViewBindings.findChildViewById(rootView, id);
            if (percentDamage == null) {
                break missingId;
            }

            id = R.id.percent_damage_cumulative;
            LinearLayout percentDamageCumulative = ViewBindings.findChildViewById(rootView, id);
            if (percentDamageCumulative == null) {
                break missingId;
            }

            id = R.id.percent_damage_dead;
            TextView percentDamageDead = ViewBindings.findChildViewById(rootView, id);
            if (percentDamageDead == null) {
                break missingId;
            }

            id = R.id.percent_damage_dead_singular;
            TextView percentDamageDeadSingular = ViewBindings.findChildViewById(rootView, id);
            if (percentDamageDeadSingular == null) {
                break missingId;
            }

            id = R.id.percent_graph_change;
            ConstraintLayout percentGraphChange = ViewBindings.findChildViewById(rootView, id);
            if (percentGraphChange == null) {
                break missingId;
            }

            id = R.id.percent_singular;
            TextView percentSingular = ViewBindings.findChildViewById(rootView, id);
            if (percentSingular == null) {
                break missingId;
            }

            // Like degree_wear_info, this id must hold an ImageView or a subclass such as
            // ImageButton to pass the assignment.
            id = R.id.prediction_wear_info;
            ImageView predictionWearInfo = ViewBindings.findChildViewById(rootView, id);
            if (predictionWearInfo == null) {
                break missingId;
            }

            // Each of these assignments casts to VerticalProgressBar, so a stock ProgressBar under
            // progbar_1 through progbar_7 fails the cast even though it shares the superclass.
            id = R.id.progbar_1;
            VerticalProgressBar progbar1 = ViewBindings.findChildViewById(rootView, id);
            if (progbar1 == null) {
                break missingId;
            }

            id = R.id.progbar_2;
            VerticalProgressBar progbar2 = ViewBindings.findChildViewById(rootView, id);
            if (progbar2 == null) {
                break missingId;
            }

            id = R.id.progbar_3;
            VerticalProgressBar progbar3 = ViewBindings.findChildViewById(rootView, id);
            if (progbar3 == null) {
                break missingId;
            }

            id = R.id.progbar_4;
            VerticalProgressBar progbar4 = ViewBindings.findChildViewById(rootView, id);
            if (progbar4 == null) {
                break missingId;
            }

            id = R.id.progbar_5;
            VerticalProgressBar progbar5 = ViewBindings.findChildViewById(rootView, id);
            if (progbar5 == null) {
                break missingId;
            }

            id = R.id.progbar_6;
            VerticalProgressBar progbar6 = ViewBindings.findChildViewById(rootView, id);
            if (progbar6 == null) {
                break missingId;
            }

            id = R.id.progbar_7;
            VerticalProgressBar progbar7 = ViewBindings.findChildViewById(rootView, id);
            if (progbar7 == null) {
                break missingId;
            }

            // proggersBarDamage is looked up by its camel-case id, and the _cumulative variant
            // follows right after.
            id = R.id.proggersBarDamage;
            RelativeLayout proggersBarDamage = ViewBindings.findChildViewById(rootView, id);
            if (proggersBarDamage == null) {
                break missingId;
            }

            id = R.id.proggersBarDamage_cumulative;
            RelativeLayout proggersBarDamageCumulative = ViewBindings.findChildViewById(rootView, id);
            if (proggersBarDamageCumulative == null) {
                break missingId;
            }

            // Required with no special handling; a missing sdfsd produces a message ending in
            // id/sdfsd.
            id = R.id.sdfsd;
            LinearLayout sdfsd = ViewBindings.findChildViewById(rootView, id);
            if (sdfsd == null) {
                break missingId;
            }

            // seekBar keeps camel case in its id, and seekBar_singular appends _singular, giving
            // the field seekBarSingular.
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seekBar_singular;
            SeekBar seekBarSingular = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSingular == null) {
                break missingId;
            }

            // The singular run mirrors the cumulative run: 1, 31, 32, btn, calculated,
            // capacity_ni, session_info, with the same view types in the same positions.
            id = R.id.singular_1;
            ConstraintLayout singular1 = ViewBindings.findChildViewById(rootView, id);
            if (singular1 == null) {
                break missingId;
            }

            id = R.id.singular_31;
            TextView singular31 = ViewBindings.findChildViewById(rootView, id);
            if (singular31 == null) {
                break missingId;
            }

            id = R.id.singular_32;
            TextView singular32 = ViewBindings.findChildViewById(rootView, id);
            if (singular32 == null) {
                break missingId;
            }

            id = R.id.singular_btn;
            ConstraintLayout singularBtn = ViewBindings.findChildViewById(rootView, id);
            if (singularBtn == null) {
                break missingId;
            }

            id = R.id.singular_calculated;
            ConstraintLayout singularCalculated = ViewBindings.findChildViewById(rootView, id);
            if (singularCalculated == null) {
                break missingId;
            }

            id = R.id.singular_capacity_ni;
            TextView singularCapacityNi = ViewBindings.findChildViewById(rootView, id);
            if (singularCapacityNi == null) {
                break missingId;
            }

            id = R.id.singular_session_info;
            ConstraintLayout singularSessionInfo = ViewBindings.findChildViewById(rootView, id);
            if (singularSessionInfo == null) {
                break missingId;
            }

            // The t lookups run t1, t1_temp, t2, t26, t2_temp, then continue pairwise to t9_temp.
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t1_temp;
            TextView t1Temp = ViewBindings.findChildViewById(rootView, id);
            if (t1Temp == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.t26;
            TextView t26 = ViewBindings.findChildViewById(rootView, id);
            if (t26 == null) {
                break missingId;
            }

            id = R.id.t2_temp;
            TextView t2Temp = ViewBindings.findChildViewById(rootView, id);
            if (t2Temp == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = ViewBindings.findChildViewById(rootView, id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.t3_temp;
            TextView t3Temp = ViewBindings.findChildViewById(rootView, id);
            if (t3Temp == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView t4 = ViewBindings.findChildViewById(rootView, id);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.t4_temp;
            TextView t4Temp = ViewBindings.findChildViewById(rootView, id);
            if (t4Temp == null) {
                break missingId;
            }

            id = R.id.t5;
            TextView t5 = ViewBindings.findChildViewById(rootView, id);
            if (t5 == null) {
                break missingId;
            }

            id = R.id.t5_temp;
            TextView t5Temp = ViewBindings.findChildViewById(rootView, id);
            if (t5Temp == null) {
                break missingId;
            }

            id = R.id.t6;
            TextView t6 = ViewBindings.findChildViewById(rootView, id);
            if (t6 == null) {
                break missingId;
            }

            id = R.id.t6_temp;
            TextView t6Temp = ViewBindings.findChildViewById(rootView, id);
            if (t6Temp == null) {
                break missingId;
            }

            id = R.id.t7;
            TextView t7 = ViewBindings.findChildViewById(rootView, id);
            if (t7 == null) {
                break missingId;
            }

            id = R.id.t7_temp;
            TextView t7Temp = ViewBindings.findChildViewById(rootView, id);
            if (t7Temp == null) {
                break missingId;
            }

            id = R.id.t8;
            TextView t8 = ViewBindings.findChildViewById(rootView, id);
            if (t8 == null) {
                break missingId;
            }

            id = R.id.t8_temp;
            TextView t8Temp = ViewBindings.findChildViewById(rootView, id);
            if (t8Temp == null) {
                break missingId;
            }

            id = R.id.t9;
            TextView t9 = ViewBindings.findChildViewById(rootView, id);
            if (t9 == null) {
                break missingId;
            }

            id = R.id.t9_temp;
            TextView t9Temp = ViewBindings.findChildViewById(rootView, id);
            if (t9Temp == null) {
                break missingId;
            }

            // text_dead and text_dead_singular, then the two text_remain_var ids, all cast to
            // TextView.
            id = R.id.text_dead;
            TextView textDead = ViewBindings.findChildViewById(rootView, id);
            if (textDead == null) {
                break missingId;
            }

            id = R.id.text_dead_singular;
            TextView textDeadSingular = ViewBindings.findChildViewById(rootView, id);
            if (textDeadSingular == null) {
                break missingId;
            }

            id = R.id.text_remain_var_cumulative;
            TextView textRemainVarCumulative = ViewBindings.findChildViewById(rootView, id);
            if (textRemainVarCumulative == null) {
                break missingId;
            }

            id = R.id.text_remain_var_singular;
            TextView textRemainVarSingular = ViewBindings.findChildViewById(rootView, id);
            if (textRemainVarSingular == null) {
                break missingId;
            }

            // The digits in text_top_dead_time_111 carry over unchanged, so the field is
            // textTopDeadTime111, and the _cumulative variant is checked directly after.
            id = R.id.text_top_dead_time_111;
            RelativeLayout textTopDeadTime111 = ViewBindings.findChildViewById(rootView, id);
            if (textTopDeadTime111 == null) {
                break missingId;
            }

            id = R.id.text_top_dead_time_111_cumulative;
            RelativeLayout textTopDeadTime111Cumulative = ViewBindings.findChildViewById(rootView, id);
            if (textTopDeadTime111Cumulative == null) {
                break missingId;
            }

            id = R.id.time_dead_viewgroup;
            ConstraintLayout timeDeadViewgroup = ViewBindings.findChildViewById(rootView, id);
            if (timeDeadViewgroup == null) {
                break missingId;
            }

            id = R.id.time_graph_change;
            ConstraintLayout timeGraphChange = ViewBindings.findChildViewById(rootView, id);
            if (timeGraphChange == null) {
                break missingId;
            }

            id = R.id.under_graph;
            LinearLayout underGraph = ViewBindings.findChildViewById(rootView, id);
            if (underGraph == null) {
                break missingId;
            }

            id = R.id.under_graph_percent;
            LinearLayout underGraphPercent = ViewBindings.findChildViewById(rootView, id);
            if (underGraphPercent == null) {
                break missingId;
            }

            id = R.id.under_graph_temp;
            LinearLayout underGraphTemp = ViewBindings.findChildViewById(rootView, id);
            if (underGraphTemp == null) {
                break missingId;
            }

            // wear_rate2 becomes wearRate2: the underscore before rate capitalizes it, and the
            // digit follows with no underscore to drop.
            id = R.id.wear_rate2;
            TextView wearRate2 = ViewBindings.findChildViewById(rootView, id);
            if (wearRate2 == null) {
                break missingId;
            }

            id = R.id.wear_rate3;
            TextView wearRate3 = ViewBindings.findChildViewById(rootView, id);
            if (wearRate3 == null) {
                break missingId;
            }

            id = R.id.wear_rate_percent;
            TextView wearRatePercent = ViewBindings.findChildViewById(rootView, id);
            if (wearRatePercent == null) {
                break missingId;
            }

            // Last lookup. If it succeeds, every required view has been found, and control falls
            // through to the constructor call.
            id = R.id.why_i_need_to_do_this;
            LinearLayout whyINeedToDoThis = ViewBindings.findChildViewById(rootView, id);
            if (whyINeedToDoThis == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is cast to
            // NestedScrollView a second time here, and the argument order must match the
            // constructor's parameter list exactly.
            return new FragmentHealthScrollingBinding((NestedScrollView) rootView, bluetoothView,
                    blurViewDeadTop, btn0, btn0T, btn1, btn1T, btn2, btn2T, btn3, btn3T, chart1,
                    chart1L, chart1Percent, chartPercent, cumulative1, cumulative31, cumulative32,
                    cumulativeBtn, cumulativeCalculated, cumulativeCapacityNi, cumulativeSessionInfo,
                    d2, d21, d22, dT, damageBarPercentCurrent, damageBarPercentCurrentSingular,
                    damageBarSeekwhite, damageBarSeekwhiteSingular, day1, day1Percent, day1Temp,
                    day2, day2Percent, day2Temp, day3, day3Percent, day3Temp, day4, day4Percent,
                    day4Temp, day5, day5Percent, day5Temp, day6, day6Percent, day6Temp, day7,
                    day7Percent, day7Temp, deadTimeDownText, deadTimeText, deadTimeUp,
                    deadTimeUpCummulative, deadTimeUpSingular, degreeWearInfo, grahpTempViewgroup,
                    graph, graphPercent, graphTemp, health, healthAccess2,
                    healthCheckedBateryCapacityCumulative, healthCheckedBateryCapacitySingular,
                    healthCountOfSessionsCumulative, healthCountOfSessionsSingular,
                    healthFirstProgressbarCumulative, healthFirstProgressbarSingular,
                    healthFullBateryCapacity, healthPercentDamageCumulative,
                    healthPercentDamageSingular, historyDatabase, historyDatabaseText,
                    indentDown, methodText, methodTextSingular, percentCumulative,
                    percentDamage, percentDamageCumulative, percentDamageDead,
                    percentDamageDeadSingular, percentGraphChange, percentSingular,
                    predictionWearInfo, progbar1, progbar2, progbar3, progbar4, progbar5,
                    progbar6, progbar7, proggersBarDamage, proggersBarDamageCumulative, sdfsd,
                    seekBar, seekBarSingular, singular1, singular31, singular32, singularBtn,
                    singularCalculated, singularCapacityNi, singularSessionInfo, t1, t1Temp,
                    t2, t26, t2Temp, t3, t3Temp, t4, t4Temp, t5, t5Temp, t6, t6Temp, t7,
                    t7Temp, t8, t8Temp, t9, t9Temp, textDead, textDeadSingular,
                    textRemainVarCumulative, textRemainVarSingular, textTopDeadTime111,
                    textTopDeadTime111Cumulative, timeDeadViewgroup, timeGraphChange, underGraph,
                    underGraphPercent, underGraphTemp, wearRate2, wearRate3, wearRatePercent,
                    whyINeedToDoThis);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // package:type/entry form, so the message names the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with an absent view, which keeps the
        // @NonNull marks on every field true for bindings built by bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
