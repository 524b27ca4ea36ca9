/*
 * Volley error listener that forwards each failure to a TaggedCallback along with its tag. An
 * error with a response body is passed on as that body decoded as UTF-8, and an error without one
 * is passed on as the VolleyError itself. A 403 body is first checked by PXManager. Only 403s that
 * are not blocks reach the callback; blocks go to PXManager.handleResponse. When the callback is
 * null, nothing happens.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.PXResponse;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Turns Volley errors into tagged callbacks, and routes EvreRen blocks to PXManager instead.
 */
public final class TaggedErrorListener implements Response.ErrorListener {

    /**
     * Holds the text of the most recent body passed to the callback, replaced on each error that
     * has a body.
     */
    private java.lang.String lastBody = null;
    private TaggedCallback callback;
    private java.lang.String tag;

    public TaggedErrorListener(TaggedCallback callback, java.lang.String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback != null) {
            // A null networkResponse means no HTTP response arrived, so the raw VolleyError is
            // passed on in the else branch.
            if (error.networkResponse != null && error.networkResponse.data != null)
                try {
                    // Only a 403 can be a EvreRen block. Non-block 403s still reach the
                    // callback, while blocks get no callback here.
                    if (error.networkResponse.statusCode == 403) {
                        // The check decodes with StandardCharsets.UTF_8 and never throws. The
                        // later decodes by charset name can throw UnsupportedEncodingException.
                        PXResponse data = PXManager.checkError(new java.lang.String(error.networkResponse.data, StandardCharsets.UTF_8));
                        if (data.enforcement().name().equals("NOT_PX_BLOCK")) {
                            lastBody = new java.lang.String(error.networkResponse.data, "UTF-8");
                            callback.onError(lastBody, tag);
                        } else {
                            // For a block, the callback is not called at all, so the request's
                            // caller is not told of this failure.
                            PXManager.handleResponse(data, new CaptchaResultCallback() {
                                @Override
                                public void onCallback(Result result, CancelReason cancelReason) {
                                    // The captcha outcome is not acted on
                                }
                            });
                        }
                    } else {
                        lastBody = new java.lang.String(error.networkResponse.data, "UTF-8");
                        callback.onError(lastBody, tag);
                    }
                } catch (UnsupportedEncodingException e) {
                    // If decoding fails, the stack trace is printed and the callback receives no
                    // call for this error.
                    e.printStackTrace();
                }
            else
                callback.onError(error, tag);
        }
    }
}
