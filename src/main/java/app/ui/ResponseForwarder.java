/*
 * Adapts a Volley success listener to a TaggedCallback, passing each response on with the tag
 * given at construction; with a null callback, responses are dropped.
 */
package app.ui;

import com.android.volley.Response;

public final class ResponseForwarder<T> implements Response.Listener<T> {

  private TaggedCallback callback;
  private String tag;

  public ResponseForwarder(TaggedCallback callback, String tag) {
    this.callback = callback;
    this.tag = tag;
  }

  @Override
  public final void onResponse(T response) {
    if (callback != null)
      callback.onSuccess(response, tag);
  }
}
