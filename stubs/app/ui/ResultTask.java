// Stand-in for the Play-services task as the app's helpers name it: the read-only view of a result
// that completes once, with a value or with an exception.
package app.ui;

public abstract class ResultTask<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
