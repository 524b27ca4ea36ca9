package app.ui;

/**
 * The encoding a transport writes its payloads in, known by a name that is handed in and not kept
 * (nothing reads it).
 */
public final class PayloadEncoding {
    public PayloadEncoding(String name) {
    }
}
