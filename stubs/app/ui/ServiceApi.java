// Play-services stand-in: an API a client is built for; its clients (BaseClient the bound the
// pending calls take, Client one that can be disconnected).
package app.ui;

public final class ServiceApi<O> {
    public interface BaseClient {
    }

    public interface Client extends BaseClient {
        void disconnect();
    }
}
