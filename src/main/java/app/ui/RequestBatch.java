/*
 * Holds a batch's ScheduledAction array and declares the four outcome callbacks a request reports
 * to.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONObject;

public final class RequestBatch {
    public ScheduledAction[] requests;

    public interface Listener {
        void onBodyError(IOException iOException);

        void onRequestError(IOException iOException);

        void onStatusError(IOException iOException);

        void onSuccess(JSONObject jSONObject);
    }

    public RequestBatch(TokenStore2[] tokenStore2Arr) {
        // copyOf builds a new array typed ScheduledAction[]. The no-argument constructor leaves
        // requests null.
        this.requests = (ScheduledAction[]) Arrays.copyOf(tokenStore2Arr, tokenStore2Arr.length, ScheduledAction[].class);
    }

    public RequestBatch() {
    }
}
