package app.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.AppRaterDialog;

/**
 * 0 closes the rating dialog. 7 is the hand-reset row of the settings page once access is bought:
 * a tap on the row toggles the row's switch, whose SettingsCheckListener saves the setting.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int index;

    public ConfirmClickListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AppRaterDialog.dismiss();
                break;
            default:
                ((SwitchCompat) view.findViewById(R.id.switch_hand_reset_session)).toggle();
                break;
        }
    }
}
