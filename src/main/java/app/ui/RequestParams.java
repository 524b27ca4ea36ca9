package app.ui;

/**
 * Parameters of an ApiRequest. Payload is a body object that goes out as JSON.
 */
public final class RequestParams {
    private RequestParams() {
    }

    public static final class Payload {
        public final Object value;

        public Payload(Object value) {
            this.value = value;
        }
    }
}
