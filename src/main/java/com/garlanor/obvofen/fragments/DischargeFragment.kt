/*
 * Draws a discharge chart with its depth and time labels for one Android screen, and wires the
 * buttons that pick the chart's time span. onViewCreated sets up context, the DischargeViewModel
 * and preferences, then collects viewModel.dischargeData so that each DischargeSession goes
 * through updateDischargeData. That method averages samples into time windows, fills nine depth
 * labels and seven time labels, and passes the entries to setupChart. The span,
 * preferences.amperageTimeDischarge, is 80, 480 or -1, and selectAmperageTime changes it and
 * redraws at once. onCreateView must run first, because it builds the binding that every other
 * method dereferences.
 */
package com.garlanor.obvofen.fragments

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import chartformat.ChartFormatter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.internal.ads.re1
import com.google.android.gms.internal.measurement.b4_2
import com.garlanor.obvofen.R
import com.garlanor.obvofen.utils.Preferences
import databinding.DischargeBinding
import effects.ViewEffects
import helpers.DischargeFunctions
import kotlinx.coroutines.launch
import refresh.ChartRefresh
import session.DischargeChart
import session.DischargeSession
import timeformat.DischargeTimeFormat
import viewmodel.DischargeViewModel
import kotlin.math.ceil
import kotlin.math.max

/**
 * Keeps little state of its own. Chart state lives in the LineChart view, and the session data,
 * scroll position, update job and receiver flag live in DischargeViewModel, so a recreated view is
 * rebuilt from the view model's current values.
 */
class DischargeFragment : Fragment() {
    /**
     * Assigned from requireContext() in onViewCreated. Reading it earlier, for example from
     * onCreateView, throws UninitializedPropertyAccessException. It supplies fonts, strings and
     * drawables, and it is passed to every Info dialog call.
     */
    private lateinit var context: Context
    /**
     * Comes from Preferences.getInstance and is assigned in onViewCreated before the data
     * collector starts, because updateDischargeData reads isAmmeterExist and amperageTimeDischarge
     * from it on its first run.
     */
    private lateinit var preferences: Preferences
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and survives
     * configuration changes. That is why scrollY, job and receiverRegistered stored on it outlast
     * a single view.
     */
    private lateinit var viewModel: DischargeViewModel
    /**
     * Set in onCreateView. Every other method dereferences it with !!, so calling any of them
     * before the view exists throws NullPointerException.
     */
    private var binding: DischargeBinding? = null

    /**
     * Applies axis settings and shows chartEntries, either by refreshing the first existing data
     * set or by creating one on the first call. updateDischargeData supplies the values:
     * axisLeftMinimum is 9 * step and axisLeftMaximum is -step from the label scale;
     * axisRightMaximum is the newest entry's x and axisRightMinimum is the oldest entry's x, or 0
     * for both when there are no entries. The x-axis start is computed here from the stored span,
     * not by the caller.
     */
    private fun setupChart(
        chart: LineChart,
        chartEntries: ArrayList<Entry>,
        axisLeftMinimum: Float, axisLeftMaximum: Float,
        axisRightMaximum: Float, axisRightMinimum: Float
    ) {
        chart.F0 = true
        // View.post queues ChartRefresh on the UI thread's message queue, so it runs after this
        // method has finished and after all settings below are applied. A new one is queued on
        // every call.
        chart.post(ChartRefresh(chart, 28))
        // Touch is turned off, so the user cannot pan, zoom or highlight the chart away from what
        // this method sets up.
        chart.setTouchEnabled(false)
        chart.description.a = false
        val xAxis = chart.xAxis
        xAxis.a = false

        // First x-axis value passed below; it is also the input to calcLineWidth. With a fixed
        // span, one x unit is 100 seconds of sample time (see updateDischargeData), so 80 gives
        // 0.8 and 480 gives 4.8, matching how far back the kept windows reach. With -1, the oldest
        // entry's x is used but raised to at least 2.4, so an empty or very short session still
        // gets 2.4.
        var currentAxisMinimum: Float
        val amperageTime = preferences.amperageTimeDischarge
        if (amperageTime != -1) {
            currentAxisMinimum = amperageTime / 100f
        } else {
            currentAxisMinimum = axisRightMinimum
            if (currentAxisMinimum < 2.4f) currentAxisMinimum = 2.4f
        }
        xAxis.d(currentAxisMinimum)
        xAxis.e(axisRightMaximum)
        // ResourcesCompat.getFont may return null, hence the nullable type. Only the left axis
        // receives this font.
        val typefaceLeft: Typeface? = ResourcesCompat.getFont(context, R.font.ubuntu)

        val leftYAxis = chart.axisLeft
        leftYAxis.d = typefaceLeft
        leftYAxis.d(axisLeftMinimum)
        leftYAxis.e(axisLeftMaximum)
        leftYAxis.D = 2
        leftYAxis.p = false
        leftYAxis.j = 0
        leftYAxis.f = 0
        val rightYAxis = chart.axisRight
        rightYAxis.a = false
        val legend = chart.legend
        legend.a = false
        chart.invalidate()

        val lineDataSet: LineDataSet
        // Label for a newly created data set: the chart's toString plus a fixed suffix. It is used
        // only when the chart has no data yet.
        val lineName = chart.toString() + "amperage discharge"
        // Reuse path. When the chart already holds LineData and c() on it is above zero, the
        // object at index 0 is kept and only its entry list is swapped, so the styling from the
        // first call stays. The width is still recomputed, because the span may have changed since
        // that call.
        if (chart.data != null &&
            (chart.data as LineData).c() > 0
        ) {
            lineDataSet = (chart.data as LineData).b(0) as LineDataSet
            lineDataSet.o = chartEntries
            lineDataSet.a()
            lineDataSet.h(calcLineWidth(currentAxisMinimum))
            (chart.data as LineData).a()
            // Runs after the data object has been updated, so the chart acts on the new entries
            // and not the previous ones.
            chart.d()
        } else {
            // First-call path. It builds a new LineDataSet, sets all its styling, then wraps it in
            // a LineData that holds only this set and attaches that to the chart.
            lineDataSet = LineDataSet(lineName, chartEntries)
            lineDataSet.C = 1

            lineDataSet.B = true
            lineDataSet.x = b4_2.e
            lineDataSet.y = null
            lineDataSet.z = 250
            lineDataSet.y = context.getDrawable(R.drawable.fade_color)
            lineDataSet.J = false
            // Uses the same width rule as the reuse path, so both paths give the same thickness
            // for a given span. For example, the 480 span starts at x 4.8 and gets a width of
            // about 1.15.
            lineDataSet.h(calcLineWidth(currentAxisMinimum))
            lineDataSet.f()
            lineDataSet.g(b4_2.e)
            lineDataSet.v = false
            lineDataSet.I = ChartFormatter(chart, 2)
            // Создаем данные с одним набором данных
            val data = LineData(lineDataSet)
            data.h()
            data.g()
            // Once chart.data is set, later calls take the reuse branch above, provided the data
            // still reports at least one set.
            chart.data = data
        }
    }

    /**
     * Turns a DischargeSession into chart entries and label texts. Samples are grouped into equal
     * time windows. Each window becomes one point at its average time and negated average level,
     * and windows before the span cut-off are dropped. Entries are added newest first, so index 0
     * is the most recent point and the last index is the oldest. Runs on every dischargeData
     * emission and again from selectAmperageTime.
     */
    private fun updateDischargeData(lastDischarge: DischargeSession) {
        // Without an ammeter nothing is computed or drawn. onViewCreated also hides the amperage
        // table in that case, so the chart and labels keep their layout defaults.
        if (!preferences.isAmmeterExist) return
        // Read once, so the window size, the cut-off and the branch below all use the same value
        // even if the preference changes during the call.
        val amperageTime = preferences.amperageTimeDischarge

        val list = ArrayList<Entry>()
        // Holds the averaged chart, or DischargeChart() when there are no samples or when a
        // reversed time range leaves no windows.
        val sessionInfo = lastDischarge.samples.let { samples ->
            if (samples.isEmpty()) {
                DischargeChart()
            } else {
                val first = samples.first().time
                val last = samples.last().time
                val durationMs = last - first
                // Gives one second of window per started hour of session. A 2.5 h session,
                // 9,000,000 ms, gives ceil(2.5) = 3 and a 3000 ms window. A session under an hour
                // rounds up to 1000, and a zero-length session gives 0.
                val scaledWindowMs = ceil(durationMs / 1000.0 / 60.0 / 60.0).toInt() * 1000
                var windowMs = 1000
                // Only the unlimited span (-1) widens the window. The 80 and 480 spans keep 1000
                // ms windows, since they show only the last 80 or 480 seconds. The >= 1000 test
                // stops a zero result from a zero-length session from becoming the window size and
                // causing a division by zero.
                if (amperageTime == -1 && scaledWindowMs >= 1000) windowMs = scaledWindowMs
                val windowSize = windowMs.toLong()
                // Index of the last window. The arrays need windowCount + 1 slots so that a sample
                // exactly at last has a place. Example: 9,000,000 / 3000 = 3000, so there are 3001
                // slots.
                val windowCount = (durationMs / windowSize).toInt()
                // Guards against a negative array size when the last sample's time is earlier than
                // the first's. For example, -5000 ms with 1000 ms windows gives windowCount -5. A
                // reversal shorter than one window truncates to 0 and still gets a single slot.
                if (windowCount + 1 <= 0) {
                    DischargeChart()
                } else {
                    // Усредняем значения и время замеров по временным окнам
                    val sums = DoubleArray(windowCount + 1)
                    val timeSum = DoubleArray(windowCount + 1)
                    val counts = IntArray(windowCount + 1)
                    // Each sample is added to the window that its offset from first falls into.
                    // coerceIn keeps out-of-order samples inside the arrays instead of throwing.
                    // Level and time are both summed so each window can be averaged later.
                    for (sample in samples) {
                        val t = sample.time
                        val idx = ((t - first) / windowSize).toInt().coerceIn(0, windowCount)
                        sums[idx] += sample.level
                        timeSum[idx] += t.toDouble()
                        counts[idx]++
                    }

                    // Для режима с лимитом оставляем только последние окна, начиная со стартового индекса.
                    val firstIndex = when (amperageTime) {
                        -1 ->  first
                        else -> maxOf(first, last - amperageTime * 1000L)
                    }
                    // firstIndex is the earliest kept time. With -1 it equals first, so every
                    // window is kept; with 80 it is last minus 80,000 ms, unless the session is
                    // shorter. Example: a 200,000 ms session with 1000 ms windows has windowCount
                    // 200, and here gives 120,000 / 1000 = 120, so windows 120 to 200, which is 81
                    // points, are drawn.
                    val initialWindowIndex = ((firstIndex - first) / windowSize).toInt()
                        .coerceIn(0, windowCount)

                    // Walks from the newest window down to the cut-off, so list is ordered newest
                    // first. The setupChart call below depends on that order when it reads
                    // first().x and the last x.
                    for (i in windowCount downTo initialWindowIndex) {
                        // Midpoint of window i on the samples' time scale. It is only used when
                        // the window received no samples.
                        val center = i * windowMs + first + windowMs / 2
                        val count = counts[i]
                        val minutesSince: Float
                        val depth: Float
                        // An empty window still produces a point, placed at its midpoint with
                        // depth 0, so gaps are plotted at zero instead of being left out.
                        if (count == 0) {
                            // x is the time before the last sample divided by 100,000, so one x
                            // unit is 100 seconds. A midpoint 30,500 ms before last gives 0.305.
                            // The filled-window branch uses the same scale with the averaged time.
                            minutesSince = (last - center) / 100000f
                            depth = 0f
                        } else {
                            val avgTime = timeSum[i] / count
                            val avgLevel = sums[i] / count
                            minutesSince = ((last - avgTime) / 100000.0).toFloat()
                            // The level is negated, so an average level of 250 is plotted at -250.
                            // The depth labels below are negated in the same way to match.
                            depth = (-1f * avgLevel).toFloat()
                        }
                        list.add(Entry(minutesSince, depth))
                    }
                    // Stores a copy of list together with the session's first and last sample
                    // times, which the default time labels are built from.
                    DischargeChart(ArrayList(list), first, last)
                }
            }
        }

        // MaxMin
        val maxMin = DischargeFunctions.maxMin(sessionInfo.points)
        // Only index 0 of the DischargeFunctions.maxMin result is used. It is truncated to Int and
        // floored at 0, so negative values never shrink the scale.
        val minDepth = max(maxMin[0].toInt(), 0)
        val per = (100 + minDepth) / 9.0
        val raw = ceil(max(per, 100.0)).toInt().let { if (it < 1) 1 else it }
        // Label step. (100 + minDepth) / 9 is raised to at least 100, then rounded up to a
        // multiple of 50. With minDepth 0, 11.1 becomes 100 and the step is 100. With minDepth
        // 900, 111.1 becomes 112, and (112 + 49) / 50 * 50 = 150.
        val step = ((raw + 49) / 50) * 50
        // Eleven values (i - 1) * step, running from -step to 9 * step; with step 100 they are
        // -100, 0, 100 and so on up to 900. Indexes 1 to 9 feed the labels, while 10 and 0 go to
        // setupChart as axisLeftMinimum and axisLeftMaximum.
        val percentageArrayR = IntArray(11) { i -> (i - 1) * step }
        // The labels are negated like the plotted depths. t9 shows 0, and each label after it
        // drops by one step down to t1, which shows -8 * step, for example -800 when the step is
        // 100.
        binding!!.t9.text = percentageArrayR[1].times(-1).toString()
        binding!!.t8.text = percentageArrayR[2].times(-1).toString()
        binding!!.t7.text = percentageArrayR[3].times(-1).toString()
        binding!!.t6.text = percentageArrayR[4].times(-1).toString()
        binding!!.t5.text = percentageArrayR[5].times(-1).toString()
        binding!!.t4.text = percentageArrayR[6].times(-1).toString()
        binding!!.t3.text = percentageArrayR[7].times(-1).toString()
        binding!!.t2.text = percentageArrayR[8].times(-1).toString()
        binding!!.t1.text = percentageArrayR[9].times(-1).toString()

        // The time labels follow the stored span. 80 gets seven ten-second marks, each built from
        // a number and the seconds string through re1.l. 480 gets the array from
        // DischargeFunctions.getTimeString. Any other value, including -1, gets
        // DischargeTimeFormat.format, called with the session's end time first and start time
        // second.
        when (preferences.amperageTimeDischarge) {
            80 -> {
                val s = context.getString(R.string.seconds)
                setTimeLabels(arrayOf(
                    re1.l("10", s), re1.l("20", s), re1.l("30", s), re1.l("40", s),
                    re1.l("50", s), re1.l("60", s), re1.l("70", s)
                ))
            }
            480 -> setTimeLabels(DischargeFunctions.getTimeString(context))
            else -> setTimeLabels(DischargeTimeFormat.format(sessionInfo.endTime, sessionInfo.startTime))
        }

        // With points present, the newest entry's x is passed as axisRightMaximum and the oldest
        // entry's x as axisRightMinimum. With none, both are 0; setupChart then raises the start
        // to 2.4 for the -1 span, while fixed spans ignore this argument.
        val chartEntryList = sessionInfo.points
        if (chartEntryList.isNotEmpty()) {
            setupChart(
                binding!!.chartPercent,
                chartEntryList,
                percentageArrayR[10].toFloat(),
                percentageArrayR[0].toFloat(),
                chartEntryList.first().x,
                chartEntryList[chartEntryList.size - 1].x
            )
        } else setupChart(
            binding!!.chartPercent,
            chartEntryList,
            percentageArrayR[10].toFloat(),
            percentageArrayR[0].toFloat(),
            0f,
            0f
        )
    }

    /**
     * Writes labels 0 to 6 in order into day1Percent through day7Percent. The array must hold at
     * least seven strings, or ArrayIndexOutOfBoundsException is thrown after the earlier labels
     * have already been set.
     */
    private fun setTimeLabels(labels: Array<String>) {
        binding!!.day1Percent.text = labels[0]
        binding!!.day2Percent.text = labels[1]
        binding!!.day3Percent.text = labels[2]
        binding!!.day4Percent.text = labels[3]
        binding!!.day5Percent.text = labels[4]
        binding!!.day6Percent.text = labels[5]
        binding!!.day7Percent.text = labels[6]
    }

    /**
     * Handles a tap on a span button, where v is the tapped button and value is 80, 480 or -1.
     * Tapping the span that is already chosen returns at once, so there is no redraw, animation or
     * preference write.
     */
    private fun selectAmperageTime(v: View, value: Int) {
        if (preferences.amperageTimeDischarge == value) {
            return
        }
        // Clears the highlight from the old span's button. As in onViewCreated, any value other
        // than 80 or 480 maps to btn3.
        when (preferences.amperageTimeDischarge) {
            80 -> {binding!!.btn1.setBackgroundResource(R.drawable.grey_block)}
            480 -> {binding!!.btn2.setBackgroundResource(R.drawable.grey_block)}
            -1 -> {binding!!.btn3.setBackgroundResource(R.drawable.grey_block)}
            else -> binding!!.btn3.setBackgroundResource(R.drawable.grey_block)
        }
        // The in-memory value changes before the updateDischargeData call at the end, which reads
        // it for the window size, cut-off, axis start and time labels. The same value is also
        // written under AMPERAGE_TIME_DISCHARGE through prefsEditor.
        preferences.amperageTimeDischarge = value
        val editor = preferences.prefsEditor
        editor.putInt("AMPERAGE_TIME_DISCHARGE", value)
        editor.apply()
        // The new button is highlighted only after the old one is cleared, so exactly one of btn1,
        // btn2 and btn3 ends up selected.
        v.setBackgroundResource(R.drawable.grey_block_selected_color)
        ViewEffects.animateSelection(v)
        // Redraws at once from the view model's current session instead of waiting for the next
        // emission.
        updateDischargeData(viewModel.dischargeData.value)
    }

    /**
     * Inflates fragment_discharge and looks up each child view by ID. Any ID absent from the
     * layout throws NullPointerException with the resource name, so the layout and this lookup
     * list must stay in step. The views passed to DischargeBinding become the binding that every
     * other method reads.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_discharge, container, false)
        // findChildViewById returns null when no child has the ID. The elvis throw turns that into
        // an immediate failure during creation, naming the resource, rather than a later failure
        // at first use.
        val allBlock: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.all_block) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.all_block)))
        val amperageTable: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.amperage_table) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.amperage_table)))
        val averageInfo: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.average_info) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.average_info)))
        val awakePercent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.awake_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.awake_percent)))
        val batteryAlarmBtn: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.battery_alarm_btn) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.battery_alarm_btn)))
        val btn1: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.btn1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn1)))
        val btn2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.btn2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn2)))
        val btn3: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.btn3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn3)))
        val buttonDisschargeUsing: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.button_disscharge_using) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.button_disscharge_using)))
        val chart1Percent: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.chart1_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.chart1_percent)))
        // The layout must hold a LineChart under chart_percent, since setupChart uses it directly
        // as the chart.
        val chartPercent: LineChart = ViewBindings.findChildViewById<LineChart>(view, R.id.chart_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.chart_percent)))
        val day1Percent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.day_1_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_1_percent)))
        val day2Percent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.day_2_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_2_percent)))
        val day3Percent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.day_3_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_3_percent)))
        val day4Percent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.day_4_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_4_percent)))
        val day5Percent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.day_5_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_5_percent)))
        val day6Percent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.day_6_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_6_percent)))
        val day7Percent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.day_7_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_7_percent)))
        val dayBlock: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.day_block) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.day_block)))
        val deepPercent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.deep_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.deep_percent)))
        val dischargeAll: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_all) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_all)))
        val dischargeFulltimeRemainingAll: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_fulltime_remaining_all) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_fulltime_remaining_all)))
        val dischargeFulltimeRemainingDay: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_fulltime_remaining_day) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_fulltime_remaining_day)))
        val dischargeFulltimeRemainingNight: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_fulltime_remaining_night) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_fulltime_remaining_night)))
        val dischargeNight: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_night) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_night)))
        val dischargeRateInfo: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.discharge_rate_info) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_rate_info)))
        val dischargeSessionInfo: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.discharge_session_info) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_session_info)))
        val dischargeSessionPercent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_session_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_session_percent)))
        val dischargeSpeedMahAll: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_speed_mah_all) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_speed_mah_all)))
        val dischargeSpeedMahDay: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_speed_mah_day) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_speed_mah_day)))
        val dischargeSpeedMahNight: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_speed_mah_night) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_speed_mah_night)))
        val dischargeSpeedPercentAll: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_speed_percent_all) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_speed_percent_all)))
        val dischargeSpeedPercentDay: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_speed_percent_day) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_speed_percent_day)))
        val dischargeSpeedPercentNight: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_speed_percent_night) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_speed_percent_night)))
        val dischargeSun: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_sun) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_sun)))
        val dischargeTextPercent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_text_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_text_percent)))
        val dischargeTextPercent3: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discharge_text_percent3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discharge_text_percent3)))
        val discountView: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.discount_view) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discount_view)))
        val discountViewText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.discount_view_text) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.discount_view_text)))
        val f1: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.f1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.f1)))
        val f2: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.f2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.f2)))
        val f3: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.f3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.f3)))
        val fText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.f_text) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.f_text)))
        val full1: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.full1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.full1)))
        val full2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.full2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.full2)))
        val full3: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.full3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.full3)))
        val fullPercentInfo: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.full_percent_info) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.full_percent_info)))
        val graphPercent: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.graph_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.graph_percent)))
        val i1: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.i_1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i_1)))
        val i11: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.i11) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i11)))
        // The variable i12 reads R.id.i1 and i22 reads R.id.i2, while i1 and i2 read R.id.i_1 and
        // R.id.i_2. The variable names do not follow the IDs, so match by ID when editing.
        val i12: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.i1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i1)))
        val i2: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.i_2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i_2)))
        val i22: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.i2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i2)))
        val i3: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.i3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i3)))
        val i332: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.i332) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i332)))
        val i93: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.i93) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i93)))
        val iT: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.i_t) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i_t)))
        val iText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.i_text) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.i_text)))
        val iir: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.iir) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iir)))
        val indentDown: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.indent_down) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.indent_down)))
        val infoDayPercentSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.info_day_percent_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.info_day_percent_session)))
        val infoDaySpeedSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.info_day_speed_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.info_day_speed_session)))
        val infoNightPercentSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.info_night_percent_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.info_night_percent_session)))
        val infoNightSpeedSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.info_night_speed_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.info_night_speed_session)))
        val mah1: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.mah_1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.mah_1)))
        val mah2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.mah_2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.mah_2)))
        val mah3: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.mah_3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.mah_3)))
        val nightBlock: RelativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.night_block) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.night_block)))
        val operationSessionInfo: ImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.operation_session_info) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.operation_session_info)))
        val paddingB: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.padding_b) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.padding_b)))
        val per1: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.per_1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.per_1)))
        val per2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.per_2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.per_2)))
        val per3: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.per_3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.per_3)))
        val percentGraphChange: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.percent_graph_change) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.percent_graph_change)))
        val resetSessionDischargeButton: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.reset_session_discharge_button) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.reset_session_discharge_button)))
        val s1: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_1)))
        val s2: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_2)))
        val s3: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_3)))
        val s4: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_4) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_4)))
        val s5: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_5) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_5)))
        val s6: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_6) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_6)))
        val s7: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_7) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_7)))
        val s8: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.s_8) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.s_8)))
        val scrollView: NestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.scroll_view)))
        val stTexeet: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.st_texeet) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.st_texeet)))
        val stText: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.st_text) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.st_text)))
        val t1: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t1) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t1)))
        val t2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t2)))
        val t26: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t26) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t26)))
        val t3: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t3) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t3)))
        val t4: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t4) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t4)))
        val t5: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t5) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t5)))
        val t6: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t6) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t6)))
        val t7: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t7) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t7)))
        val t8: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t8) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t8)))
        val t9: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.t9) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.t9)))
        val te0: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.te0) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.te0)))
        val te77: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.te77) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.te77)))
        val te7722: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.te7722) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.te7722)))
        val te88: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.te88) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.te88)))
        val te88ww: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.te88ww) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.te88ww)))
        val te99: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.te99) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.te99)))
        val text226: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text226) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text226)))
        val textFulltimeDisSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_fulltime_dis_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_fulltime_dis_session)))
        val textNowDisSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_now_dis_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_now_dis_session)))
        val textPercentDisAllSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_percent_dis_all_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_percent_dis_all_session)))
        val textPercentDisDaySession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_percent_dis_day_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_percent_dis_day_session)))
        val textPercentDisDaySessionDeep: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_percent_dis_day_session_deep) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_percent_dis_day_session_deep)))
        val textPercentDisNightSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_percent_dis_night_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_percent_dis_night_session)))
        val textPercentDisNightSessionAwake: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_percent_dis_night_session_awake) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_percent_dis_night_session_awake)))
        val textPercentDisSessionLast: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_percent_dis_session_last) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_percent_dis_session_last)))
        val textSpeedDisAllSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_speed_dis_all_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_speed_dis_all_session)))
        val textSpeedDisDaySession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_speed_dis_day_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_speed_dis_day_session)))
        val textSpeedDisDaySession2: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_speed_dis_day_session2) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_speed_dis_day_session2)))
        val textSpeedDisNightSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_speed_dis_night_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_speed_dis_night_session)))
        val textSpeedDisNightSessionAwake: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.text_speed_dis_night_session_awake) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.text_speed_dis_night_session_awake)))
        val textView6: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView6) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView6)))
        val textView7: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView7) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView7)))
        val textView9: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView9) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView9)))
        val textViewPercent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.textView_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.textView_percent)))
        val timeDaySession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.time_day_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.time_day_session)))
        val timeDisSessionStart: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.time_dis_session_start) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.time_dis_session_start)))
        val timeNightSession: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.time_night_session) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.time_night_session)))
        val underGraphPercent: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.under_graph_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.under_graph_percent)))
        val updateView: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.update_view) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.update_view)))
        val updateViewBtn: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.update_view_btn) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.update_view_btn)))
        val wearRatePercent: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.wear_rate_percent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.wear_rate_percent)))
        // Arguments are positional and must follow DischargeBinding's constructor order. Swapping
        // two views of the same type would still compile but would wire the wrong widgets. The
        // cast needs the layout's root to be a ConstraintLayout, or ClassCastException is thrown.
        binding = DischargeBinding(
            view as ConstraintLayout,
            allBlock, amperageTable, averageInfo, awakePercent, batteryAlarmBtn,
            btn1, btn2, btn3, buttonDisschargeUsing, chartPercent,
            day1Percent, day2Percent, day3Percent, day4Percent, day5Percent, day6Percent,
            day7Percent, dayBlock, deepPercent, dischargeAll, dischargeFulltimeRemainingAll,
            dischargeFulltimeRemainingDay, dischargeFulltimeRemainingNight, dischargeNight,
            dischargeRateInfo, dischargeSessionInfo, dischargeSessionPercent,
            dischargeSpeedMahAll, dischargeSpeedMahDay, dischargeSpeedMahNight,
            dischargeSpeedPercentAll, dischargeSpeedPercentDay, dischargeSpeedPercentNight,
            dischargeSun, dischargeTextPercent, dischargeTextPercent3, discountView,
            fullPercentInfo, infoDayPercentSession, infoDaySpeedSession,
            infoNightPercentSession, infoNightSpeedSession, nightBlock, operationSessionInfo,
            paddingB, resetSessionDischargeButton, scrollView,
            t1, t2, t3, t4, t5, t6, t7, t8, t9,
            textFulltimeDisSession, textNowDisSession, textPercentDisAllSession,
            textPercentDisDaySession, textPercentDisDaySessionDeep, textPercentDisNightSession,
            textPercentDisNightSessionAwake, textPercentDisSessionLast, textSpeedDisAllSession,
            textSpeedDisDaySession, textSpeedDisDaySession2, textSpeedDisNightSession,
            textSpeedDisNightSessionAwake,
            timeDaySession, timeDisSessionStart, timeNightSession, updateView
        )
        return binding!!.root
    }

    /**
     * Saves the scroll position to the view model before super.onPause, while the view is still in
     * place, then calls refresh.
     */
    override fun onPause() {
        binding?.let { viewModel.scrollY = it.scrollView.scrollY }
        super.onPause()
        viewModel.refresh()
    }

    /**
     * The scroll restore is posted so it runs after layout. NestedScrollView limits scrollTo to
     * its content size, and that size may not be known yet at this point.
     */
    override fun onResume() {
        binding?.let { b ->
            b.scrollView.post { b.scrollView.scrollTo(0, viewModel.scrollY) }
        }
        super.onResume()
        viewModel.refresh()
        // Collection runs in viewModelScope, not in the view's lifecycle scope, and its Job is
        // stored in viewModel.job. Each onResume launches a new collector and replaces the stored
        // reference.
        viewModel.job = viewModel.viewModelScope.launch { viewModel.collectDischargeUpdates() }
        val app = viewModel.app
        val batteryReader = viewModel.batteryReader
        // The call below, with BATTERY_CHANGED as the filter action, is skipped while
        // viewModel.receiverRegistered is true. The flag is set right after the call, so repeated
        // onResume calls do not repeat it while the flag stays true.
        if (!viewModel.receiverRegistered) {
            j3.d_2.i(
                viewModel.getApplication<Application>(),
                viewModel.batteryReceiver,
                IntentFilter("android.intent.action.BATTERY_CHANGED")
            )
            viewModel.receiverRegistered = true
        }
        // The current reading is stored in batteryValue and is also passed to updateBatteryValue.
        // readValue runs separately for each of the two.
        viewModel.batteryValue.value = batteryReader.readValue(app)
        viewModel.updateBatteryValue(batteryReader.readValue(app))
    }

    /**
     * Order matters here. context, viewModel and preferences are assigned before the collector
     * starts, because updateDischargeData reads all three and may run as soon as collection begins
     * if dischargeData already holds a value. The rest applies visibility from preferences and
     * attaches the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context = requireContext()
        viewModel = ViewModelProvider(this)[DischargeViewModel::class.java]
        preferences = Preferences.getInstance(context)
        // Bound to viewLifecycleOwner, so collection stops when this view is destroyed and starts
        // again from onViewCreated for a new view.
        viewLifecycleOwner.lifecycleScope.launch { 
            viewModel.dischargeData.collect { discharge -> updateDischargeData(discharge) }
        }

        // Hides the amperage table when there is no ammeter, matching the early return in
        // updateDischargeData.
        if (!preferences.isAmmeterExist) {
            binding!!.amperageTable.visibility = View.GONE
        }
        // Highlights the button for the stored span. Any value other than 80 or 480, -1 included,
        // highlights btn3, the same mapping selectAmperageTime uses when it clears the old
        // highlight.
        when (preferences.amperageTimeDischarge) {
            80 -> {binding!!.btn1.setBackgroundResource(R.drawable.grey_block_selected_color)}
            480 -> {binding!!.btn2.setBackgroundResource(R.drawable.grey_block_selected_color)}
            -1 -> {binding!!.btn3.setBackgroundResource(R.drawable.grey_block_selected_color)}
            else -> binding!!.btn3.setBackgroundResource(R.drawable.grey_block_selected_color)
        }
        // Each span button passes itself as v, so selectAmperageTime can highlight and animate the
        // right view.
        binding!!.btn1.setOnClickListener { v: View -> selectAmperageTime(v, 80) }
        binding!!.btn2.setOnClickListener { v: View -> selectAmperageTime(v, 480) }
        binding!!.btn3.setOnClickListener { v: View -> selectAmperageTime(v, -1) }
        // Each info listener here picks a layout and drawable pair when tapped. The regular theme
        // uses t_ok or t_en_ok with a _w drawable, and any other theme uses t_d or t_en_d with a
        // _b drawable. Only the exact language text ru picks the first layout of each pair. A
        // fresh Info is created on every tap.
        binding!!.batteryAlarmBtn.setOnClickListener { _: View ->
            val infoClass = Info()
            // isRegularTheme comes from a fresh getInstance call on each tap, while languageText
            // is read from the preferences field set in onViewCreated.
            if (Preferences.getInstance(context).isRegularTheme) {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a38_d_w)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a38_d_w)
                    }
                }
            } else {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a38_d_b)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a38_d_b)
                    }
                }
            }
        }

        // Same theme and language rule as the battery alarm button, using the a37 drawables.
        binding!!.buttonDisschargeUsing.setOnClickListener { _: View ->
            val infoClass = Info()
            if (Preferences.getInstance(context).isRegularTheme) {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a37_d_w)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a37_d_w)
                    }
                }
            } else {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a37_d_b)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a37_d_b)
                    }
                }
            }
        }
        // Same rule again for dayBlock, with the a36 drawables.
        binding!!.dayBlock.setOnClickListener { _: View ->
            val infoClass = Info()
            if (Preferences.getInstance(context).isRegularTheme) {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a36_d_w)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a36_d_w)
                    }
                }
            } else {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a36_d_b)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a36_d_b)
                    }
                }
            }
        }
        // Same rule for nightBlock, with the a39 drawables.
        binding!!.nightBlock.setOnClickListener { _: View ->
            val infoClass = Info()
            if (Preferences.getInstance(context).isRegularTheme) {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a39_d_w)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a39_d_w)
                    }
                }
            } else {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a39_d_b)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a39_d_b)
                    }
                }
            }
        }
        // Same rule for allBlock, with the a40 drawables.
        binding!!.allBlock.setOnClickListener { _: View ->
            val infoClass = Info()
            if (Preferences.getInstance(context).isRegularTheme) {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a40_d_w)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a40_d_w)
                    }
                }
            } else {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a40_d_b)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a40_d_b)
                    }
                }
            }
        }
        // When isInfoShow is false, the five info icons are hidden and receive no listeners.
        // Otherwise each one gets a listener with the same theme and language rule and its own
        // drawable pair.
        if (!Preferences.getInstance(context).isInfoShow) {
            binding!!.dischargeSessionInfo.visibility = View.GONE
            binding!!.averageInfo.visibility = View.GONE
            binding!!.fullPercentInfo.visibility = View.GONE
            binding!!.dischargeRateInfo.visibility = View.GONE
            binding!!.operationSessionInfo.visibility = View.GONE
        } else {
            // Session info icon, using the a51 drawables.
            binding!!.dischargeSessionInfo.setOnClickListener { _: View ->
                val infoClass = Info()
                if (Preferences.getInstance(context).isRegularTheme) {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a51_d_w)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a51_d_w)
                        }
                    }
                } else {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a51_d_b)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a51_d_b)
                        }
                    }
                }
            }
            // Average info icon, using the a45 drawables.
            binding!!.averageInfo.setOnClickListener { _: View ->
                val infoClass = Info()
                if (Preferences.getInstance(context).isRegularTheme) {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a45_d_w)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a45_d_w)
                        }
                    }
                } else {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a45_d_b)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a45_d_b)
                        }
                    }
                }
            }
            // Full percent info icon, using the a50 drawables.
            binding!!.fullPercentInfo.setOnClickListener { _: View ->
                val infoClass = Info()
                if (Preferences.getInstance(context).isRegularTheme) {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a50_d_w)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a50_d_w)
                        }
                    }
                } else {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a50_d_b)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a50_d_b)
                        }
                    }
                }
            }
            // Discharge rate info icon, using the a46 drawables.
            binding!!.dischargeRateInfo.setOnClickListener { _: View ->
                val infoClass = Info()
                if (Preferences.getInstance(context).isRegularTheme) {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a46_d_w)
                        }
                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a46_d_w)
                        }
                    }
                } else {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a46_d_b)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a46_d_b)
                        }
                    }
                }
            }
            // Operation session info icon, using the a41 drawables.
            binding!!.operationSessionInfo.setOnClickListener { _: View ->
                val infoClass = Info()
                if (Preferences.getInstance(context).isRegularTheme) {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a41_d_w)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a41_d_w)
                        }
                    }
                } else {
                    when (preferences.languageText) {
                        "ru" -> {
                            infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a41_d_b)
                        }

                        else -> {
                            infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a41_d_b)
                        }
                    }
                }
            }
        }
        // handReset only decides visibility. The listener below is attached whether or not the
        // button is hidden.
        if (!Preferences.getInstance(context).handReset) {
            binding!!.resetSessionDischargeButton.visibility = View.GONE
        }
        // Uses the same theme and language rule, with the a42 drawables.
        binding!!.resetSessionDischargeButton.setOnClickListener { _: View ->
            val infoClass = Info()
            if (Preferences.getInstance(context).isRegularTheme) {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_ok, R.drawable.a42_d_w)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_ok, R.drawable.a42_d_w)
                    }
                }
            } else {
                when (preferences.languageText) {
                    "ru" -> {
                        infoClass.showDialogTut(context, R.layout.t_d, R.drawable.a42_d_b)
                    }

                    else -> {
                        infoClass.showDialogTut(context, R.layout.t_en_d, R.drawable.a42_d_b)
                    }
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun calcLineWidth(xMin: Float): Float {
            return if (xMin <= 2.4f) {
                1.2f
            } else if (xMin >= 36f) {
                0.5f
            } else {
                val t = (xMin - 2.4f) / (36f - 2.4f)
                val marker = 1.2f - t * (1.2f - 0.5f)
                marker
            }
        }
    }
}
