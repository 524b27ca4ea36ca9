// Stand-in for the bundled analytics library's entry point: one set of components per process.
package app.ui;

import android.content.Context;

public final class AppComponents {
    private static AppComponents instance;
    private final TrackerFactory trackerFactory = new TrackerFactory();

    private AppComponents() {
    }

    public static synchronized AppComponents from(Context context) {
        if (instance == null) {
            instance = new AppComponents();
        }
        return instance;
    }

    public TrackerFactory trackerFactory() {
        return trackerFactory;
    }
}
