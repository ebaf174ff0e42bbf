package listeners;

import android.view.View;

import com.garlanor.obvofen.helpers.VibratorU;

/**
 * Taps on the three remaining-time switches of the notification dialog (4 on, 5 off, 6 use). The
 * switch saves its own state through NotificationSwitchListener, which does not vibrate, so the
 * tap gives the vibration the other settings switches give.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int index;

    public SwitchClickListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 4:
                VibratorU.vibrate();
                break;
            case 5:
                VibratorU.vibrate();
                break;
            default:
                VibratorU.vibrate();
                break;
        }
    }
}
