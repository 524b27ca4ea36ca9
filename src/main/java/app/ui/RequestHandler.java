package app.ui;

/**
 * ApiCall that casts the client it is executed with to LocationClient and sends the stored
 * UpdateRequest, passing itself as the second argument.
 */
final class RequestHandler extends ApiCall {
	@SuppressWarnings("rawtypes")
	private final UpdateRequest target;

	RequestHandler(LocationApi locationApi, ApiClient client, UpdateRequest request) {
		super(client);
		target = request;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void execute(ApiRegistry.Client value) {
		((LocationClient)value).sendRequest(target, this);
	}
}
