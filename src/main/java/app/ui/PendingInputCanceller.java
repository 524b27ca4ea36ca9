/*
 * Package-private contract pairing a time-based boolean check with a cancel call that takes a
 * handler.
 */
package app.ui;

interface PendingInputCanceller {
    boolean cancelAt(long time, PendingEvents.Check canceller);

    void cancel(PendingEvents.Handler handler);
}
