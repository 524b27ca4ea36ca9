// Stand-in for the bundled social SDK's event logger (RequestDispatcher): the events that the app's
// SDK views log are neither kept nor sent.
package app.ui;

import android.content.Context;
import android.os.Bundle;

public final class RequestDispatcher {
    private RequestDispatcher() {
    }

    public static RequestDispatcher read(Context context) {
        return new RequestDispatcher();
    }

    /** Logs an SDK event: its name, an optional value to sum and optional parameters. */
    public void read(String eventName, Double valueToSum, Bundle parameters, boolean implicit, RequestOptions options) {
    }
}
