/*
 * On each broadcast, posts a warning dialog to the main thread when Preferences.IS_AMMETER_EXIST
 * is false, then starts step 1 of CalibrationRunnable on a separate thread to fill in the
 * calibration results.
 */
package app.obvofen.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.startingactivity.CalibrationView;
import com.garlanor.obvofen.threads.ThreadCompat;

public final class AmmeterReceiver extends BroadcastReceiver {

    public final CalibrationView view;

    public AmmeterReceiver(CalibrationView view){
        this.view = view;
    }

    @Override
    public final void onReceive(Context context,
                          Intent intent) {
        if (!Preferences.IS_AMMETER_EXIST) {
            ContextCompat.getMainExecutor(view.context).execute(new CalibrationRunnable(this, 0));
        }
        // Runs whether or not the warning was shown.
        ThreadCompat.RunTread(new CalibrationRunnable(this, 1));
    }
}
