package app.ui;

/**
 * Records an analytics value under a category and action, with the time it was taken.
 */
public interface EventRecorder {
    void record(String category, String action, Object value, long timestamp);
}
