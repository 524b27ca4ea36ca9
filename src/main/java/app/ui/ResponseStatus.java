package app.ui;

/**
 * How a call to the curbside service ended.
 */
public enum ResponseStatus {
    SUCCESS,
    FAILURE,
    TRUE
}
