// Play-services stand-in: the failure of an availability check, with the connection result of each
// API checked.
package app.ui;

import java.util.Map;

public final class AvailabilityException extends Exception {
    private final Map<Api.ApiKey<?>, ConnectionOutcome> results;

    public AvailabilityException(Map<Api.ApiKey<?>, ConnectionOutcome> results) {
        this.results = results;
    }

    public ConnectionOutcome getResultFor(ConnectableApi api) {
        return results.get(api.getApiKey());
    }

    public Map<Api.ApiKey<?>, ConnectionOutcome> getResults() {
        return results;
    }
}
