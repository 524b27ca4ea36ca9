// Play-services stand-in: an API a client can be built for, by the builder of its
// client (which also gives the client's priority among the client's APIs) and the key its client
// is kept under.
package app.ui;

public final class Api<O> {
    /** A client of an API. */
    public interface Client {
    }

    /** Any client an API call may run on. */
    public interface AnyClientKey {
    }

    /** The key a client is kept under. */
    public static final class ApiKey<C> {
    }

    /** Builds an API's client; its priority orders the clients of one connection. */
    public abstract static class ClientBuilder<T, O> {
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        /** Builds the API's client for a connection, with the options the API was added with. */
        public abstract T buildClient(android.content.Context context, android.os.Looper looper, ClientSettings settings, O options, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.FailureListener failureListener);
    }

    private final ClientBuilder<?, O> builder;
    private final ApiKey<?> key;

    public Api(ClientBuilder<?, O> builder, ApiKey<?> key) {
        this.builder = builder;
        this.key = key;
    }

    public ApiKey<?> getApiKey() {
        return key;
    }

    public ClientBuilder<?, O> getAnyClientKey() {
        return builder;
    }
}
