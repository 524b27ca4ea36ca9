// Play-services stand-in (the request for the last known position, as the app names it): made for
// the client that asks.
package app.ui;

public final class LastLocationRequest {
    final FusedLocationClient client;

    public LastLocationRequest(FusedLocationClient client) {
        this.client = client;
    }
}
