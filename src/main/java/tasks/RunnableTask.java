package tasks;

import com.garlanor.obvofen.Preferences;

/**
 * Owner-less tasks. Kind 1 stores access as not bought (InAppPurchase.setAccessNotBought posts it
 * to the main thread). Kinds 4 to 9 are the default button actions of NotificationDialog: the
 * click listener has already dismissed the dialog, so nothing is left to do.
 */
public final class RunnableTask implements Runnable {
    public final int kind;

    public RunnableTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                Preferences.setAccessBought(false);
                break;
            default:
                break;
        }
    }
}
