package app.ui;

/**
 * Something that learns the protocol version spoken by the other side and tells its callback.
 */
public interface ProtocolHost {
    interface Callback {
        void onVersion(ProtocolVersion version);
    }
}
