package app.ui;

/** Why the curbside SDK refused a customer action (the data of a failed ApiResult). */
public enum SdkError {
    INVALID_SITE_INSTANCE,
    NO_TRACK_TOKENS_FOR_SITE,
    NOT_AUTHENTICATED,
    TRACKING_IDENTIFIER_INVALID
}
