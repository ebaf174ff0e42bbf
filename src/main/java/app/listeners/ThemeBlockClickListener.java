/*
 * Click handler for the theme tiles in a Theme dialog. Each position selects one theme number,
 * calls setDefaultBackgrounds on Theme, and then gives the clicked tile a selected background.
 * Positions 1 to 6 depend on the IS_ACCESS_BOUGHT flag and open a RequestAccess dialog instead
 * when it is false. Position 0 and the default branch have no such check.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.RequestAccess;
import com.garlanor.obvofen.settings.Theme;

public final class ThemeBlockClickListener implements View.OnClickListener {

    private final int position;
    private final Theme theme;
    /**
     * The same context is passed to Theme, used to load drawables, and used to open RequestAccess.
     */
    private final Context context;

    public ThemeBlockClickListener(final Theme theme, final Context context, final int position) {
        this.position = position;
        this.theme = theme;
        this.context = context;
    }

    @Override
    public final void onClick(final View view) {
        // The theme number is the position plus one: position 0 selects theme 1, position 6
        // selects theme 7, and the default branch selects theme 0.
        switch (position) {
            case 0: {
                // The order matters. setDefaultBackgrounds runs after selectTheme and before the
                // clicked tile is highlighted, so the highlight is not replaced by a default
                // background.
                theme.selectTheme(1, context);
                theme.setDefaultBackgrounds(context);
                // The selected drawable's shape differs per tile: position 1 uses the _down shape,
                // the default tile uses the _up shape, and the others use the plain one.
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line));
                break;
            }

            case 1: {
                // Without access, none of selectTheme, setDefaultBackgrounds or the highlight
                // runs; only the request dialog opens.
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                    return;
                }
                theme.selectTheme(2, context);
                theme.setDefaultBackgrounds(context);
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line_down));
                break;
            }

            case 2: {
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                    return;
                }
                theme.selectTheme(3, context);
                theme.setDefaultBackgrounds(context);
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line));
                break;
            }

            case 3: {
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                    return;
                }
                theme.selectTheme(4, context);
                theme.setDefaultBackgrounds(context);
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line));
                break;
            }

            case 4: {
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                    return;
                }
                theme.selectTheme(5, context);
                theme.setDefaultBackgrounds(context);
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line));
                break;
            }

            case 5: {
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                    return;
                }
                theme.selectTheme(6, context);
                theme.setDefaultBackgrounds(context);
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line));
                break;
            }

            case 6: {
                if (!Preferences.IS_ACCESS_BOUGHT) {
                    new RequestAccess(context).show();
                    return;
                }
                theme.selectTheme(7, context);
                theme.setDefaultBackgrounds(context);
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line));
                break;
            }

            // The default branch covers position 7 and any other unlisted value, and selects theme
            // 0 without a purchase check.
            default: {
                theme.selectTheme(0, context);
                theme.setDefaultBackgrounds(context);
                // The _up shape here sets this tile apart from the plain and _down shapes used by
                // the other positions.
                view.setBackground(ContextCompat.getDrawable(
                        context, R.drawable.grey_block_selected_line_up));
            }
        }
    }
}
