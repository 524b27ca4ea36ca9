package o;

import android.content.Context;

/**
 * A component of a ComponentHost that is initialized exactly once. onInitialize returning true
 * means the subclass completes initialization itself, so the component stays uninitialized here
 * until the subclass calls markInitialized.
 */
public abstract class BaseComponent {
    protected final ComponentHost host;
    private boolean initialized;

    protected BaseComponent(ComponentHost host) {
        this.host = host;
    }

    protected abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            initialized = true;
        }
    }

    protected final void markInitialized() {
        initialized = true;
    }

    protected final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final Context getContext() {
        return host.getContext();
    }
}
