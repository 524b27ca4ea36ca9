// Play-services stand-in: an API call made on a client's connection whose outcome settles a task
// (completion); it names the features it needs on that connection and whether they are resolved
// by themselves, and the connection's call tracker is told of it.
package app.ui;

public abstract class TaskCall<T> {
    protected final TaskSource<T> completion;

    protected TaskCall(int type, TaskSource<T> completion) {
        this.completion = completion;
    }

    public abstract void execute(ClientManager.Connection<?> connection);

    public abstract ApiFeature[] requiredFeatures(ClientManager.Connection<?> connection);

    public abstract boolean autoResolveFeatures(ClientManager.Connection<?> connection);

    public abstract void track(CallTracker tracker, boolean flag);
}
