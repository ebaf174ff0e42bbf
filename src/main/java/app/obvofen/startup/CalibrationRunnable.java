/*
 * Runs one step of the calibration display for an AmmeterReceiver's view, chosen by the step code.
 * Step 0 shows a warning dialog. Step 1 is the background driver: it posts steps 2 to 5 to the
 * main executor in order. The polarity and parameter answers therefore appear half a second apart,
 * followed by the buttons and the ended status.
 */
package app.obvofen.startup;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.startingactivity.CalibrationView;

public final class CalibrationRunnable implements Runnable {

    public final int step;
    public final AmmeterReceiver owner;

    public CalibrationRunnable(AmmeterReceiver owner, int step){
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                new NotificationDialog(owner.view.context).show(R.string.is_ammeter_exist_text,
                        R.string.warning);
                break;
            case 1: {
                CalibrationView view = owner.view;
                // Runs off the main thread; UI updates are posted to the main executor.
                try {
                    // If either sleep is interrupted, the posts still pending in this block are
                    // skipped, but steps 4 and 5 below are still posted.
                    Thread.sleep(500L);
                    ContextCompat.getMainExecutor(view.context).execute(new CalibrationRunnable(owner, 2));
                    Thread.sleep(500L);
                    ContextCompat.getMainExecutor(view.context).execute(new CalibrationRunnable(owner, 3));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ContextCompat.getMainExecutor(view.context).execute(new CalibrationRunnable(owner, 4));
                ContextCompat.getMainExecutor(view.context).execute(new CalibrationRunnable(owner, 5));
                // Receivers are stopped and the start page is marked as shown from this background
                // thread, possibly before steps 4 and 5 have run on the main thread.
                view.stopReceivers();
                Preferences.setIsShowedStartPage(true);
                break;
            }
            case 2:
                owner.view.polarity.setText(owner.view.batteryManager.getPolarityAnswer());
                break;
            case 3:
                owner.view.parameter.setText(owner.view.batteryManager.getParameterAnswer());
                break;
            case 4:
                owner.view.buttonLayout.setVisibility(View.VISIBLE);
                break;
            default:
                owner.view.calibrationStatusText.setText(R.string.calibration_ended);
                break;
        }
    }
}
