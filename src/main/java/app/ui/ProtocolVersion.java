package app.ui;

/**
 * A protocol version as the other side reports it, handed to ProtocolHost.Callback.
 */
public final class ProtocolVersion {
    public int version;
}
