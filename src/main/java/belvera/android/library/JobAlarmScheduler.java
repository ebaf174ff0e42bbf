/*
 * Schedules and cancels background work by integer id through one of two system services. Mode 0
 * uses AlarmManager with PendingIntents aimed at SystemAlarmService; any other mode uses
 * JobScheduler with jobs run by SystemJobService. The constructor sets mode to 1 and stores the
 * JobScheduler, so the manager field must match the mode for the casts in each branch to hold.
 * Every method turns exceptions into a false result instead of throwing. Task data travels as a
 * Bundle: an Intent extra for alarms, or a PersistableBundle for jobs.
 */
package belvera.android.library;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class JobAlarmScheduler extends Worker {
    /**
     * Picks the branch in each method; it is fixed in the constructor.
     */
    public final int mode;
    /**
     * Typed as Object and cast in each branch, so it must be an AlarmManager for mode 0 and a
     * JobScheduler otherwise.
     */
    public final Object manager;

    public JobAlarmScheduler(Context context) {
        super(context);
        this.mode = 1;
        this.manager = (JobScheduler) context.getSystemService("jobscheduler");
    }

    @Override
    public final boolean cancel2(int i) {
        int i2 = this.mode;
        boolean z = true;
        Object obj = this.manager;
        switch (i2) {
            case 0:
                Object obj2 = this.contextRef;
                try {
                    // FLAG_NO_CREATE | FLAG_IMMUTABLE
                    PendingIntent service = PendingIntent.getService((Context) ((WeakReference) obj2).get(), i, new Intent((Context) ((WeakReference) obj2).get(), SystemAlarmService.class), 603979776);
                    if (service != null) {
                        ((AlarmManager) obj).cancel(service);
                    }
                } catch (Throwable th) {
                    z = false;
                }
                return z;
            default:
                JobInfo pendingJob = null;
                try {
                    pendingJob = ((JobScheduler) obj).getPendingJob(i);
                } catch (Throwable th) {
                }
                if (pendingJob != null) {
                    try {
                        ((JobScheduler) obj).cancel(i);
                    } catch (Throwable th) {
                        z = false;
                    }
                }
                return z;
        }
    }

    @Override
    public final boolean schedule2(int i, Bundle bundle) {
        boolean z;
        int i2 = this.mode;
        boolean z2 = false;
        boolean z3 = true;
        Object obj = this.manager;
        Object obj2 = this.contextRef;
        switch (i2) {
            case 0:
                try {
                    Intent intent = new Intent((Context) ((WeakReference) obj2).get(), SystemAlarmService.class);
                    // The bundle travels as an Intent extra so the service can read it back under
                    // the same key.
                    intent.putExtra(TaskSpec.bundleExtraKey, bundle);
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    PendingIntent service = PendingIntent.getService((Context) ((WeakReference) obj2).get(), i, intent, 201326592);
                    AlarmManager alarmManager = (AlarmManager) obj;
                    alarmManager.setWindow(0, System.currentTimeMillis(), 1, service);
                    z2 = true;
                } catch (Throwable th) {
                }
                z = z2;
                break;
            default:
                try {
                    ComponentName componentName = new ComponentName((Context) ((WeakReference) obj2).get(), SystemJobService.class);
                    JobInfo.Builder builder = new JobInfo.Builder(i, componentName);
                    builder.setMinimumLatency(1);
                    builder.setOverrideDeadline(1);
                    builder.setExtras(Worker.toPersistableBundle(bundle));
                    JobInfo build = builder.build();
                    if (((JobScheduler) obj).schedule(build) != 1) {
                        z3 = false;
                    }
                    z = z3;
                    break;
                } catch (Throwable th2) {
                    z = false;
                    break;
                }
        }
        return z;
    }

    @Override
    public final boolean schedulePeriodic(int i, Bundle bundle, long j, long j2) {
        boolean z;
        int i2 = this.mode;
        boolean z2 = false;
        boolean z3 = true;
        Object obj = this.manager;
        Object obj2 = this.contextRef;
        switch (i2) {
            case 0:
                try {
                    bundle.putBoolean(TaskSpec.hasStartTimeKey, j > 0);
                    Intent intent = new Intent((Context) ((WeakReference) obj2).get(), SystemAlarmService.class);
                    intent.putExtra(TaskSpec.bundleExtraKey, bundle);
                    PendingIntent service = PendingIntent.getService((Context) ((WeakReference) obj2).get(), i, intent, 201326592);
                    AlarmManager alarmManager = (AlarmManager) obj;
                    alarmManager.setInexactRepeating(0, j, j2, service);
                    z2 = true;
                } catch (Throwable th) {
                }
                z = z2;
                break;
            default:
                try {
                    ComponentName componentName = new ComponentName((Context) ((WeakReference) obj2).get(), SystemJobService.class);
                    JobInfo.Builder builder = new JobInfo.Builder(i, componentName);
                    builder.setPeriodic(j2);
                    // Put before conversion so the flag is carried into the persisted job extras.
                    bundle.putBoolean(TaskSpec.hasStartTimeKey, j > 0);
                    builder.setExtras(Worker.toPersistableBundle(bundle));
                    JobInfo build = builder.build();
                    if (((JobScheduler) obj).schedule(build) != 1) {
                        z3 = false;
                    }
                    z = z3;
                    break;
                } catch (Throwable th2) {
                    z = false;
                    break;
                }
        }
        return z;
    }

    @Override
    public final boolean scheduleDelayed(Bundle bundle, int i, long j) {
        boolean z;
        int i2 = this.mode;
        boolean z2 = false;
        boolean z3 = true;
        Object obj = this.manager;
        Object obj2 = this.contextRef;
        switch (i2) {
            case 0:
                try {
                    Intent intent = new Intent((Context) ((WeakReference) obj2).get(), SystemAlarmService.class);
                    intent.putExtra(TaskSpec.bundleExtraKey, bundle);
                    PendingIntent service = PendingIntent.getService((Context) ((WeakReference) obj2).get(), i, intent, 201326592);
                    AlarmManager alarmManager = (AlarmManager) obj;
                    alarmManager.setWindow(0, System.currentTimeMillis() + j, 1, service);
                    z2 = true;
                } catch (Throwable th) {
                }
                z = z2;
                break;
            default:
                try {
                    ComponentName componentName = new ComponentName((Context) ((WeakReference) obj2).get(), SystemJobService.class);
                    JobInfo.Builder builder = new JobInfo.Builder(i, componentName);
                    builder.setMinimumLatency(j);
                    builder.setOverrideDeadline(j);
                    builder.setExtras(Worker.toPersistableBundle(bundle));
                    JobInfo build = builder.build();
                    if (((JobScheduler) obj).schedule(build) != 1) {
                        z3 = false;
                    }
                    z = z3;
                    break;
                } catch (Throwable th2) {
                    z = false;
                    break;
                }
        }
        return z;
    }

    @Override
    public final boolean register(String str, TaskSpec taskSpec) {
        switch (this.mode) {
            case 0:
                return super.register(str, taskSpec);
            default:
                return super.register(str, taskSpec);
        }
    }

    @Override
    public final boolean unregister(TaskSpec taskSpec) {
        switch (this.mode) {
            case 0:
                return super.unregister(taskSpec);
            default:
                return super.unregister(taskSpec);
        }
    }
}
