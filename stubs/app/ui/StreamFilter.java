// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (passes on the values for which the filter answers true).
package app.ui;

public class StreamFilter<T> extends RxStream<T> {
    private final Stream<?> upstream;
    private final Mapper filter;

    public StreamFilter(Stream<?> upstream, Mapper filter) {
        this.upstream = upstream;
        this.filter = filter;
    }

    @Override
    protected void emit(final Sink sink, Subscription subscription) {
        upstream.emit(new Sink() {
            public void next(Object value) {
                if (Boolean.TRUE.equals(filter.apply(value))) sink.next(value);
            }
            public void error(Throwable error) { sink.error(error); }
            public void complete() { sink.complete(); }
        }, subscription);
    }
}
