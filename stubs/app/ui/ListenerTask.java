// Play-services stand-in (the task the location and geofencing calls hand back): completes once,
// with a value or an exception; its listeners run on the main looper once it has (posted at once
// when it already has).
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class ListenerTask<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public ListenerTask<T> addOnSuccessListener(Activity activity, SuccessCallback listener) {
        return whenDone(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
    }

    public ListenerTask<T> addOnFailureListener(Activity activity, FailureCallback listener) {
        return whenDone(() -> {
            if (!isSuccessful()) {
                listener.onFailure(getException());
            }
        });
    }

    void finish(T value, Exception failure) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            main.post(r);
        }
    }

    private ListenerTask<T> whenDone(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                waiting.add(listener);
                return this;
            }
        }
        main.post(listener);
        return this;
    }
}
