// Stand-in for the bundled Play services task: the result of work done off the main thread, with
// listeners that run on the main looper once it has finished (at once when it already has).
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class ResultEvent<T> {
    /** A step run once a task has finished, given the task; what it returns is the next task's result. */
    public interface Continuation<T, R> {
        R then(ResultEvent<T> task) throws Exception;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private final List<Runnable> steps = new ArrayList<>();
    private boolean done;
    private T data;
    private Exception failure;

    public synchronized boolean isSuccess() {
        return done && failure == null;
    }

    /** The same as isSuccess, under the name the availability check reads. */
    public boolean isSuccessful() {
        return isSuccess();
    }

    /** The same as getFailure, under the name the availability check reads. */
    public Exception getError() {
        return getFailure();
    }

    public synchronized T getData() {
        return data;
    }

    public synchronized Exception getFailure() {
        return failure;
    }

    public ResultEvent<T> addOnCompleteListener(ResultListener<T> listener) {
        return whenDone(() -> listener.onResult(this));
    }

    public ResultEvent<T> addOnSuccessListener(Callback callback) {
        return whenDone(() -> {
            if (isSuccess()) {
                callback.handle(getData());
            }
        });
    }

    /** The task of a step run on the executor once this task has finished. */
    public <R> ResultEvent<R> read(java.util.concurrent.Executor executor, Continuation<T, R> step) {
        ResultEvent<R> next = new ResultEvent<>();
        afterwards(() -> executor.execute(() -> {
            try {
                next.setResult(step.then(this));
            } catch (Exception e) {
                next.setFailure(e);
            }
        }));
        return next;
    }

    /** The task of a step run on the executor with this task's result once it has succeeded; a failure passes on. */
    @SuppressWarnings("unchecked")
    public ResultEvent<Object> write(java.util.concurrent.Executor executor, SuccessMapper step) {
        ResultEvent<Object> next = new ResultEvent<>();
        afterwards(() -> executor.execute(() -> {
            if (!isSuccess()) {
                next.setFailure(getFailure());
                return;
            }
            try {
                ResultEvent<Object> mapped = step.map(getData());
                mapped.afterwards(() -> next.finish(mapped.getData(), mapped.getFailure()));
            } catch (Exception e) {
                next.setFailure(e);
            }
        }));
        return next;
    }

    private void afterwards(Runnable step) {
        synchronized (this) {
            if (!done) {
                steps.add(step);
                return;
            }
        }
        step.run();
    }

    public void setResult(T result) {
        finish(result, null);
    }

    public void setFailure(Exception e) {
        finish(null, e);
    }

    private ResultEvent<T> whenDone(Runnable listener) {
        synchronized (this) {
            if (!done) {
                waiting.add(listener);
                return this;
            }
        }
        main.post(listener);
        return this;
    }

    private void finish(T result, Exception e) {
        List<Runnable> run;
        List<Runnable> next;
        synchronized (this) {
            done = true;
            data = result;
            failure = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
            next = new ArrayList<>(steps);
            steps.clear();
        }
        for (Runnable step : next) {
            step.run();
        }
        for (Runnable listener : run) {
            main.post(listener);
        }
    }
}
