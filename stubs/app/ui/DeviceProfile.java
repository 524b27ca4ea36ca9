// Stand-in for the bot-defence SDK's device profile (a plain stand-in): taken when the app comes to
// the foreground, it notes the device's model and system version and when it was taken; nothing
// leaves the device.
package app.ui;

import android.os.Build;

public final class DeviceProfile {
    public enum Type {
        FOREGROUND
    }

    public final Type type;
    public final String model;
    public final int sdkVersion;
    public final long takenAt;

    public DeviceProfile(Type type) {
        this.type = type;
        this.model = Build.MODEL;
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.takenAt = System.currentTimeMillis();
    }
}
