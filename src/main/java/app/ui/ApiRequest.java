package app.ui;

/**
 * A request to the back end as the screens describe it: address, HTTP method, body, the text shown
 * while it runs and on failure, and the listener that hears the answer. Nothing sends one, so none
 * of these is kept.
 */
public abstract class ApiRequest {
    public enum HttpMethod {
        POST, PUT
    }

    public interface Listener {
        void onResponse(ApiResponse response);
    }

    /** A request whose body is a payload object, written as JSON. */
    protected ApiRequest(String url, String message, RequestParams.Payload payload, HttpMethod method, String errorMessage) {
    }

    /** A request whose body is given as text, answered to the listener. */
    protected ApiRequest(String url, String message, Listener listener, HttpMethod method, String body) {
    }
}
