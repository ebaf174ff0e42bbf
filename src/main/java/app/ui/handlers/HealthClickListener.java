package app.ui.handlers;

import android.view.View;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.BuyAccess;
import com.garlanor.obvofen.settings.History;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.views.ViewHealth;

/**
 * Taps on the health page, picked by kind:
 * 0 and 1 switch to the cumulative or the singular capacity;
 * 2 opens the session history; 3 offers the purchase that unlocks the wear forecast;
 * 4 to 7 pick 24, 16, 8 or 4 hours for the percent chart;
 * 8 and 9 explain the degree of wear and the wear forecast;
 * 10 to 13 pick 24, 16, 8 or 4 hours for the temperature chart.
 */
public final class HealthClickListener implements View.OnClickListener {
    public final ViewHealth view;
    public final int kind;

    public HealthClickListener(ViewHealth view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                view.switchToCumulative(v, false);
                break;
            case 1:
                view.switchToSingular(v, false);
                break;
            case 2:
                new History(view.context).show();
                break;
            case 3:
                new BuyAccess(view.context).show();
                break;
            case 4:
                view.selectPercentTime(24, v);
                break;
            case 5:
                view.selectPercentTime(16, v);
                break;
            case 6:
                view.selectPercentTime(8, v);
                break;
            case 7:
                view.selectPercentTime(4, v);
                break;
            case 8:
                new NotificationDialog(view.context).show(R.string.degree_of_wear_info, R.string.health_degree_of_wear);
                break;
            case 9:
                new NotificationDialog(view.context).show(R.string.predict_info, R.string.health_forecast);
                break;
            case 10:
                view.selectTempTime(24, v);
                break;
            case 11:
                view.selectTempTime(16, v);
                break;
            case 12:
                view.selectTempTime(8, v);
                break;
            case 13:
                view.selectTempTime(4, v);
                break;
        }
    }
}
