package app.ui.handlers;

import android.view.View;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.BatteryAlarm;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.views.ViewCharge;

/**
 * One click handler for the charge page. The kind is the number ViewCharge passes: 0 and 1 the
 * current/power chart selectors, 2 the charge alarm button, 3 to 5 the day, night and all rows of
 * the averages block, 6 to 8 the info icons of the session, averages and wear blocks, 9 to 11 the
 * chart spans (8 min, 36 min, whole session).
 */
public final class ChargeClickListener implements View.OnClickListener {
    public final int index;
    public final ViewCharge owner;

    public ChargeClickListener(ViewCharge owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                owner.switchChartMode(view, false);
                break;
            case 1:
                owner.switchChartMode(view, true);
                break;
            case 2:
                new BatteryAlarm(owner.context).show();
                break;
            case 3:
                // The body text comes first, the heading second.
                new NotificationDialog(owner.context).show(R.string.day_info, R.string.detailed_information);
                break;
            case 4:
                new NotificationDialog(owner.context).show(R.string.night_info, R.string.detailed_information);
                break;
            case 5:
                new NotificationDialog(owner.context).show(R.string.all_info, R.string.detailed_information);
                break;
            case 6:
                new NotificationDialog(owner.context).show(R.string.current_session_info, R.string.current_session);
                break;
            case 7:
                new NotificationDialog(owner.context).show(R.string.avg_charge_info, R.string.average_speed_charge);
                break;
            case 8:
                new NotificationDialog(owner.context).show(R.string.battery_wear_info, R.string.battery_wear_info_up);
                break;
            case 9:
                owner.selectAmperageTime(8, view);
                break;
            case 10:
                owner.selectAmperageTime(36, view);
                break;
            case 11:
                // -1 is the whole session.
                owner.selectAmperageTime(-1, view);
                break;
        }
    }
}
