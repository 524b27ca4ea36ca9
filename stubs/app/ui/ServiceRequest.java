// Stand-in for the messaging SDK's IPC request: an id, the message code and the data sent to the
// Play-services messenger, and the completion that its reply or failure goes to.
package app.ui;

import android.os.Bundle;

public abstract class ServiceRequest<T> {
    /** Gets a request's reply or failure. */
    public interface Listener<T> {
        void onResult(T result);

        void onFailure(ErrorResult error);
    }

    /** Keeps the outcome; it is also the listener that a request reports to. */
    public static final class Completion<T> implements Listener<T> {
        final Listener<T> listener = this;
        public T result;
        public ErrorResult error;
        public boolean done;

        @Override
        public synchronized void onResult(T result) {
            if (!done) {
                this.result = result;
                done = true;
            }
        }

        @Override
        public synchronized void onFailure(ErrorResult error) {
            if (!done) {
                this.error = error;
                done = true;
            }
        }
    }

    final int id;
    final int what;
    final Bundle data;
    public final Completion<T> callback = new Completion<>();

    ServiceRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /** The subclasses' name for the one-way flag that the sender puts on the message. */
    abstract boolean shouldRetry();

    final boolean isOneWay() {
        return shouldRetry();
    }

    abstract void handleResponse(Bundle data);
}
