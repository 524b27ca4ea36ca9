package app.ui;

import java.util.List;

/**
 * One batch of events for a back end, with the target's extra bytes.
 */
public final class SyncRequest {
    public final List<LoggedEvent> items;
    public final byte[] options;

    SyncRequest(List<LoggedEvent> items, byte[] options) {
        this.items = items;
        this.options = options;
    }

    public static final class Builder {
        private List<LoggedEvent> items;
        private byte[] options;

        public Builder setItems(List<LoggedEvent> items) {
            this.items = items;
            return this;
        }

        public Builder setOptions(byte[] options) {
            this.options = options;
            return this;
        }

        public SyncRequest build() {
            return new SyncRequest(items, options);
        }
    }
}
