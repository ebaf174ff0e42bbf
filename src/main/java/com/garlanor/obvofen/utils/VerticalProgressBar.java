/*
 * Shows a standard ProgressBar turned upright: measurement and size callbacks swap width and
 * height so the superclass lays itself out as a horizontal bar, and drawing rotates the canvas so
 * that bar appears vertical. The last size received is kept in the four fields so setProgress can
 * send it through onSizeChanged again.
 */
package com.garlanor.obvofen.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VerticalProgressBar extends ProgressBar {

    public int width;
    public int height;
    public int oldWidth;
    public int oldHeight;

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures with the two specs swapped, then its measured width and height
        // are swapped back, giving a tall result from horizontal sizing logic.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Negative progress is clamped to 0, and the last recorded size is sent through
        // onSizeChanged again after each change.
        super.setProgress(Math.max(progress, 0));
        onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass receives swapped dimensions while the fields keep the unswapped ones, so
        // a later replay from setProgress swaps them the same way again.
        super.onSizeChanged(h, w, oldh, oldw);
        width = w;
        height = h;
        oldWidth = oldw;
        oldHeight = oldh;
    }

    @Override
    public final void onDraw(Canvas c) {
        // Rotating by -90 degrees and shifting by the view height maps horizontal position 0 to
        // the bottom edge, so the bar fills from bottom to top.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }
}
