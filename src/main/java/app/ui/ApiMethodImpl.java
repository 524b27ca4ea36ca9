package app.ui;

/**
 * A is the client type handed to doExecute. L is the listener type kept by listenerHolder.
 */
public abstract class ApiMethodImpl <A extends Api.Client, L>{private final boolean autoResolve;private final ListenerHandle<L> listenerHolder;private final ApiFeature[] features;protected abstract void doExecute(A client,
                                       TaskSource<Void>  taskSource);
   

    /**
     * Creates the method with no features and automatic resolution turned off.
     *
     * @param listenerHolder The listener holder.
     */
    public ApiMethodImpl(ListenerHandle<L> listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.features = null;
        // This constructor leaves features null and auto-resolve off. Both fields are final, so
        // they never change.
        autoResolve = false;
    }

    /**
     * Returns the key of the held listener.
     */
    public ListenerHandle.Key<L> getListener() {
        return listenerHolder.getKey();
    }

    /**
     * Clears the held listener.
     */
    public void clearListener() {
        listenerHolder.clear();
    }

    /**
     * Returns the features of this method.
     */
    public ApiFeature[] getFeatures() {
        return features;
    }

    /**
     * Returns the auto-resolve flag.
     */
    public final boolean isAutoResolve() {
        return autoResolve;
    }
}
