/*
 * A Runnable that calls one refresh method on a HealthFragment, chosen by the action code given at
 * construction. It runs wherever it is posted, such as health.handler.
 */
package app.obvofen.listeners;

import com.garlanor.obvofen.controllers.HealthFragment;

public final class HealthFragmentRefresher implements Runnable{

    public final HealthFragment fragment;
    public final int action;

    public HealthFragmentRefresher(HealthFragment fragment, int action) {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.refreshCumulativeData();
                break;
            case 1:
                fragment.refreshDoubleInfo();
                break;
            // Every code other than 0 or 1 lands here, for example the code 2 posted by
            // HealthBroadcastReceiver.
            default:
                fragment.refreshSingularData();
                break;
        }
    }
}
