// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (collects the upstream values into one list).
package app.ui;

public class StreamToList<T> extends RxSingleStream<java.util.List<T>> {
    private final Stream<?> upstream;

    public StreamToList(Stream<?> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void emit(final ItemCallback onSuccess, final ItemCallback onError, final Stream.Subscription subscription) {
        final java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        upstream.emit(new Stream.Sink() {
            public void next(Object value) { values.add(value); }
            public void error(Throwable error) { if (!subscription.isDisposed()) onError.accept(error); }
            public void complete() { if (!subscription.isDisposed()) onSuccess.accept(values); }
        }, subscription);
    }
}
