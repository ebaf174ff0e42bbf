/*
 * Runnable that passes a finished b_2's stored result and exception to its callback.
 */
package com.jaredrummler.android.device;

public final class a_2 implements Runnable {
    public final b_2 a;

    public a_2(b_2 task) {
        this.a = task;
    }

    @Override
    public final void run() {
        b_2 task = this.a;
        task.a.onFinished(task.b, task.c);
    }
}
