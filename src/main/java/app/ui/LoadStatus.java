/*
 * Four load states: succeeded, failed, not called, or in progress.
 */
package app.ui;

public enum LoadStatus {
    SUCCESS,
    FAILED,
    NOT_CALLED,
    PROGRESS;
    private static final LoadStatus[] ALL = {SUCCESS, FAILED, NOT_CALLED, PROGRESS};
}
