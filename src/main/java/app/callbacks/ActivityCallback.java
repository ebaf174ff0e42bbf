package app.callbacks;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.inapp.InAppPurchase;
import com.garlanor.obvofen.settings.NotificationDialog;
import com.garlanor.obvofen.settings.SetPromo;
import com.garlanor.obvofen.startingactivity.CalibrationView;

import app.listeners2.ForegroundServiceReceiver;
import billing.AcknowledgeListener;

/**
 * Follow-up work posted by several owners. The kind picks the owner type, and a mismatched owner
 * throws ClassCastException.
 */
public final class ActivityCallback implements Runnable {
    public final int kind;
    public final Object owner;

    public ActivityCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
            case 19:
            case 20:
                // Connect (18), disconnect (19) and percent change (20) of the service: the
                // notification is posted again from this worker thread with the fresh state.
                ((ForegroundServiceReceiver) owner).service.update();
                break;
            case 21: {
                // A donation was bought and consumed. It unlocks nothing; the user is thanked.
                InAppPurchase purchase = (InAppPurchase) owner;
                new NotificationDialog(purchase.context).show(R.string.thanks_donations_text, R.string.thanks_donations);
                break;
            }
            case 22: {
                // The access purchase was acknowledged; setAccessBought has already run.
                AcknowledgeListener listener = (AcknowledgeListener) owner;
                new NotificationDialog(listener.purchase.context).show(R.string.access_unlocked, R.string.thanks);
                break;
            }
            case 24: {
                // The promo code was refused: the progress gives way to the input again, which
                // shows the error text.
                SetPromo promo = (SetPromo) owner;
                promo.dialog.findViewById(R.id.cycleLayout).setVisibility(View.INVISIBLE);
                promo.dialog.findViewById(R.id.textInputLayout).setVisibility(View.VISIBLE);
                ((TextInputLayout) promo.dialog.findViewById(R.id.TextInputLayout)).setError(SetPromo.ErrorText);
                break;
            }
            default: {
                // 25: the calibration page sees the phone discharging. The polarity and parameter
                // lines read "calibration going" while the ammeter check runs; AmmeterReceiver
                // then fills in the answers.
                CalibrationView view = (CalibrationView) owner;
                view.discharging.setText(R.string.yes);
                view.polarity.setText(R.string.calibration_going);
                view.parameter.setText(R.string.calibration_going);
                view.polarity.setVisibility(View.VISIBLE);
                view.parameter.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
