// Stand-in for the social sign-in SDK's callback of a sign-in: the result, a cancel or an error.
// Screens implement the cancel and the error under one of two names each (read or onCancel,
// onError or onFailure); each name hands on to the other, so the one a screen writes is called.
package app.ui;

public interface LoginCallback {
    void onSuccess(Object result);

    default void read() {
        onCancel();
    }

    default void onCancel() {
        read();
    }

    default void onError(LoginError error) {
        onFailure(error instanceof AuthorizationError ? new AuthorizationFailure(error.getMessage())
                : new LoginFailure(error.getMessage()));
    }

    default void onFailure(LoginFailure failure) {
        onError(failure instanceof AuthorizationFailure ? new AuthorizationError(failure.getMessage())
                : new LoginError(failure.getMessage()));
    }
}
