package app.ui;

public interface ResponseCallback {
    <T> void onResult(T response, String tag);
    /**
     * Gets a String body when the error carried data, otherwise the VolleyError.
     */
    void onError(Object response);
}
