// Stand-in for the BelveRa crash-report SDK (belvera.android.library), whose library and server
// can't be had; the first-commit belvera/android/library/* files are decompiled internals and stay
// out of the build. Only the members the app calls. It sends and stores nothing: start() puts a
// handler in front of the thread's default uncaught-exception handler that writes the crash to
// the log and hands it on unchanged; no crash dialog is shown.
package belvera.android.library;

import android.content.Context;
import android.util.Log;

public final class BelveRa {
    public static final String TAG = "BelveRa";

    public static Project project;
    private static BelveRa instance;
    private static boolean handlerInstalled = false;

    public Configuration configuration = new Configuration.Builder().build();

    private BelveRa() {
    }

    /** Must run before getInstance. */
    public static synchronized void initialize(Context context, Project project) {
        BelveRa.project = project;
        if (instance == null)
            instance = new BelveRa();
    }

    public static synchronized BelveRa getInstance(Context context) {
        if (instance == null)
            throw new IllegalStateException("BelveRa.initialize was not called");
        return instance;
    }

    public BelveRa setConfiguration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void start() {
        synchronized (BelveRa.class) {
            // Installed once per process, however often the app starts the reporter.
            if (handlerInstalled)
                return;
            handlerInstalled = true;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e(TAG, "Uncaught exception in " + thread.getName(), error);
            if (previous != null)
                previous.uncaughtException(thread, error);
        });
    }

    /** The project the reports would belong to. */
    public static final class Project {
        public final String id;
        public final String key;

        public Project(String id, String key) {
            this.id = id;
            this.key = key;
        }
    }

    public static final class Configuration {
        public final boolean crashDialogForActivities;
        public final boolean crashDialogForServices;

        private Configuration(Builder builder) {
            this.crashDialogForActivities = builder.crashDialogForActivities;
            this.crashDialogForServices = builder.crashDialogForServices;
        }

        public static final class Builder {
            private boolean crashDialogForActivities = true;
            private boolean crashDialogForServices = true;

            public Builder showCrashDialogForActivities(boolean show) {
                crashDialogForActivities = show;
                return this;
            }

            public Builder showCrashDialogForServices(boolean show) {
                crashDialogForServices = show;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }
}
