package app.ui;

/**
 * Completes the wrapped task with a result or an exception.
 *
 * @param <TResult> The type of the Task's result.
 */
public final class TaskCompletionHelper<TResult> extends Controller {
    /**
     * There is one task per helper, and getTask always returns this same instance.
     */
    public final ResultTaskImpl<TResult> source = new ResultTaskImpl<>();

    /**
     * Sets the result of a successful Task.
     *
     * @param result The result.
     */
    public final void setResult(TResult result) {
        // This delegates directly. What happens on a second completion is decided by the task, not
        // here.
        source.setResult(result);
    }

    /**
     * Tries to set the result of a successful Task.
     *
     * @param result The result.
     * @return whether the result was set.
     */
    public final boolean trySetResult(TResult result) {
        // The return value tells whether this call's value was recorded.
        return source.trySetResult(result);
    }

    /**
     * Sets the result of a failed task.
     *
     * @param exception The exception that represents the failure.
     */
    public final void setException(Exception exception) {
        source.setException(exception);
    }

    /**
     * Tries to set the result of a failed task.
     *
     * @param exception The exception that represents the failure.
     * @return whether the exception was set.
     */
    public final boolean trySetException(Exception exception) {
        return source.trySetException(exception);
    }

    /** As the controller of a scheduled piece of work, its failure fails the task. */
    @Override
    public final void fail(Exception exception) {
        super.fail(exception);
        source.trySetException(exception);
    }

    /**
     * @return The Task that this helper completes.
     */
    public final ResultTask<TResult> getTask() {
        // The task is returned as its read-only type, so it can only be completed through this
        // helper or the public source field.
        return source;
    }
}
