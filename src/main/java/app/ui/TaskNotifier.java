/*
 * Joins a finished task to a continuation. onComplete wraps this object and the task in a
 * ContinuationRunnable and runs it on the given executor. The outcome comes back through
 * write(value), write(Exception) or onCanceled, and each is passed straight to the
 * CompletionSource as a result, exception or cancellation.
 */
package app.ui;

import java.util.concurrent.Executor;

final class TaskNotifier<TResult, TContinuationResult> implements TaskListener<TContinuationResult>, CompletionListener<TResult> {
    private final Executor executor;
    final SuccessTransform<TResult, TContinuationResult> transform;
    private final CompletionSource<TContinuationResult> completionSource;

    public TaskNotifier(Executor executor, SuccessTransform<TResult, TContinuationResult> successTransform, CompletionSource<TContinuationResult> source) {
        this.executor = executor;
        this.transform = successTransform;
        this.completionSource = source;
    }

    @Override
    public final void onComplete(ResultEvent<TResult> task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void read() {
        // The no-argument read callback is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(TContinuationResult TContinuationResult) {
        this.completionSource.setResult(TContinuationResult);
    }

    @Override
    public final void write(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.setCanceled();
    }
}
