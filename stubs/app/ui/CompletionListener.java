// Stand-in for the Play-services task's completion listener: told once a task has finished.
package app.ui;

public interface CompletionListener<T> {
    void onComplete(ResultEvent<T> task);
}
