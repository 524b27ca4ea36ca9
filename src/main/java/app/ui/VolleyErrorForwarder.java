/*
 * Volley error listener that sends each failed request to a TaggedCallback with the request's tag:
 * onError when there is no response body, otherwise onSuccess with the body decoded as text.
 */
package app.ui;

import java.io.UnsupportedEncodingException;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorForwarder implements Response.ErrorListener {

	/**
	 * Holds the most recently decoded error body.
	 */
	private String response = null;
	private TaggedCallback listener = null;
	private String tag = null;

	public VolleyErrorForwarder(TaggedCallback listener, String tag) {
		this.listener = listener;
		this.tag = tag;
	}

	@Override
	public final void onErrorResponse( VolleyError error ) {
		// With a null listener the error is dropped and no callback runs.
		if (listener != null) {
			if (error.networkResponse == null
					|| error.networkResponse.data == null) {

				listener.onError(error, tag);
				return;
			}

			// Forward the raw error body when the server sent one.
			try {
				// The body is decoded as UTF-8, so a response carrying an error body, such as an
				// HTTP 400 with a JSON message, reaches the callback through onSuccess.
				response = new String(error.networkResponse.data, "UTF-8");
				listener.onSuccess(response, tag);
			}
			catch (UnsupportedEncodingException e) {
				// Java platforms must support UTF-8, so this branch is not expected; if it is
				// taken, no callback runs.
				e.printStackTrace();
			}
		}
	}
}
