/*
 * Handles the buttons of the promo-code dialog. Index 0 and indexes above 1 reapply the SetPromo
 * theme to the context and close the dialog. Index 1 reads the entered code and shows an error
 * when it is empty. Otherwise it swaps the input for a progress view and passes the code to
 * Firebase.CheckPromo, along with a PromoCheckCallback and an ActivityCallback built from the same
 * SetPromo.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlanor.obvofen.Firebase;
import com.garlanor.obvofen.R;
import com.garlanor.obvofen.settings.SetPromo;
import callbacks.PromoCheckCallback;

import java.util.Objects;

public final class PromoClickListener implements View.OnClickListener {
    public final int index;
    public final SetPromo promo;
    public final Context context;

    public PromoClickListener(SetPromo setPromo, Context context, int i) {
        this.index = i;
        this.promo = setPromo;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                context.setTheme(promo.theme);
                promo.dialog.dismiss();
                break;
            case 1:
                promo.getClass();
                Firebase firebase = new Firebase(context);
                Editable text = ((TextInputEditText) promo.dialog.findViewById(R.id.textInputEditPromo)).getText();
                // Throws NullPointerException if the field holds no Editable, before any view
                // changes.
                Objects.requireNonNull(text);
                String promoCode = text.toString();
                // Only an exactly empty string is rejected; a code made of spaces is still sent
                // for checking.
                if (promoCode.equals("")) {
                    ((TextInputLayout) promo.dialog.findViewById(R.id.TextInputLayout)).setError(SetPromo.ErrorText);
                    return;
                }
                // Show the progress indicator while the code is being checked
                promo.dialog.findViewById(R.id.cycleLayout).setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the input's space in the layout.
                promo.dialog.findViewById(R.id.textInputLayout).setVisibility(View.INVISIBLE);
                firebase.CheckPromo(promoCode, new PromoCheckCallback(9, promo, context, promoCode), new app.callbacks.ActivityCallback(promo, 24));
                break;
            default:
                context.setTheme(promo.theme);
                promo.dialog.dismiss();
                break;
        }
    }
}
