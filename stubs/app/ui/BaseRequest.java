// Play-services stand-in: an API request made on a connection, run against the connection's
// service when the connection has it (handle).
package app.ui;

public abstract class BaseRequest {
    protected BaseRequest(ApiConnection connection) {
    }

    public abstract void handle(RequestCall.Event event);
}
