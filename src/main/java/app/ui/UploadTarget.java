package app.ui;

/**
 * One place the stored events go to: the back end's name, the upload priority and the extra
 * bytes handed on with each batch. Events are kept per target in the event database.
 */
public final class UploadTarget {
    private final String backendName;
    private final byte[] extras;
    private final PriorityCodes.Priority priority;

    public UploadTarget(String backendName, byte[] extras, PriorityCodes.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String backendName() {
        return backendName;
    }

    public byte[] extras() {
        return extras;
    }

    public PriorityCodes.Priority priority() {
        return priority;
    }
}
