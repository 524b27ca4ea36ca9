// Play-services stand-in: an API a client is built for; its clients (BaseClient the bound the
// pending calls take, Client one that can be disconnected, ServiceClient one connected with an
// account accessor and the scopes it asks for).
package app.ui;

public final class ServiceApi<O> {
    public interface BaseClient {
    }

    public interface Client extends BaseClient {
        void disconnect();
    }

    public interface ServiceClient extends Client {
        void connect(Object accountAccessor, java.util.Set<com.google.android.gms.common.api.Scope> scopes);
    }
}
