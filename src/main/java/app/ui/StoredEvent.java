package app.ui;

/**
 * A logged event with its row id in the event database and the target it waits to go to.
 */
public final class StoredEvent {
    public final long id;
    public final UploadTarget target;
    public final LoggedEvent item;

    public StoredEvent(long id, UploadTarget target, LoggedEvent item) {
        this.id = id;
        this.target = target;
        this.item = item;
    }
}
