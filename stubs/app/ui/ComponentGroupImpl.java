// Stand-in for the AndroidX loader manager behind ComponentGroup: the loaders of one component,
// kept with the component's store. No loader is started through it here, so prepare has none to
// mark for redelivery, and dump prints the owner and the store.
package app.ui;

import java.io.FileDescriptor;
import java.io.PrintWriter;

final class ComponentGroupImpl extends ComponentGroup {
    private final ComponentOwner owner;
    private final Object store;

    ComponentGroupImpl(ComponentOwner owner, Object store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter w, String[] args) {
        w.println(prefix + "ComponentGroup{" + owner + ", store " + store + "}");
    }
}
