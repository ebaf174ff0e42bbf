/*
 * Handles a tap on the first or last period option of the auto-stabilization dialog. It resets
 * every option button's background, records the option index in the database object and marks the
 * tapped view with a selected drawable for that end. DismissListener later reads the index,
 * mapping 0 to a one-day period and 4 to -1.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.AutoStabDatabase;

public final class AutoStabClickListener implements View.OnClickListener {
    public final int index;
    public final AutoStabDatabase database;
    public final Context context;
    public final Button[] buttons;

    public AutoStabClickListener(AutoStabDatabase autoStabDatabase, Context context, Button[] buttonArr, int i) {
        this.index = i;
        this.database = autoStabDatabase;
        this.context = context;
        this.buttons = buttonArr;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.database.getClass();
                // The reset runs before the tapped view is highlighted; in the reverse order it
                // would wipe the new highlight whenever the view is one of the buttons.
                AutoStabDatabase.setButtonBackgrounds(this.context, this.buttons);
                this.database.lastAppliedPeriod = 0;
                view.setBackground(ContextCompat.getDrawable(this.context, R.drawable.grey_block_selected_line_up));
                break;
            default:
                this.database.getClass();
                AutoStabDatabase.setButtonBackgrounds(this.context, this.buttons);
                this.database.lastAppliedPeriod = 4;
                view.setBackground(ContextCompat.getDrawable(this.context, R.drawable.grey_block_selected_line_down));
                break;
        }
    }
}
