// Play-services stand-in: the connected client's hold on its remote service: checkConnected fails
// while the client is not connected, getService gives the service.
package app.ui;

public interface ServiceConnector<T> {
    void checkConnected();

    T getService();
}
