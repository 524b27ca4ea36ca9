package app.ui;

/**
 * An event's payload bytes with the encoding they are written in, handed in and not kept (nothing
 * reads them).
 */
public final class EncodedPayload {
    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
    }
}
