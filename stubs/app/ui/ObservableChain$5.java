// Stand-in for the bundled reactive-streams library under the short names DeferredCallbackRunnable
// uses (see Stream): the upstream stream with an operator's function applied to each value
// (MappedStream).
package app.ui;

public final class ObservableChain$5 extends MappedStream<Object> {
    public ObservableChain$5(Stream<?> upstream, OperatorWrapper<?> operator) {
        super(upstream, operator.mapper);
    }
}
