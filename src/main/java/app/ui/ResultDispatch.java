/*
 * On dispatch, fails the held outcome with an ErrorResult carrying code 16; the task argument is
 * not kept.
 */
package app.ui;

final class ResultDispatch
extends Dispatched {

	private final Outcome outcome;

	ResultDispatch(final ResolveTask task, final Dispatcher parent, final Outcome outcome) {
		super(parent);

		this.outcome = outcome;
	}

	@Override
	public final void dispatch() {
		this.outcome.fail(new ErrorResult(16, null));
	}

}
