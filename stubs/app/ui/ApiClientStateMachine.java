// Play-services stand-in: the holder of an API client's state: the clients built for its APIs, by
// key, and the client's waiting work (its pending calls and the keys of the APIs still to connect).
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ApiClientStateMachine {
    public final Map<Object, ServiceApi.Client> clients = new HashMap<>();
    public final PendingWork apiClient = new PendingWork();

    /** The client's waiting work. */
    public static final class PendingWork {
        public Set<Object> pendingKeys = new HashSet<>();
        public final List<Object> pendingCalls = new ArrayList<>();
    }

    public void resetState() {
    }
}
