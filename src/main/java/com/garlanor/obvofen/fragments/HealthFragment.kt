/*
 * Shows battery charge and temperature history as two line charts, and switches between two
 * wear-calculation layouts. onViewCreated gets the HealthViewModel and Preferences, then collects
 * percentData and tempData. Each emission goes through updatePercentChart or updateTempChart,
 * which build chart entries and hand them to setupLineChart; that method reuses the chart's data
 * set when one already exists. Interval and mode buttons write the choice to both a Preferences
 * field and its editor, and every redraw reads the field. onResume registers the time-tick
 * receiver once and onPause unregisters it, with the flag and saved scroll position kept in the
 * ViewModel.
 */
package com.garlanor.obvofen.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.google.android.gms.internal.measurement.b4_2
import com.garlanor.obvofen.R
import com.garlanor.obvofen.databinding.FragmentHealthBinding
import com.garlanor.obvofen.utils.Preferences
import history.PercentHistory
import history.TempHistory
import kotlinx.coroutines.launch
import listeners.HealthSeekBarListener
import providers.ResourceProvider
import receivers.Utilities
import timelabels.TimeLabels
import ui.ViewUtils
import viewmodels.HealthViewModel

class HealthFragment : Fragment() {

    private var _binding: FragmentHealthBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that span throws;
     * that is why onPause and onResume check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * All three are set in onViewCreated, so every method below that reads them must run after it.
     */
    lateinit var fragmentContext: Context
    lateinit var viewModel: HealthViewModel
    lateinit var preferences: Preferences

    // ============================================================
    //   ЖИЗНЕННЫЙ ЦИКЛ
    // ============================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_health, container, false)
        _binding = FragmentHealthBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onPause() {
        if (_binding != null) {
            // Saved in the ViewModel so that onResume can restore it, even after the fragment is
            // recreated.
            binding.scrollView.let { scrollView ->
                viewModel.scrollPosition = scrollView.scrollY
            }
        }
        super.onPause()
        viewModel.getApplication<Application>().unregisterReceiver(viewModel.timeTickReceiver)
        // Reset so that the next onResume registers the receiver again.
        viewModel.isReceiverRegistered = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentContext = requireContext()

        // Scoped to this fragment, so the ViewModel and its state outlive view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(this)[HealthViewModel::class.java]

        preferences = Preferences.getInstance(fragmentContext)

        // This scope is cancelled with the view, so both collectors stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collect does not return until its flow completes, so the percent collector runs in
            // its own child coroutine; otherwise the temperature collector below would never
            // start.
            launch { viewModel.percentData.collect { updatePercentChart(it) } }
            viewModel.tempData.collect { updateTempChart(it) }
        }

        // Redraws the temperature chart from the latest cached value whenever this preference
        // changes, so tempData.value must not be null by then.
        preferences.accessBoughtAlias.observe(viewLifecycleOwner) {
            updateTempChart(viewModel.tempData.value!!)
        }

        // --- Настройка меток температуры ---
        val labels = Array(9) { "" }
        // Labels run from 5 to 45 in steps of 5. Mode 1 converts to Fahrenheit with integer math,
        // so 5 gives 5*9/5+32 = 41 and 45 gives 113. Mode 2 adds 273 and drops the degree sign,
        // and any other mode shows the number as it is.
        var base = 5

        for (i in 0..8) {
            labels[i] = when (preferences.temperature) {
                1 -> "${(base * 9 / 5 + 32)}°"
                2 -> (base + 273).toString()
                else -> "$base°"
            }
            base += 5
        }

        // Filled in reverse, so t9Temp gets the lowest value and t1Temp the highest.
        binding.t9Temp.text = labels[0]
        binding.t8Temp.text = labels[1]
        binding.t7Temp.text = labels[2]
        binding.t6Temp.text = labels[3]
        binding.t5Temp.text = labels[4]
        binding.t4Temp.text = labels[5]
        binding.t3Temp.text = labels[6]
        binding.t2Temp.text = labels[7]
        binding.t1Temp.text = labels[8]

        // Only 4, 8, 16 and 24 hours have a button; any other stored value leaves none highlighted
        // by this call.
        updateTempTimeSelection()

        // --- Интервалы температуры ---
        binding.btn3T.setOnClickListener { setTempTime(24) }
        // btn0T to btn3T select 4, 8, 16 and 24 hours, the same values that
        // updateTempTimeSelection matches.
        binding.btn2T.setOnClickListener { setTempTime(16) }
        binding.btn1T.setOnClickListener { setTempTime(8) }
        binding.btn0T.setOnClickListener { setTempTime(4) }

        updatePercentTimeSelection()

        // --- Интерваллы процента ---
        binding.btn3.setOnClickListener { setPercentTime(24) }
        // btn0 to btn3 map to 4, 8, 16 and 24 hours, matching updatePercentTimeSelection.
        binding.btn2.setOnClickListener { setPercentTime(16) }
        binding.btn1.setOnClickListener { setPercentTime(8) }
        binding.btn0.setOnClickListener { setPercentTime(4) }

        binding.historyDatabase.setOnClickListener {
            viewModel.updateHealth(false, true)
        }

        binding.healthFullBateryCapacity.text = preferences.batteryCapacity.toString()
        // The second argument tells the shared listener class which seek bar it serves: 0 for
        // seekBarSingular and 1 for seekBar.
        binding.seekBarSingular.setOnSeekBarChangeListener(HealthSeekBarListener(this, 0))
        binding.seekBar.setOnSeekBarChangeListener(HealthSeekBarListener(this, 1))

        // Restores the stored mode. The show methods write preferences only when the value
        // differs, so this call stores nothing.
        if (preferences.isSingular) showSingularLayout()
        else showCumulativeLayout()

        binding.cumulativeBtn.setOnClickListener { setSingularMode(false) }
        binding.singularBtn.setOnClickListener { setSingularMode(true) }
        binding.predictionWearInfo.setOnClickListener { viewModel.updateHealth(false, true) }

        // When isInfoShow is false, both info views are hidden, which also removes the
        // predictionWearInfo click target set above.
        if (!preferences.isInfoShow) {
            binding.degreeWearInfo.visibility = View.GONE
            binding.predictionWearInfo.visibility = View.GONE
        }

        if (!preferences.isAmmeterExist) {
            binding.timeDeadViewgroup.visibility = View.GONE
        }
    }

    override fun onResume() {
        // Восстанавливаем сохранённую позицию прокрутки
        _binding?.scrollView?.post { _binding?.scrollView?.scrollY = viewModel.scrollPosition }

        super.onResume()
        // The flag lives in the ViewModel, so it survives fragment recreation together with the
        // receiver object it describes.
        if (!viewModel.isReceiverRegistered) {
            Utilities.registerTimeTick(
                viewModel.getApplication<Application>(),
                viewModel.timeTickReceiver,
                IntentFilter(Intent.ACTION_TIME_TICK)
            )
            viewModel.isReceiverRegistered = true
        }
        // Pushes the current time at once, so time-dependent values refresh now instead of at the
        // next minute tick.
        viewModel.timeFlow.value = System.currentTimeMillis()
    }

    // ============================================================
    //   ПЕРЕКЛЮЧЕНИЕ РЕЖИМОВ
    // ============================================================

    fun showCumulativeLayout() {
        binding.singularBtn
            .setBackgroundResource(R.drawable.grey_block_line_up_right)
        binding.cumulativeBtn
            .setBackgroundResource(R.drawable.grey_block_selected_line_up_left)

        // Both the persisted value and the in-memory field are updated, and only when the mode
        // actually changes.
        val editor = preferences.editor

        if (preferences.isSingular) {
            editor.putBoolean("isSingular", false)
            editor.apply()
            preferences.isSingular = false
        }

        binding.cumulativeCalculated.visibility = View.VISIBLE
        binding.cumulativeSessionInfo.visibility = View.VISIBLE
        binding.cumulative1.visibility = View.VISIBLE

        // INVISIBLE keeps the singular views' space in the layout, so switching modes does not
        // shift the content around them; the method texts and dead-time rows use GONE instead.
        binding.singularCalculated.visibility = View.INVISIBLE
        binding.singularSessionInfo.visibility = View.INVISIBLE
        binding.singular1.visibility = View.INVISIBLE

        binding.methodTextSingular.visibility = View.GONE
        binding.methodText.visibility = View.VISIBLE
        binding.whyINeedToDoThis.visibility = View.VISIBLE
        binding.deadTimeUpCummulative.visibility = View.VISIBLE
        binding.deadTimeUpSingular.visibility = View.GONE
    }

    /**
     * Mirrors showCumulativeLayout view for view, except whyINeedToDoThis, which only the
     * cumulative layout shows.
     */
    fun showSingularLayout() {
        binding.singularBtn
            .setBackgroundResource(R.drawable.grey_block_selected_line_up_right)
        binding.cumulativeBtn
            .setBackgroundResource(R.drawable.grey_block_line_up_left)

        val editor = preferences.editor

        if (!preferences.isSingular) {
            editor.putBoolean("isSingular", true)
            editor.apply()
            preferences.isSingular = true
        }

        binding.singularCalculated.visibility = View.VISIBLE
        binding.singularSessionInfo.visibility = View.VISIBLE
        binding.singular1.visibility = View.VISIBLE

        binding.cumulativeCalculated.visibility = View.INVISIBLE
        binding.cumulativeSessionInfo.visibility = View.INVISIBLE
        binding.cumulative1.visibility = View.INVISIBLE

        binding.methodText.visibility = View.GONE
        binding.methodTextSingular.visibility = View.VISIBLE
        binding.whyINeedToDoThis.visibility = View.GONE
        binding.deadTimeUpSingular.visibility = View.VISIBLE
        binding.deadTimeUpCummulative.visibility = View.GONE
    }

    // ============================================================
    //   ПРОЦЕНТЫ
    // ============================================================

    fun setPercentTime(hours: Int) {
        // Clicking the interval that is already selected does nothing.
        if (preferences.percentTime == hours) return

        // All four buttons are reset here, and updatePercentTimeSelection then highlights the new
        // one.
        binding.btn0.setBackgroundResource(R.drawable.grey_block)
        binding.btn1.setBackgroundResource(R.drawable.grey_block)
        binding.btn2.setBackgroundResource(R.drawable.grey_block)
        binding.btn3.setBackgroundResource(R.drawable.grey_block)

        // The field must change before the calls below, since the selection, labels and chart all
        // read preferences.percentTime.
        preferences.percentTime = hours
        preferences.editor.putInt("percentTime", hours).apply()
        updatePercentTimeSelection()

        // Обновляем нижние подписи
        updatePercentLabels()

        // Обновляем данные графика из ViewModel
        updatePercentChart(viewModel.percentData.value!!)

        ViewUtils.hideKeyboard(binding.btn0)
    }

    fun updatePercentTimeSelection() {
        when (preferences.percentTime) {
            4 -> binding.btn0.setBackgroundResource(R.drawable.grey_block_selected_color)
            8 -> binding.btn1.setBackgroundResource(R.drawable.grey_block_selected_color)
            16 -> binding.btn2.setBackgroundResource(R.drawable.grey_block_selected_color)
            24 -> binding.btn3.setBackgroundResource(R.drawable.grey_block_selected_color)
        }
    }

    fun updatePercentChart(percentData: PercentHistory) {
        val chart = binding.chartPercent
        val resourceProvider = ResourceProvider.getInstance(fragmentContext)
        var factor = resourceProvider.getFactor(fragmentContext)
        val sharedEntries = arrayListOf<Entry>()

        // Берём данные из ViewModel
        val list = percentData.entries

        // With fewer than two entries the entry list stays empty, so no line is drawn.
        if (list.size > 1) {
            // Sorted ascending so the last entry is the newest, and x is measured back from it.
            val now = list.sortedBy { it.time }
            val size = now.size
            val nowTime = now.last().time
            // A fixed point with factor as its value comes first at x = 0, so x = 0 holds two
            // points once the newest entry is added.
            sharedEntries.add(Entry(0f, factor.toFloat()))

            for (i in size - 1 downTo 0) {
                val percentTimeMs = now[i].time
                // x is age in units of 100 000 ms (100 s); an entry 2 hours older than the newest
                // gets 7 200 000 / 100 000 = 72.
                val timeDiff = (nowTime - percentTimeMs).toFloat() / 100_000f
                // Iteration runs from newest to oldest, so the first entry 972 units (27 hours)
                // old or older ends the loop.
                if (timeDiff >= 972f) break
                sharedEntries.add(Entry(timeDiff, now[i].value.toFloat()))
            }
        }

        // Axis width in the same 100 s units: 24 hours gives 24*3600/100 = 864, so points between
        // the chosen span and 27 hours lie beyond the axis maximum.
        val xMax = preferences.percentTime * 3600 / 100f
        setupLineChart(chart, sharedEntries, 100f, xMax)

    }

    fun updatePercentLabels() {
        // Only the first seven labels from TimeLabels.forHours for the chosen span are shown.
        val labels = TimeLabels.forHours(preferences.percentTime)
        binding.day1Percent.text = labels[0]
        binding.day2Percent.text = labels[1]
        binding.day3Percent.text = labels[2]
        binding.day4Percent.text = labels[3]
        binding.day5Percent.text = labels[4]
        binding.day6Percent.text = labels[5]
        binding.day7Percent.text = labels[6]
    }

    // ============================================================
    //   ТЕМПЕРАТУРА
    // ============================================================

    fun setTempTime(hours: Int) {
        if (preferences.tempTime == hours) return
        binding.btn0T.setBackgroundResource(R.drawable.grey_block)
        binding.btn1T.setBackgroundResource(R.drawable.grey_block)
        binding.btn2T.setBackgroundResource(R.drawable.grey_block)
        binding.btn3T.setBackgroundResource(R.drawable.grey_block)

        // Set before the calls below, which all read preferences.tempTime.
        preferences.tempTime = hours
        preferences.editor.putInt("tempTime", hours).apply()

        updateTempTimeSelection()

        // Обновляем нижние подписи
        updateTempLabels()

        // Обновляем данные графика из ViewModel
        updateTempChart(viewModel.tempData.value!!)

        ViewUtils.hideKeyboard(binding.btn0)
    }

    fun updateTempTimeSelection() {
        when (preferences.tempTime) {
            4 -> binding.btn0T.setBackgroundResource(R.drawable.grey_block_selected_color)
            8 -> binding.btn1T.setBackgroundResource(R.drawable.grey_block_selected_color)
            16 -> binding.btn2T.setBackgroundResource(R.drawable.grey_block_selected_color)
            24 -> binding.btn3T.setBackgroundResource(R.drawable.grey_block_selected_color)
        }
    }

    fun updateTempChart(tempData: TempHistory) {
        val chart1 = binding.chart1
        // Span in hours; 8 gives a duration of 28 800 000 ms.
        val defaultValue = preferences.tempTime
        val esEntries = arrayListOf<Entry>()


        // Берём данные из ViewModel
        val list = tempData.entries

        // An empty history plots nothing.
        if (list.isNotEmpty()) {
            val now = System.currentTimeMillis()
            val duration = defaultValue * 3600_000L
            // i is the x value, with one unit per 5-minute bucket counting back from now.
            var i = 0f

            val startTime = now - duration
            // Записи старше 26 часов в график не попадают
            val lowerBound = now - 26 * 3_600_000L
            var interval = now

            // Сортировку по возрастанию
            val esSorted = list.sortedBy { it.time }
            // le walks from the newest entry toward the oldest and never moves forward, so each
            // entry lands in only one bucket.
            var le = esSorted.size - 1
            
            var last: Double? = null
            // Stops once the bucket end has moved back past the chosen span, when entries run out,
            // or when the next entry is older than 26 hours.
            while (le >= 0 && startTime <= interval) {

                var sum = 0.0
                // count starts at 1 so the first value sets sum, and after that sum stays the
                // running mean. Values 30, 32 and 34 give 30, then (30*1+32)/2 = 31, then
                // (31*2+34)/3 = 32.
                var count = 1L

                // Накапливаем 5-минутное окно (интервал = 301 000 мс)
                val windowStart = interval - 301_000L
                // Takes every remaining entry newer than the window start. The window is 301 000
                // ms wide while the step is 300 000 ms, but entries already taken lie behind le.
                while (le >= 0 && esSorted[le].time > windowStart) {
                    val value = esSorted[le].value.toDouble()
                    // Инкрементальное среднее
                    sum = if (count == 1L) value else (sum * (count - 1) + value) / count
                    count++
                    le--
                }

                // Сдвигаем окно назад
                interval -= 300_000L

                // Останавливаемся, если записи закончились или слишком старые
                if (le >= 0 && esSorted[le].time >= lowerBound) {

                    // A bucket is plotted only if an older entry within 26 hours still remains, so
                    // the bucket holding the oldest usable entry is never plotted. A zero sum
                    // means the bucket had no entries or averaged zero; it repeats the last
                    // plotted mean, or 0 before any.
                    if (sum == 0.0) {
                        esEntries.add(Entry(i, last?.toFloat() ?: 0f))
                    } else {
                        esEntries.add(Entry(i, sum.toFloat()))
                        last = sum
                    }
                } else break
                i++
            }

        }

        // Despite its name this is the x maximum: tempTime / 8 * 96 buckets, so 8 hours gives 96
        // and 24 hours gives 288, that is twelve 5-minute buckets per hour.
        val y2Max = (preferences.tempTime / 8.0 * 96f).toFloat()
        // The y axis tops out at 50.
        setupLineChart(chart1, esEntries, 50f, y2Max)
    }

    fun updateTempLabels() {
        val labels = TimeLabels.forHours(preferences.tempTime)
        binding.day1Temp.text = labels[0]
        binding.day2Temp.text = labels[1]
        binding.day3Temp.text = labels[2]
        binding.day4Temp.text = labels[3]
        binding.day5Temp.text = labels[4]
        binding.day6Temp.text = labels[5]
        binding.day7Temp.text = labels[6]
    }

    // ============================================================
    //   СИНГУЛЯРНЫЕ РЕЖИМЫ
    // ============================================================

    fun setSingularMode(isSingular: Boolean) {
        // Ignores a click on the mode already shown; otherwise the show methods switch the views
        // and persist the mode.
        if (isSingular == preferences.isSingular) return
        if (isSingular) showSingularLayout()
        else showCumulativeLayout()
        ViewUtils.hideKeyboard(binding.btn0)
    }

    // ============================================================
    //   ГРАФИК
    // ============================================================

    fun setupLineChart(chart: LineChart, sharedEntries: ArrayList<Entry>, y2Max: Float, xMax: Float) {
        chart.F0 = true

        chart.post{
            // Runs after the chart is laid out. 28 dp becomes the top offset in pixels (density 3
            // gives 84 px), and the other sides get no offset.
            val height = (resources.displayMetrics.density * 28).toInt()
            chart.setViewPortOffsets(0f, height.toFloat(), 0f, 0f)
        }

        // With touch off, the chart cannot be scrolled or zoomed away from the axis bounds set
        // here.
        chart.setTouchEnabled(false)
        // Скрытие описания чарта
        chart.description.isEnabled = false

        val xAxis = chart.xAxis
        xAxis!!.isEnabled = false
        // The x axis is hidden, but its maximum still decides how much of the data is visible.
        xAxis.axisMaximum = xMax

        val font = ResourcesCompat.getFont(fragmentContext, R.font.ubuntu)

        // Настройка левой оси
        val leftAxis = chart.axisLeft
        leftAxis!!.typeface = font
        // The y range is fixed from 0 to y2Max instead of following the data.
        leftAxis.axisMaximum = y2Max
        leftAxis.axisMinimum = 0f
        leftAxis.D = 2
        leftAxis.p = false
        leftAxis.j = 0
        leftAxis.f = 0

        // Скрытие правой оси
        val rightAxis = chart.axisRight
        rightAxis!!.isEnabled = false

        // Отключение легенды
        chart.legend.isEnabled = false

        chart.invalidate()

        // Формируем метку для LineDataSet
        val label = chart.toString() + y2Max

        // Проверка наличия данных
        if (chart.data != null && chart.data!!.dataSetCount > 0) {
            // Обновление существующего набора данных
            val dataSet = chart.data!!.getDataSetByIndex(0) as LineDataSet
            dataSet.setValues(sharedEntries)
            // Each level is told about the change so the chart recalculates its ranges for the new
            // values.
            dataSet.notifyDataSetChanged()
            chart.data!!.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // Создание нового набора данных
            val dataSet = LineDataSet(sharedEntries, label)
            dataSet.C = 1
            // The new set fills below the line with the fade_color drawable and draws no circles
            // on the points.
            dataSet.setDrawFilled(true)
            dataSet.fillColor = b4_2.e
            dataSet.fillDrawable = null
            dataSet.fillAlpha = 100
            dataSet.fillDrawable = fragmentContext.getDrawable(R.drawable.fade_color)
            dataSet.setDrawCircles(false)
            dataSet.lineWidth = 1.2f
            dataSet.f()
            dataSet.g(b4_2.e)
            dataSet.v = false
            // The fill reaches down to the left axis minimum, which is 0 here.
            dataSet.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }

            val lineData = LineData(dataSet)
            lineData.h()
            lineData.g()

            // Assigning the data attaches the new set, so later calls take the update branch
            // above.
            chart.data = lineData
        }
    }
}
