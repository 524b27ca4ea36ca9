package app.ui;

/**
 * Describes one plugin; PluginRegistry keys plugins by name, so equal names collapse.
 */
public final class PluginInfo {
    public String checksum;
    public String name;
    public String path;
    public String signature;
    /**
     * The same entry's values under the names the screens read them by: the logged-in address
     * (path), the logged-out address (checksum) and the target the login opens (signature).
     */
    public String providerName, loggedInUrl, nonLoggedInUrl, providerKey, url, apiUrl, target, loginUrl, key, id;

    public PluginInfo() {
    }

    public PluginInfo(String name, String path, String checksum, String signature) {
        this.name = name;
        this.path = path;
        this.checksum = checksum;
        this.signature = signature;
        this.providerName = name;
        this.loggedInUrl = path;
        this.nonLoggedInUrl = this.providerKey = checksum;
        this.url = this.apiUrl = this.target = this.loginUrl = this.key = this.id = signature;
    }
}
