/*
 * Completes a Boolean CompletionSource from a status result. Code 0 sets true, any other code
 * becomes an exception from the factory, and a null status fails with code 8.
 */
package app.ui;

final class StatusCallback extends StatusCallbackBase {
    private final CompletionSource<Boolean> callback;

    /**
     * The client argument is not stored; only the callback is kept.
     */
    StatusCallback(RemoteServiceClient client, CompletionSource<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusResult(StatusResult result) {
        com.google.android.gms.common.api.Status read = result.getStatus();
        if (read == null) {
            callback.setException(new StatusException(new com.google.android.gms.common.api.Status(8, "Got null status from location service")));
            return;
        }

        if (read.getStatusCode() == 0) {
            callback.setResult(Boolean.valueOf(true));
        } else {
            callback.setException(new PlayServicesAvailability.StatusExceptionFactory().toException(read));
        }
    }
}
