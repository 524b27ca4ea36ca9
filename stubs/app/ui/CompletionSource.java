// Stand-in for the Play-services task's completion source: settles its task once, with a result,
// a failure, or cancelled (kept as a failure with a CancellationException).
package app.ui;

import java.util.concurrent.CancellationException;

public final class CompletionSource<T> {
    public final ResultEvent<T> task = new ResultEvent<>();

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setFailure(exception);
    }

    public void setCanceled() {
        task.setFailure(new CancellationException("Task was cancelled"));
    }
}
