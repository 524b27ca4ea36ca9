// Play-services stand-in: the API client's connecting state, whose lock its background steps
// (LockedRunnable) hold while they run, and whose owner is told of a step that failed.
package app.ui;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ConnectingState {
    /** The client that owns the state; a failed step is handed to it. */
    public interface Owner {
        void handleFailure(RuntimeException e);
    }

    public final Lock lock;
    public final Owner owner;

    public ConnectingState(Owner owner) {
        this(new ReentrantLock(), owner);
    }

    public ConnectingState(Lock lock, Owner owner) {
        this.lock = lock;
        this.owner = owner;
    }
}
