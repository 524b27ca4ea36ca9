/*
 * Runnable that, when run, removes the session's key from the session's store.
 */
package app.ui;

final class CleanupTask
implements Runnable {

	private final Session session;

	CleanupTask(final Session session) {
		this.session = session;
	}

	@Override
	public final void run() {
		this.session.store.remove(this.session.key);
	}

}
