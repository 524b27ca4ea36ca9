package app.ui;

/**
 * Callback which ignores both results and errors.
 */
final class NoOpResultCallback implements ResultCallback {

    @Override
    public void onSuccess(Object object) {
        // do nothing
    }

    /**
     * Errors are dropped as well, so a failure leaves no trace here.
     */
    @Override
    public void onError(ErrorResponse errorResponse) {
        // do nothing
    }
}
