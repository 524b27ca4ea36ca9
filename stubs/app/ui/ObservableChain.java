// Stand-in for the bundled reactive-streams library under the short names DeferredCallbackRunnable
// uses (see Stream): a stream made of a source stage, emitting what it emits.
package app.ui;

public final class ObservableChain<T> extends Stream<T> {
    private final Stream<?> source;

    public ObservableChain(Stream<?> source) {
        this.source = source;
    }

    @Override
    protected void emit(Sink sink, Subscription subscription) {
        source.emit(sink, subscription);
    }
}
