package com.garlanor.obvofen.helpers;

import android.view.View;
import android.view.ViewGroup;

import com.garlanor.obvofen.R;

/**
 * Bottom indent of a page (the R.id.indent_down view), so the last rows are not covered by the
 * ad banner above the bottom navigation. A page without that view is left as it is.
 */
public abstract class Indent {

    public static void setIndentDown(View rootView) {
        setHeight(rootView, rootView.getResources().getDimensionPixelSize(R.dimen.indent_down_height));
    }

    public static void deleteIndentDown(View rootView) {
        setHeight(rootView, 0);
    }

    private static void setHeight(View rootView, int height) {
        if (rootView == null) return;
        View indent = rootView.findViewById(R.id.indent_down);
        if (indent == null) return;
        ViewGroup.LayoutParams params = indent.getLayoutParams();
        if (params == null) return;
        params.height = height;
        indent.setLayoutParams(params);
    }
}
