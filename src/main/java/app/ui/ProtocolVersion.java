package app.ui;

/**
 * A protocol version as the other side reports it, handed to ProtocolHost.Callback.
 */
public final class ProtocolVersion {
    public final int version;

    public ProtocolVersion(int version) {
        this.version = version;
    }
}
