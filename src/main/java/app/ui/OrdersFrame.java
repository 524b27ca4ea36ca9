package app.ui;

/**
 * A screen that starts orders; it declares nothing of its own.
 */
public interface OrdersFrame {
}
