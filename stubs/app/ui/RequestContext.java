// Play-services stand-in: the context an API request is made in (the calling app's context).
package app.ui;

import android.content.Context;

public final class RequestContext {
    public final Context context;

    public RequestContext(Context context) {
        this.context = context;
    }
}
