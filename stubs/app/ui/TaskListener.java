// Stand-in for the Play-services task's listener of a continuation's own task: its success, failure
// and cancelling, and a cancel call (read).
package app.ui;

public interface TaskListener<T> {
    void read();

    void write(T result);

    void write(Exception exception);

    void onCanceled();
}
