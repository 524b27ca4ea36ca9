// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (runs a callback when subscribed and an action when disposed).
package app.ui;

public class LifecycleStream<T> extends RxStream<T> {
    private final Stream<?> upstream;
    private final ItemCallback onSubscribe;
    private final Task onDispose;

    public LifecycleStream(Stream<?> upstream, ItemCallback onSubscribe, Task onDispose) {
        this.upstream = upstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected void emit(Sink sink, Subscription subscription) {
        onSubscribe.accept(subscription);
        upstream.emit(sink, subscription);
        if (subscription.isDisposed()) onDispose.run();
    }
}
