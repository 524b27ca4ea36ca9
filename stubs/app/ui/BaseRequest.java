// Play-services stand-in: an API request made on a connection, run against the connection's
// service when the connection has it (handle).
package app.ui;

public abstract class BaseRequest {
    protected final ApiConnection connection;

    protected BaseRequest(ApiConnection connection) {
        this.connection = connection;
    }

    public abstract void handle(RequestCall.Event event);
}
