package app.ui;

/**
 * Settings that point the REST service at its debug address; while they are in force, debug
 * output is enabled.
 */
public final class DebugSettings extends AppConfig.Settings {
    public static boolean isDebugEnabled() {
        return AppConfig.settings() instanceof DebugSettings;
    }
}
