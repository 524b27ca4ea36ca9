package app.ui;

/**
 * The clock the upload steps read the time from, in milliseconds.
 */
public interface SyncScheduler {
    long getTime();
}
