// Play-services stand-in (the task's completion source, as the app names it): settles its task.
package app.ui;

public final class TaskSource<T> {
    public final ListenerTask<T> task = new ListenerTask<>();

    public void setResult(T value) {
        task.finish(value, null);
    }

    public void setException(Exception e) {
        task.finish(null, e);
    }
}
