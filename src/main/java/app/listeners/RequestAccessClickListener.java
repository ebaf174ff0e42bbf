/*
 * Closes the RequestAccess dialog when any of its buttons is tapped; index is stored, but every
 * value takes the same dismiss path.
 */
package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.RequestAccess;

public final class RequestAccessClickListener implements View.OnClickListener {
    public final int index;
    public final RequestAccess access;

    public RequestAccessClickListener(RequestAccess requestAccess, int i) {
        this.index = i;
        this.access = requestAccess;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.access.dialog.dismiss();
                break;
            default:
                this.access.dialog.dismiss();
                break;
        }
    }
}
