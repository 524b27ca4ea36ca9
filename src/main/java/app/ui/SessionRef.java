/*
 * Listener holding its session only weakly; events arriving after the session is collected are
 * dropped, and the others go to the session's executor as EventDispatch.
 */
package app.ui;

import java.lang.ref.WeakReference;

final class SessionRef
extends Listener {

	private final WeakReference<Session> sessionRef;

	SessionRef(final Session session) {
		this.sessionRef = new WeakReference<Session>(session);
	}

	@Override
	public final void onEvent(final Event event) {
		final Session session = this.sessionRef.get();

		if (session == null) {
			return;
		} else {
			session.executor.execute(new EventDispatch(this, session, session, event));
		}
	}

}
