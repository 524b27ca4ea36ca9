package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * One logged event as the event database keeps it: the transport that logged it, when it was
 * logged (wall clock and uptime), its payload, an optional code and its metadata.
 */
public class LoggedEvent {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final EncodedPayload payload;
    public final Integer code;
    public final Map<String, String> metadata;

    LoggedEvent(Builder builder) {
        transportName = builder.transportName;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        payload = builder.payload;
        code = builder.code;
        metadata = builder.metadata == null ? new HashMap<String, String>() : builder.metadata;
    }

    public static class Builder {
        public Map<String, String> metadata;
        String transportName;
        long eventMillis;
        long uptimeMillis;
        EncodedPayload payload;
        Integer code;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public Builder setPayload(EncodedPayload payload) {
            this.payload = payload;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public LoggedEvent build() {
            return new LoggedEvent(this);
        }
    }
}
