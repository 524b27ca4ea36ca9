package app.ui;

/**
 * A protocol version as the other side reports it, handed to ProtocolHost.Callback (nothing reports one).
 */
public final class ProtocolVersion {
}
