package app.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.garlanor.obvofen.settings.ColorT;

/**
 * Small shared helpers: dialog window backgrounds, string joins and the colour-button binding of
 * the colour dialog.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    /**
     * Fills the window background with one colour; 0 makes it transparent, so the dialog's own
     * rounded layout shows without the default frame.
     */
    public static void setWindowBackground(Window window, int color) {
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setBackgroundColor(Window window, int color) {
        setWindowBackground(window, color);
    }

    public static void applyBackground(Window window, int color) {
        setWindowBackground(window, color);
    }

    public static void applyWindowStyle(Window window, int color) {
        setWindowBackground(window, color);
    }

    public static void configure(Window window, int color) {
        setWindowBackground(window, color);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Prefix in front of a number, e.g. prefix("0", 7) gives "07".
     */
    public static String prefix(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Makes a colour button choose its colour. The bound index is not the stored colour number:
     * 0 is colour 0, 11 to 19 are colours 1 to 9 (the named buttons) and 1 to 10 are colours 10
     * to 19 (the numbered buttons).
     */
    public static void bindColorButton(ColorT owner, Context context, int index, View button) {
        if (button == null) return;
        final int color = index == 0 ? 0 : index > 10 ? index - 10 : index + 9;
        button.setOnClickListener(view -> owner.selectColor(color, context));
    }
}
