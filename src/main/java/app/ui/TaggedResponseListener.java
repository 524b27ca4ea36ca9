/*
 * Volley success listener that passes each response, with the tag fixed at construction, to a
 * TaggedCallback. When the callback is null, responses are ignored.
 */
package app.ui;

import com.android.volley.Response;

public final class TaggedResponseListener<T> implements Response.Listener<T> {

    private TaggedCallback callback;
    private java.lang.String tag;

    public TaggedResponseListener(TaggedCallback callback, java.lang.String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(T response) {
        if (callback != null)
            callback.onSuccess(response, tag);
    }
}
