// Play-services stand-in (bundled under a short name): the pending result of a call made through a
// client; the result is delivered once, and a failed call's result comes from createFailedResult.
package app.ui;

import com.google.android.gms.common.api.Status;

public abstract class ResultFuture<R> {
    private R result;

    protected ResultFuture(Object client) {
    }

    protected abstract R createFailedResult(Status status);

    public void deliverResult(R result) {
        if (this.result != null) {
            throw new IllegalStateException("Results have already been set");
        }
        this.result = result;
    }
}
