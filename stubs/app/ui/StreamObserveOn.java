// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (BufferedSchedulerStream under a second name).
package app.ui;

public class StreamObserveOn<T> extends BufferedSchedulerStream<T> {
    public StreamObserveOn(Stream<?> upstream, TaskScheduler scheduler, int bufferSize) {
        super(upstream, scheduler, bufferSize);
    }
}
