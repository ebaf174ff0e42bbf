/*
 * Shows the details of one past charge or discharge session, with an amperage line chart drawn by
 * MPAndroidChart. show stores the session, checks the static isShowing flag and builds a new
 * dialog whose layout depends on whether the session is a charge, and BackgroundTask code 4 runs
 * with this object. The selector handlers onModeSelected and onTimeSpanSelected reload amperage
 * entries from Panel.dbHelperAlgorithm and pass them to InitializeChartAmperage. That method fills
 * the labels and calls InitializeChart, which ends in setData. The label arrays, selector layouts
 * and sessionContainer are public fields that must be set before those handlers run.
 */
package com.garlanor.obvofen.settings;

import app.window.WindowHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.obvofen.listeners.BackgroundTask;
import app.listeners.DelayedStartThread;
import app.listeners.HistoryButtonClickListener;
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
import com.garlanor.obvofen.algorithm.AllDayNight;
import com.garlanor.obvofen.helpers.Colors;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.InfoHistoryUnit;
import com.garlanor.obvofen.helpers.SessionContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.Time;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.threads.ThreadCompat;

import java.util.ArrayList;

public class HistoryDialogSession extends ContextContainer {

    public static boolean isShowing = false;
    /**
     * Starts true and turns false the first time an empty entry list arrives; from then on
     * InitializeChartAmperage does nothing for this instance.
     */
    public boolean chartEnabled = true;
    /**
     * Nine value labels and seven time labels. Their slots start as null and are not filled in
     * this class, so they must be assigned before setTextGraphValue or setHoursGraph runs.
     */
    public final TextView[] textGraph = new TextView[9];
    public final TextView[] textHoursGraph = new TextView[7];

    public InfoHistoryUnit historyUnit;
    public SessionContainer sessionContainer;
    public Dialog dialog;
    public ConstraintLayout selector8Layout, selector24Layout, selector36Layout;
    /**
     * modeFlag selects the data and the label formatting, and firstModeSelected holds the last
     * mode for the early return in onModeSelected; onModeSelected sets both to the same value.
     */
    public boolean modeFlag;
    public boolean firstModeSelected;
    /**
     * Spans 8 and 36 get their own labels and x ranges; any other value, including the initial 0,
     * takes the 24 path.
     */
    public int timeSpan;

    public HistoryDialogSession(Context context) {
        super(context);
    }

    public void InitializeChart(final LineChart chart, final ArrayList<Entry> entryList, final float maxValueY, final float minValueY, final float minValueX,float maxValueX) {

        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
        chart.setTouchEnabled(false);
        chart.getDescription().setEnabled(false);
        XAxis xAxis = chart.getXAxis();

        xAxis.setEnabled(false);
        // The x maximum is fixed at 4.8 for span 8 and 21.6 for span 36. Otherwise the last
        // entry's x is used but never below 2.4, so data ending at x 1.0 still gets an axis up to
        // 2.4.
        if(timeSpan == 8){
            maxValueX = 4.8f;
        } else if(timeSpan == 36){
            maxValueX = 21.6f;
        } else if(maxValueX < 2.4f){
            maxValueX = 2.4f;
        }
        xAxis.setAxisMaximum(maxValueX);
        xAxis.setAxisMinimum(minValueX); //time span
        Typeface customFont = ResourcesCompat.getFont(context, R.font.ubuntu);

        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setTypeface(customFont);
        yAxisLeft.setAxisMaximum(maxValueY);
        yAxisLeft.setAxisMinimum(minValueY);

        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisLeft.setDrawGridLines(false);

        yAxisLeft.setAxisLineColor(Color.TRANSPARENT);
        yAxisLeft.setTextColor(Color.TRANSPARENT);

        YAxis yAxisRight = chart.getAxisRight();

        yAxisRight.setEnabled(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.invalidate();

        setData(chart, entryList, chart + "amperage");
    }

    public void InitializeChartAmperage(final ArrayList<Entry> entryList, final float firstAmperage,
                                        final float secondAmperage, final long minValueX, final long maxValueX) {


        // Nothing is drawn for a null list, when no ammeter exists, or after an earlier empty list
        // disabled the chart.
        if (entryList != null && Preferences.IS_AMMETER_EXIST && chartEnabled) {
            final LineChart chart2 = dialog.findViewById(R.id.chart_percent);

            // An empty list gets zero labels, the current time at both ends and a flat 0 to 0 y
            // range; the chart is then disabled and the amperage table hidden.
            if (entryList.isEmpty()) {
                setTextGraphValue(Strings.getAmperageStringArray(0,0,modeFlag));

                updateHoursGraph(Time.getCurrentTime(),Time.getCurrentTime());
                InitializeChart(chart2, entryList, 0f, 0f, 0f, 0f);
                chartEnabled = false;

                dialog.findViewById(R.id.amperage_table).setVisibility(View.GONE);

            } else {
                // The returned array needs at least 11 values: index 0 is the y minimum, index 10
                // the y maximum, and indices 1 to 9 become the nine value labels.
                final int[] valuesAmperage = Strings.getAmperageStringArray((int)firstAmperage,(int)secondAmperage,modeFlag);

                setTextGraphValue(valuesAmperage);

                updateHoursGraph(minValueX,maxValueX);
                // The x range runs from the first entry's x to the last entry's x, so the list is
                // read as ordered by x; InitializeChart may still raise the maximum.
                InitializeChart(chart2, entryList, valuesAmperage[10], valuesAmperage[0]
                        , entryList.get(0).getX(), entryList.get(entryList.size() - 1).getX());

            }
        }
    }

    /**
     * Builds a new dialog on every call, with no reuse check. BackgroundTask code 4 is started
     * here, before show calls dialog.show.
     */
    public void InitializeDialog(boolean isCharge){

        Context context = this.context;
        dialog = new Dialog(context);
        dialog.setContentView(isCharge ? R.layout.session_info_history : R.layout.session_info_history_discharge);
        WindowHelper.applyWindowStyle(dialog.getWindow(),0);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        CircularProgressIndicator progressIndicator = dialog.findViewById(R.id.progressbar2);
        progressIndicator.setIndicatorColor(Colors.getMain());
        progressIndicator.setTrackColor(Colors.getWhite());

        Context context2 = this.context;
        ThreadCompat.RunTread(new BackgroundTask(4,this,context2));

        dialog.findViewById(R.id.exit).setOnClickListener(new HistoryButtonClickListener(this,0));
    }

    public void clearDialog() {
        dialog = null;
    }


    public final void updateHoursGraph(final long startValueX, final long endValueX) {

        // Spans 8 and 36 use fixed label sets from Strings; any other span labels the axis from
        // the given start and end times.
        if (timeSpan == 8) {
            setHoursGraph(Strings.getAmperageStringArray8Minutes(context));

        } else if (timeSpan == 36) {
            setHoursGraph(Strings.getAmperageStringArray36Minutes(context));
        } else {
            setHoursGraph(Time.getSessionTimeArray(startValueX, endValueX));
        }
    }

    /**
     * dayNight must hold at least two values: index 0 is the day time and index 1 the night time,
     * each formatted by Time.getStringOfTime.
     */
    public void setCurrentSessionInfo(final AllDayNight percents, final AllDayNight speeds, final long[] dayNight) {
        ((TextView) dialog.findViewById(R.id.info_day_percent_session)).setText(percents.getDay());
        ((TextView) dialog.findViewById(R.id.info_night_percent_session)).setText(percents.getNight());

        ((TextView) dialog.findViewById(R.id.time_day_session)).setText(Time.getStringOfTime(dayNight[0]));
        ((TextView) dialog.findViewById(R.id.time_night_session)).setText(Time.getStringOfTime(dayNight[1]));

        ((TextView) dialog.findViewById(R.id.info_day_speed_session)).setText(speeds.getDay());
        ((TextView) dialog.findViewById(R.id.info_night_speed_session)).setText(speeds.getNight());

    }

    public void setHoursGraph(final String[] strArray) {
        // Writes only as many labels as the array holds: fewer than seven leaves the rest
        // unchanged, and more than seven throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < strArray.length; i++) {
            textHoursGraph[i].setText(strArray[i]);
        }
    }

    public void setTextGraphValue(final int[] range) {
        // Skips range[0], the y minimum, and copies range[1] through range[9] into textGraph[0]
        // through textGraph[8].
        for (int i = 1; i < 10; i++) {
            textGraph[i - 1].setText(String.valueOf(range[i]));
        }
    }

    public void setDeepAwakeInfo(final String percentDeepDaySession, final String percentDeepSession,
                                 final String percentAwakeNight, final String speedAwakeNight, final String percentAwakeSession) {

        ((TextView) dialog.findViewById(R.id.text_percent_dis_night_session_awake)).setText(percentAwakeNight);
        ((TextView) dialog.findViewById(R.id.text_speed_dis_night_session_awake)).setText(speedAwakeNight);
        ((TextView) dialog.findViewById(R.id.awake_percent)).setText(percentAwakeSession);
        ((TextView) dialog.findViewById(R.id.text_percent_dis_day_session_deep)).setText(percentDeepDaySession);
        ((TextView) dialog.findViewById(R.id.deep_percent)).setText(percentDeepSession);

    }

    public void setData(final LineChart lineChart, final ArrayList<Entry> values, final String chartName) {

        // A chart that already has a data set keeps it and only has its entries swapped, so the
        // styling below is applied once, on the first call for each chart.
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            set1.setValues(values);
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            LineDataSet set1 = new LineDataSet(values, chartName);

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
            set1.setFillFormatter(new LineFillFormatter(lineChart,0));

            // create a data object with the data set
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            lineChart.setData(data);
        }

    }

    public final void onModeSelected(View view, boolean charge) {
        // Tapping the mode that is already selected does nothing; firstModeSelected starts false,
        // so a first tap on the false mode is ignored too.
        if (charge == firstModeSelected) {
            return;
        }

        // Both selector buttons are reset before the tapped view is highlighted, so only the
        // tapped one stays marked.
        dialog.findViewById(R.id.btn_selector1).setBackgroundResource(R.drawable.grey_block);
        dialog.findViewById(R.id.btn_selector2).setBackgroundResource(R.drawable.grey_block);

        firstModeSelected = charge;
        modeFlag = charge;
        view.setBackgroundResource(R.drawable.grey_block_selected_color);

        // Reloads entries for the current span, the chosen mode and this session's id. The max and
        // min from Strings go to InitializeChartAmperage, with the historyUnit end and start times
        // passed as its x bounds in that order.
        ArrayList<Entry> entryList = Panel.dbHelperAlgorithm.getAmperageCharge(timeSpan, charge, historyUnit.getId());
        final float[] maxMinValue = Strings.getMaxMinAmperageGraph(entryList);
        InitializeChartAmperage(entryList, maxMinValue[0], maxMinValue[1],
                historyUnit.getTimeEndLong(), historyUnit.getTimeStartLong());
        VibratorU.vibrate();
    }

    public final void onTimeSpanSelected(int timeSpan, View view) {
        if (this.timeSpan == timeSpan) return;

        // Un-highlights the previous span's layout; any span other than 8 or 36 maps to the 24
        // selector, which also covers the initial 0.
        switch (this.timeSpan) {
            case 8:
                selector8Layout.setBackgroundResource(R.drawable.grey_block);
                break;
            case 36:
                selector36Layout.setBackgroundResource(R.drawable.grey_block);
                break;
            default:
                selector24Layout.setBackgroundResource(R.drawable.grey_block);
        }

        this.timeSpan = timeSpan;

        view.setBackgroundResource(R.drawable.grey_block_selected_color);

        // Passes sessionContainer times, index 1 and then index 0, as the x bounds, so
        // sessionContainer must be set before the first span change.
        ArrayList<Entry> entryList = Panel.dbHelperAlgorithm.getAmperageCharge(this.timeSpan, modeFlag,historyUnit.getId());
        final float[] maxMinValue = Strings.getMaxMinAmperageGraph(entryList);

        InitializeChartAmperage(entryList, maxMinValue[0], maxMinValue[1],
                sessionContainer.getTime()[1], sessionContainer.getTime()[0]);

        VibratorU.vibrate();
    }



    public void show(final InfoHistoryUnit historyUnitNew) {
        // historyUnit is replaced even when a dialog is already showing and the call returns
        // early.
        historyUnit = historyUnitNew;
        if (isShowing) {
            return;
        } else {
            isShowing = true;
        }
        DelayedStartThread thread = new DelayedStartThread(this, 21);
        thread.setSleepTime(500);
        thread.start();

        InitializeDialog(historyUnit.isCharge());
        dialog.show();

    }

}
