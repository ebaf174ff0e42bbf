package app.ui.handlers;

import android.text.Html;
import android.widget.SeekBar;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.helpers.Strings;
import com.garlanor.obvofen.models.Panel;
import com.garlanor.obvofen.views.ViewHealth;

/**
 * The seek bars that pick the capacity percent the wear forecast counts down to: kind 0 the
 * cumulative one, kind 1 the singular one. Each move shows the chosen percent, moves its white
 * bar, stores the choice and recomputes the days until the battery reaches it.
 */
public final class HealthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ViewHealth view;
    public final int kind;

    public HealthSeekBarListener(ViewHealth view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        boolean singular = kind == 1;
        int damage = singular ? Preferences.getDamageBatteryOfPercentSingular() : Preferences.getDamageBatteryOfPercent();
        int percent = progress;
        // The same rule as the page applies to the stored choice when it is built: a choice at or
        // above 100 minus the damage becomes one point under that boundary.
        if (percent >= 100 - damage) {
            percent = 100 - damage - 1;
            // Moving the bar calls back here with the adjusted value, which passes unchanged.
            if (seekBar.getProgress() != percent) {
                seekBar.setProgress(percent);
                return;
            }
        }
        if (singular) {
            Preferences.setSelectedPercentRemainingTimeSingular(percent);
            view.progressBarDeadSingular.setProgress(percent);
            view.textDeadPercentSingular.setText(String.valueOf(percent));
        } else {
            Preferences.setSelectedPercentRemainingTime(percent);
            view.progressBarDead.setProgress(percent);
            view.textDeadPercent.setText(String.valueOf(percent));
        }
        int countOfDays = Panel.dbHelperAlgorithm.getCountOfDays();
        String text = countOfDays < 7
                ? Strings.getTextDead(7 - countOfDays)
                : Strings.getTextDeadRemaining(Panel.dbHelperAlgorithm.getDaysToDeadBattery(percent, singular));
        (singular ? view.textDeadSingular : view.textDead)
                .setText(Html.fromHtml(text, Html.FROM_HTML_OPTION_USE_CSS_COLORS));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
