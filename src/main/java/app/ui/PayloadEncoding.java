package app.ui;

/**
 * The encoding a transport writes its payloads in, known by its name.
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
