/*
 * Base for host-registered components that are initialized at most once. The constructor registers
 * the instance with the host. Then initialize() or initializeWithContent() reports completion to
 * the host and sets the flag, after which ensureInitialized() stops throwing. A second completed
 * initialization throws IllegalStateException.
 */
package app.ui;

abstract class AbstractInitializer extends HostedComponent {
    private boolean initialized;

    protected abstract boolean prepare();

    AbstractInitializer(ComponentHost dependency) {
        super(dependency);
        // Registration runs in the superclass constructor, so the host sees this instance before
        // any subclass fields are assigned.
        host.registerComponent(this);
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (!this.initialized) {
            // prepare() returning true means initialization is completed elsewhere
            if (!prepare()) {
                host.markComponentInitialized();
                this.initialized = true;
            }
        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    protected void onContentReady() {
    }

    public final void initializeWithContent() {
        if (!this.initialized) {
            // Unlike initialize(), this path runs its hook and always completes; it cannot defer.
            onContentReady();
            host.markComponentInitialized();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
