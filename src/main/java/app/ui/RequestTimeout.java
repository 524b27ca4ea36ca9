/*
 * Runs 30 seconds after a request is sent. If the request is still pending, it removes it, reports
 * error code 3 to the request's listener and cleans up the connection.
 */
package app.ui;

public final class RequestTimeout implements Runnable {
    private BindConnection connection;
    private ServiceRequest request;

    public RequestTimeout() {
    }

    RequestTimeout(BindConnection connection, ServiceRequest request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public final void run() {
        BindConnection connection = RequestTimeout.this.connection;
        int requestId = request.id;
        synchronized (connection) {
            ServiceRequest req = connection.pendingRequests.get(requestId);
            // A null result means the request has already left pendingRequests, so this timer does
            // nothing.
            if (req != null) {
                connection.pendingRequests.remove(requestId);
                ErrorResult errorResult = new ErrorResult(3, "Timed out waiting for response");
                req.callback.listener.onFailure(errorResult);
                connection.cleanup();
            }
        }
    }
}
