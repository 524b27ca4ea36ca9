/*
 * On dispatch, hands its stored error result to Session.reportError for the resolve task's
 * session.
 */
package app.ui;

final class ErrorDispatch
extends Dispatched {

	private final ResolveTask task;
	private final ErrorResult error;

	ErrorDispatch(final ResolveTask task, final Dispatcher parent, final ErrorResult error) {
		super(parent);

		this.task = task;
		this.error = error;
	}

	@Override
	public final void dispatch() {
		Session.reportError(this.task.session, this.error);
	}

}
