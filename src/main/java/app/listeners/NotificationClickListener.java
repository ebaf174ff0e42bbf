/*
 * Closes a NotificationDialog and then runs the action it was given. Every index does the same, so
 * the dialog is already dismissed when the action starts.
 */
package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.NotificationDialog;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * Runs inside onClick on the UI thread; a null action throws NullPointerException after the
     * dialog has already closed.
     */
    public final Runnable action;
    public final int index;
    public final NotificationDialog dialog;

    public NotificationClickListener(NotificationDialog dialog, Runnable action, int index) {
        this.index = index;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable;
        switch (this.index) {
            case 0:
                this.dialog.dialog.dismiss();
                runnable = this.action;
                runnable.run();
                break;
            default:
                this.dialog.dialog.dismiss();
                runnable = this.action;
                runnable.run();
                break;
        }
    }
}
