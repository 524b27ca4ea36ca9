// Play-services stand-in (the pending result of an API call, as the app names it): the call's
// result once it is known; status listeners hear of it at once when it already is.
package app.ui;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class PendingCall<R extends Result> {
    /** Told the call's status once it completes. */
    public interface StatusListener {
        void onComplete(Status status);
    }

    private final List<StatusListener> listeners = new ArrayList<>();
    private R result;
    private Status status;

    public synchronized R getResult() {
        return result;
    }

    public void addStatusListener(StatusListener listener) {
        Status known;
        synchronized (this) {
            known = status;
            if (known == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(known);
    }

    void complete(R value, Status outcome) {
        List<StatusListener> told;
        synchronized (this) {
            result = value;
            status = outcome;
            told = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (StatusListener listener : told) {
            listener.onComplete(outcome);
        }
    }
}
