// Play-services stand-in (the request for the last known position, as the app names it): made for
// the client that asks.
package app.ui;

public final class LastLocationRequest {
    public LastLocationRequest(FusedLocationClient client) {
    }
}
