/*
 * Builds and drives a battery-health screen made of one inflated layout. The constructor caches
 * every view in public fields, restores saved choices from Preferences (the remaining-percent
 * selections, the percent and temperature chart ranges, and cumulative versus singular mode), and
 * hands this object to click and seek-bar handlers with a distinct integer code each. The public
 * methods then change the shared fields percentTime, tempTime and isSingular, save the choice back
 * to Preferences and redraw the affected views. Charts are styled by InitializeChart, and setData
 * then either creates a line data set or swaps the values of the existing one.
 */
package com.garlanor.obvofen.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import app.listeners.LineFillFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.helpers.Blur;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.Indent;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.models.Panel;

import app.ui.handlers.HealthClickListener;
import app.ui.handlers.HealthSeekBarListener;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Views and state are public fields so the handler objects, which receive this instance, can read
 * and change them directly.
 */
public class ViewHealth {
    /**
     * Must be an Activity: the constructor casts it to look up the layout used as the inflation
     * parent.
     */
    public final Context context;
    /**
     * Inflated once; every lookup below searches this tree and getView returns it.
     */
    public final View rootView;
    /**
     * Refreshed before its percent is read whenever the percent chart is rebuilt in
     * selectPercentTime.
     */
    public final BatteryManager batteryManager;

    //Cumulative
    public TextView textPercentFirst, textFullBatteryCapacity, textCheckedBatteryCapacity,
            textCountOfSessions;
    public ProgressBar progressMain;

    //Singular
    public TextView textPercentFirstSingular, textCheckedBatteryCapacitySingular,
            textCountOfSessionsSingular;
    public ProgressBar progressMainSingular;

    //Dead SeekBar
    public ProgressBar progressBarDead, progressBarDeadCurrentPercent,
            progressBarDeadCurrentPercentSingular, progressBarDeadSingular;
    /**
     * Each seek bar's progress is the selected percent; the matching progressBarDead bar repeats
     * that value, and the current-percent bar shows the present damage.
     */
    public SeekBar seekBarDead, seekBarDeadSingular;
    public TextView textDeadPercent, textDead, textDeadPercentSingular, textDeadSingular;
    /**
     * layoutWhy is shown only in cumulative mode, as set by refreshVisibility.
     */
    public LinearLayout deadTimeUpSingular, deadTimeUpCumulative, layoutWhy;
    public TextView textMethodCalc, textMethodCalcSingular, textCheckedBatteryCapacityMa,
            textCheckedBatteryCapacityNI, textCheckedBatteryCapacityMaSingular,
            textCheckedBatteryCapacityNISingular;
    /**
     * Hidden by setInfoHealth when no ammeter is flagged, and covered by a blur in the constructor
     * until access is bought.
     */
    public ConstraintLayout layoutTimeDead;

    //Time select
    public ConstraintLayout
            percentButton0,
            percentButton1,
            percentButton2,
            percentButton3;
    /**
     * Their backgrounds mark the active mode; only the switch methods change them after
     * construction.
     */
    public ConstraintLayout cumulativeButton, singularButton;

    //Containers
    public ConstraintLayout singularPanel, singularCalculated, singularSessionInfo,
            cumulativeSessionInfo, cumulativeCalculated, cumulativePanel;

    /**
     * Mapped by the range switches: tempTime 4, 8 and 16 select buttons 0, 1 and 2, and any other
     * value selects button 3.
     */
    public ConstraintLayout
            tempButton0,
            tempButton1,
            tempButton2,
            tempButton3;

    /**
     * Current mode; both switch methods return early when it already equals the requested mode, so
     * it must match what is on screen.
     */
    public boolean isSingular;
    /**
     * Currently selected hour ranges, using the same 4/8/16/other button mapping; select methods
     * compare against them to skip repeats and to find the button to deselect.
     */
    public int percentTime, tempTime;

    /**
     * The icons' visibility, tint and click listener are later changed by the show and hide
     * methods below.
     */
    public ImageView degreeWearInfo, predictionWearInfo;

    /**
     * Array sizes equal the number of ids assigned to them in the constructor.
     */
    public final TextView[] textDamageGraph = new TextView[9];
    public final TextView[] textDaysGraph = new TextView[7];

    /**
     * Filled in reverse: index 0 holds t9_temp and index 8 holds t1_temp.
     */
    public final TextView[] textGraphTemp = new TextView[9];
    public final TextView[] textHoursGraphTemp = new TextView[7];
    /**
     * refreshHoursGraphPercent writes into this array by index, so it can take at most 7 labels.
     */
    public final TextView[] textHoursGraphPercent = new TextView[7];
    public final ProgressBar[] progressDays = new ProgressBar[7];

    /**
     * Null until InitializeChartPercent runs; setDataPercent dereferences it, so that call must
     * come first.
     */
    public LineChart chartPercent;
    public LineChart chartTemp;

    /**
     * Inflates without attaching; the main_layout parent is passed only so the root gets matching
     * layout parameters.
     */
    public ViewHealth(Context context, LayoutInflater inflater) {
        this.context = context;
        rootView = inflater.inflate(R.layout.fragment_health_scrolling,
                ((Activity) context).findViewById(R.id.main_layout),
                false);
        batteryManager = new BatteryManager(context);

        textPercentFirst = rootView.findViewById(R.id.health_percent_damage_cumulative);
        textFullBatteryCapacity = rootView.findViewById(R.id.health_full_batery_capacity);

        textCheckedBatteryCapacity =
                rootView.findViewById(R.id.health_checked_batery_capacity_cumulative);

        progressMain = rootView.findViewById(R.id.health_first_progressbar_cumulative);

        textCountOfSessions = rootView.findViewById(R.id.health_count_of_sessions_cumulative);

        textPercentFirstSingular = rootView.findViewById(R.id.health_percent_damage_singular);

        textCheckedBatteryCapacitySingular =
                rootView.findViewById(R.id.health_checked_batery_capacity_singular);

        progressMainSingular = rootView.findViewById(R.id.health_first_progressbar_singular);

        textCountOfSessionsSingular = rootView.findViewById(R.id.health_count_of_sessions_singular);

        progressBarDead = rootView.findViewById(R.id.damage_bar_seekwhite);
        seekBarDead = rootView.findViewById(R.id.seekBar);
        textDeadPercent = rootView.findViewById(R.id.percent_damage_dead);
        textDead = rootView.findViewById(R.id.text_dead);
        progressBarDeadCurrentPercent = rootView.findViewById(R.id.damage_bar_percent_current);

        deadTimeUpSingular = rootView.findViewById(R.id.dead_time_up_singular);
        deadTimeUpCumulative = rootView.findViewById(R.id.dead_time_up_cummulative);
        layoutWhy = rootView.findViewById(R.id.why_i_need_to_do_this);

        textMethodCalc = rootView.findViewById(R.id.method_text);
        textMethodCalcSingular = rootView.findViewById(R.id.method_text_singular);
        textCheckedBatteryCapacityMa = rootView.findViewById(R.id.cumulative_31);
        textCheckedBatteryCapacityNI = rootView.findViewById(R.id.cumulative_capacity_ni);

        layoutTimeDead = rootView.findViewById(R.id.time_dead_viewgroup);

        seekBarDeadSingular = rootView.findViewById(R.id.seekBar_singular);
        progressBarDeadCurrentPercentSingular =
                rootView.findViewById(R.id.damage_bar_percent_current_singular);
        progressBarDeadSingular = rootView.findViewById(R.id.damage_bar_seekwhite_singular);
        textDeadPercentSingular = rootView.findViewById(R.id.percent_damage_dead_singular);
        textDeadSingular = rootView.findViewById(R.id.text_dead_singular);
        textCheckedBatteryCapacityMaSingular = rootView.findViewById(R.id.singular_31);
        textCheckedBatteryCapacityNISingular = rootView.findViewById(R.id.singular_capacity_ni);

        //Time detail
        percentButton0 = rootView.findViewById(R.id.btn0);
        percentButton1 = rootView.findViewById(R.id.btn1);
        percentButton2 = rootView.findViewById(R.id.btn2);
        percentButton3 = rootView.findViewById(R.id.btn3);

        //Panels
        cumulativeButton = rootView.findViewById(R.id.cumulative_btn);
        singularButton = rootView.findViewById(R.id.singular_btn);

        singularPanel = rootView.findViewById(R.id.singular_1);
        singularCalculated = rootView.findViewById(R.id.singular_calculated);
        singularSessionInfo = rootView.findViewById(R.id.singular_session_info);
        cumulativeSessionInfo = rootView.findViewById(R.id.cumulative_session_info);
        cumulativeCalculated = rootView.findViewById(R.id.cumulative_calculated);
        cumulativePanel = rootView.findViewById(R.id.cumulative_1);

        tempButton0 = rootView.findViewById(R.id.btn0_t);
        tempButton1 = rootView.findViewById(R.id.btn1_t);
        tempButton2 = rootView.findViewById(R.id.btn2_t);
        tempButton3 = rootView.findViewById(R.id.btn3_t);

        // The damage labels follow id order t1..t9, unlike the temperature labels below.
        textDamageGraph[0] = rootView.findViewById(R.id.t1);
        textDamageGraph[1] = rootView.findViewById(R.id.t2);
        textDamageGraph[2] = rootView.findViewById(R.id.t3);
        textDamageGraph[3] = rootView.findViewById(R.id.t4);
        textDamageGraph[4] = rootView.findViewById(R.id.t5);
        textDamageGraph[5] = rootView.findViewById(R.id.t6);
        textDamageGraph[6] = rootView.findViewById(R.id.t7);
        textDamageGraph[7] = rootView.findViewById(R.id.t8);
        textDamageGraph[8] = rootView.findViewById(R.id.t9);

        textDaysGraph[0] = rootView.findViewById(R.id.day_1);
        textDaysGraph[1] = rootView.findViewById(R.id.day_2);
        textDaysGraph[2] = rootView.findViewById(R.id.day_3);
        textDaysGraph[3] = rootView.findViewById(R.id.day_4);
        textDaysGraph[4] = rootView.findViewById(R.id.day_5);
        textDaysGraph[5] = rootView.findViewById(R.id.day_6);
        textDaysGraph[6] = rootView.findViewById(R.id.day_7);

        textGraphTemp[0] = rootView.findViewById(R.id.t9_temp);
        textGraphTemp[1] = rootView.findViewById(R.id.t8_temp);
        textGraphTemp[2] = rootView.findViewById(R.id.t7_temp);
        textGraphTemp[3] = rootView.findViewById(R.id.t6_temp);
        textGraphTemp[4] = rootView.findViewById(R.id.t5_temp);
        textGraphTemp[5] = rootView.findViewById(R.id.t4_temp);
        textGraphTemp[6] = rootView.findViewById(R.id.t3_temp);
        textGraphTemp[7] = rootView.findViewById(R.id.t2_temp);
        textGraphTemp[8] = rootView.findViewById(R.id.t1_temp);

        textHoursGraphTemp[0] = rootView.findViewById(R.id.day_1_temp);
        textHoursGraphTemp[1] = rootView.findViewById(R.id.day_2_temp);
        textHoursGraphTemp[2] = rootView.findViewById(R.id.day_3_temp);
        textHoursGraphTemp[3] = rootView.findViewById(R.id.day_4_temp);
        textHoursGraphTemp[4] = rootView.findViewById(R.id.day_5_temp);
        textHoursGraphTemp[5] = rootView.findViewById(R.id.day_6_temp);
        textHoursGraphTemp[6] = rootView.findViewById(R.id.day_7_temp);

        textHoursGraphPercent[0] = rootView.findViewById(R.id.day_1_percent);
        textHoursGraphPercent[1] = rootView.findViewById(R.id.day_2_percent);
        textHoursGraphPercent[2] = rootView.findViewById(R.id.day_3_percent);
        textHoursGraphPercent[3] = rootView.findViewById(R.id.day_4_percent);
        textHoursGraphPercent[4] = rootView.findViewById(R.id.day_5_percent);
        textHoursGraphPercent[5] = rootView.findViewById(R.id.day_6_percent);
        textHoursGraphPercent[6] = rootView.findViewById(R.id.day_7_percent);

        //progress
        progressDays[0] = rootView.findViewById(R.id.progbar_1);
        progressDays[1] = rootView.findViewById(R.id.progbar_2);
        progressDays[2] = rootView.findViewById(R.id.progbar_3);
        progressDays[3] = rootView.findViewById(R.id.progbar_4);
        progressDays[4] = rootView.findViewById(R.id.progbar_5);
        progressDays[5] = rootView.findViewById(R.id.progbar_6);
        progressDays[6] = rootView.findViewById(R.id.progbar_7);

        degreeWearInfo = rootView.findViewById(R.id.degree_wear_info);
        // Code 8 for this icon and code 9 for the prediction icon tell the shared handler class
        // which view was clicked.
        degreeWearInfo.setOnClickListener(new HealthClickListener(this, 8));

        predictionWearInfo = rootView.findViewById(R.id.prediction_wear_info);
        predictionWearInfo.setOnClickListener(new HealthClickListener(this, 9));

        // Hints start hidden when the preference is off; showHints and hideHints toggle both icons
        // later.
        if(!Preferences.IS_HINTS_SHOW)
            hideHints();

        int percent = Preferences.SELECTED_PERCENT_REMAINING_TIME;
        // A saved selection at or above 100 minus the current damage is replaced by one point
        // under that boundary. Example: damage 12 gives a boundary of 88, so 90 or 88 becomes 87,
        // while 50 is kept. The seek bar, white bar and label all show this adjusted value.
        if(percent >= 100 - Preferences.getDamageBatteryOfPercent())
            percent = 100 - Preferences.getDamageBatteryOfPercent() - 1;
        // Applied without animation so the restored position appears at once; the white bar
        // repeats the same value.
        seekBarDead.setProgress(percent, false);
        progressBarDeadCurrentPercent.setProgress(Preferences.getDamageBatteryOfPercent());
        progressBarDead.setProgress(percent, false);
        textDeadPercent.setText(String.valueOf(percent));

        // Fewer than 7 recorded days shows how many more are needed, for example 3 days gives 4;
        // otherwise the estimate is computed for the selected percent with the cumulative flag
        // false.
        int countOfDays = Panel.dbHelperAlgorithm.getCountOfDays();

        if(countOfDays < 7) {
            textDead.setText(Html.fromHtml(Strings.getTextDead(7 - countOfDays),
                    Html.FROM_HTML_OPTION_USE_CSS_COLORS));
        } else {

            textDead.setText(Html.fromHtml(Strings.getTextDeadRemaining(
                    Panel.dbHelperAlgorithm.getDaysToDeadBattery(percent, false)),
                    Html.FROM_HTML_OPTION_USE_CSS_COLORS));
        }

        // Same clamp against the singular damage: damage 20 gives a boundary of 80, so a saved 85
        // becomes 79.
        int percentSingular = Preferences.SELECTED_PERCENT_REMAINING_TIME_SINGULAR;
        if(percentSingular >= 100 - Preferences.getDamageBatteryOfPercentSingular())
            percentSingular = 100 - Preferences.getDamageBatteryOfPercentSingular() - 1;

        seekBarDeadSingular.setProgress(percentSingular, false);
        progressBarDeadCurrentPercentSingular.setProgress(
                Preferences.getDamageBatteryOfPercentSingular());

        progressBarDeadSingular.setProgress(percentSingular, false);
        textDeadPercentSingular.setText(String.valueOf(percentSingular));

        // Read again from the same source, so both modes use one day count and one 7-day
        // threshold.
        countOfDays = Panel.dbHelperAlgorithm.getCountOfDays();

        if(countOfDays < 7) {
            textDeadSingular.setText(Html.fromHtml(Strings.getTextDead(7 - countOfDays),
                    Html.FROM_HTML_OPTION_USE_CSS_COLORS));

        } else {
            // Passing true asks for the singular estimate at percentSingular.
            textDeadSingular.setText(Html.fromHtml(Strings.getTextDeadRemaining(
                    Panel.dbHelperAlgorithm.getDaysToDeadBattery(percentSingular, true)),
                    Html.FROM_HTML_OPTION_USE_CSS_COLORS));
        }

        // Code 0 marks the cumulative seek bar and code 1 the singular one.
        seekBarDead.setOnSeekBarChangeListener(new HealthSeekBarListener(this, 0));

        seekBarDeadSingular.setOnSeekBarChangeListener(new HealthSeekBarListener(this, 1));

        BlurView blurTop = rootView.findViewById(R.id.blurView_dead_top);
        // Without access, the blur covers the dead-time group and the access view gets a handler
        // with code 3; with access, the blur is removed and no handler is set.
        if(Preferences.IS_ACCESS_BOUGHT)
            blurTop.setVisibility(View.GONE);
        else
            Blur.BlurLayout(context, blurTop, rootView.findViewById(R.id.time_dead_viewgroup));

        if(!Preferences.IS_ACCESS_BOUGHT)
            rootView.findViewById(R.id.health_access2)
                    .setOnClickListener(new HealthClickListener(this, 3));

        // Must run before any select call, because those methods read percentTime and tempTime to
        // decide which button to deselect.
        setDefaultPercentTime();
        setDefaultTempTime();

        // Codes run in reverse of button order: button 3 gets 4 and button 0 gets 7, and the
        // temperature buttons likewise get 10 to 13.
        percentButton3.setOnClickListener(new HealthClickListener(this, 4));

        percentButton2.setOnClickListener(new HealthClickListener(this, 5));

        percentButton1.setOnClickListener(new HealthClickListener(this, 6));

        percentButton0.setOnClickListener(new HealthClickListener(this, 7));

        tempButton3.setOnClickListener(new HealthClickListener(this, 10));

        tempButton2.setOnClickListener(new HealthClickListener(this, 11));

        tempButton1.setOnClickListener(new HealthClickListener(this, 12));

        tempButton0.setOnClickListener(new HealthClickListener(this, 13));

        // Start from the opposite state so the switch below is applied
        isSingular = !Preferences.IS_SINGULAR;

        // isOnCreate is true, so the first switch does not vibrate.
        if(Preferences.IS_SINGULAR)
            switchToSingular(singularButton, true);
        else
            switchToCumulative(cumulativeButton, true);

        // Mode handlers are attached only after the initial switch has set the backgrounds.
        cumulativeButton.setOnClickListener(new HealthClickListener(this, 0));

        singularButton.setOnClickListener(new HealthClickListener(this, 1));

        // After the switch above, isSingular already holds this value.
        isSingular = Preferences.IS_SINGULAR;

        // Code 2 is the history button's handler code.
        rootView.findViewById(R.id.history_database)
                .setOnClickListener(new HealthClickListener(this,2));

        // Fills the session counts and may hide the dead-time group, overriding the visibility set
        // earlier.
        setInfoHealth();

        NestedScrollView scroller = rootView.findViewById(R.id.health);
        scroller.setSmoothScrollingEnabled(true);
    }

    /**
     * Styles a read-only chart with no padding, touch, description, legend or right axis; the x
     * axis is hidden but capped at xAxisMax, and the left axis spans 0 to axisMax with a
     * transparent line and transparent labels. It then hands the values to setData, labelled with
     * the chart string followed by the float, such as 100.0.
     */
    public void InitializeChart(LineChart chart, ArrayList<Entry> values,
                                float axisMax, float xAxisMax) {
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.setTouchEnabled(false);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setAxisMaximum(xAxisMax);

        Typeface font = ResourcesCompat.getFont(context, R.font.ubuntu);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setTypeface(font);
        axisLeft.setAxisMaximum(axisMax);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisLineColor(android.graphics.Color.TRANSPARENT);
        axisLeft.setTextColor(android.graphics.Color.TRANSPARENT);

        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.invalidate();

        setData(chart, values, chart.toString() + axisMax);

    }

    public void InitializeChartPercent(ArrayList<Entry> values) {
        chartPercent = rootView.findViewById(R.id.chart_percent);
        // The x range is 3600 times PERCENT_TIME divided by 100: PERCENT_TIME 8 gives 28800 / 100
        // = 288.
        InitializeChart(chartPercent, values, 100, 60 * 60 * Preferences.PERCENT_TIME / 100f);
    }

    public void InitializeChartTemp(ArrayList<Entry> values) {
        chartTemp = rootView.findViewById(R.id.chart1);
        // The y range is 50 and the x range is TEMP_TIME / 8 * 96 truncated to int: 4 gives 48, 8
        // gives 96 and 16 gives 192.
        InitializeChart(chartTemp, values, 50, (int)(Preferences.TEMP_TIME / 8.0 * 96.0) );
    }

    /**
     * Removes only the blur; the click handler set on the access view stays in place.
     */
    public void ShowHiddenFunctions() {
        BlurView blurTop = rootView.findViewById(R.id.blurView_dead_top);
        blurTop.setVisibility(View.GONE);
    }

    /**
     * Ignores a repeat of the current range. Otherwise it greys the old button found from the
     * previous percentTime, stores and saves the new range, relabels the hours, highlights the
     * given button, and rebuilds the chart from history at the refreshed battery percent. The
     * caller must pass the button that matches time, or the highlight and the mapping drift apart.
     * Example: from 8 to 16, percentButton1 turns grey and the given button is highlighted.
     */
    public final void selectPercentTime(int time, View button) {
        if (percentTime == time) return;

        switch (percentTime) {
            case 4:
                percentButton0.setBackgroundResource(R.drawable.grey_block);
                break;
            case 8:
                percentButton1.setBackgroundResource(R.drawable.grey_block);
                break;
            case 16:
                percentButton2.setBackgroundResource(R.drawable.grey_block);
                break;
            default:
                percentButton3.setBackgroundResource(R.drawable.grey_block);
                break;
        }

        percentTime = time;
        // Saved before the chart is rebuilt; InitializeChartPercent derives its x range from
        // Preferences.PERCENT_TIME.
        Preferences.setPercentTime(percentTime);

        String[] hours = Time.getPreviousHours(percentTime);
        refreshHoursGraphPercent(hours);

        button.setBackgroundResource(R.drawable.grey_block_selected_color);
        batteryManager.refreshStatus();
        InitializeChartPercent(
                Panel.dbHelperAlgorithm.getPercentHistoryNew(batteryManager.getPercent()));

        VibratorU.vibrate();
    }

    /**
     * Same steps as selectPercentTime, except the history is queried by tempTime and no battery
     * refresh is done.
     */
    public final void selectTempTime(int time, View button) {
        if (tempTime == time) return;

        switch (tempTime) {
            case 4:
                tempButton0.setBackgroundResource(R.drawable.grey_block);
                break;
            case 8:
                tempButton1.setBackgroundResource(R.drawable.grey_block);
                break;
            case 16:
                tempButton2.setBackgroundResource(R.drawable.grey_block);
                break;
            default:
                tempButton3.setBackgroundResource(R.drawable.grey_block);
                break;
        }

        tempTime = time;
        Preferences.setTempTime(tempTime);
        refreshHoursGraphTemp(Time.getPreviousHours(tempTime));

        button.setBackgroundResource(R.drawable.grey_block_selected_color);
        InitializeChartTemp(Panel.dbHelperAlgorithm.getTempHistoryNew(tempTime));
        VibratorU.vibrate();
    }

    /**
     * Swapped panels use INVISIBLE, which keeps their layout space, while the method texts, the
     * why-layout and the dead-time rows use GONE, which frees it.
     */
    public final void refreshVisibility() {
        if (isSingular) {
            singularCalculated.setVisibility(View.VISIBLE);
            singularSessionInfo.setVisibility(View.VISIBLE);
            singularPanel.setVisibility(View.VISIBLE);
            cumulativeCalculated.setVisibility(View.INVISIBLE);
            cumulativeSessionInfo.setVisibility(View.INVISIBLE);
            cumulativePanel.setVisibility(View.INVISIBLE);

            textMethodCalc.setVisibility(View.GONE);
            textMethodCalcSingular.setVisibility(View.VISIBLE);
            layoutWhy.setVisibility(View.GONE);

            deadTimeUpSingular.setVisibility(View.VISIBLE);
            deadTimeUpCumulative.setVisibility(View.GONE);
        } else {
            cumulativeCalculated.setVisibility(View.VISIBLE);
            cumulativeSessionInfo.setVisibility(View.VISIBLE);
            cumulativePanel.setVisibility(View.VISIBLE);
            singularCalculated.setVisibility(View.INVISIBLE);
            singularSessionInfo.setVisibility(View.INVISIBLE);
            singularPanel.setVisibility(View.INVISIBLE);

            textMethodCalcSingular.setVisibility(View.GONE);
            textMethodCalc.setVisibility(View.VISIBLE);
            layoutWhy.setVisibility(View.VISIBLE);

            deadTimeUpCumulative.setVisibility(View.VISIBLE);
            deadTimeUpSingular.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when already cumulative. The field and preference are updated before
     * refreshVisibility, which reads isSingular; vibration is skipped during construction.
     */
    public final void switchToCumulative(View button, boolean isOnCreate) {
        if (!isSingular) return;

        singularButton.setBackgroundResource(R.drawable.grey_block_line_up_right);
        button.setBackgroundResource(R.drawable.grey_block_selected_line_up_left);
        isSingular = false;

        Preferences.setIsSingular(false);
        refreshVisibility();
        if(!isOnCreate)
            VibratorU.vibrate();
    }

    /**
     * Delegates to Indent on the root view; setIndentDown is the counterpart.
     */
    public void deleteIndentDown() {
        Indent.deleteIndentDown(rootView);
    }

    /**
     * Mirror of switchToCumulative: here the preference is written before the field, and both are
     * written before refreshVisibility reads the field.
     */
    public final void switchToSingular(View button, boolean isOnCreate) {
        if (isSingular) return;

        button.setBackgroundResource(R.drawable.grey_block_selected_line_up_right);
        cumulativeButton.setBackgroundResource(R.drawable.grey_block_line_up_left);
        Preferences.setIsSingular(true);
        isSingular = true;
        refreshVisibility();
        if(!isOnCreate)
            VibratorU.vibrate();
    }

    public View getView() {
        return rootView;
    }

    /**
     * Keeps the icon visible while hints are on and hides it otherwise, tints it black, and
     * replaces the click listener set in the constructor.
     */
    public void hideCriticalImage(View.OnClickListener onClickListener) {

        if(Preferences.IS_HINTS_SHOW)
            degreeWearInfo.setVisibility(View.VISIBLE);
        else
            degreeWearInfo.setVisibility(View.GONE);
        degreeWearInfo.setColorFilter(Colors.getBlack(), PorterDuff.Mode.SRC_IN);
        degreeWearInfo.setOnClickListener(onClickListener);
    }

    public void hideHints() {
        degreeWearInfo.setVisibility(View.GONE);
        predictionWearInfo.setVisibility(View.GONE);
    }

    /**
     * Iterates over the given labels; an array longer than 7 overruns the field, and a shorter one
     * leaves the remaining labels unchanged.
     */
    public void refreshHoursGraphPercent(String[] hours) {
        for (int i = 0; i < hours.length; i++) {
            textHoursGraphPercent[i].setText(hours[i]);
        }
    }

    public void refreshHoursGraphTemp(String[] hours) {
        for (int i = 0; i < hours.length; i++) {
            textHoursGraphTemp[i].setText(hours[i]);
        }
    }

    /**
     * If the chart already holds data, the first set gets the new values and both the data and the
     * chart are notified; lineName is unused in that branch. Otherwise it builds a linear, filled
     * set in the main colour with the fade drawable, no circles and no value labels.
     */
    public void setData(LineChart chart, ArrayList<Entry> values, String lineName) {
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;

            // create a dataset and give it a type
            set1 = new LineDataSet(values, lineName);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawFilled(true);
            set1.setFillColor(Colors.getMain());
            set1.setFillAlpha(100);

            set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_color));

            set1.setDrawCircles(false);
            set1.setLineWidth(1.2f);
            set1.setCircleRadius(4f);
            set1.setColor(Colors.getMain());
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter(new LineFillFormatter(chart, 2));

            LineData lineData = new LineData(set1);
            lineData.setValueTextSize(9f);
            lineData.setDrawValues(false);

            chart.setData(lineData);
        }
    }

    /**
     * The 110f label matters only when the chart has no data yet; with existing data, only the
     * values are replaced.
     */
    public void setDataPercent(ArrayList<Entry> values) {
        setData(chartPercent, values, chartPercent.toString() + 110f);
    }

    public void setDataTemp(ArrayList<Entry> values) {
        setData(chartTemp, values, chartTemp.toString() + 55f);
    }

    /**
     * Only highlights the saved button and never clears the others, which relies on the fresh
     * layout from the constructor.
     */
    public void setDefaultPercentTime() {
        percentTime = Preferences.PERCENT_TIME;
        switch (percentTime) {
            case 4:
                percentButton0.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
            case 8:
                percentButton1.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
            case 16:
                percentButton2.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
            default:
                percentButton3.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
        }
    }

    public void setDefaultTempTime() {
        tempTime = Preferences.TEMP_TIME;
        switch (tempTime) {
            case 4:
                tempButton0.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
            case 8:
                tempButton1.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
            case 16:
                tempButton2.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
            default:
                tempButton3.setBackgroundResource(R.drawable.grey_block_selected_color);
                break;
        }
    }

    public void setIndentDown() {
        Indent.setIndentDown(rootView);
    }

    /**
     * With an ammeter flagged, a SINGULAR_LAST_DATE of "none" shows the no-data text;
     * Objects.equals also accepts null, which falls to the date branch. The cumulative count is
     * used both as a number string and to pick the session wording. Without an ammeter, both texts
     * say the value cannot be calculated and the dead-time group is hidden.
     */
    public void setInfoHealth() {
        if (Preferences.IS_AMMETER_EXIST){
            if(Objects.equals(Preferences.SINGULAR_LAST_DATE, "none")){
                textCountOfSessionsSingular.setText(R.string.singular_no_data);
            } else
                textCountOfSessionsSingular.setText(Strings.getTextSingular(
                        context.getString(R.string.singular_date_text), Preferences.SINGULAR_LAST_DATE));

            textCountOfSessions.setText(
                    Strings.getTextCumulative(context.getString(R.string.calculated_for),
                            String.valueOf(Preferences.CUMULATIVE_CAPACITY_COUNT_STABLE),
                            Strings.getSessions(Preferences.CUMULATIVE_CAPACITY_COUNT_STABLE)));
        } else {
            textCountOfSessionsSingular.setText(R.string.cannot_be_calculated);
            textCountOfSessions.setText(R.string.cannot_be_calculated);
            layoutTimeDead.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the icon even when hints are off, tinted red, with the given listener replacing the
     * previous one.
     */
    public void showCriticalImage(View.OnClickListener onClickListener) {
        degreeWearInfo.setVisibility(View.VISIBLE);
        degreeWearInfo.setColorFilter(Colors.getRed(), PorterDuff.Mode.SRC_IN);
        degreeWearInfo.setOnClickListener(onClickListener);

    }

    /**
     * Inverse of hideHints.
     */
    public void showHints() {
        degreeWearInfo.setVisibility(View.VISIBLE);
        predictionWearInfo.setVisibility(View.VISIBLE);
    }
}
