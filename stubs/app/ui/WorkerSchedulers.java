// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the background scheduler under a third name).
package app.ui;

public final class WorkerSchedulers {
    public static RxScheduler get() {
        return SchedulerProvider.background();
    }
}
