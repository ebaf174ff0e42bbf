/*
 * Reacts to broadcasts for a ForegroundService according to kind. Kind 0 creates the battery
 * manager and the MonitorCycle if they are missing, sets a 3000 ms sleep time, starts and resumes
 * the cycle, and calls ForegroundService.refresh. Kind 1 destroys the cycle and drops it. Kinds 2
 * and 3 rebuild the builder before refreshing. Kind 2 and every higher kind then run an
 * ActivityCallback with its own code on a background thread.
 */
package app.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlanor.obvofen.ForegroundService;
import com.garlanor.obvofen.algorithm.BatteryManager;
import com.garlanor.obvofen.threads.ThreadCompat;

public final class ForegroundServiceReceiver extends BroadcastReceiver {

    public final int kind;
    public final ForegroundService service;

    public ForegroundServiceReceiver(ForegroundService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        switch (kind) {
            case 0 -> {
                if (service.batteryManager == null) {
                    service.batteryManager = new BatteryManager(service.getApplicationContext());
                }

                // MonitorCycle kind 1 calls refreshStatus on the service's battery manager on
                // every pass, so the manager is created before the cycle.
                if (service.monitorCycle == null) {
                    service.monitorCycle = new MonitorCycle(service, 1);
                }

                if (service.monitorCycle != null) {
                    service.monitorCycle.setSleepTime(3000);
                }

                if (service.monitorCycle != null) {
                    // The isAlive check means a cycle that is already running is not started a
                    // second time.
                    if (!service.monitorCycle.isAlive()) {
                        service.monitorCycle.start();
                    }
                }

                // Without a BackTimer the service is asked to stop, but the code still goes on to
                // refresh the service and resume the cycle.
                if (service.backTimer == null) {
                    ForegroundService.StopService(ctx);
                }

                ForegroundService.refresh(service);

                if (service.monitorCycle != null) {
                    service.monitorCycle.Resume();
                }
            }
            case 1 -> {
                if (service.monitorCycle != null) {
                    service.monitorCycle.Destroy();
                    // Clearing the reference lets the next kind 0 broadcast create a new cycle
                    // instead of reusing the destroyed one.
                    service.monitorCycle = null;
                }
            }
            case 2 -> {
                // The builder is rebuilt first so that refresh uses the new one.
                service.initBuilder();
                ForegroundService.refresh(service);
                ThreadCompat.RunTread(new app.callbacks.ActivityCallback(this, 18));
            }
            case 3 -> {
                service.initBuilder();
                ForegroundService.refresh(service);
                ThreadCompat.RunTread(new app.callbacks.ActivityCallback(this, 19));
            }
            default -> {
                ForegroundService.refresh(service);
                ThreadCompat.RunTread(new app.callbacks.ActivityCallback(this, 20));
            }
        }

    }
}
