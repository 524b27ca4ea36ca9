package app.ui;

/**
 * A back end that takes one batch of events and answers how it went.
 */
public interface SyncTarget {
    SendResult send(SyncRequest request);
}
