// Stand-in for BlurView (eightbitlab.com.blurview), which Maven Central does not serve. It blurs
// nothing: while it is visible it covers its own area with a dim overlay and fades the view given
// to setupWith so far that its content can't be read (the stronger the blur radius, the fainter);
// its own children are drawn normally on top. Hiding it (GONE/INVISIBLE) shows that view again.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public static final int OVERLAY_COLOR = 0x66808080;

    private View blurredView;
    private float blurRadius = 16f;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** The view whose content is "blurred" while this view is visible. */
    public BlurView setupWith(View view) {
        if (blurredView != null && blurredView != view)
            blurredView.setAlpha(1f);
        blurredView = view;
        applyBlur();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        applyBlur();
        return this;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyBlur();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurredView != null)
            canvas.drawColor(OVERLAY_COLOR);
        super.onDraw(canvas);
    }

    private void applyBlur() {
        // A view that contains this one is left alone, or this view would fade with it.
        if (blurredView == null || isInside(blurredView))
            return;
        blurredView.setAlpha(getVisibility() == VISIBLE ? 1f / (1f + Math.max(0f, blurRadius)) : 1f);
        invalidate();
    }

    private boolean isInside(View view) {
        for (Object parent = this; parent instanceof View; parent = ((View) parent).getParent())
            if (parent == view)
                return true;
        return false;
    }
}
