package app.ui;

/**
 * The status of a call to the curbside service and, when it has one, what it returned.
 */
public final class ResponseWrapper<T> {
    public final ResponseStatus status;
    public final T payload;

    public ResponseWrapper(ResponseStatus status, T payload) {
        this.status = status;
        this.payload = payload;
    }
}
