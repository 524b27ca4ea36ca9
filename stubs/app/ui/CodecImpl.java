package app.ui;

/**
 * Stand-in: the event-transport library's transport, under the name CodecImpl: turns each event into
 * bytes with its transformer and hands them to the registry under its name and encoding.
 */
public final class CodecImpl<T> {
    private final CodecRegistry registry;
    private final String typeName;
    private final PayloadEncoding encoding;
    private final PayloadTransformer<T, byte[]> transformer;

    CodecImpl(CodecRegistry registry, String typeName, PayloadEncoding encoding,
              PayloadTransformer<T, byte[]> transformer, ErrorHandler errorHandler) {
        this.registry = registry;
        this.typeName = typeName;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    /** Sends the event's payload; the callback then hears of the failure, or of none (null). */
    public void schedule(TransportEvent<T> event, ErrorListener callback) {
        Exception[] failure = new Exception[1];
        try {
            registry.send(typeName, encoding, transformer.apply(event.payload),
                    e -> failure[0] = e instanceof Exception ? (Exception) e : new RuntimeException(e));
        } catch (RuntimeException e) {
            failure[0] = e;
        }
        callback.onError(failure[0]);
    }
}
