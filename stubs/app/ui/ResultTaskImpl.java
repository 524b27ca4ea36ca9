// Stand-in for the Play-services task that its completion helper settles: the first result or
// exception set completes it; a second set fails, a second try answers false. Continuations run on
// their executor once it completes.
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ResultTaskImpl<TResult> extends ResultTask<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> continuations = new ArrayList<>();

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        runContinuations();
        return true;
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        runContinuations();
        return true;
    }

    /** The task of what the continuation returns, run on the executor once this task completes. */
    public ResultTask<Object> continueWith(Executor executor, ResultContinuation continuation) {
        ResultTaskImpl<Object> next = new ResultTaskImpl<>();
        Runnable step = () -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        synchronized (lock) {
            if (!complete) {
                continuations.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }

    private void runContinuations() {
        List<Runnable> waiting;
        synchronized (lock) {
            waiting = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable step : waiting) {
            step.run();
        }
    }
}
