// Stand-in for the crash reporter's report model: a report holds its session (identifier, end
// time, whether it crashed, the user, its events) or else a native crash payload.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CrashReport {
    public enum Type { JAVA, NATIVE, INCOMPLETE }

    /** A custom key and its value. */
    public static final class KeyValue {
        private final String key;

        KeyValue(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String key;
            private String value;

            public Builder setKey(String key) {
                this.key = key;
                return this;
            }

            public Builder setValue(String value) {
                this.value = value;
                return this;
            }

            public KeyValue build() {
                if (key == null || value == null) {
                    throw new IllegalStateException("Missing key or value");
                }
                return new KeyValue(key);
            }
        }
    }

    public static final class Session {
        /** One recorded event of the session: when, and of what kind. */
        public static final class Event {
            public final long timestamp;
            public final String type;

            public Event(long timestamp, String type) {
                this.timestamp = timestamp;
                this.type = type;
            }
        }

        private final String identifier;
        public final Long endedAt;
        public final boolean crashed;
        public final String userId;
        public final List<Event> events;

        public Session(String identifier, Long endedAt, boolean crashed, String userId, List<Event> events) {
            this.identifier = identifier;
            this.endedAt = endedAt;
            this.crashed = crashed;
            this.userId = userId;
            this.events = events == null ? new ArrayList<Event>() : events;
        }

        public String getIdentifier() {
            return identifier;
        }
    }

    private final Session session;
    private final String nativePayload;

    public CrashReport(Session session, String nativePayload) {
        this.session = session;
        this.nativePayload = nativePayload;
    }

    public Session getSession() {
        return session;
    }

    public String getNativePayload() {
        return nativePayload;
    }

    /** The report with its session ended at the time given; a report without a session is kept. */
    public CrashReport withSessionEnd(long endedAt, boolean crashed, String userId) {
        if (session == null) {
            return this;
        }
        return new CrashReport(new Session(session.identifier, endedAt, crashed, userId, session.events), nativePayload);
    }

    /** The report with these events in its session; a report without a session is kept. */
    public CrashReport withEvents(List<Session.Event> events) {
        if (session == null) {
            return this;
        }
        return new CrashReport(new Session(session.identifier, session.endedAt, session.crashed, session.userId, events), nativePayload);
    }
}
