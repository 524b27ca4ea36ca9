package app.ui;

/**
 * An item that an ItemDispatcher hands to its target and its listeners.
 */
public abstract class DispatchItem {
    /** Where the item is written when it is dispatched. */
    public interface Target {
        void write(DispatchItem item);
    }

    public abstract Target getTarget();
}
