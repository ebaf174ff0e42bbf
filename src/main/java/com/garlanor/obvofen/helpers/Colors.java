package com.garlanor.obvofen.helpers;

import android.content.Context;
import android.content.res.TypedArray;

import com.garlanor.obvofen.R;

/**
 * Colours of the current theme, read once from the theme attributes (declare-styleable dt) after
 * ThemeSelector has applied the accent and background styles. Until InitializeColors runs, the
 * light theme with the green accent is assumed.
 */
public abstract class Colors {
    public static int main = 0xFF43A047;
    public static int black = 0xFF202020;
    public static int white = 0xFFF4F4F4;
    public static int red = 0xFFE53935;

    public static void InitializeColors(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(R.styleable.dt);
        main = attributes.getColor(R.styleable.dt_colorr, main);
        black = attributes.getColor(R.styleable.dt_black, black);
        white = attributes.getColor(R.styleable.dt_white, white);
        red = attributes.getColor(R.styleable.dt_color_red, red);
        attributes.recycle();
    }

    /**
     * The accent colour (colorr).
     */
    public static int getMain() {
        return main;
    }

    /**
     * The theme's text colour.
     */
    public static int getBlack() {
        return black;
    }

    /**
     * The theme's background colour.
     */
    public static int getWhite() {
        return white;
    }

    public static int getRed() {
        return red;
    }
}
