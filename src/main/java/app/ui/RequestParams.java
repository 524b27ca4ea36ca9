package app.ui;

/**
 * Parameters of an ApiRequest. Payload is a body object that goes out as JSON.
 */
public final class RequestParams {
    private RequestParams() {
    }

    public static final class Payload {
        public Object value;
    }
}
