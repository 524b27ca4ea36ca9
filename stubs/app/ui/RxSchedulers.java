// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the background scheduler under a second name).
package app.ui;

public final class RxSchedulers {
    public static TaskScheduler background() {
        return SchedulerProvider.background();
    }
}
