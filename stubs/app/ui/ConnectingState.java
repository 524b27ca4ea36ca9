// Play-services stand-in: the API client's connecting state, whose lock its background steps
// (LockedRunnable) hold while they run, and whose owner is told of a step that failed; it keeps the
// scopes its settings require and the account accessor the clients connect with, and the owner's
// client keeps the scopes it connects with.
package app.ui;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;

public class ConnectingState {
    /** The client that owns the state; a failed step is handed to it. */
    public abstract static class Owner {
        public final OwnerClient client = new OwnerClient();

        public abstract void handleFailure(RuntimeException e);
    }

    /** The owner's client: the scopes its clients connect with. */
    public static final class OwnerClient {
        public Set<Scope> scopes = new HashSet<>();
    }

    public final Set<Scope> requiredScopes = new HashSet<>();
    public Object accountAccessor;

    public final Lock lock;
    public final Owner owner;

    public ConnectingState(Lock lock, Owner owner) {
        this.lock = lock;
        this.owner = owner;
    }

    /** The scopes the clients connect with: a copy of those the state's settings require. */
    public static Set<Scope> collectScopes(ConnectingState state) {
        return new HashSet<>(state.requiredScopes);
    }
}
