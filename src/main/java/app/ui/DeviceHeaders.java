/*
 * Writes a fixed set of request headers into a receiver, using the time zone and user agent given
 * at construction plus the device id. Any extra headers are written after the fixed ones.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public final class DeviceHeaders implements DefaultConverters {
    private String timeZone;
    private Map extraHeaders;
    private String userAgent;

    public DeviceHeaders(String timeZone, String userAgent, Map extraHeaders) {
        this.timeZone = timeZone;
        this.userAgent = userAgent;
        this.extraHeaders = extraHeaders;
    }

    @Override
    public final void apply(DefaultConverters.Receiver headers) {
        headers.put("Time-Zone", this.timeZone);
        headers.put("User-Agent", this.userAgent);
        headers.put("Content-Type", "application/json");
        headers.put("x-client-device", "android");
        headers.put("x-device-id", DeviceIdentity.getDeviceId());
        Map map = this.extraHeaders;
        // A null map is skipped; a non-String key or value fails the casts below with
        // ClassCastException.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                headers.put((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
