// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (base: a source that emits to a Sink; stages wrap their upstream).
package app.ui;

public abstract class Stream<T> {
    /** What a stage hands its items to. */
    public interface Sink {
        void next(Object value);
        void error(Throwable error);
        void complete();
    }

    /** A running subscription; dispose stops further deliveries. */
    public static final class Subscription {
        volatile boolean disposed;
        public void dispose() { disposed = true; }
        public boolean isDisposed() { return disposed; }
    }

    protected abstract void emit(Sink sink, Subscription subscription);

    public RxStream<T> doOnEach(final ItemCallback onNext, final ItemCallback onError, final Task onComplete, final Task onTerminate) {
        final Stream<T> upstream = this;
        return new RxStream<T>() {
            @Override
            protected void emit(final Sink sink, Subscription subscription) {
                upstream.emit(new Sink() {
                    public void next(Object value) { onNext.accept(value); sink.next(value); }
                    public void error(Throwable error) { onError.accept(error); onTerminate.run(); sink.error(error); }
                    public void complete() { onComplete.run(); onTerminate.run(); sink.complete(); }
                }, subscription);
            }
        };
    }

    public RxStream<T> doOnEvents(ItemCallback onNext, ItemCallback onError, Task onComplete, Task onTerminate) {
        return doOnEach(onNext, onError, onComplete, onTerminate);
    }

    public Subscription subscribe(final ItemCallback onNext, final ItemCallback onError, final Task onComplete, ItemCallback onSubscribe) {
        final Subscription subscription = new Subscription();
        onSubscribe.accept(subscription);
        emit(new Sink() {
            public void next(Object value) { if (!subscription.disposed) onNext.accept(value); }
            public void error(Throwable error) { if (!subscription.disposed) onError.accept(error); }
            public void complete() { if (!subscription.disposed) onComplete.run(); }
        }, subscription);
        return subscription;
    }
}
