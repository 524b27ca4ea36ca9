// Play-services stand-in: the call that unregisters a listener, by the listener's key, from a
// connected client; its outcome settles the task it is handed.
package app.ui;

public abstract class ClientTask {
    private final ListenerHandle.Key key;

    protected ClientTask(ListenerHandle.Key key) {
        this.key = key;
    }

    public ListenerHandle.Key getKey() {
        return key;
    }

    public abstract void run(Api.Client client, TaskSource writer);
}
