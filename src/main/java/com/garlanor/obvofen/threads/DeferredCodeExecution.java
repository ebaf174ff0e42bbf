/*
 * Calls CycleMethod once on its own thread after waiting sleepTime milliseconds, 4000 by default.
 * An interrupt during the wait skips the call.
 */
package com.garlanor.obvofen.threads;

public abstract class DeferredCodeExecution extends Thread {
    public volatile int sleepTime = 4000;

    public abstract void CycleMethod();

    @Override
    public synchronized void run() {
        try {
            wait(sleepTime);
            CycleMethod();
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Only takes effect if called before run starts its wait, because a wait already in progress
     * keeps the old value.
     */
    public synchronized void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }
}
