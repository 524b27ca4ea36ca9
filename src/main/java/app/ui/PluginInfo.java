package app.ui;

/**
 * Describes one plugin; PluginRegistry keys plugins by name, so equal names collapse.
 */
public final class PluginInfo {
    public String checksum;
    public String name;
    public String path;
    public String signature;

    public PluginInfo() {
    }

    public PluginInfo(String name, String path, String checksum, String signature) {
        this.name = name;
        this.path = path;
        this.checksum = checksum;
        this.signature = signature;
    }
}
