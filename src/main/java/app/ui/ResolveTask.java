package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks the session's pending requests, then resolves or fails each one.
 */
final class ResolveTask
extends BaseTask {

	final Session session;
	private final Map<Request.Key, Outcome> pending;

	public ResolveTask(final Session session, final Map<Request.Key, Outcome> pending) {
		super(session);

		this.session = session;
		this.pending = pending;
	}

	@Override
	public final void execute() {
		int capabilities = -1; // Stays non-zero (failure) when there is nothing to check
		final Resolver.Reader reader = new Resolver.Reader(this.session.store);

		final List<Request.Key> mandatory = new ArrayList<Request.Key>();
		final List<Request.Key> optional = new ArrayList<Request.Key>();

		// Separate all mandatory requests from optional ones
		for (final Request.Key request : this.pending.keySet()) {
			// A mandatory request whose outcome is marked optional is sorted as optional here.
			if (request.isMandatory() && !this.pending.get(request).optional) {
				mandatory.add(request);
			} else {
				optional.add(request);
			}
		}

		if (mandatory.isEmpty()) {
			// Without mandatory requests it is enough
			// that one optional request passes the check

			for (final Request.Key request : optional) {
				capabilities = reader.check(this.session.key, request);

				if (capabilities == 0) {
					// Stop at the first optional request that passes

					break;
				}
			}
		} else {
			for (final Request.Key request : mandatory) {
				capabilities = reader.check(this.session.key, request);

				if (capabilities != 0) {
					// Stop at the first mandatory request that fails

					break;
				}
			}
		}

		// Zero means the checks passed; any other value is reported as the error code.
		if (capabilities != 0) {
			final ErrorResult result = new ErrorResult(capabilities, null);

			this.session.executor.execute(new ErrorDispatch(this, this.session, result));

			return;
		}

		if (Session.hasMenuItem(this.session) && Session.getMenuItem(this.session) != null) {
			Session.getMenuItem(this.session).setCheckable();
		}

		// Resolve every request, failing the mandatory ones
		// that do not pass the check

		for (final Map.Entry<Request.Key, Outcome> entry : this.pending.entrySet()) {
			final Request.Key request = entry.getKey();
			final Outcome outcome = entry.getValue();

			// This test ignores the outcome's optional flag, so a mandatory request sorted as
			// optional above still fails here if its check fails.
			if (request.isMandatory() && reader.check(this.session.key, request) != 0) {
				this.session.executor.execute(new ResultDispatch(this, this.session, outcome));
			} else {
				request.resolve(outcome);
			}
		}
	}

}
