// Play services stand-in: analytics measurement. Nothing reads back what the app logs (events, user
// properties, the collection flag), so it keeps none of it and tells its listeners nothing.
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

public final class AppMeasurement {
    private static AppMeasurement instance;

    /** True when the in-app measurement (inApp) is used rather than the service (service). */
    public final boolean usesInApp = true;
    /** The in-app measurement. */
    public final Recorder inApp = new Recorder();
    /** The measurement service; its recorder is the same one. */
    public final Service service = new Service();

    private AppMeasurement() {
    }

    /** The process's measurement (the bundle's collection flag is not kept). */
    public static synchronized AppMeasurement getInstance(Context context, Bundle bundle) {
        if (instance == null) {
            instance = new AppMeasurement();
        }
        return instance;
    }

    public final class Service {
        public final Recorder getRecorder() {
            return inApp;
        }
    }

    /** The recorder: nothing reads what is logged, so it keeps nothing. */
    public static final class Recorder {
        /** Turns collection on or off. */
        public final synchronized void setMeasurementEnabled(boolean enabled) {
        }

        /** Logs an event. */
        public final synchronized void logEventInternal(String origin, String name, Bundle params) {
        }

        /** Sets a user property. */
        public final synchronized void setUserPropertyInternal(String origin, String name, Object value) {
        }

        public final void setUserPropertyInternal(String origin, String name, Object value, boolean fromApp) {
            setUserPropertyInternal(origin, name, value);
        }

        /** Adds an event listener. */
        public final synchronized void registerOnMeasurementEventListener(Object listener) {
        }
    }
}
