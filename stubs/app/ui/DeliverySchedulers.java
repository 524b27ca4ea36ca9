// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the main-thread scheduler: posts to the main looper).
package app.ui;

public final class DeliverySchedulers {
    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());
    private static final RxScheduler INSTANCE = new RxScheduler(MAIN::post);

    public static RxScheduler get() {
        return INSTANCE;
    }
}
