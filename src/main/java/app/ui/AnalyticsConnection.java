package app.ui;

import android.os.Bundle;

/**
 * The app's connection to the analytics library: logs events and user properties, and registers
 * listeners for the events of one origin.
 */
public interface AnalyticsConnection {
    void logEvent(String origin, String name, Bundle params);

    /** Registers the listener for the origin; null when the origin is not supported or taken. */
    Handle registerListener(String origin, Listener listener);

    void setUserProperty(String origin, String name, Object value);

    /** Stands for one registration. */
    interface Handle {
    }

    /** Receives the events of the origin it is registered for. */
    interface Listener extends AnalyticsBridge.EventSink {
    }
}
