/*
 * Forwards a broadcast to the calibration view, with the step fixed at construction choosing the
 * call: 0 calls setOnDischarge, and 1 and every other value call setTextViews.
 */
package app.obvofen.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.startingactivity.CalibrationView;

public final class CalibrationReceiver extends BroadcastReceiver {

    public final CalibrationView view;
    public final int step;

    public CalibrationReceiver(CalibrationView view, int step){
        this.view = view;
        this.step = step;
    }

    @Override
    public final void onReceive(Context context,
                          Intent intent) {
        switch (step) {
            case 0:
                view.setOnDischarge();
                break;
            case 1:
                view.setTextViews();
                break;
            // Negative or larger steps land here and act like step 1.
            default:
                view.setTextViews();
                break;
        }
    }
}
