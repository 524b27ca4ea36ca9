package app.ui;

/**
 * Callback that receives a request's success value or its error, together with the tag the request
 * was started with.
 */
public interface TaggedCallback {
    <T> void onSuccess(T response, java.lang.String tag);

    void onError(java.lang.Object error, java.lang.String tag);
}
