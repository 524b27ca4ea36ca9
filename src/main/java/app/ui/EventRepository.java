package app.ui;

/**
 * The stored events as the upload steps see them: per target, with the time the target may be
 * sent to next.
 */
public interface EventRepository {
    Iterable<StoredEvent> loadEvents(UploadTarget target);

    void markFailed(Iterable<StoredEvent> events);

    void markSent(Iterable<StoredEvent> events);

    void setNextRequestTime(UploadTarget target, long timeMillis);

    boolean hasPendingEvents(UploadTarget target);

    Iterable<UploadTarget> loadActiveTargets();

    int cleanUp();
}
