package app.ui;

/**
 * A logged event with its row id in the event database.
 */
public final class StoredEvent {
    public final long id;
    public final LoggedEvent item;

    public StoredEvent(long id, UploadTarget target, LoggedEvent item) {
        this.id = id;
        this.item = item;
    }
}
