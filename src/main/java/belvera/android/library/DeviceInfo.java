/*
 * Collects device and memory figures for crash reports. The Context is held weakly; once it is
 * cleared, every system query throws and falls back to 0. Total device memory and the processor
 * count are cached in CrashPreferences, so only the first successful call asks the system.
 */
package belvera.android.library;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.lang.ref.WeakReference;

public final class DeviceInfo {
    public final CrashPreferences settings;
    public final WeakReference contextRef;

    public DeviceInfo(Context context, CrashPreferences crashPreferences) {
        this.contextRef = new WeakReference(context);
        this.settings = crashPreferences;
    }

    /**
     * Uses the larger of the matching entry count and availableProcessors. With 4 matching entries
     * and 8 available processors it returns 8. A missing directory makes listFiles return null, so
     * the count is 0.
     */
    public static int getCpuCount() {
        Runtime runtime = Runtime.getRuntime();
        int availableProcessors = runtime.availableProcessors();
        int i = 0;
        try {
            File[] files = new File(new String(new byte[]{})).listFiles(new CpuFileFilter());
            if (files != null) {
                i = files.length;
            }
        } catch (Throwable e) {
        }
        return Math.max(i, availableProcessors);
    }

    /**
     * Heap figures come from Runtime: used equals total minus free, so a 64 MB heap with 16 MB
     * free gives 48 MB used. System figures come from ActivityManager, where used equals total
     * minus available memory. If the context is gone, available memory stays 0 and used equals the
     * total.
     */
    public final MemoryState getMemoryState() {
        Runtime runtime = Runtime.getRuntime();
        long freeMemory = runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        long totalMemory = runtime.totalMemory();
        long j = 0;
        try {
            ActivityManager activityManager = (ActivityManager) ((Context) this.contextRef.get()).getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            j = memoryInfo.availMem;
        } catch (Throwable e) {
        }
        long totalMemory2 = getTotalMemory();
        return new MemoryState(null, freeMemory, totalMemory - freeMemory, totalMemory, maxMemory, j, totalMemory2 - j, totalMemory2);
    }

    /**
     * A cached value above 0 is returned as is. Zero means not cached yet, so the system is asked
     * and the result is saved. A failure returns 0 and saves nothing, so the next call retries.
     */
    public final long getTotalMemory() {
        CrashPreferences crashPreferences = this.settings;
        long m = crashPreferences.getLong(0, crashPreferences.totalMemoryKey);
        if (m > 0) {
            return m;
        }
        try {
            ActivityManager activityManager = (ActivityManager) ((Context) this.contextRef.get()).getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            crashPreferences.putLong(memoryInfo.totalMem, true, crashPreferences.totalMemoryKey);
            return memoryInfo.totalMem;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Caches and returns the processor count from getCpuCount under cpuCountKey, using the same
     * rule that a cached zero means retry.
     */
    public final long getCpuFrequency() {
        CrashPreferences crashPreferences = this.settings;
        long m = crashPreferences.getLong(0, crashPreferences.cpuCountKey);
        if (m > 0) {
            return m;
        }
        try {
            long j = getCpuCount();
            crashPreferences.putLong(j, true, crashPreferences.cpuCountKey);
            return j;
        } catch (Throwable e) {
            return 0;
        }
    }

    static {
        Math.pow(1024.0, 2.0);
    }
}
