// Stand-in for Play services' deferred-lifecycle listener: told once the remote delegate of a map
// view or fragment has been created.
package app.ui;

public interface DelegateCreatedListener<T> {
    void onDelegateCreated(T delegate);
}
