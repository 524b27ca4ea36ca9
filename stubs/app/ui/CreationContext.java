// Stand-in for the data transport's creation context of a back end: made from the application
// context, the wall and monotonic clocks and the back end's name, none of which is read again.
package app.ui;

import android.content.Context;

public final class CreationContext {
    public CreationContext(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
    }
}
