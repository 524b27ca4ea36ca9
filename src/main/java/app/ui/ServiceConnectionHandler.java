package app.ui;

/**
 * The connection of a ServiceClient to its service, whose disconnect ComponentRunnable reports
 * to the client on the client's thread.
 */
public class ServiceConnectionHandler {
    public ServiceClient client;
}
