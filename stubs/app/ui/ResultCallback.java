// Stand-in for the SDKs' result callback under its shrunk name: the curbside and recognition
// calls report a success (onSuccess) or their failure (onFailure), the Play-services calls their
// Result (onResult). An implementer hears the calls it overrides.
package app.ui;

public interface ResultCallback {
    default void onSuccess(Object result) {
    }

    default void onFailure(ErrorResponse3 error) {
    }

    default void onResult(Result result) {
    }
}
