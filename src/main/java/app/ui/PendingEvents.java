package app.ui;

/**
 * The pending input events a PendingInputCanceller works on: the check that decides whether one
 * is cancelled at a given time, and the handler told of a cancel.
 */
public interface PendingEvents {
    interface Check {
    }

    interface Handler {
    }
}
