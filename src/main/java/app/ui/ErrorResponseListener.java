/*
 * Volley error listener that forwards failures to a ResponseCallback: when the error carries a
 * response body it is decoded as UTF-8 text and passed on, otherwise the VolleyError itself is
 * passed.
 */
package app.ui;

import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

public final class ErrorResponseListener implements com.android.volley.Response.ErrorListener {

    private ResponseCallback callback;
    /**
     * Holds the most recently decoded error body.
     */
    private String responseText = null;

    public ErrorResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // With no callback the error is dropped.
        if (callback != null) {
            if (error.networkResponse != null && error.networkResponse.data != null) {
                try {
                    responseText = new String(error.networkResponse.data, "UTF-8");
                    callback.onError(responseText);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                callback.onError(error);
            }
        }
    }
}
