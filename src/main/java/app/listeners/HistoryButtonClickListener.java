/*
 * Routes the buttons of the history dialog by index: closing it, opening a UsageDialog for the
 * history unit shown, choosing a time span, or switching between two display modes. The session
 * object holds the dialog, the context and the selection logic, and this class only passes taps on
 * to it.
 */
package app.listeners;

import android.view.View;

import com.garlanor.obvofen.settings.HistoryDialogSession;
import com.garlanor.obvofen.settings.UsageDialog;

public final class HistoryButtonClickListener implements View.OnClickListener {
    public final int index;
    public final HistoryDialogSession session;

    public HistoryButtonClickListener(HistoryDialogSession historyDialogSession, int i) {
        this.index = i;
        this.session = historyDialogSession;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.session.dialog.dismiss();
                break;
            case 1:
                // Builds a new UsageDialog on each tap, keyed by the id of the session's
                // historyUnit.
                new UsageDialog(this.session.context).show(this.session.historyUnit.getId());
                break;
            case 2:
                // Indexes 2 to 4 pass 8, 36 and -1 to onTimeSpanSelected, together with the tapped
                // view.
                this.session.onTimeSpanSelected(8, view);
                break;
            case 3:
                this.session.onTimeSpanSelected(36, view);
                break;
            case 4:
                this.session.onTimeSpanSelected(-1, view);
                break;
            case 5:
                this.session.onModeSelected(view, false);
                break;
            default:
                // Index 5 passes false, and every index from 6 up passes true.
                this.session.onModeSelected(view, true);
                break;
        }
    }
}
