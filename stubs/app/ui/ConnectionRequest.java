// Play-services stand-in: a request to connect to a service, handed to the scope callbacks.
package app.ui;

public final class ConnectionRequest {
}
