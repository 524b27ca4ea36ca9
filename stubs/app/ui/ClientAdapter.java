// Play-services stand-in (bundled under a short name): a client standing in for another API's
// client; calls made on it run on the client it wraps.
package app.ui;

public abstract class ClientAdapter implements Api.Client {
    private final Api.Client client;

    protected ClientAdapter(Api.Client client) {
        this.client = client;
    }

    public Api.Client getClient() {
        return client;
    }
}
