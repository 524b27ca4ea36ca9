package app.ui;

/**
 * Plans the next upload run for a target; the number counts the attempts so far.
 */
public interface UploadScheduler {
    void schedule(UploadTarget target, int attempt);
}
