/*
 * Shows and saves a charge alarm threshold from a circular seek bar whose progress is offset by
 * 60: progress 24.6 rounds to 25 and reads as 85%.
 */
package app.obvofen.startup;

import android.widget.TextView;

import com.garlanor.obvofen.Preferences;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public final class ChargeAlarmSeekListener implements CircularSeekBar.OnCircularSeekBarChangeListener {

    public final TextView label;

    public ChargeAlarmSeekListener(TextView label){
        this.label = label;
    }

    @Override
    public final void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
        label.setText((Math.round(progress) + 60) + "%");
    }

    @Override
    public final void onStartTrackingTouch(CircularSeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(CircularSeekBar seekBar){
        // The value is saved only when the touch ends, while the label updates on every change.
        Preferences.setChargeAlarmPercent(Math.round(seekBar.getProgress()) + 60);
    }
}
