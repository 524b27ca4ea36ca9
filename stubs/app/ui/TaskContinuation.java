// Stand-in for the Play-services task's continuation that hands back a task: given the finished
// task, the task to wait on next (TokenFetchTask's token, kept or asked for).
package app.ui;

public interface TaskContinuation {
    Object apply(ResultEvent task);
}
