package app.listeners2;

import android.widget.SeekBar;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.WidgetConfig;
import com.garlanor.obvofen.controllers.ChargeFragment;
import com.garlanor.obvofen.helpers.VibratorU;

/**
 * 0 preview level of the widget configuration, 1 charge target percent of the charge page.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final Object owner;

    public SeekBarListener(Object owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.index) {
            case 0: {
                // The preview images and bar show the chosen level; nothing is stored.
                WidgetConfig config = (WidgetConfig) owner;
                config.progressBar.setProgress(progress);
                config.cycleImage.setImageLevel(progress);
                config.percentImage.setImageLevel(progress);
                config.lineImage.setImageLevel(progress);
                break;
            }
            default: {
                // The label and the damage figures follow the target while it is dragged.
                ChargeFragment fragment = (ChargeFragment) owner;
                fragment.refreshRemainVarAndDamage(progress, false);
                fragment.refreshDamageText(progress);
                VibratorU.vibrate();
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
            case 0:
                break;
            default:
                // Charge stops moving the bar to the stored target while it is held.
                ((ChargeFragment) owner).isSeekBarTouch = true;
                break;
        }
    }

    /**
     * The charge target is stored only when the drag ends.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
            case 0:
                break;
            default:
                Preferences.setSelectedPercent(seekBar.getProgress());
                ((ChargeFragment) owner).isSeekBarTouch = false;
                break;
        }
    }
}
