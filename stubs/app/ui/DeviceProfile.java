// Stand-in for the bot-defence SDK's device profile (a plain stand-in): taken when the app comes to
// the foreground; it notes nothing, and nothing leaves the device.
package app.ui;

public final class DeviceProfile {
    public enum Type {
        FOREGROUND
    }

    public DeviceProfile(Type type) {
    }
}
