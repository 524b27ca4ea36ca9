/*
 * Volley success listener that hands each response, with the tag given at construction, to the
 * callback's onResult; with a null callback the response is dropped.
 */
package app.ui;

public final class ResponseDispatcher<T> implements com.android.volley.Response.Listener<T> {

    private ResponseCallback callback;
    private String tag;

    public ResponseDispatcher(ResponseCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(T response) {
        if (callback != null) {
            callback.onResult(response, tag);
        }
    }
}
