package app.ui;

/**
 * The status of a call to the curbside service and, when it has one, what it returned.
 */
public final class ResponseWrapper<T> {
    public ResponseStatus status;
    public T payload;
}
