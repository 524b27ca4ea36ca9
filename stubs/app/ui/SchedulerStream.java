// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (SubscribeOnStream under a second name).
package app.ui;

public class SchedulerStream<T> extends SubscribeOnStream<T> {
    public SchedulerStream(Stream<?> upstream, TaskScheduler scheduler) {
        super(upstream, scheduler);
    }
}
