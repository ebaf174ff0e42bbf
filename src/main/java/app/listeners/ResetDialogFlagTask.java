/*
 * Deferred task that clears one static dialog-open flag chosen by position: 0 clears Theme, 1
 * clears UsageDialog, 2 clears UsageUnitDialog, and any other value clears WorkInBackgroundDialog.
 * It runs through the DeferredCodeExecution base class, whose CycleMethod it overrides.
 */
package app.listeners;

import com.garlanor.obvofen.settings.Theme;
import com.garlanor.obvofen.settings.UsageDialog;
import com.garlanor.obvofen.settings.UsageUnitDialog;
import com.garlanor.obvofen.settings.WorkInBackgroundDialog;
import com.garlanor.obvofen.threads.DeferredCodeExecution;

public final class ResetDialogFlagTask extends DeferredCodeExecution {

    private final int position;

    public ResetDialogFlagTask(final int position) {
        super();
        this.position = position;
    }

    @Override
    public final void CycleMethod() {
        // Each run clears exactly one flag; the other dialogs' flags are left as they are.
        switch (position) {
            case 0:
                Theme.isShown = false;
                break;
            case 1:
                UsageDialog.isShowed = false;
                break;
            case 2:
                UsageUnitDialog.isShowing = false;
                break;
            default:
                WorkInBackgroundDialog.isShowing = false;
        }
    }
}
