/*
 * Removes a listener registration by key on a connection and completes a Boolean task. If a
 * registration is found, its unregister call receives the client and the completion, and its
 * register call's listener is cleared. If none is found, the task completes with false. The
 * feature queries read the same registration without removing it.
 */
package app.ui;

public final class BooleanKeyedRequest extends TaskCall<Boolean> {
    private final ListenerHandle.Key<?> key;

    public BooleanKeyedRequest(ListenerHandle.Key<?> listenerKey, TaskSource<Boolean> taskCompletion) {
        super(4, taskCompletion);
        this.key = listenerKey;
    }

    @Override
    public final void execute(ClientManager.Connection<?> connection) {
        // Removing before unregistering means a repeated request for the same key finds nothing
        // and completes with false.
        ListenerHolder listenerHolder = (ListenerHolder) connection.registrations().remove(this.key);
        if (listenerHolder != null) {
            // The unregister call is given the completion, so it sets the task's result on this
            // path.
            listenerHolder.unregisterCall.unregister(connection.client(), this.completion);
            listenerHolder.registerCall.clearListener();
            return;
        }
        // Nothing was registered under this key.
        this.completion.setResult(false);
    }

    @Override
    public final ApiFeature[] requiredFeatures(ClientManager.Connection<?> connection) {
        ListenerHolder listenerHolder = (ListenerHolder) connection.registrations().get(this.key);
        if (listenerHolder == null) {
            // Null when nothing is registered under the key.
            return null;
        }
        return listenerHolder.registerCall.requiredFeatures();
    }

    @Override
    public final boolean autoResolveFeatures(ClientManager.Connection<?> connection) {
        ListenerHolder listenerHolder = (ListenerHolder) connection.registrations().get(this.key);
        // False when nothing is registered.
        return listenerHolder != null && listenerHolder.registerCall.autoResolveFeatures();
    }

    @Override
    public final void track(CallTracker callTracker, boolean z) {
    }
}
