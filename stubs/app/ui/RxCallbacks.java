// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the error fallback under a third name).
package app.ui;

public final class RxCallbacks {
    public static final ItemCallback onErrorFallback = Callbacks.MISSING_ERROR_HANDLER;
}
