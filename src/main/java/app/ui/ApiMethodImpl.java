package app.ui;

/**
 * A is the client type handed to doExecute. L is the listener type kept by listenerHolder.
 */
public abstract class ApiMethodImpl <A extends ServiceApi.Client, L>{private final boolean autoResolve;private final ListenerHolder<L> listenerHolder;private final Feature[] features;protected abstract void doExecute(A client,
                                       TaskSource<Void>  taskSource);
   

    /**
     * Creates the method with no features and automatic resolution turned off.
     *
     * @param listenerHolder The listener holder.
     */
    public ApiMethodImpl(ListenerHolder<L> listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.features = null;
        // This constructor leaves features null and auto-resolve off. Both fields are final, so
        // they never change.
        autoResolve = false;
    }

    /**
     * Returns the key of the held listener.
     */
    public ListenerHolder.Key<L> getListener() {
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
    public Feature[] getFeatures() {
        return features;
    }

    /**
     * Returns the auto-resolve flag.
     */
    public final boolean isAutoResolve() {
        return autoResolve;
    }
}
