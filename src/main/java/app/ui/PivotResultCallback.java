package app.ui;

final class PivotResultCallback extends ResultCallbackBase {
    private CallbackHost.Callback<resetPivot> listener;

    public PivotResultCallback(CallbackHost.Callback<resetPivot> listener) {
        StatusUtils.Checks.checkArgument(listener != null, "listener can't be null.");
        this.listener = listener;
    }

    //////////////////////////////
    /* Overrides.               */
    //////////////////////////////
    @Override
    public void onResult(resetPivot pivot) {
        // Single-shot: the listener is dropped after the first result, so onResult must not run
        // twice.
        listener.onResult(pivot);
        listener = null;
    }
}
