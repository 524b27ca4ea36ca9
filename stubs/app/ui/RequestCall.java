// Play-services stand-in: an API call on a connected client; its event is the client's service
// that a request is run against.
package app.ui;

public final class RequestCall {
    private RequestCall() {
    }

    /** The connected service a request runs against. */
    public interface Event {
    }
}
