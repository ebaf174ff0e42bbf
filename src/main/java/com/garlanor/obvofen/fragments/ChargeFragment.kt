/*
 * Drives a charging screen: a line chart of the current charge session with nine axis labels and
 * seven time labels, a target-percent seek bar with a projected charge time, and toggles for chart
 * range and for power versus current. onViewCreated sets context, the ViewModel and Preferences
 * first, then collects the ViewModel's session state and calls refreshSessionData for each value,
 * which builds entries through ChartTools and hands axis bounds to drawChart. The toggles write to
 * both the preferences editor and the in-memory Preferences, then redraw from the current session
 * value. binding is non-null only between onCreateView and onDestroyView, and every binding!! call
 * depends on running inside that window.
 */
package com.garlanor.obvofen.fragments

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import battery.BatteryHelper

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.google.android.gms.internal.measurement.b4_2
import com.garlanor.obvofen.R
import com.garlanor.obvofen.utils.Preferences

import compat.ReceiverCompat

import databinding.ChargeFragmentBinding

import formatting.TimeLabels

import helpers.UiHelper

import kotlinx.coroutines.launch

import session.ChargeSessionState

import tools.ChartTools

import viewmodel.ChargeViewModel

class ChargeFragment : Fragment() {

    /**
     * Set in onViewCreated; because it is lateinit, any helper that runs before onViewCreated
     * throws instead of reading null.
     */
    private lateinit var context: Context
    private lateinit var viewModel: ChargeViewModel
    lateinit var preferences: Preferences
    /**
     * Cleared in onDestroyView so the fragment keeps no view references after its view is gone,
     * while the fragment itself may live on.
     */
    private var binding: ChargeFragmentBinding? = null

    /**
     * Clamps to 1.1 at or below 2.4 and to 0.8 at or above 36, and interpolates linearly between
     * them. For example, x = 19.2 gives t = 16.8 / 33.6 = 0.5 and a result of 0.95. The 8 mode's
     * 4.8 gives about 1.079, and the 36 mode's 21.6 gives about 0.929.
     */
    private fun getCurveFactor(x: Float): Float =
        when {
            x <= 2.4f -> 1.1f
            x >= 36f -> 0.8f
            else -> {
                // Linear interpolation between points
                val t = (x - 2.4f) / (36f - 2.4f)
                1.1f - (t * 0.3f) // 1.1 to 0.8
            }
        }


    private fun getChargeTimeText(i: Int, timeTo: Boolean): String {
        return if (timeTo)
            context.getString(R.string.time_to_var, i.toString())
        else
            context.getString(R.string.projected_time_charge_to_var, i.toString())
    }

    /**
     * The caller passes chargeDetails[10] as textAmperHeight, chargeDetails[0] as listSize, the
     * first entry's B as maxX and the last entry's B as minX. The chart is configured on every
     * call, and its data set is either reused or created once.
     */
    private fun drawChart(
        mChart: LineChart,
        chartData: ArrayList<Entry>,
        textAmperHeight: Float,
        listSize: Float,
        maxX: Float,
        minX: Float
    ) {
        mChart.F0 = true

        // Posting queues the 300 ms Y animation to run after the setup below has finished on the
        // UI thread.
        mChart.post { mChart.animateY(300) }

        // disable touch gestures
        mChart.setTouchEnabled(false)

        // create a description object for the chart
        val description = mChart.description
        description.a = false

        val xAxis = mChart.xAxis
        xAxis.a = false
        var minVal: Float

        // The 8 and 36 modes use fixed lower bounds. Any other mode uses minX with a floor of 2.4,
        // so the empty-session call with 0f ends up at 2.4. The same minVal also feeds
        // getCurveFactor.
        when(preferences.amperageTime){
            8 -> minVal = 4.8f
            36 -> minVal = 21.6f

            else -> {
                minVal = minX
                if (minVal < 2.4f) minVal = 2.4f
            }
        }

        xAxis.d(minVal)
        xAxis.e(maxX)

        val tfRegular = ResourcesCompat.getFont(context, R.font.ubuntu)
        val leftAxis = mChart.axisLeft
        leftAxis.d = (tfRegular)
        leftAxis.d(textAmperHeight)
        leftAxis.e(listSize)
        leftAxis.D = (2)
        leftAxis.p = false
        leftAxis.j = (0)
        leftAxis.f = (0)
        val rightAxis = mChart.axisRight
        rightAxis.a = false
        mChart.legend.a = false
        mChart.invalidate()
        val set1: LineDataSet

        // Used only as the label when a new LineDataSet is created below.
        val str = mChart.toString() + "amperage"
        // When the chart already holds data, the set at index 0 is reused: its entries are
        // replaced and the chart is refreshed. Otherwise a new set is built and attached, so the
        // chart keeps a single set across redraws.
        if (mChart.data != null && mChart.data.c() > 0) {
            set1 = mChart.data.b(0) as LineDataSet
            set1.o = chartData
            set1.a()
            set1.h(getCurveFactor(minVal))
            mChart.data.a()
            mChart.d()
        } else {
            set1 = LineDataSet(str, chartData)
            set1.C = 1
            set1.B = true

            set1.x = b4_2.e
            set1.y = null
            set1.z = 100
            set1.y = context.getDrawable(R.drawable.fade_color)
            set1.J = false
            set1.h(getCurveFactor(minVal))
            set1.f()
            set1.g(b4_2.e)
            set1.v = false
            // The fill line position is the left axis minimum, so the shaded area reaches the
            // bottom of the axis rather than y = 0.
            set1.I = IFillFormatter { _, _ -> mChart.axisLeft.axisMinimum }
            // create a data object with the data sets
            val data = LineData(set1)
            data.h()

            data.g()
            mChart.setData(data)
        }
    }

    /**
     * Does nothing without an ammeter. The value passed as durationInSeconds is the range mode (8,
     * 36 or 72), not a measured duration.
     */
    private fun refreshSessionData(currentSession: ChargeSessionState) {
        if (!preferences.isAmmeterExist) return
        val durationInSeconds = preferences.amperageTime

        val data = ChartTools.buildChartData(
            currentSession,
            durationInSeconds,
            preferences.isPowerChart,
            false
        )
        val details = data.entries

        // The first two bounds are truncated to Int before they are turned into label values.
        val texts = UiHelper.getAxisBounds(details)
        val textAmperAverage = texts[0].toInt()
        val textPercentPerAmper = texts[1].toInt()

        // The result must hold at least 11 values. Indices 1 to 9 fill t9 down to t1 in reverse
        // order, and indices 10 and 0 go to drawChart.
        val chargeDetails = UiHelper.getAxisValues(
            textAmperAverage,
            textPercentPerAmper,
            preferences.isPowerChart
        )

        binding!!.t9.text = chargeDetails[1].toString()
        binding!!.t8.text = chargeDetails[2].toString()
        binding!!.t7.text = chargeDetails[3].toString()
        binding!!.t6.text = chargeDetails[4].toString()
        binding!!.t5.text = chargeDetails[5].toString()
        binding!!.t4.text = chargeDetails[6].toString()
        binding!!.t3.text = chargeDetails[7].toString()
        binding!!.t2.text = chargeDetails[8].toString()
        binding!!.t1.text = chargeDetails[9].toString()

        // Only the modes other than 8 and 36 use these session times; those two modes show fixed
        // label sets.
        val textMinsAfterMidAmper = data.startTime
        val textPercentAfterMidAmper = data.endTime

        when (preferences.amperageTime) {
            8 -> { setTableValues(UiHelper.getShortRangeLabels(context)) }
            36 -> { setTableValues(UiHelper.getLongRangeLabels(context)) }
            else -> {setTableValues(TimeLabels.getTimeLabels(textMinsAfterMidAmper, textPercentAfterMidAmper)) }
        }

        // first() and last() throw on an empty list, so an empty session draws with 0f bounds
        // instead.
        if (details.isNotEmpty()) {
            val textAmperHeight = details.first().B
            val textAmperBottom = details.last().B
            drawChart(
                binding!!.chartPercent,
                data.entries,
                chargeDetails[10].toFloat(),
                chargeDetails[0].toFloat(),
                textAmperHeight,
                textAmperBottom
            )
        } else {

            drawChart(
                binding!!.chartPercent,
                data.entries,
                chargeDetails[10].toFloat(),
                chargeDetails[0].toFloat(),
                0f,
                0f
            )
        }
    }

    /**
     * The array needs at least seven entries; entry i goes to day(i + 1)Percent.
     */
    private fun setTableValues(array: Array<String>) {
        binding!!.day1Percent.text = array[0]
        binding!!.day2Percent.text = array[1]
        binding!!.day3Percent.text = array[2]
        binding!!.day4Percent.text = array[3]
        binding!!.day5Percent.text = array[4]
        binding!!.day6Percent.text = array[5]
        binding!!.day7Percent.text = array[6]
    }


    /**
     * The main progress bar is always animated. The damage bar moves only when withAnim is true,
     * which is on seek bar release and not during a drag.
     */
    private fun setPercentProgress(progress: Int, withAnim: Boolean) {

        binding!!.textPercent.text = UiHelper.formatWithUnit(
            arrayOf(progress.toString(), context.getString(R.string.percent_without_tab)),
            context
        )
        binding!!.chargeProgBarPercent.setProgress(progress, true)

        if (withAnim) {
            binding!!.damageBarPercent.setProgress(progress, true)
        }
    }

    /**
     * The target is preferences.selectedPercent, not progress. During a drag the target stays at
     * the stored value until onStopTrackingTouch updates it. Targets below 20 show 0.0.
     * String.format uses the default locale, so the separator in "0.00" can be a comma.
     */
    private fun updateChargeToText(progress: Int, withAnim: Boolean) {

        setPercentProgress(progress, withAnim)

        val valueBetweenInt = preferences.selectedPercent

        val chargeTime = String.format(
            "%.2f",
            if (valueBetweenInt >= 20) BatteryHelper.calculateChargeTime(progress, valueBetweenInt) else 0.0f
        )

        binding!!.varDamageUp4.text = UiHelper.formatChargeTo(
            context.getString(R.string.charge_to),
            chargeTime,
            preferences.selectedPercent.toString()
        )
    }

    /**
     * Ignores a repeat tap. The old mode's button has to be greyed out before amperageTime is
     * overwritten, because the when statement picks that button from the old value. Any mode other
     * than 8 or 36 maps to btn3.
     */
    private fun selectAmperageMode(view: View, time: Int) {
        if (preferences.amperageTime == time) return

        when (preferences.amperageTime) {
            8 -> binding!!.btn1.setBackgroundResource(R.drawable.grey_block)
            36 -> binding!!.btn2.setBackgroundResource(R.drawable.grey_block)
            else -> binding!!.btn3.setBackgroundResource(R.drawable.grey_block)
        }

        preferences.amperageTime = time
        with(preferences.prefsEditor) {
            putInt("AMPERAGE_TIME", time)
            apply()
        }

        view.setBackgroundResource(R.drawable.grey_block_selected_color)
        ChartTools.animateSelection(view)
        // Redraws immediately from the latest session value rather than waiting for the next
        // emission.
        refreshSessionData(viewModel.sessionState.value)
    }

    private fun selectPowerChart(view: View, isPower: Boolean) {
        if (preferences.isPowerChart == isPower) return

        // With only two selectors, resetting both and then highlighting the tapped view is enough.
        binding!!.btnSelector1.setBackgroundResource(R.drawable.grey_block)
        binding!!.btnSelector2.setBackgroundResource(R.drawable.grey_block)

        with(preferences.prefsEditor) {
            putBoolean("IS_POWER_CHART", isPower)
            apply()
        }
        preferences.isPowerChart = isPower

        view.setBackgroundResource(R.drawable.grey_block_selected_color)
        ChartTools.animateSelection(view)
        refreshSessionData(viewModel.sessionState.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout and bind its views
        binding = ChargeFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The scroll position is stored on the ViewModel so it outlives this view and can be restored
     * in onResume.
     */
    override fun onPause() {
        // Save scroll position
        binding?.let {
            viewModel.scrollPosition = it.scrollView.scrollY
            }
        super.onPause()
        viewModel.stopUpdates()
    }

    override fun onResume() {
        binding?.let {
            // Posted so the scroll runs after layout; scrolling before the content is measured
            // could be clamped short.
            it.scrollView.post {
                it.scrollView.scrollTo(
                    0,
                    viewModel.scrollPosition
                )
            }
        }
        super.onResume()
        viewModel.stopUpdates()
        // Launched in viewModelScope, so the refresh is tied to the ViewModel's lifetime rather
        // than the view's. stopUpdates runs first, before the new job is assigned.
        viewModel.updateJob = viewModel.viewModelScope.launch {
            viewModel.refreshLatest()
        }

        val app = viewModel.app
        val batteryHelper = viewModel.batteryHelper
        // Listen for battery updates only once
        if (!viewModel.isReceiverRegistered) {
            ReceiverCompat.register(
                viewModel.getApplication<Application>(),
                viewModel.batteryReceiver,
                IntentFilter("android.intent.action.BATTERY_CHANGED")
            )
            viewModel.isReceiverRegistered = true
        }
        // The level is read twice: once to set the observable value and once for the change
        // callback.
        viewModel.batteryLevel.value = batteryHelper.getBatteryLevel(app)
        viewModel.onBatteryLevelChanged(batteryHelper.getBatteryLevel(app))

    }

    /**
     * context, viewModel and preferences must be assigned before the collector starts, because
     * refreshSessionData reads all three.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context = requireContext()
        viewModel = ViewModelProvider(this)[ChargeViewModel::class]
        preferences = Preferences.getInstance(context)

        // Redraw whenever the session state changes
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sessionState.collect { newSessionState ->
                refreshSessionData(newSessionState)
            }
        }

        // Without an ammeter, the current and power readouts are hidden, the explanatory texts are
        // shown and the table is removed; refreshSessionData also returns early in this case.
        if (!preferences.isAmmeterExist) {
            binding!!.pText.visibility = View.INVISIBLE
            binding!!.cText.visibility = View.INVISIBLE
            binding!!.valCurrrentCharging.visibility = View.INVISIBLE
            binding!!.valPowerCharging.visibility = View.INVISIBLE
            binding!!.cTextNiPower.visibility = View.VISIBLE
            binding!!.cTextNiAmpere.visibility = View.VISIBLE
            binding!!.amperageTable.visibility = View.GONE
        }

        binding?.let {
            it.pus.post { it.pus.requestLayout() }

        }

        // Same mapping as selectAmperageMode: the third button stands for 72 and for any value
        // other than 8 or 36.
        when (preferences.amperageTime) {
            8 -> binding!!.btn1.setBackgroundResource(R.drawable.grey_block_selected_color)
            36 -> binding!!.btn2.setBackgroundResource(R.drawable.grey_block_selected_color)
            else -> binding!!.btn3.setBackgroundResource(R.drawable.grey_block_selected_color)
        }
        binding!!.btn1.setOnClickListener { selectAmperageMode(it, 8) }
        binding!!.btn2.setOnClickListener { selectAmperageMode(it, 36) }
        binding!!.btn3.setOnClickListener { selectAmperageMode(it, 72) }

        if (preferences.isPowerChart)
            binding!!.btnSelector2.setBackgroundResource(R.drawable.grey_block_selected_color)
        else binding!!.btnSelector1.setBackgroundResource(R.drawable.grey_block_selected_color)
        binding!!.btnSelector1.setOnClickListener { selectPowerChart(it, false) }
        binding!!.btnSelector2.setOnClickListener { selectPowerChart(it, true) }


        if (!preferences.handReset)
            binding!!.resetSessionChargeButton.visibility = View.GONE
        binding!!.resetSessionChargeButton.setOnClickListener { viewModel.resetSession() }

        // The progress maxima are set only when a maximum capacity is known. The design capacity
        // is batteryCapacity when cumulativeRatio is 0, otherwise cumulativeRatio × 100. For
        // example, maxCapacity 4000 with batteryCapacity 5000 gives 0.8 × 1000 = 800. The power
        // bar max is 5 % of maxCapacity, so 4000 gives 200.
        if (preferences.maxCapacity > 0) {
            binding!!.progressBarRemainTo100.max = viewModel.maxProgress
            binding!!.progressBarRemainToVar.max = viewModel.maxProgress

            var designCapacity = 0.0

            if (preferences.cumulativeRatio == 0.0) designCapacity =
                preferences.batteryCapacity.toDouble()
            else designCapacity = preferences.cumulativeRatio * 100

            val nightSessionWriteMax =
                ((preferences.maxCapacity.toDouble() / designCapacity) * 1000).toInt()

            binding!!.progressBarAveragespeed.max = nightSessionWriteMax

            binding!!.progressBarCurrent.max = preferences.maxCapacity
            binding!!.progressBarPower.max = ((preferences.maxCapacity * 5) / 100.0).toInt()

        }

        binding!!.seekBar.setProgress(preferences.selectedPercent, true)
        // The white bar shows the complement of the target, so a target of 80 sets it to 20.
        binding!!.damageBarSeekwhite.setProgress((100 - preferences.selectedPercent), true)


        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int,
                fromUser: Boolean
            ) {
                // The listener adds 1 to progress, so progress 0 is treated as 1 %. While
                // dragging, nothing is persisted and the damage bar is not animated.
                updateChargeToText(progress + 1, false)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                with(preferences.prefsEditor) {
                    // When the touch ends, the value is stored, the in-memory value is set, the
                    // text redraws from it with animation, and the ViewModel is notified.
                    putInt(Preferences.PERCENT_SELECTED, seekBar.progress + 1)
                    apply()
                }
                // Must be set before updateChargeToText, which reads selectedPercent as the
                // target; otherwise the text would use the previous value.
                preferences.selectedPercent = (seekBar.progress + 1)
                updateChargeToText(seekBar.progress + 1, true)
                viewModel.onTargetPercentChanged()

            }
        })

        binding!!.batteryAlarmBtn.setOnClickListener {
            UiHelper.showBatteryAlarmDialog(preferences.maxCapacity, viewModel, context, preferences)
        }

        binding!!.dayBlock.setOnClickListener {
            UiHelper.showSessionDialog(preferences.maxCapacity, viewModel, context, true)
        }

        binding!!.nightBlock.setOnClickListener {
            viewModel.showNightStats()

        }

        // Opens the same alarm dialog as batteryAlarmBtn.
        binding!!.allBlock.setOnClickListener {
            UiHelper.showBatteryAlarmDialog(preferences.maxCapacity, viewModel, context, preferences)
        }

        // When info is disabled, the three info buttons are removed and get no listeners.
        // Otherwise each one shows its own string through the ViewModel.
        if (!preferences.isInfoShow) {
            binding!!.chargeSessionInfo.visibility = View.GONE
            binding!!.chargeAvgInfo.visibility = View.GONE
            binding!!.batteryWearInfo.visibility = View.GONE
        } else {
            binding!!.chargeSessionInfo.setOnClickListener {
                UiHelper.updateInfoText(
                    viewModel,
                    context.getString(R.string.charge_info_text),
                    context, fitText = false
                )
            }
            binding!!.chargeAvgInfo.setOnClickListener {
                UiHelper.updateInfoText(
                    viewModel,
                    context.getString(R.string.average_body),
                    context, fitText = false
                )
            }
            binding!!.batteryWearInfo.setOnClickListener {
                UiHelper.updateInfoText(
                    viewModel,
                    context.getString(R.string.battery_wear_info),
                    context, fitText = false
                )
            }
        }
    }

}
