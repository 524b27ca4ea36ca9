package app.ui;

/** Stand-in: the event-transport library's factory of named transports, under the name EncoderFactory. */
public interface EncoderFactory {
    <T> CodecImpl<T> create(String typeName, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer);
}
