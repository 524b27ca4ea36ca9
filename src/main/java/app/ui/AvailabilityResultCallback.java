/*
 * Under the client's lock, turns the outcome of an availability check into a per-API
 * connection-result map on the connectionless client. If the client is then ready and has no first
 * error, it finishes connecting and wakes waiting threads. A successful check marks every API as
 * SUCCESS. An AvailabilityException supplies per-API results, which are either read API by API or
 * taken whole. Any other error leaves an empty map. The done listener is signalled on each path
 * before the lock is released.
 */
package app.ui;

import android.util.Log;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Stores the availability result of each API of a connectionless client once the availability check completes.
 */
final class AvailabilityResultCallback implements CompletionListener<Map<Api.ApiKey<?>, java.lang.String>> {
    /**
     * Shared client; its lock guards every read and write that onComplete makes on it.
     */
    private ConnectionlessApiClient state;
    private CompletionSignals.DoneListener signalHolder;

    /**
     * Fires the done listener directly, without taking the client's lock or touching its results.
     */
    final void signal() {
        this.signalHolder.onDone();
    }

    @Override
    public final void onComplete(ResultEvent<Map<Api.ApiKey<?>, java.lang.String>> task) {
        this.state.lock.lock();
        try {
            // An inactive client only gets the done signal; no results are written.
            if (!this.state.active) {
                this.signalHolder.onDone();
                return;
            }
            if (task.isSuccessful()) {
                // The map is sized to the API count, and each API is stored under its own key with
                // SUCCESS.
                ConnectionlessApiClient.setConnectionResults(this.state, new CompactMap(ConnectionlessApiClient.getApis(this.state).size()));
                for (ConnectableApi api : (Collection<ConnectableApi>) ConnectionlessApiClient.getApis(this.state).values()) {
                    ConnectionlessApiClient.getConnectionResults(this.state).put(api.getApiKey(), ConnectionOutcome.SUCCESS);
                }
            } else if (task.getError() instanceof AvailabilityException) {
                AvailabilityException exception = (AvailabilityException) task.getError();
                // When the client resolves each API, results are read one API at a time so the
                // replacement rule can apply; otherwise the exception's whole result map is used
                // as is.
                if (ConnectionlessApiClient.resolvesEachApi(this.state)) {
                    ConnectionlessApiClient.setConnectionResults(this.state, new CompactMap(ConnectionlessApiClient.getApis(this.state).size()));
                    for (ConnectableApi api : (Collection<ConnectableApi>) ConnectionlessApiClient.getApis(this.state).values()) {
                        Api.ApiKey key = api.getApiKey();
                        ConnectionOutcome result = exception.getResultFor(api);
                        // The client decides whether the reported result is replaced by code 16.
                        if (this.state.shouldReplace(api, result)) {
                            ConnectionlessApiClient.getConnectionResults(this.state).put(key, new ConnectionOutcome(16));
                        } else {
                            ConnectionlessApiClient.getConnectionResults(this.state).put(key, result);
                        }
                    }
                } else {
                    ConnectionlessApiClient.setConnectionResults(this.state, exception.getResults());
                }
            } else {
                Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getError());
                // Other errors are logged and leave an empty result map, so nothing is merged into
                // availabilityResults below.
                ConnectionlessApiClient.setConnectionResults(this.state, Collections.emptyMap());
            }
            // Results are merged only once the client is ready. Connecting finishes only when
            // there is no first error, and then, in that order, the connection is finished,
            // listeners are notified and threads waiting on the connected condition are woken.
            if (this.state.isReady()) {
                this.state.availabilityResults.putAll(ConnectionlessApiClient.getConnectionResults(this.state));
                if (this.state.getFirstError() == null) {
                    ConnectionlessApiClient.finishConnecting(this.state);
                    this.state.notifyConnected();
                    ConnectionlessApiClient.getConnectedCondition(this.state).signalAll();
                }
            }
            this.signalHolder.onDone();
        } finally {
            this.state.lock.unlock();
        }
    }
}
