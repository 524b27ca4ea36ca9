// Play services stand-in: analytics measurement. Nothing reads back what the app logs (events, user
// properties, the collection flag), so it keeps none of it and tells its listeners nothing.
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

public final class AppMeasurement {
    private static AppMeasurement instance;

    /** True when the in-app measurement (write) is used rather than the service (read). */
    public final boolean IconCompatParcelizer = true;
    /** The in-app measurement. */
    public final Recorder write = new Recorder();
    /** The measurement service; its recorder is the same one. */
    public final Service read = new Service();

    private AppMeasurement() {
    }

    /** The process's measurement (the bundle's collection flag is not kept). */
    public static synchronized AppMeasurement write(Context context, Bundle bundle) {
        if (instance == null) {
            instance = new AppMeasurement();
        }
        return instance;
    }

    public final class Service {
        public final Recorder setContentView() {
            return write;
        }
    }

    /** The recorder: nothing reads what is logged, so it keeps nothing. */
    public static final class Recorder {
        /** Turns collection on or off. */
        public final synchronized void write(boolean enabled) {
        }

        public final void IconCompatParcelizer(boolean enabled) {
            write(enabled);
        }

        /** Logs an event. */
        public final synchronized void RemoteActionCompatParcelizer(String origin, String name, Bundle params) {
        }

        /** Sets a user property. */
        public final synchronized void read(String origin, String name, Object value) {
        }

        public final void read(String origin, String name, Object value, boolean fromApp) {
            read(origin, name, value);
        }

        /** Adds an event listener. */
        public final synchronized void IconCompatParcelizer(Object listener) {
        }
    }
}
