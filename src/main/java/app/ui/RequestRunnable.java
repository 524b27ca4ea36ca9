package app.ui;

/**
 * Applies the owner's transform to one ResultValue and posts the outcome to the owner's handler,
 * using what 0 with the PendingValue on success and what 1 with the exception on failure. The
 * finally block clears the running flag and passes the request to access$700. It then detaches the
 * owner from its client, if the referenced client is still present.
 */
final class RequestRunnable implements Runnable {
	private final ResultValue request;
	private final ResultTransformer owner;

	RequestRunnable(ResultTransformer transformer, ResultValue value) {
		owner = transformer;
		request = value;
	}

	@Override
	public final void run() {
		try {
			TransformState.transformRunning.set(true);
			PendingValue pendingValue = owner.transform.apply(request);
			owner.handler.sendMessage(owner.handler.obtainMessage(0, pendingValue));

		} catch (RuntimeException e) {
			// Only a RuntimeException is posted; an Error still runs the finally block and then
			// propagates out of run.
			owner.handler.sendMessage(owner.handler.obtainMessage(1, e));
		} finally {
			TransformState.transformRunning.set(false);
			ResultTransformer.access$700(owner, request);
			ApiClient client = (ApiClient) ResultTransformer.getClientRef(owner).get();
			if (client != null) {
				client.removeTransformer(owner);
			}
		}
	}
}
