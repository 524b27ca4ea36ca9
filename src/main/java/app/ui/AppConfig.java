package app.ui;

import java.util.Map;

/**
 * Configuration of the REST service that ApiClient.createService builds: the settings in force
 * (extra headers; DebugSettings selects the debug address), the addresses and the user id. Both
 * addresses default to PxApi's base URL, the back end the same ApiService calls go to.
 */
public final class AppConfig {
    /** No settings and no user until something provides them. */
    private static Settings settings;
    private static Environment environment;
    private static String userId;

    private AppConfig() {
    }

    /** Fills in the addresses once, from PxApi's base URL at that time. */
    public static synchronized void load() {
        if (environment == null) {
            environment = new Environment(PxApi.getBaseUrl(), PxApi.getBaseUrl());
        }
    }

    public static Settings settings() {
        return settings;
    }

    public static Environment environment() {
        return environment;
    }

    public static String userId() {
        return userId;
    }

    /** Extra headers sent on every request. */
    public static class Settings {
        private Map<String, String> headers;

        public Map<String, String> headers() {
            return headers;
        }
    }

    public static final class Environment {
        public final String debugUrl;
        public final String releaseUrl;

        public Environment(String debugUrl, String releaseUrl) {
            this.debugUrl = debugUrl;
            this.releaseUrl = releaseUrl;
        }
    }
}
