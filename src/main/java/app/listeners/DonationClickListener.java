package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.DialogAfterDonations;

/**
 * Exit (0) and confirm (1) of the thank-you dialog shown after a donation: both close it.
 */
public final class DonationClickListener implements View.OnClickListener {
    public final int index;
    public final DialogAfterDonations owner;

    public DonationClickListener(DialogAfterDonations owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dialog.dismiss();
    }
}
