/*
 * Holds the outcome of one request (URL, status code, error, body and headers) and passes all of
 * it to a listener when run. Because it is a Runnable, it can be posted to a handler or executor
 * for delivery.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

final class ResultDeliveryRunnable implements Runnable {
    private final ResultListener listener;
    private final int statusCode;
    private final Throwable error;
    private final byte[] body;
    private final java.lang.String url;
    private final Map<java.lang.String, List<java.lang.String>> headers;

    ResultDeliveryRunnable(java.lang.String url, ResultListener listener, int statusCode, Throwable error, byte[] body, Map<java.lang.String, List<java.lang.String>> headers) {
        // Only the listener must be non-null; url, error, body and headers may each be null.
        Preconditions.checkNotNull(listener);
        this.listener = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        listener.onResult(url, statusCode, error, body, headers);
    }
}
