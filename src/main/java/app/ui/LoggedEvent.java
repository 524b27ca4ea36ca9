package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * One logged event as the event database keeps it: its metadata. The builder is handed the rest of
 * the row (transport, times, payload, code), which nothing reads, and keeps none of it.
 */
public class LoggedEvent {
    public final Map<String, String> metadata;

    LoggedEvent(Builder builder) {
        metadata = builder.metadata == null ? new HashMap<String, String>() : builder.metadata;
    }

    public static class Builder {
        public Map<String, String> metadata;

        public Builder setTransportName(String transportName) {
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            return this;
        }

        public Builder setUptimeMillis(long uptimeMillis) {
            return this;
        }

        public Builder setPayload(EncodedPayload payload) {
            return this;
        }

        public Builder setCode(Integer code) {
            return this;
        }

        public LoggedEvent build() {
            return new LoggedEvent(this);
        }
    }
}
