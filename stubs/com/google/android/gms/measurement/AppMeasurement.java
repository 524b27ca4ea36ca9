// Play services stand-in: analytics measurement. It keeps the events, user properties and the
// collection flag it is given, in memory, and tells its listeners nothing (no events come from
// outside).
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** The process's measurement; the bundle's "dataCollectionDefaultEnabled" sets the first collection flag. */
    public static synchronized AppMeasurement write(Context context, Bundle bundle) {
        if (instance == null) {
            instance = new AppMeasurement();
            instance.write.enabled = bundle == null || bundle.getBoolean("dataCollectionDefaultEnabled", true);
        }
        return instance;
    }

    public final class Service {
        public final Recorder setContentView() {
            return write;
        }
    }

    public static final class Recorder {
        public boolean enabled = true;
        public final List<Bundle> events = new ArrayList<>();
        public final Map<String, Object> userProperties = new LinkedHashMap<>();
        public final List<Object> listeners = new ArrayList<>();

        /** Turns collection on or off. */
        public final synchronized void write(boolean enabled) {
            this.enabled = enabled;
        }

        public final void IconCompatParcelizer(boolean enabled) {
            write(enabled);
        }

        /** Logs an event while collection is on. */
        public final synchronized void RemoteActionCompatParcelizer(String origin, String name, Bundle params) {
            if (enabled) {
                Bundle event = params == null ? new Bundle() : new Bundle(params);
                event.putString("_o", origin);
                event.putString("_n", name);
                events.add(event);
            }
        }

        /** Sets a user property while collection is on. */
        public final synchronized void read(String origin, String name, Object value) {
            if (enabled) {
                userProperties.put(name, value);
            }
        }

        public final void read(String origin, String name, Object value, boolean fromApp) {
            read(origin, name, value);
        }

        /** Adds an event listener. */
        public final synchronized void IconCompatParcelizer(Object listener) {
            listeners.add(listener);
        }
    }
}
