/*
 * Turns a broadcast into UI work for a Health model. The action code fixed at construction picks a
 * branch, and each branch posts HealthUpdateTask or HealthFragmentRefresher runnables to
 * health.handler. The work then runs on that handler's thread, in the order it was posted, instead
 * of inside the receiver.
 */
package app.obvofen.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.Preferences;
import com.garlanor.obvofen.controllers.HealthFragment;
import com.garlanor.obvofen.models.Health;
import com.garlanor.obvofen.models.Panel;

public final class HealthBroadcastReceiver extends BroadcastReceiver {

    public final Health health;
    public final int action;

    public HealthBroadcastReceiver(Health health, int action) {

        this.action = action;
        this.health = health;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // the action chosen at construction decides which updates are posted
        switch (action) {
            // Graph damage is set synchronously here, before update task 1 is queued behind it.
            case 0:
                Preferences.getRealCapacity(Panel.dbHelperAlgorithm);
                health.setGraphDamage();
                final HealthUpdateTask task = new HealthUpdateTask(health, 1);
                health.handler.post(task);
                break;
            // A Handler runs posted runnables in FIFO order, so updates 6, 0 and 4 run in that
            // sequence.
            case 1:
                final HealthUpdateTask newTask = new HealthUpdateTask(health, 6);
                health.handler.post(newTask);
                health.handler.post(new HealthUpdateTask(health, 0));
                health.handler.post(new HealthUpdateTask(health, 4));
                break;
            // HealthFragmentRefresher has no case for code 2, so it falls to its default branch
            // and calls refreshSingularData.
            case 2:
                final HealthFragment fragment = health.fragment;
                final HealthFragmentRefresher refresher = new HealthFragmentRefresher(fragment, 2);
                health.handler.post(refresher);
                break;
            // Any other action code posts refresher code 0, which calls refreshCumulativeData.
            default:
                final HealthFragment healthFragment = health.fragment;
                final HealthFragmentRefresher healthFragmentRefresher = new HealthFragmentRefresher(healthFragment, 0);
                health.handler.post(healthFragmentRefresher);
                break;
        }
    }
}
