// Stand-in for the analytics connector's checks: which Firebase components may log (the
// origins), which event and user-property names are reserved for the measurement library itself
// (those starting with "_" or "firebase_"), and which events an origin may log.
package app.ui;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EventValidator {
    private static final Set<String> ORIGINS = new HashSet<>(Arrays.asList("fcm", "fiam", "fdl", "frc", "crash", "fp"));

    private EventValidator() {
    }

    public static boolean isValidOrigin(String origin) {
        return origin != null && ORIGINS.contains(origin);
    }

    private static boolean isReserved(String name) {
        return name.startsWith("_") || name.startsWith("firebase_");
    }

    public static boolean isValidEvent(String name, Bundle params) {
        if (name == null || name.isEmpty() || isReserved(name)) {
            return false;
        }
        if (params != null) {
            for (String key : params.keySet()) {
                if (key.startsWith("firebase_")) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Crash reports may only log the crash event; the other origins any valid event. */
    public static boolean isAllowed(String origin, String name, Bundle params) {
        return !"crash".equals(origin) || "app_exception".equals(name);
    }

    public static boolean isValidUserProperty(String origin, String name) {
        return name != null && !name.isEmpty() && !isReserved(name);
    }
}
