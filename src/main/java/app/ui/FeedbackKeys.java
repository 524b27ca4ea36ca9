package app.ui;

/**
 * The request name behind key (65405, 4, 4) of ReflectionLoader: the customer client's request
 * that submits the rating of an order.
 */
public final class FeedbackKeys {
    /** The request that submits an order's rating. */
    public static final String RemoteActionCompatParcelizer = "submit_feedback";

    private FeedbackKeys() {
    }
}
