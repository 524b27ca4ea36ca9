// Stand-in for the measurement library's component host: the components that it starts register
// with it and tell it once each has initialised, so that it knows when all of them are ready.
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class ComponentHost {
    private final List<Object> components = new ArrayList<>();
    private int initializedCount;

    public synchronized void registerComponent(Object component) {
        components.add(component);
    }

    public synchronized void markComponentInitialized() {
        initializedCount++;
    }

    public void onComponentInitialized() {
        markComponentInitialized();
    }
}
