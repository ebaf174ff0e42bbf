/*
 * Drives the three threshold seek bars of the alarm dialogs. While the thumb moves, it shows the
 * value in a label, copies the raw position into a ProgressBar and vibrates; the value is stored
 * in Preferences only when the user lets go. index picks the setting: 0 for the charge alarm
 * percent, 1 for the low alarm percent and any other value for the overheat temperature.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.helpers.ContextContainer;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.helpers.VibratorU;
import com.garlanor.obvofen.settings.BatteryAlarmOverheat;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ProgressBar progressBar;
    public final TextView label;
    public final ContextContainer container;
    /**
     * Must mean the same in both callbacks, since each adds the same per-index offset before
     * showing or storing.
     */
    public final int index;

    public SeekBarListener(ContextContainer container, TextView label, ProgressBar progressBar, int index) {
        this.index = index;
        this.container = container;
        this.label = label;
        this.progressBar = progressBar;
    }

    @Override
    public final void onStartTrackingTouch(android.widget.SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        // Seek bar positions are offsets from the lowest selectable value
        switch (this.index) {
            case 0:
                // Progress 0 maps to 60 percent; for example progress 25 is stored as 85.
                int percent = seekBar.getProgress() + 60;
                Preferences.setChargeAlarmPercent(percent);
                break;
            case 1:
                // No offset here, so the stored percent equals the bar position.
                int lowPercent = seekBar.getProgress();
                Preferences.setLowAlarmPercent(lowPercent);
                break;
            default:
                // Progress 0 maps to 35; for example progress 10 is stored as 45.
                int temperature = seekBar.getProgress() + 35;
                Preferences.setTEMPERATURE_SELECTED(temperature);
                break;
        }
    }

    /**
     * Runs for every position change, whether from the user or set in code, because fromUser is
     * not checked, and each change vibrates.
     */
    @Override
    public final void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        String str;
        String percentSign;
        switch (this.index) {
            case 0:
                String val = String.valueOf(progress + 60);
                percentSign = Strings.getPercentWithoutSpace();
                str = Strings.ConnectStrings(val, percentSign);
                label.setText(str);
                // The ProgressBar gets the raw position, not the offset value.
                progressBar.setProgress(progress);
                VibratorU.vibrate();
                break;
            case 1:
                String val2 = String.valueOf(progress);
                percentSign = Strings.getPercentWithoutSpace();
                str = Strings.ConnectStrings(val2, percentSign);
                label.setText(str);
                progressBar.setProgress(progress);
                VibratorU.vibrate();
                break;
            default:
                final ContextContainer container = this.container;
                ((BatteryAlarmOverheat) container).getClass();
                // The label shows the value after BatteryAlarmOverheat.convertTemperature, while
                // onStopTrackingTouch stores the unconverted progress + 35.
                String temp = String.valueOf(BatteryAlarmOverheat.convertTemperature(progress + 35));
                str = Strings.ConnectStrings(temp, "°");
                label.setText(str);
                progressBar.setProgress(progress);
                VibratorU.vibrate();
                break;
        }
    }
}
