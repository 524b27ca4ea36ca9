/*
 * Wraps each state it receives in a new StateResult and passes it to the sink given at
 * construction.
 */
package app.ui;

final class RectCallback extends StateCallback {
    private final StateSink transformation;

    RectCallback(CallbackHost.Owner parent, StateSink transformation) {
        this.transformation = transformation;
    }

    @Override
    public final void onState(CallbackState transidState) {
        transformation.accept(new StateResult(transidState));
    }
}
