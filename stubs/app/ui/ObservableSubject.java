// Stand-in for the bundled reactive-streams library under the short names DeferredCallbackRunnable
// uses (see Stream): a subject, a stream that values are pushed into.
package app.ui;

public abstract class ObservableSubject<A, B> extends Stream<B> {
}
