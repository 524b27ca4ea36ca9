// Play-services stand-in: the connected service of the activity-recognition client, which takes a
// request's pending intent and listener and reports back to the request.
package app.ui;

import android.app.PendingIntent;

public interface EventDispatcher extends RequestCall.Event {
    void dispatch(RequestListener listener, PendingIntent intent, BaseRequest request);
}
