// Stand-in for the SDK initialiser that its start-up provider calls: it keeps the application
// context for the SDK's later calls.
package app.ui;

import android.content.Context;

public final class ContextInitializer {
    private static Context context;

    private ContextInitializer() {
    }

    public static synchronized void initialize(Context given) {
        context = given.getApplicationContext() != null ? given.getApplicationContext() : given;
    }

    public static synchronized Context getContext() {
        return context;
    }
}
