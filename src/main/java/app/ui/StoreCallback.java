package app.ui;

/**
 * Callback held by the store screen for a store's result; nothing calls into it yet.
 */
public interface StoreCallback {
}
