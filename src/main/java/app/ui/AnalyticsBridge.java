package app.ui;

import android.os.Bundle;

/**
 * Carries analytics events from the measurement library to the components that asked for them.
 */
public final class AnalyticsBridge {
    private AnalyticsBridge() {
    }

    /** Receives one analytics event as a bundle. */
    public interface EventSink {
        void deliver(Bundle event);
    }
}
