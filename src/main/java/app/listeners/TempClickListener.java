/*
 * Handles the three rows of the temperature dialog. The tapped row's index goes to
 * Temp.applyTemperature, the tapped view gets the selected background for its position (top,
 * middle or bottom drawable) and the dialog closes. Every index above 1 applies option 2.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.Temp;

public final class TempClickListener implements View.OnClickListener {
    public final int index;
    public final Temp temp;
    public final Context context;

    public TempClickListener(Temp temp, Context context, int i) {
        this.index = i;
        this.temp = temp;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.temp.applyTemperature(0, this.context);
                view.setBackground(ContextCompat.getDrawable(this.context, R.drawable.grey_block_selected_line_up));
                // Dismissal comes after applyTemperature, so the choice is applied before the
                // dialog closes.
                this.temp.dialog.dismiss();
                break;
            case 1:
                this.temp.applyTemperature(1, this.context);
                view.setBackground(ContextCompat.getDrawable(this.context, R.drawable.grey_block_selected_line));
                this.temp.dialog.dismiss();
                break;
            default:
                this.temp.applyTemperature(2, this.context);
                view.setBackground(ContextCompat.getDrawable(this.context, R.drawable.grey_block_selected_line_down));
                this.temp.dialog.dismiss();
                break;
        }
    }
}
