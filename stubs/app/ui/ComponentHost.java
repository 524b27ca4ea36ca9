// Stand-in for the measurement library's component host: the components that it starts register
// with it and tell it once each has initialised; nothing waits on them, so it keeps no count.
package app.ui;

public class ComponentHost {
    public synchronized void registerComponent(Object component) {
    }

    public synchronized void markComponentInitialized() {
    }

    public void onComponentInitialized() {
        markComponentInitialized();
    }
}
