package app.ui;

/**
 * Parameters of an ApiRequest. Payload is the type of a body object (PostRequest names it; nothing builds one).
 */
public final class RequestParams {
    private RequestParams() {
    }

    public static final class Payload {
    }
}
