// Stand-in for the crash reporter's upload through the data transport: how a report is encoded
// (its size is checked before sending) and the transport that schedules it.
package app.ui;

public final class UploadPipeline {
    public interface Encoder {
        byte[] encode(CrashReport report);
    }

    public final Encoder encoder;
    public final CodecImpl<CrashReport> transport;

    public UploadPipeline(Encoder encoder, CodecImpl<CrashReport> transport) {
        this.encoder = encoder;
        this.transport = transport;
    }
}
