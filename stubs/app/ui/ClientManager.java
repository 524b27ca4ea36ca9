// Play-services stand-in: the manager of API clients; a connection is one client with the
// listener registrations made on it, by the listener's key.
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class ClientManager {
    private ClientManager() {
    }

    public static final class Connection<C> {
        private final C client;
        private final Map<ListenerHandle.Key<?>, ListenerHolder> registrations = new HashMap<>();

        public Connection(C client) {
            this.client = client;
        }

        public C client() {
            return client;
        }

        public Map<ListenerHandle.Key<?>, ListenerHolder> registrations() {
            return registrations;
        }
    }
}
