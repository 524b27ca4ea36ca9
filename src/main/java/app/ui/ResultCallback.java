package app.ui;

/**
 * Told of one result: a task's outcome, or a code the scanner read.
 */
public interface ResultCallback {
    void onResult(Result result);
}
