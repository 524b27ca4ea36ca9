package app.ui;

import android.os.Process;

/**
 * Runs a delegate after setting the current thread's priority; the priority stays on that thread
 * afterwards because nothing restores it.
 */
public final class PriorityRunnable implements Runnable {
	private final Runnable delegate;
	private final int priority;

	public PriorityRunnable(Runnable runnable, int i) {
		delegate = runnable;
		priority = i;
	}

	@Override
	public final void run() {
		Process.setThreadPriority(priority);
		delegate.run();
	}
}
