/*
 * Tracks a one-time initialization for a component that registers itself with its host on
 * construction; either initialize method may run once and then reports to the host through
 * onComponentInitialized.
 */
package app.ui;

/**
 * Base for components that are initialized exactly once.
 *
 */
abstract class Initializable extends HostedComponent {

    private boolean initialized;

    Initializable(ComponentHost binding) {
        super(binding);
        host.registerComponent(this);
    }

    final boolean isInitialized() {
        return initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected abstract boolean canInitialize();

    protected void onInitialize() {
        // Do nothing
    }

    /**
     * When canInitialize returns false the host is notified and the flag set without calling
     * onInitialize; when it returns true nothing changes.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!canInitialize()) {
            host.onComponentInitialized();
            initialized = true;
        }
    }

    /**
     * Runs onInitialize whatever canInitialize would return.
     */
    public final void initializeNow() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        onInitialize();
        host.onComponentInitialized();
        initialized = true;
    }

}
