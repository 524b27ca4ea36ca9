package app.ui;

import java.util.Map;

/**
 * Settings that point the REST service at its debug address; while they are in force, debug
 * output is enabled.
 */
public final class DebugSettings extends AppConfig.Settings {
    public DebugSettings(Map<String, String> headers) {
        super(headers);
    }

    public static boolean isDebugEnabled() {
        return AppConfig.settings() instanceof DebugSettings;
    }
}
