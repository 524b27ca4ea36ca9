// Stand-in for the bundled Play services task: the result of work done off the main thread, with
// listeners that run on the main looper once it has finished (at once when it already has).
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class ResultEvent<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T data;
    private Exception failure;

    public synchronized boolean isSuccess() {
        return done && failure == null;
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
        synchronized (this) {
            done = true;
            data = result;
            failure = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : run) {
            main.post(listener);
        }
    }
}
