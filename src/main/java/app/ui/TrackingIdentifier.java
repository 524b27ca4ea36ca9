package app.ui;

/** The identifier the curbside SDK tracks the customer's device under. */
public final class TrackingIdentifier {
    private String id;

    public String getId() {
        return id;
    }
}
