// Stand-in for the bundled Play services completion listener: told when a task has finished,
// whether it succeeded or failed.
package app.ui;

public interface ResultListener<T> {
    void onResult(ResultEvent<T> event);
}
