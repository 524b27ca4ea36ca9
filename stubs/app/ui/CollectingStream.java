// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (hands each value to a consumer on its way through).
package app.ui;

public class CollectingStream<T> extends RxStream<T> {
    private final Stream<?> upstream;
    private final ItemCallback consumer;

    public CollectingStream(Stream<?> upstream, ItemCallback consumer) {
        this.upstream = upstream;
        this.consumer = consumer;
    }

    @Override
    protected void emit(final Sink sink, Subscription subscription) {
        upstream.emit(new Sink() {
            public void next(Object value) { consumer.accept(value); sink.next(value); }
            public void error(Throwable error) { sink.error(error); }
            public void complete() { sink.complete(); }
        }, subscription);
    }
}
