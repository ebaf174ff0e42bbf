/*
 * Runs a given Runnable on a new thread. RunTread starts it at normal priority and RunTreadMax at
 * the highest thread priority.
 */
package com.garlanor.obvofen.threads;

public class ThreadCompat extends Thread {

    public final Runnable runnable;

    public ThreadCompat(Runnable runnable) {
        this.runnable = runnable;
    }

    public static void RunTread(Runnable runnable) {
        Thread thread = new ThreadCompat(runnable);
        thread.start();
    }
    public static void RunTreadMax(Runnable runnable) {
        Thread thread = new ThreadCompat(runnable);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
    }

    @Override
    public synchronized void run() {
        runnable.run();
    }
}
