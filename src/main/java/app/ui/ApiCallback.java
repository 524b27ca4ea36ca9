package app.ui;

/**
 * Receives the outcome of a call to the curbside service: its response, or the error.
 */
public interface ApiCallback<T> {
    void onSuccess(T response);

    void onFailure(ErrorResponse3 error);
}
