// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (emits each element of an Iterable, then completes).
package app.ui;

public class IterableStream<T> extends RxStream<T> {
    private final Iterable<T> source;

    public IterableStream(Iterable<T> source) {
        this.source = source;
    }

    @Override
    protected void emit(Sink sink, Subscription subscription) {
        try {
            for (T value : source) {
                if (subscription.isDisposed()) return;
                sink.next(value);
            }
        } catch (Throwable error) {
            sink.error(error);
            return;
        }
        sink.complete();
    }
}
