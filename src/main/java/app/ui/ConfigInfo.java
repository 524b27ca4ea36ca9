package app.ui;

/**
 * The gateway's configuration: the server the screens send their requests to and the key they
 * sign in with.
 */
public class ConfigInfo {
    private final String serverUrl;
    private final String key;

    public ConfigInfo(String serverUrl, String key) {
        this.serverUrl = serverUrl;
        this.key = key;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getKey() {
        return key;
    }
}
