// Stand-in for the bundled reactive-streams library under the short names DeferredCallbackRunnable
// uses (see Stream): the map operator and its function.
package app.ui;

public final class OperatorWrapper<T> {
    final Mapper mapper;

    public OperatorWrapper(Mapper mapper) {
        this.mapper = mapper;
    }
}
