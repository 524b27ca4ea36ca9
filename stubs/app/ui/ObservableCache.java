// Stand-in for the bundled reactive-streams library under the short names DeferredCallbackRunnable
// uses (see Stream): a subject that keeps its latest value (at first the one it is made with) and
// hands it to each new subscriber; "none yet" (ObservableDefaults) hands nothing.
package app.ui;

public final class ObservableCache<A, B> extends ObservableSubject<A, B> {
    private volatile Object latest;

    public ObservableCache(Object initial) {
        this.latest = initial;
    }

    @Override
    protected void emit(Sink sink, Subscription subscription) {
        Object value = latest;
        if (value != ObservableDefaults.NONE && !subscription.isDisposed()) {
            sink.next(value);
        }
    }
}
