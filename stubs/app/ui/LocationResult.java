// Stand-in for the curbside SDK's failure detail of a call (cancelling a trip, arriving,
// unregistering a tracking id): what went wrong, as its message.
package app.ui;

public class LocationResult {
    private final String message;

    public LocationResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
