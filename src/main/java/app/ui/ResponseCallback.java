/*
 * Receives request outcomes; ResponseDispatcher calls onResult and ErrorResponseListener calls
 * onError.
 */
package app.ui;

public interface ResponseCallback {
    <T> void onResult(T response, String tag);
    void onError(Object response);

    void onResponse(HttpResponse<?> response, NetworkResult body, TypedPayload<?> meta);

    void onFinish(HttpResponse<?> response, NetworkResult request);
}
