// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the default callbacks under a second name).
package app.ui;

public final class RxDefaults {
    public static final Task emptyAction = Callbacks.EMPTY_ACTION;
    public static final ItemCallback missingErrorHandler = Callbacks.MISSING_ERROR_HANDLER;

    public static ItemCallback emptyConsumer() {
        return Callbacks.emptyConsumer();
    }
}
