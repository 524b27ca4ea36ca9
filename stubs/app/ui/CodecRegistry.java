package app.ui;

/** Stand-in: the event-transport library's runtime that takes the events a transport sends, under the name CodecRegistry. */
public interface CodecRegistry {
    void send(String typeName, PayloadEncoding encoding, byte[] payload, ErrorHandler errorHandler);
}
