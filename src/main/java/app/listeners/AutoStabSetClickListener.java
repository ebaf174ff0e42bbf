/*
 * Handles a tap on one of the middle period options of the auto-stabilization dialog. It resets
 * all buttons, records the option index given at construction in the database and then highlights
 * the tapped view with the middle selected drawable.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.AutoStabDatabase;

public final class AutoStabSetClickListener implements View.OnClickListener {
    public final Button[] buttons;
    public final Context context;
    public final AutoStabDatabase database;
    /**
     * Option index stored in lastAppliedPeriod; DismissListener maps 1 to 3 days, 2 to 7 and 3 to
     * 14.
     */
    public final int period;

    public AutoStabSetClickListener(AutoStabDatabase database, Context context, Button[] buttons, int period) {
        this.database = database;
        this.context = context;
        this.buttons = buttons;
        this.period = period;
    }

    @Override
    public final void onClick(View view) {
        final AutoStabDatabase database = this.database;
        database.getClass();
        final Context context = this.context;
        final Button[] buttons = this.buttons;
        // The reset comes first so that the highlight set below is not cleared when the tapped
        // view is among the buttons.
        AutoStabDatabase.setButtonBackgrounds(context, buttons);
        database.lastAppliedPeriod = this.period;
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.grey_block_selected_line));
    }
}
