/*
 * Supplies a named codec whose payload transformer converts T to bytes.
 */
package app.ui;

public interface TransportProvider {
    <T> CodecImpl<T> getTransport(String name, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer);
}
