package app.ui;

/** The identifier the curbside SDK tracks the customer's device under. */
public final class TrackingIdentifier {
    private final String id;

    public TrackingIdentifier(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
