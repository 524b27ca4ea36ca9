/*
 * Adapts an HTTP call's outcome to a RequestBatch.Listener, sending failures, unreadable bodies,
 * non-2xx statuses and parsed JSON objects to separate callbacks.
 */
package app.ui;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBatchCallback implements Callback4 {
    private RequestBatch.Listener listener;

    public RequestBatchCallback(RequestBatch.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // Failures of canceled calls are dropped without notifying the listener.
        if (!call.isCanceled()) {
            this.listener.onRequestError(iOException);
        }
    }

    @Override
    public final void onResponse(Response2 response2) {
        int i = response2.code;
        String str;
        try {
            str = response2.body.string();
        } catch (IOException e) {
            this.listener.onBodyError(e);
            // Processing continues with placeholder text, so an unreadable body can be followed by
            // a second callback: a status error, or a further body error when parsing the
            // placeholder fails.
            str = "null response";
        }
        int i2 = response2.code;
        // Only 200 to 299 count as success; for example, 404 reports "Request error: statusCode:
        // 404, body: " followed by the body text.
        if (!(i2 >= 200 && i2 < 300)) {
            StringBuilder stringBuilder = new StringBuilder("Request error: statusCode: ");
            stringBuilder.append(i);
            stringBuilder.append(", body: ");
            stringBuilder.append(str);
            this.listener.onStatusError(new IOException(stringBuilder.toString()));
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            this.listener.onSuccess(jSONObject);
        } catch (JSONException e2) {
            StringBuilder stringBuilder2 = new StringBuilder("Invalid response: ");
            stringBuilder2.append(str);
            this.listener.onBodyError(new IOException(stringBuilder2.toString(), e2));
        }
    }
}
