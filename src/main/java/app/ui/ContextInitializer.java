package app.ui;

import android.content.Context;

/**
 * Takes the application context at start-up (from NoOpContentProvider) and keeps it for the
 * library code that needs a context later.
 */
public final class ContextInitializer {
    private static Context applicationContext;

    private ContextInitializer() {
    }

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static Context getContext() {
        return applicationContext;
    }
}
