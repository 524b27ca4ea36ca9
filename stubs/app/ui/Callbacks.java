// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the library default callbacks).
package app.ui;

public final class Callbacks {
    private static final ItemCallback EMPTY_CONSUMER = value -> { };
    public static final Task EMPTY_ACTION = () -> { };
    /** An error no one handles is reported on the thread that met it. */
    public static final ItemCallback MISSING_ERROR_HANDLER = value -> {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, (Throwable) value);
    };

    public static ItemCallback emptyConsumer() {
        return EMPTY_CONSUMER;
    }
}
