/*
 * Calls CycleMethod repeatedly on its own thread, waiting sleepTime milliseconds between calls.
 * Stop pauses the loop, Resume wakes it and Destroy ends it. These methods and run all synchronize
 * on the thread object, and the waits in run release that lock so the control methods can enter.
 */
package com.garlanor.obvofen.threads;

public abstract class Cycle extends Thread {
    public volatile int sleepTime = 1000;
    public volatile boolean running = true;
    public volatile boolean alive = true;
    public volatile boolean destroyed = false;

    public abstract void CycleMethod();

    public synchronized void Destroy() {
        running = false;
        alive = false;
        destroyed = true;
        notify();
    }

    public synchronized void Resume() {
        if (!running) {
            running = true;
            notify();
        }
    }

    /**
     * There is no notify: the loop finishes its current timed wait, then sees running false and
     * blocks in wait() until Resume or Destroy.
     */
    public synchronized void Stop() {
        if (running)
            running = false;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public synchronized void run() {
        destroyed = false;
        try {
            while (alive) {
                // With sleepTime 1000, CycleMethod runs about once a second plus its own run time.
                while (running) {
                    CycleMethod();
                    wait(sleepTime);
                }
                // After Destroy the loop ends here: its notify was spent on the wait above.
                if (alive) wait();
            }
            // alive is set back to true after a normal exit, while destroyed is set at the end
            // either way, including after an interrupt.
            alive = true;
        } catch (InterruptedException e) {
        }
        destroyed = true;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }
}
