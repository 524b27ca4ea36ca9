package app.ui;

/**
 * Told of each item an ItemDispatcher has dispatched.
 */
public interface ItemListener {
    void onItem(DispatchItem item);
}
