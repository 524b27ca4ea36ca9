// Stand-in for the bundled social SDK's event logger (RequestDispatcher): keeps the events that the
// app's SDK views log, per context's application, in memory; nothing is sent.
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestDispatcher {
    /** The names of the events logged, in order. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private RequestDispatcher() {
    }

    public static RequestDispatcher read(Context context) {
        return new RequestDispatcher();
    }

    /** Logs an SDK event: its name, an optional value to sum and optional parameters. */
    public void read(String eventName, Double valueToSum, Bundle parameters, boolean implicit, RequestOptions options) {
        if (eventName != null) {
            EVENTS.add(eventName);
        }
    }
}
