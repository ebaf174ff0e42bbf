/*
 * Builds and drives a charging screen: the constructor inflates the layout, binds its widgets to
 * public fields, applies settings read from Preferences (ammeter presence, hints, chart mode, time
 * window, stored size of the percent circle) and attaches ChargeClickListener instances to the
 * controls. Chart refreshes go from switchChartMode or selectAmperageTime, which store the choice
 * and load entries from Panel.dbHelperAlgorithm, to InitializeChartAmperage, which fills the label
 * views and passes on to InitializeChart and setData. The percent circle is sized by
 * StayTrueUpOnStart, either at once from the stored height or later by a posted
 * ChargeLayoutRunnable. The size helpers read Preferences.CHARGE_UP_HEIGHT, so it is written
 * before they run. Promo and sale views are created on request, and the methods that use them do
 * nothing while they are null.
 */
package com.garlanor.obvofen.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import app.listeners.LineFillFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.ConvertLength;
import com.garlanor.obvofen.helpers.Indent;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.inapp.PromoView;
import com.garlanor.obvofen.inapp.SaleView;
import com.garlanor.obvofen.models.Panel;

import app.ui.handlers.ChargeClickListener;
import app.ui.handlers.ChargeLayoutRunnable;

import java.util.ArrayList;

public class ViewCharge {

    public final Context context;
    /**
     * Y-axis label views, bound in reverse so index 0 is the view with id t9 and index 8 the one
     * with id t1; setTextGraphValue fills them from positions 1 through 9 of the label array.
     */
    public final TextView[] textGraph = new TextView[9];
    /**
     * Seven time-label views under the chart; setHoursGraph writes into them by index, so a label
     * array longer than seven throws and a shorter one leaves the remaining views unchanged.
     */
    public final TextView[] textHoursGraph = new TextView[7];
    /**
     * Null until createPromoView runs; closePromoView skips its call while it is null.
     */
    public PromoView promoView;
    /**
     * Null until createSaleView runs; every sale method below is a no-op while it is null.
     */
    public SaleView saleView;
    public View rootView;
    // widgets
    public TextView textDamagePercent;
    public TextView textRemainVar;
    public TextView textRemainTimeToVar;
    public TextView textRemainTimeTo100;
    public TextView textRemainTo100Charge;
    public TextView textRemainTo100;
    public TextView textCurrentNI;
    public TextView textPowerNI;
    public TextView textCurrentMa;
    public TextView textPowerW;
    public TextView textPercent;
    public ConstraintLayout handResetSessionLayout;
    public TextView textTimeDay;
    public TextView textTimeNight;
    public TextView textTimeAll;
    public TextView averageMahDay;
    public TextView averageMahNight;
    public TextView averageMahAll;
    public TextView averageSpeedDay;
    public TextView averageSpeedNight;
    public TextView averageSpeedAll;
    public TextView averageSpeedSessionDay;
    public TextView averageSpeedSessionNight;
    public TextView averageSpeedSessionAll;
    public TextView averageMahSessionDay;
    public TextView averageMahSessionNight;
    public TextView averageMahSessionAll;
    public TextView textSpeedSessionNow;
    public TextView textPercentSession;
    public TextView textCurrent;
    public TextView textVoltage;
    public TextView textTemp;
    public TextView textPower;
    public TextView textSpeedCharge;
    public TextView textFullPercentSession;
    public TextView textFullTimeSession;
    public TextView textFullMahSession;
    public TextView textTimeSession;
    public ConstraintLayout amperageTimeBtn8;
    public ConstraintLayout amperageTimeBtn36;
    public ConstraintLayout amperageTimeBtnOther;
    public RelativeLayout amperageTable;
    public ImageView sessionInfoIcon, avgInfoIcon, wearInfoIcon;
    public ProgressBar progressBarVoltage;
    public ProgressBar progressBarPower;
    public ProgressBar progressBarPowerMinus;
    public CircularProgressIndicator progressBarMainPercent;
    public ProgressBar progressBarTemp;
    public ProgressBar progressBarCurrent;
    public ProgressBar progressBarCurrentMinus;
    public ProgressBar progressBarAverageSpeed;
    public ProgressBar progressBarAverageSpeedGrey;
    public ProgressBar progressBarDamageWhite;
    public ProgressBar progressBarDamagePercent;
    public ProgressBar progressBarRemainToVar;
    public ProgressBar progressBarRemainToVarGrey;
    public ProgressBar progressBarRemainTo100;
    public ProgressBar progressBarRemainTo100Grey;
    /**
     * Copy of Preferences.IS_POWER_CHART, loaded only when an ammeter exists and otherwise left at
     * false; switchChartMode compares against it to skip a reload when the mode does not change.
     */
    public boolean isPowerChart;

    public ViewCharge(Context context, LayoutInflater inflater) {
        // The context must be an Activity or this cast throws; the main layout only supplies
        // layout params, and attachToRoot false leaves the inflated tree detached until the caller
        // adds what getView returns.
        View mainView = ((Activity) context).findViewById(R.id.main_layout);
        rootView = inflater.inflate(R.layout.fragment_charge_scrolling, (ViewGroup) mainView, false);

        this.context = context;
        // remain texts
        textDamagePercent = (TextView) rootView.findViewById(R.id.var_damage_up4);
        textRemainVar = (TextView) rootView.findViewById(R.id.text_remain_var);
        textRemainTimeToVar = (TextView) rootView.findViewById(R.id.val_remain_to_var);
        textRemainTimeTo100 = (TextView) rootView.findViewById(R.id.val_remain_to_100);
        textRemainTo100Charge = (TextView) rootView.findViewById(R.id.text_remain_to_100_charge);
        textRemainTo100 = (TextView) rootView.findViewById(R.id.text_remain_to_100);

        // current and power
        textCurrentNI = (TextView) rootView.findViewById(R.id.c_text_ni_ampere);
        textPowerNI = (TextView) rootView.findViewById(R.id.c_text_ni_power);
        textCurrentMa = (TextView) rootView.findViewById(R.id.c_text);
        textPowerW = (TextView) rootView.findViewById(R.id.p_text);
        textPercent = (TextView) rootView.findViewById(R.id.text_percent);

        // reset session
        handResetSessionLayout = (ConstraintLayout) rootView.findViewById(R.id.reset_session_charge_layout);
        // AVG INFO
        textTimeDay = (TextView) rootView.findViewById(R.id.text_time_day);
        textTimeNight = (TextView) rootView.findViewById(R.id.text_time_night);
        textTimeAll = (TextView) rootView.findViewById(R.id.text_time_daynight);
        averageMahDay = (TextView) rootView.findViewById(R.id.text_speed_charge_day);
        averageMahNight = (TextView) rootView.findViewById(R.id.text_speed_charge_night);
        averageMahAll = (TextView) rootView.findViewById(R.id.text_speed_charge_all);
        averageSpeedDay = (TextView) rootView.findViewById(R.id.text_percent_charge_day);
        averageSpeedNight = (TextView) rootView.findViewById(R.id.text_percent_charge_night);
        averageSpeedAll = (TextView) rootView.findViewById(R.id.text_percent_charge_all);

        averageSpeedSessionDay = (TextView) rootView.findViewById(R.id.text_percent_charge_day_session);
        averageSpeedSessionNight = (TextView) rootView.findViewById(R.id.text_percent_charge_night_session);
        averageSpeedSessionAll = (TextView) rootView.findViewById(R.id.text_percent_charge_all_session);
        averageMahSessionDay = (TextView) rootView.findViewById(R.id.text_speed_charge_day_session2);
        averageMahSessionNight = (TextView) rootView.findViewById(R.id.text_speed_charge_night_session);
        averageMahSessionAll = (TextView) rootView.findViewById(R.id.text_speed_charge_all_session);

        textSpeedSessionNow = (TextView) rootView.findViewById(R.id.var_speedcharge_percent_now);
        textPercentSession = (TextView) rootView.findViewById(R.id.charge_session_percent);
        textCurrent = (TextView) rootView.findViewById(R.id.val_currrent_charging);
        textVoltage = (TextView) rootView.findViewById(R.id.val_voltage);
        textTemp = (TextView) rootView.findViewById(R.id.val_temp2);
        textPower = (TextView) rootView.findViewById(R.id.val_power_charging);

        textSpeedCharge = (TextView) rootView.findViewById(R.id.val_average_speed);
        textFullPercentSession = (TextView) rootView.findViewById(R.id.text_percent_charge_session_last);
        textFullTimeSession = (TextView) rootView.findViewById(R.id.text_fulltime_charge_session);
        textFullMahSession = (TextView) rootView.findViewById(R.id.text_speed_charge_day_session);
        textTimeSession = (TextView) rootView.findViewById(R.id.time_charge_session_start);

        // Buttons battery alarm
        View batteryAlarmBtn = rootView.findViewById(R.id.battery_alarm_btn);
        // Each listener receives this instance and an integer code; across this constructor the
        // codes run from 0 to 11 and no code is used twice.
        batteryAlarmBtn.setOnClickListener(new ChargeClickListener(this, 2));

        //Text for amperage graph
        textGraph[0] = (TextView) rootView.findViewById(R.id.t9);
        textGraph[1] = (TextView) rootView.findViewById(R.id.t8);
        textGraph[2] = (TextView) rootView.findViewById(R.id.t7);
        textGraph[3] = (TextView) rootView.findViewById(R.id.t6);
        textGraph[4] = (TextView) rootView.findViewById(R.id.t5);
        textGraph[5] = (TextView) rootView.findViewById(R.id.t4);
        textGraph[6] = (TextView) rootView.findViewById(R.id.t3);
        textGraph[7] = (TextView) rootView.findViewById(R.id.t2);
        textGraph[8] = (TextView) rootView.findViewById(R.id.t1);

        // Text for hours graph
        textHoursGraph[0] = (TextView) rootView.findViewById(R.id.day_1_percent);
        textHoursGraph[1] = (TextView) rootView.findViewById(R.id.day_2_percent);
        textHoursGraph[2] = (TextView) rootView.findViewById(R.id.day_3_percent);
        textHoursGraph[3] = (TextView) rootView.findViewById(R.id.day_4_percent);
        textHoursGraph[4] = (TextView) rootView.findViewById(R.id.day_5_percent);
        textHoursGraph[5] = (TextView) rootView.findViewById(R.id.day_6_percent);
        textHoursGraph[6] = (TextView) rootView.findViewById(R.id.day_7_percent);

        amperageTimeBtn8 = (ConstraintLayout) rootView.findViewById(R.id.btn1);
        amperageTimeBtn36 = (ConstraintLayout) rootView.findViewById(R.id.btn2);
        amperageTimeBtnOther = (ConstraintLayout) rootView.findViewById(R.id.btn3);
        amperageTable = (RelativeLayout) rootView.findViewById(R.id.amperage_table);
        // Without an ammeter the whole amperage chart block is removed from layout rather than
        // left blank.
        if (!Preferences.IS_AMMETER_EXIST) {
            amperageTable.setVisibility(View.GONE);
        }

        // Must follow the binding of the three time buttons above, because it highlights one of
        // them and would hit a null field otherwise.
        setDefaultAmperageTime();

        sessionInfoIcon = (ImageView) rootView.findViewById(R.id.charge_session_info);
        sessionInfoIcon.setOnClickListener(new ChargeClickListener(this, 6));

        avgInfoIcon = (ImageView) rootView.findViewById(R.id.charge_avg_info);
        avgInfoIcon.setOnClickListener(new ChargeClickListener(this, 7));

        wearInfoIcon = (ImageView) rootView.findViewById(R.id.battery_wear_info);
        wearInfoIcon.setOnClickListener(new ChargeClickListener(this, 8));

        // Runs only after the three info icons are bound, since hideHints dereferences those
        // fields.
        if (!Preferences.IS_HINTS_SHOW) {
            hideHints();
        }

        //progress bars
        progressBarVoltage = (ProgressBar) rootView.findViewById(R.id.progressBar_voltage);
        progressBarPower = (ProgressBar) rootView.findViewById(R.id.progressBar_power);
        progressBarPowerMinus = (ProgressBar) rootView.findViewById(R.id.progressBar_power_minus);
        progressBarMainPercent = (CircularProgressIndicator) rootView.findViewById(R.id.charge_prog_bar_percent);
        progressBarTemp = (ProgressBar) rootView.findViewById(R.id.progressBar_temp);
        progressBarCurrent = (ProgressBar) rootView.findViewById(R.id.progressBar_current);
        progressBarCurrentMinus = (ProgressBar) rootView.findViewById(R.id.progressBar_current_minus);
        progressBarAverageSpeed = (ProgressBar) rootView.findViewById(R.id.progressBar_averagespeed);
        progressBarAverageSpeedGrey = (ProgressBar) rootView.findViewById(R.id.progressBar_averagespeed_grey);
        progressBarDamageWhite = (ProgressBar) rootView.findViewById(R.id.damage_bar_seekwhite);
        progressBarDamagePercent = (ProgressBar) rootView.findViewById(R.id.damage_bar_percent);
        progressBarRemainToVar = (ProgressBar) rootView.findViewById(R.id.progressBar_remain_to_var);
        progressBarRemainToVarGrey = (ProgressBar) rootView.findViewById(R.id.progressBar_remain_to_var2);
        progressBarRemainTo100 = (ProgressBar) rootView.findViewById(R.id.progressBar_remain_to_100);
        progressBarRemainTo100Grey = (ProgressBar) rootView.findViewById(R.id.progressBar_remain_to_100_2);

        // Scales the average-speed bar to the highest charge rate as a fraction of capacity, times
        // 1000; capacity is MAH_ONE_PERCENT times 100 when set, else BATTERY_CAPACITY. Example:
        // MAX_MAH_CHARGE 3000 and MAH_ONE_PERCENT 40 give 3000 / 4000 = 0.75, so the max is 750.
        if (Preferences.MAX_MAH_CHARGE != 0) {
            progressBarAverageSpeed = (ProgressBar) rootView.findViewById(R.id.progressBar_averagespeed);
            double speed = (double) Preferences.MAX_MAH_CHARGE / (Preferences.MAH_ONE_PERCENT != 0 ? (Preferences.MAH_ONE_PERCENT * 100.0) : Preferences.BATTERY_CAPACITY);
            progressBarAverageSpeed.setMax((int) (speed * 1000));
        }
        // With MAX_MAH_CHARGE at 0 the bar keeps the maximum given in its layout.
        if (Preferences.MAX_MAH_CHARGE != 0) {
            progressBarCurrent = (ProgressBar) rootView.findViewById(R.id.progressBar_current);
            progressBarCurrent.setMax(Preferences.MAX_MAH_CHARGE);
        }
        // Power bar max is MAX_MAH_CHARGE times 5 divided by 100; for 3000 that is 150.
        if (Preferences.MAX_MAH_CHARGE != 0) {
            progressBarPower = (ProgressBar) rootView.findViewById(R.id.progressBar_power);
            progressBarPower.setMax((int) (Preferences.MAX_MAH_CHARGE * 5 / 100.0));
        }

        // Runs after the progress bars are bound and before the layout is shown, so the percent
        // block gets its stored size, or a posted measurement when none is stored yet.
        StayTrueUpOnStart();
        View dayLayout = rootView.findViewById(R.id.day_block);
        dayLayout.setOnClickListener(new ChargeClickListener(this, 3));

        View nightLayout = rootView.findViewById(R.id.night_block);
        nightLayout.setOnClickListener(new ChargeClickListener(this, 4));

        View allLayout = rootView.findViewById(R.id.all_block);
        allLayout.setOnClickListener(new ChargeClickListener(this, 5));

        // Same view as progressBarMainPercent, tinted with the current main color.
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) rootView.findViewById(R.id.charge_prog_bar_percent);
        circularProgressIndicator.setIndicatorColor(Colors.getMain());

        setHandResetSession();

        // INVISIBLE keeps the space of the mA and W texts so the layout does not shift while the
        // substitute texts appear in their place.
        if (!Preferences.IS_AMMETER_EXIST) {
            textPowerW.setVisibility(View.INVISIBLE);
            textCurrentMa.setVisibility(View.INVISIBLE);
            textCurrent.setVisibility(View.INVISIBLE);
            textPower.setVisibility(View.INVISIBLE);
            textPowerNI.setVisibility(View.VISIBLE);
            textCurrentNI.setVisibility(View.VISIBLE);
        }

        NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.charge);
        nestedScrollView.setSmoothScrollingEnabled(true);

        // Time-window buttons get listeners only when an ammeter exists, so without one they stay
        // inert.
        if (!Preferences.IS_AMMETER_EXIST) {
            rootView.findViewById(R.id.amperage_table).setVisibility(View.GONE);
        } else {
            amperageTimeBtn8.setOnClickListener(new ChargeClickListener(this, 9));
            amperageTimeBtn36.setOnClickListener(new ChargeClickListener(this, 10));
            amperageTimeBtnOther.setOnClickListener(new ChargeClickListener(this, 11));
        }

        if (!Preferences.IS_AMMETER_EXIST) {
            rootView.findViewById(R.id.amperage_table).setVisibility(View.GONE);
        } else {
            // Highlights btn_selector2 for power mode and btn_selector1 otherwise; the matching
            // listeners use codes 0 and 1.
            isPowerChart = Preferences.IS_POWER_CHART;
            if (isPowerChart) {
                rootView.findViewById(R.id.btn_selector2).setBackgroundResource(R.drawable.grey_block_selected_color);
            } else {
                rootView.findViewById(R.id.btn_selector1).setBackgroundResource(R.drawable.grey_block_selected_color);
            }
            View selectorView1 = rootView.findViewById(R.id.btn_selector1);
            selectorView1.setOnClickListener(new ChargeClickListener(this, 0));

            View selectorView2 = rootView.findViewById(R.id.btn_selector2);
            selectorView2.setOnClickListener(new ChargeClickListener(this, 1));
        }
    }

    /**
     * Configures a non-interactive chart with hidden axes and legend, sets the x range from the
     * time-window setting and the y range from maxG and minG, then hands the entries to setData.
     */
    public void InitializeChart(LineChart lineChart, ArrayList<Entry> values, float maxG, float minG, float maxX, float minX) {
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.setTouchEnabled(false);
        lineChart.getDescription().setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();

        xAxis.setEnabled(false);

        // Time window 8 fixes the right edge at 4.8 and 36 at 21.6; any other window uses the
        // given value but never less than 2.4, so a chart with little data still spans that width.
        if (Preferences.AMPERAGE_TIME == 8) {
            minX = 4.8f;
        } else if (Preferences.AMPERAGE_TIME == 36) {
            minX = 21.6f;
        } else {
            if (minX < 2.4f) {
                minX = 2.4f;
            }
        }

        // Maximum receives minX and minimum receives maxX: InitializeChartAmperage passes the
        // first entry's X as maxX and the last entry's X as minX. Example: window 8 with entries
        // from X 0 to 3.1 gives an axis from 0 to 4.8.
        xAxis.setAxisMaximum(minX);
        xAxis.setAxisMinimum(maxX);

        Typeface ubuntu = ResourcesCompat.getFont(context, R.font.ubuntu);
        // draw the y-labels on the inside
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTypeface(ubuntu);
        leftAxis.setAxisMaximum(maxG);
        leftAxis.setAxisMinimum(minG);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);
        // Y labels and axis line are transparent; visible values come from the textGraph views
        // laid over the chart instead.
        leftAxis.setTextColor(Color.TRANSPARENT);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        // Invalidate so it will update
        lineChart.invalidate();
        // Data set label built from the chart's string form; it is never drawn because the legend
        // is disabled.
        String chartName = lineChart + "amperage";

        setData(lineChart, values, chartName);
    }

    /**
     * Entry point for redrawing the amperage chart; null values return at once, and nothing is
     * drawn when no ammeter exists.
     */
    public void InitializeChartAmperage(ArrayList<Entry> values, float maxG, float minG, long minTime, long maxTime) {
        if (values == null) return;
        if (Preferences.IS_AMMETER_EXIST) {

            LineChart lineChart = (LineChart) rootView.findViewById(R.id.chart_percent);
            float max;
            float min;
            float maxX;
            float minX;
            // With no entries the label column and hour labels are still refreshed, using a zero
            // range and the current time for both ends, and the y range collapses to 0.
            if (values.isEmpty()) {
                max = 0;
                min = 0;
                maxX = 0;
                minX = 0;
                int[] stringTabGraph = Strings.getAmperageStringArray(0, 0, Preferences.IS_POWER_CHART);
                setTextGraphValue(stringTabGraph);
                // time
                updateHoursGraph(Time.getCurrentTime(), Time.getCurrentTime());
            } else {
                int[] stringTabGraph = Strings.getAmperageStringArray((int) maxG, (int) minG, Preferences.IS_POWER_CHART);
                setTextGraphValue(stringTabGraph);
                // time
                updateHoursGraph(minTime, maxTime);

                // The y range comes from the ends of the label array (index 0 and index 10), not
                // from raw maxG and minG, so the curve lines up with the printed labels; the array
                // therefore needs at least 11 entries.
                max = stringTabGraph[10];
                min = stringTabGraph[0];
                maxX = values.get(0).getX();
                minX = values.get(values.size() - 1).getX();
            }
            InitializeChart(lineChart, values, max, min, maxX, minX);
        }
    }

    /**
     * Posts a ChargeLayoutRunnable in mode 1 so it runs after the next layout pass, when the
     * percent block has real dimensions to read.
     */
    public void SetCorrectPercentView() {
        RelativeLayout relativeLayout = rootView.findViewById(R.id.percent_layout);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        relativeLayout.post(new ChargeLayoutRunnable(this, relativeLayout, params, 1));
    }

    /**
     * A stored height of 0 means none has been measured, so mode 0 of ChargeLayoutRunnable is
     * posted to run after layout; otherwise the stored height is applied now, choosing the
     * out-of-range or in-range variant by the saved flag.
     */
    public void StayTrueUpOnStart() {
        RelativeLayout relativeLayout = rootView.findViewById(R.id.percent_layout);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        int chargeUpHeight = Preferences.CHARGE_UP_HEIGHT;
        if (chargeUpHeight == 0) {
            relativeLayout.post(new ChargeLayoutRunnable(this, relativeLayout, params, 0));
        } else if (Preferences.IS_OUT_OF_RANGE) {
            applyOutOfRangeHeight(relativeLayout, chargeUpHeight);
        } else {
            applyInRangeHeight(params, relativeLayout, chargeUpHeight);
        }

    }

    /**
     * Switches between power and current charts: does nothing if already in that mode, otherwise
     * resets both selector backgrounds, stores the mode, highlights the tapped button, reloads the
     * data and vibrates.
     */
    public final void switchChartMode(View btn1, boolean toPower) {
        if (toPower == isPowerChart) {
            return;
        }
        rootView.findViewById(R.id.btn_selector1).setBackgroundResource(R.drawable.grey_block);
        rootView.findViewById(R.id.btn_selector2).setBackgroundResource(R.drawable.grey_block);
        isPowerChart = toPower;
        Preferences.setIsPowerChart(toPower);
        btn1.setBackgroundResource(R.drawable.grey_block_selected_color);
        // The time array is passed with index 1 as minTime and index 0 as maxTime; max and min
        // values come from index 0 and 1 of getMaxMinAmperageGraph.
        ArrayList<Entry> graphData = Panel.dbHelperAlgorithm.getAmperageCharge(Preferences.AMPERAGE_TIME, toPower);
        float[] max_min_amperage_graph = Strings.getMaxMinAmperageGraph(graphData);
        long[] amperage_time = Panel.dbHelperAlgorithm.getAmperageChargeTime();
        InitializeChartAmperage(graphData, max_min_amperage_graph[0], max_min_amperage_graph[1], amperage_time[1], amperage_time[0]);
        VibratorU.vibrate();
    }

    /**
     * Changes the chart time window; a repeat tap on the current window returns without reloading
     * or vibrating.
     */
    public final void selectAmperageTime(int time, View btn1) {
        if (Preferences.AMPERAGE_TIME == time)
            return;
        // Previous button found before setAmperageTime, because this mapping reads the old value;
        // every window other than 8 and 36 maps to the same third button.
        ConstraintLayout prev = Preferences.AMPERAGE_TIME == 8
                ? amperageTimeBtn8
                : Preferences.AMPERAGE_TIME == 36
                ? amperageTimeBtn36
                : amperageTimeBtnOther;
        prev.setBackgroundResource(R.drawable.grey_block);
        Preferences.setAmperageTime(time);
        btn1.setBackgroundResource(R.drawable.grey_block_selected_color);
        // Reads the chart mode from Preferences rather than isPowerChart; switchChartMode writes
        // both, so they agree.
        ArrayList<Entry> graphData = Panel.dbHelperAlgorithm.getAmperageCharge(Preferences.AMPERAGE_TIME, Preferences.IS_POWER_CHART);
        float[] max_min_amperage_graph = Strings.getMaxMinAmperageGraph(graphData);
        long[] amperage_time = Panel.dbHelperAlgorithm.getAmperageChargeTime();
        InitializeChartAmperage(graphData, max_min_amperage_graph[0], max_min_amperage_graph[1],
                amperage_time[1], amperage_time[0]);
        VibratorU.vibrate();
    }

    /**
     * Windows 8 and 36 use fixed label sets from resources; any other window derives labels from
     * the given start and end times.
     */
    public final void updateHoursGraph(long minTime, long maxTime) {
        if (Preferences.AMPERAGE_TIME == 8) {
            setHoursGraph(Strings.getAmperageStringArray8Minutes(context));
        } else if (Preferences.AMPERAGE_TIME == 36) {
            setHoursGraph(Strings.getAmperageStringArray36Minutes(context));
        } else {
            setHoursGraph(Time.getSessionTimeArray(minTime, maxTime));
        }
    }

    public void changeHandResetSession(boolean isVisible) {
        handResetSessionLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void closePromoView() {
        if (promoView != null) {
            promoView.closeView();
        }
    }

    public void closeSaleView() {
        if (saleView != null) {
            saleView.closeView(context);
        }
    }

    /**
     * Builds the promo view once inside promo_container; later calls return without rebuilding.
     */
    public void createPromoView() {
        if (promoView != null) {
            return;
        }
        ViewGroup viewStub = (ViewGroup) rootView.findViewById(R.id.promo_container);
        promoView = new PromoView(rootView.getContext(), viewStub);
        promoView.initializeStart();
    }

    /**
     * Builds the sale view once inside sale_container and starts it; later calls return early.
     */
    public void createSaleView() {
        if (saleView != null) {
            return;
        }
        ViewGroup viewStub = (ViewGroup) rootView.findViewById(R.id.sale_container);
        saleView = new SaleView(context, viewStub);
        saleView.startView(context);
    }

    /**
     * Indicator size is 78% of the stored block height minus 8 dp. Example: height 400 px at
     * density 2.75 (8 dp = 22 px) gives 378 × 0.78 = 294.84, truncated to 294.
     */
    public final void updateMainPercentSize() {
        CircularProgressIndicator progressBarMainPercent = rootView.findViewById(R.id.charge_prog_bar_percent);
        progressBarMainPercent.setIndicatorSize((int) ((Preferences.CHARGE_UP_HEIGHT - ConvertLength.getPxFromDp(8, rootView.getContext())) * 0.78));
    }

    public void deleteIndentDown() {
        Indent.deleteIndentDown(rootView);
    }

    public void destroySaleTimer() {
        if (saleView != null) {
            saleView.destroyTimer();
        }
    }

    /**
     * Makes the percent block a fixed square of chargeUpHeight by dropping its weight; the cast
     * requires its parent to be a LinearLayout. The time_num row is widened to match the parent.
     */
    public final void applyOutOfRangeHeight(RelativeLayout relativeLayout, int chargeUpHeight) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        lp.weight = 0;
        lp.height = chargeUpHeight;
        lp.width = chargeUpHeight;
        // The height is saved before updateMainPercentSize and updatePercentTextSize because both
        // read Preferences.CHARGE_UP_HEIGHT rather than the argument.
        Preferences.setChargeUpHeight(chargeUpHeight);
        updateMainPercentSize();
        Preferences.setIsOutOfRange(true);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.time_num);
        ViewGroup.LayoutParams lpLayout = linearLayout.getLayoutParams();
        lpLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout.setLayoutParams(lpLayout);
        relativeLayout.setLayoutParams(lp);
        updatePercentTextSize();
    }

    /**
     * Changes only the height of the given params, leaving width and weight alone, and clears the
     * out-of-range flag; the height is stored first for the same reason as above.
     */
    public final void applyInRangeHeight(ViewGroup.LayoutParams params, RelativeLayout relativeLayout, int chargeUpHeight) {
        params.height = chargeUpHeight;
        Preferences.setChargeUpHeight(chargeUpHeight);
        updateMainPercentSize();
        Preferences.setIsOutOfRange(false);
        relativeLayout.setLayoutParams(params);
        updatePercentTextSize();
    }

    /**
     * Text size is 32% of the truncated indicator size, in pixels. Example: an indicator of 294
     * gives 294 × 0.32 = 94.08, rounded to 94.
     */
    public final void updatePercentTextSize() {
        TextView textView = rootView.findViewById(R.id.text_percent);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.round((int) ((Preferences.CHARGE_UP_HEIGHT - ConvertLength.getPxFromDp(8, rootView.getContext())) * 0.78) * 0.32));
    }

    public View getView() {
        return rootView;
    }

    public void hideHints() {
        sessionInfoIcon.setVisibility(View.GONE);
        avgInfoIcon.setVisibility(View.GONE);
        wearInfoIcon.setVisibility(View.GONE);
    }

    /**
     * Reuses the chart's first data set when one exists, swapping its entries and notifying the
     * chart; only a new set gets the styling below, so later color changes do not reach an
     * existing set.
     */
    public void setData(LineChart lineChart, ArrayList<Entry> values, String name) {
        LineDataSet set1;
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, name);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawFilled(true);
            set1.setFillColor(Colors.getMain());
            // Alpha on the 0–255 scale, so the fill is drawn at about 39% opacity.
            set1.setFillAlpha(100);
            set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_color));
            set1.setDrawCircles(false);
            set1.setLineWidth(1.2f);
            set1.setCircleRadius(4f);
            set1.setColor(Colors.getMain());
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter(new LineFillFormatter(lineChart, 1));
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            lineChart.setData(data);
        }
    }

    /**
     * Highlights the button of the stored time window; windows other than 8 and 36 all highlight
     * the third button.
     */
    public void setDefaultAmperageTime() {
        ConstraintLayout amperageTimeBtn = Preferences.AMPERAGE_TIME == 8
                ? amperageTimeBtn8
                : Preferences.AMPERAGE_TIME == 36
                ? amperageTimeBtn36
                : amperageTimeBtnOther;
        amperageTimeBtn.setBackgroundResource(R.drawable.grey_block_selected_color);
    }

    /**
     * Shows the manual session-reset block only when that setting is on.
     */
    public void setHandResetSession() {
        handResetSessionLayout.setVisibility(Preferences.HAND_RESET_SESSION ? View.VISIBLE : View.GONE);
    }

    public void setHoursGraph(String[] tabHours) {
        for (int i = 0; i < tabHours.length; i++) {
            textHoursGraph[i].setText(tabHours[i]);
        }
    }

    public void setIndentDown() {
        Indent.setIndentDown(rootView);
    }

    /**
     * Sets progress bar max for both ProgBarRemainTo100 and ProgBarRemainVar
     *
     * @param max progressbar max
     */
    public void setProgBarRemainingMax(int max) {
        progressBarRemainTo100.setMax(max);
        progressBarRemainToVar.setMax(max);
    }

    /**
     * Copies label array positions 1 to 9 into textGraph 0 to 8; position 0 is used only as the
     * y-axis minimum and position 10 as the maximum.
     */
    public void setTextGraphValue(int[] stringTabGraph) {
        for (int i = 1; i < 10; ++i) {
            textGraph[i - 1].setText(String.valueOf(stringTabGraph[i]));
        }
    }

    /**
     * Only code that looks views up through rootView sees the new view; widget fields bound in the
     * constructor keep the views found then.
     */
    public void setView(View view) {
        this.rootView = view;
    }

    public void showHints() {
        sessionInfoIcon.setVisibility(View.VISIBLE);
        avgInfoIcon.setVisibility(View.VISIBLE);
        wearInfoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Registers the sale view's receiver before starting its timer; stopSaleTimer only stops the
     * timer.
     */
    public void startSaleTimer() {
        if (saleView != null) {
            saleView.registerReceiver();
            saleView.startTimer();
        }
    }

    public void stopSaleTimer() {
        if (saleView != null) {
            saleView.stopTimer();
        }
    }
}
