package listeners;

import android.content.Context;
import android.view.View;

import com.garlanor.obvofen.settings.ColorPickerDialog;

/**
 * The colour picker's cancel button (0) and its exit cross (1): both close the picker without
 * sending a colour.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int index;
    public final ColorPickerDialog owner;
    public final Context context;

    public CloseClickListener(ColorPickerDialog owner, Context context, int i) {
        this.index = i;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        owner.dialog.dismiss();
    }
}
