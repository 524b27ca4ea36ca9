package app.ui;

/**
 * A screen that shows a store and answers for it; it declares nothing of its own.
 */
public interface StoreListener {
}
