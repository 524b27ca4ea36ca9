// Stand-in for the customer-ad SDK's base of push-message handlers: the SDK instance it belongs to
// (parent), which holds the application context that the handler broadcasts in.
package app.ui;

import android.content.Context;

public abstract class MessageHandler {
    /** The SDK instance a handler belongs to. */
    public static class Sdk {
        public final Context appContext;

        public Sdk(Context context) {
            this.appContext = context.getApplicationContext();
        }
    }

    protected Sdk parent;
}
