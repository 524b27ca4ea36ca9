package app.ui;

/**
 * Receives a finished request's result with the tag it was sent under.
 */
public interface ResponseListener {
    void onResponse(Object result, String tag);
}
