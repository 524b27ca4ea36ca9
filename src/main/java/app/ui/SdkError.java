package app.ui;

/**
 * Why the curbside SDK refused a customer action (the data of a failed ApiResult, as its callbacks
 * cast it; nothing in the project makes one).
 */
public enum SdkError {
}
