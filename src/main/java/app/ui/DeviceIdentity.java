// The id this install sends as its device id: made once per process, at random.
package app.ui;

import java.util.UUID;

public final class DeviceIdentity {
    private static String deviceId;

    private DeviceIdentity() {
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }
}
