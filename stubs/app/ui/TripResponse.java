// Curbside SDK stand-in: its trip responses as the app's result handlers read them; a trip is known
// by its id.
package app.ui;

public final class TripResponse {
    private TripResponse() {
    }

    public static final class Trip {
        public final String tripId;

        public Trip(String tripId) {
            this.tripId = tripId;
        }
    }
}
