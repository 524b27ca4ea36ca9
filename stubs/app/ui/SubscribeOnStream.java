// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (subscribes upstream on a scheduler).
package app.ui;

public class SubscribeOnStream<T> extends RxStream<T> {
    private final Stream<?> upstream;
    private final TaskScheduler scheduler;

    public SubscribeOnStream(Stream<?> upstream, TaskScheduler scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected void emit(final Sink sink, final Subscription subscription) {
        scheduler.schedule(() -> upstream.emit(sink, subscription));
    }
}
