// Stand-in for the Play-services task continuation: run with the finished task, what it returns is
// the result of the task that continueWith hands back.
package app.ui;

public interface ResultContinuation {
    Object then(ResultTask task);
}
