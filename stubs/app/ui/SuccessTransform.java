// Stand-in for the Play-services task's success continuation: given a finished task's result, the
// task to wait on next.
package app.ui;

public interface SuccessTransform<T, R> {
    ResultEvent<R> then(T result) throws Exception;
}
