// Play-services stand-in: the state of an API client that connects without a service connection
// of its own, by an availability check of its APIs. Under its lock it keeps its APIs by key, the
// connection result of each, whether each API's result is read one by one, and the results handed
// out once it is ready (connecting and active); a sign-in-required result of an API that asks for
// no sign-in is taken as unavailable (16). Once connected, waiters on its condition are woken.
package app.ui;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ConnectionlessApiClient {
    public final Lock lock = new ReentrantLock();
    private final Condition connectedCondition = lock.newCondition();
    public boolean active = true;
    public final Map<Api.ApiKey<?>, ConnectionOutcome> availabilityResults = new LinkedHashMap<>();
    private final Map<Api.ApiKey<?>, ConnectableApi> apis = new LinkedHashMap<>();
    private final Set<Api.ApiKey<?>> signInApis = new HashSet<>();
    private Map<Api.ApiKey<?>, ConnectionOutcome> connectionResults;
    private final boolean resolveEach;
    private boolean connecting = true;

    public ConnectionlessApiClient(boolean resolveEach) {
        this.resolveEach = resolveEach;
    }

    public static Map<Api.ApiKey<?>, ConnectableApi> getApis(ConnectionlessApiClient client) {
        return client.apis;
    }

    public static Map<Api.ApiKey<?>, ConnectionOutcome> getConnectionResults(ConnectionlessApiClient client) {
        return client.connectionResults;
    }

    @SuppressWarnings("unchecked")
    public static void setConnectionResults(ConnectionlessApiClient client, Map results) {
        client.connectionResults = results;
    }

    public static boolean resolvesEachApi(ConnectionlessApiClient client) {
        return client.resolveEach;
    }

    public boolean shouldReplace(ConnectableApi api, ConnectionOutcome result) {
        return result != null && result.getErrorCode() == 4 && !signInApis.contains(api.getApiKey());
    }

    public boolean isReady() {
        return active && connecting;
    }

    /** The first failed result handed out, or null. */
    public ConnectionOutcome getFirstError() {
        for (ConnectionOutcome result : availabilityResults.values()) {
            if (result != null && !result.isSuccess()) {
                return result;
            }
        }
        return null;
    }

    public static void finishConnecting(ConnectionlessApiClient client) {
        client.connecting = false;
    }

    /** Told once it is connected; the callers then wake the waiters on its condition. */
    public void notifyConnected() {
    }

    public static Condition getConnectedCondition(ConnectionlessApiClient client) {
        return client.connectedCondition;
    }
}
