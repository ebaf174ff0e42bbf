/*
 * Runs submitted tasks one at a time on the delegate executor: execute wraps each command and
 * queues it, and scheduleNext gives the head of the queue to the delegate, doing so from execute
 * only when no task is current.
 */
package app.callbacks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
	public final Executor delegate;
	public final Object lock = new Object();
	public final ArrayDeque queue = new ArrayDeque();

	/**
	 * Task last given to the delegate, or null when the queue was empty at the last scheduleNext;
	 * read and written only under lock.
	 */
	public Runnable current;

	public SerialExecutor(WorkExecutor delegate) {
		this.delegate = delegate;
	}

	public final void scheduleNext() {
		synchronized (lock) {
			Runnable poll = (Runnable) queue.poll();
			current = poll;
			if (poll != null) {
				delegate.execute(poll);
			}
		}
	}

	@Override
	public final void execute(Runnable command) {
		synchronized (lock) {
			// Each command is wrapped in an AmmeterChecker of kind 0 bound to this executor; tasks
			// queued behind a current one start only when scheduleNext runs again.
			queue.add(new AmmeterChecker(0, this, command));
			if (current == null) {
				scheduleNext();
			}
		}
	}
}
