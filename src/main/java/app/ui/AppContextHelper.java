package app.ui;

import android.content.Context;

/**
 * Keeps the application context for the list adapters that need it outside a screen; an
 * Initializer made with a context sets it.
 */
public final class AppContextHelper {
    static Context context;

    private AppContextHelper() {
    }

    public static Context getContext() {
        return context;
    }

    public static final class Initializer {
        public Initializer(Context context) {
            AppContextHelper.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
