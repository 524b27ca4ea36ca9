// Play-services stand-in: a listener registration on a connection, the call that registered it
// (its features, whether they resolve by themselves, the listener it holds) with the call that
// unregisters it.
package app.ui;

public final class ListenerHolder {
    /** The call that registered the listener. */
    public interface RegisterCall {
        void clearListener();

        ApiFeature[] requiredFeatures();

        boolean autoResolveFeatures();
    }

    /** The call that unregisters the listener from the client; its outcome settles the task. */
    public interface UnregisterCall {
        void unregister(Object client, TaskSource<Boolean> completion);
    }

    public final RegisterCall registerCall;
    public final UnregisterCall unregisterCall;

    public ListenerHolder(RegisterCall registerCall, UnregisterCall unregisterCall) {
        this.registerCall = registerCall;
        this.unregisterCall = unregisterCall;
    }
}
