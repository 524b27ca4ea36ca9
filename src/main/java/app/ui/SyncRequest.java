package app.ui;

import java.util.List;

/**
 * One batch of events for a back end. Its builder is handed the events and the target's extra
 * bytes, which nothing reads, and keeps neither.
 */
public final class SyncRequest {
    SyncRequest() {
    }

    public static final class Builder {
        public Builder setItems(List<LoggedEvent> items) {
            return this;
        }

        public Builder setOptions(byte[] options) {
            return this;
        }

        public SyncRequest build() {
            return new SyncRequest();
        }
    }
}
