/*
 * Draws a standard ProgressBar vertically. It hands the superclass swapped width and height during
 * measure and size changes, then rotates the canvas so the bar fills from the bottom upward.
 */
package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VerticalProgressBar extends ProgressBar {

    /**
     * The last unswapped size passed to onSizeChanged, which setProgress replays; all four are
     * zero before the first layout.
     */
    public int width, height, oldWidth, oldHeight;

    public VerticalProgressBar(Context context) {
        super(context);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);

    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting by the height maps the superclass's left-to-right drawing
        // onto bottom-to-top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);

        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Negative progress is clamped to 0. The stored size is then replayed, so the superclass
        // receives the swapped dimensions again.
        super.setProgress(Math.max(progress, 0));
        onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
        width = w;
        height = h;
        oldWidth = oldw;
        oldHeight = oldh;
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The superclass measured with its axes swapped, so the result is swapped back before
        // being recorded.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
