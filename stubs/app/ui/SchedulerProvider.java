// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the background scheduler: a cached pool of daemon threads).
package app.ui;

public final class SchedulerProvider {
    private static final RxScheduler BACKGROUND = new RxScheduler(java.util.concurrent.Executors.newCachedThreadPool(work -> {
        Thread thread = new Thread(work, "stream-background");
        thread.setDaemon(true);
        return thread;
    }));

    public static RxScheduler background() {
        return BACKGROUND;
    }
}
