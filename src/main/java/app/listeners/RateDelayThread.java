package app.listeners;

import com.garlanor.obvofen.settings.AppRaterDialog;
import com.garlanor.obvofen.threads.DeferredCodeExecution;

/**
 * Double-tap guard of the rating dialog: after the sleep time it clears AppRaterDialog's static
 * show flag, so the dialog can be opened again.
 */
public final class RateDelayThread extends DeferredCodeExecution {

    public RateDelayThread() {
        super();
    }

    @Override
    public final void CycleMethod() {
        AppRaterDialog.isShowing = false;
    }
}
