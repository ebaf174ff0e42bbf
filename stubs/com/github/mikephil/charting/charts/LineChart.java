// Stands in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart), which
// no Maven repository here serves. Written from the app's calls only: a plain View that draws the
// lines of its LineData over the ranges of its axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws every set of its LineData as straight segments, entry after entry in list order, mapped
 * into the plot area: the view minus the viewport offsets. x maps through the x axis range (axis
 * minimum at the left edge), y through the left axis range (axis minimum at the bottom edge). A
 * set with fill enabled also gets the area between its line and its fill line (the fill
 * formatter's value, else the left axis minimum), painted with the fill drawable or the fill
 * colour. An enabled y axis adds its grid, axis line and six labels. There is no touch handling,
 * highlight, animation, legend or caption.
 */
public class LineChart extends View implements LineDataProvider {

    private static final int LABEL_COUNT = 6;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(true);
    private final YAxis axisRight = new YAxis(false);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean touchEnabled = true;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;

    private final RectF content = new RectF();
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(dp(1f));
        // Offsets are 16dp until a caller sets its own, so outside labels have room.
        float pad = dp(16f);
        offsetLeft = pad;
        offsetTop = pad;
        offsetRight = pad;
        offsetBottom = pad;
    }

    /**
     * Distances in px from the view's edges to the plot area.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /**
     * With touch disabled the chart consumes no touch events, so they reach the views below.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    /**
     * Takes the data, recomputes the ranges and redraws.
     */
    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Call after the data's entries changed: recomputes the data bounds and the axis ranges that
     * follow them, then redraws.
     */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        calcMinMax();
        invalidate();
    }

    private void calcMinMax() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (data != null) {
            xMin = data.getXMin();
            xMax = data.getXMax();
            yMin = data.getYMin();
            yMax = data.getYMax();
        }
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Axis bounds set since the last notify take effect here.
        calcMinMax();
        content.set(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom);
        if (content.width() <= 0 || content.height() <= 0) return;

        drawGridAndAxisLine(canvas, axisLeft);
        drawGridAndAxisLine(canvas, axisRight);
        if (data != null) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                drawDataSet(canvas, data.getDataSetByIndex(i));
            }
        }
        drawLabels(canvas, axisLeft);
        drawLabels(canvas, axisRight);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return;

        linePath.reset();
        float firstX = 0, lastX = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = xToPx(e.getX());
            float py = yToPx(e.getY(), axisLeft);
            if (i == 0) {
                linePath.moveTo(px, py);
                firstX = px;
            } else {
                linePath.lineTo(px, py);
            }
            lastX = px;
        }

        canvas.save();
        canvas.clipRect(content);

        if (set.isDrawFilledEnabled()) {
            IFillFormatter formatter = set.getFillFormatter();
            float fillValue = formatter != null
                    ? formatter.getFillLinePosition(set, this)
                    : axisLeft.getAxisMinimum();
            float fillY = yToPx(fillValue, axisLeft);
            fillPath.set(linePath);
            fillPath.lineTo(lastX, fillY);
            fillPath.lineTo(firstX, fillY);
            fillPath.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fillPath);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                fillPaint.setColor(set.getFillColor());
                fillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fillPath, fillPaint);
            }
        }

        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(linePath, linePaint);

        if (set.isDrawCirclesEnabled() || set.isDrawValuesEnabled()) {
            fillPaint.setColor(set.getColor());
            textPaint.setColor(set.getColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(set.getValueTextSize()));
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPx(e.getX());
                float py = yToPx(e.getY(), axisLeft);
                if (set.isDrawCirclesEnabled()) canvas.drawCircle(px, py, radius, fillPaint);
                if (set.isDrawValuesEnabled()) canvas.drawText(format(e.getY()), px, py - radius - dp(2f), textPaint);
            }
        }
        canvas.restore();
    }

    private void drawGridAndAxisLine(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        if (axis.isDrawGridLinesEnabled()) {
            gridPaint.setColor(axis.getGridColor());
            for (int i = 0; i < LABEL_COUNT; i++) {
                float y = yToPx(labelValue(axis, i), axis);
                canvas.drawLine(content.left, y, content.right, y, gridPaint);
            }
        }
        gridPaint.setColor(axis.getAxisLineColor());
        float x = axis.isLeftSide() ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
    }

    private void drawLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float pad = dp(4f);
        float x;
        // Inside labels sit within the plot area next to the axis line, outside ones beyond it.
        if (axis.isLeftSide()) {
            x = inside ? content.left + pad : content.left - pad;
            textPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        } else {
            x = inside ? content.right - pad : content.right + pad;
            textPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextSize(dp(10f));
        float half = (textPaint.descent() - textPaint.ascent()) / 2f - textPaint.descent();
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = labelValue(axis, i);
            canvas.drawText(format(value), x, yToPx(value, axis) + half, textPaint);
        }
    }

    private static float labelValue(YAxis axis, int i) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        return min + (max - min) * i / (LABEL_COUNT - 1);
    }

    private float xToPx(float x) {
        float min = xAxis.getAxisMinimum();
        float range = xAxis.getAxisMaximum() - min;
        if (range == 0f) range = 1f;
        return content.left + (x - min) / range * content.width();
    }

    private float yToPx(float y, YAxis axis) {
        float min = axis.getAxisMinimum();
        float range = axis.getAxisMaximum() - min;
        if (range == 0f) range = 1f;
        return content.bottom - (y - min) / range * content.height();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private static String format(float value) {
        float rounded = Math.round(value * 10f) / 10f;
        return rounded == (int) rounded ? String.valueOf((int) rounded) : String.valueOf(rounded);
    }
}
