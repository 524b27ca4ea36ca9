// WorkManager stand-in (the tracker of work constraints, under a short name): made with the
// context, the executor and the callback to tell of changes, none of which it keeps.
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public class ConstraintsTracker {
    public ConstraintsTracker(Context context, Executor executor, Object callback) {
    }
}
