package app.ui;

/**
 * A request to the back end as the screens describe it: address, HTTP method, body, the text shown
 * while it runs and on failure, and the listener that hears the answer.
 */
public abstract class ApiRequest {
    public enum HttpMethod {
        GET, POST, PUT, DELETE
    }

    public interface Listener {
        void onResponse(ApiResponse response);
    }

    public final String url;
    public final String message;
    public final HttpMethod method;
    public final RequestParams.Payload payload;
    public final String body;
    public final String errorMessage;
    public final Listener listener;

    /** A request whose body is a payload object, written as JSON. */
    protected ApiRequest(String url, String message, RequestParams.Payload payload, HttpMethod method, String errorMessage) {
        this.url = url;
        this.message = message;
        this.payload = payload;
        this.method = method;
        this.errorMessage = errorMessage;
        this.body = null;
        this.listener = null;
    }

    /** A request whose body is given as text, answered to the listener. */
    protected ApiRequest(String url, String message, Listener listener, HttpMethod method, String body) {
        this.url = url;
        this.message = message;
        this.listener = listener;
        this.method = method;
        this.body = body;
        this.payload = null;
        this.errorMessage = null;
    }
}
