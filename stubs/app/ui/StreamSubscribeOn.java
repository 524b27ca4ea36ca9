// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (SubscribeOnStream under a third name).
package app.ui;

public class StreamSubscribeOn<T> extends SubscribeOnStream<T> {
    public StreamSubscribeOn(Stream<?> upstream, TaskScheduler scheduler) {
        super(upstream, scheduler);
    }
}
