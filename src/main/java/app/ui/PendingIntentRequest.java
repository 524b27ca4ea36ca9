/*
 * Request carrying a listener and a PendingIntent; handling an event dispatches both, together
 * with this request.
 */
package app.ui;

import android.app.PendingIntent;

final class PendingIntentRequest extends BaseRequest
{
    private final RequestListener listener;
    private final PendingIntent intent;
    PendingIntentRequest(final RequestContext requestContext, final ApiConnection requestHeaders, final RequestListener listener, final PendingIntent intent) {
        super(requestHeaders);
        this.listener = listener;
        this.intent = intent;
    }
    
    /**
     * The event is cast to EventDispatcher, so any other event type throws ClassCastException.
     */
    @Override
    public final void handle(final RequestCall.Event event) {
        ((EventDispatcher)event).dispatch(this.listener, this.intent, this);
    }
}
