// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (emits each upstream value through a Mapper).
package app.ui;

public class MappedStream<T> extends RxStream<T> {
    private final Stream<?> upstream;
    private final Mapper mapper;

    public MappedStream(Stream<?> upstream, Mapper mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    protected void emit(final Sink sink, Subscription subscription) {
        upstream.emit(new Sink() {
            public void next(Object value) {
                Object mapped;
                try {
                    mapped = mapper.apply(value);
                } catch (Throwable error) {
                    sink.error(error);
                    return;
                }
                sink.next(mapped);
            }
            public void error(Throwable error) { sink.error(error); }
            public void complete() { sink.complete(); }
        }, subscription);
    }
}
