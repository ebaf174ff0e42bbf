/*
 * Handles the calibration screen's buttons, with the action code fixed at construction choosing
 * the behaviour: 0 opens the capacity dialog for the view, and any other value leaves the start
 * page.
 */
package app.obvofen.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.SplashScreen;
import com.garlanor.obvofen.settings.ChangeCapacity;
import com.garlanor.obvofen.startingactivity.CalibrationView;

public final class CalibrationClickListener implements View.OnClickListener {

    public final CalibrationView view;
    public final int action;

    public CalibrationClickListener(CalibrationView view, int action){
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                new ChangeCapacity(this.view.context).showFromCalibrationView(this.view);
                break;
            default:
                Preferences.setIsShowedStartPage(true);
                // The view's context is cast to Activity, so it must be one or the cast throws;
                // the start page is marked as shown before the activity is finished.
                Context context = this.view.context;
                ((Activity) context).finish();
                context.startActivity(new Intent(context, SplashScreen.class));
                break;
        }
    }
}
