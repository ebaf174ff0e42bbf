/*
 * Turns a tap on a discharge page control into a dialog. The kind fixed when the listener is made
 * picks the dialog, and each tap builds a new one from the context of the page's view, so no
 * dialog object is kept between taps.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.BatteryAlarmLow;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.views.ViewDischarge;

/**
 * Taps on the discharge page, picked by kind: 0 to 2 the day, night and all blocks and 3 to 7 the
 * info buttons each explain their figures (body text first, heading second); 8 opens the low
 * battery alarm.
 */
public final class DischargeClickListener implements View.OnClickListener {
    public final ViewDischarge view;
    /**
     * Set once in the constructor. One class serves several controls, which differ only in this
     * number.
     */
    public final int kind;

    public DischargeClickListener(ViewDischarge view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The context is read on every tap rather than stored, so the page's view must exist when
        // a tap arrives; a null view would throw here.
        Context context = view.getView().getContext();
        // A kind outside 0 to 8 matches no case, and the tap then does nothing.
        switch (kind) {
            case 0:
                new NotificationDialog(context).show(R.string.day_info, R.string.detailed_information);
                break;
            case 1:
                new NotificationDialog(context).show(R.string.night_info, R.string.detailed_information);
                break;
            case 2:
                new NotificationDialog(context).show(R.string.all_info, R.string.detailed_information);
                break;
            case 3:
                new NotificationDialog(context).show(R.string.current_session_info_discharge, R.string.discharge_session);
                break;
            case 4:
                new NotificationDialog(context).show(R.string.avg_discharge_info, R.string.discharge_average_speed);
                break;
            case 5:
                new NotificationDialog(context).show(R.string.full_battery_info, R.string.discharge_from_full);
                break;
            case 6:
                new NotificationDialog(context).show(R.string.loss_charge_info, R.string.discharge_rate);
                break;
            case 7:
                new NotificationDialog(context).show(R.string.operating_time_info, R.string.discharge_operating_time);
                break;
            case 8:
                new BatteryAlarmLow(context).show();
                break;
        }
    }
}
