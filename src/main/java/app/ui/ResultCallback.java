package app.ui;

/**
 * Told of one result: a task's outcome, or a code the scanner read (onResult); the curbside and
 * recognition SDKs' calls report a success (onSuccess) or their failure (onFailure) under the same
 * name. An implementer hears the calls it overrides.
 */
public interface ResultCallback {
    default void onResult(Result result) {
    }

    default void onResult(Object result) {
    }

    default void onResult(app.IntentResult result) {
    }

    default void onSuccess(Object result) {
    }

    default void onFailure(ErrorResponse3 error) {
    }

    default void onError(ErrorResponse error) {
    }
}
