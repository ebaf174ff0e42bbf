/*
 * Runs a given Runnable on a new background thread. RunTread creates and starts that thread in one
 * call, so the caller does not wait for it.
 */
package com.garlanor.obvofen.threads;

public class WithoutWaitingTread extends Thread {

    public final Runnable realization;

    public WithoutWaitingTread(Runnable realization) {
        this.realization = realization;
    }

    public static void RunTread(Runnable realization) {
        new WithoutWaitingTread(realization).start();
    }

    @Override
    public synchronized void run() {
        realization.run();
    }
}
