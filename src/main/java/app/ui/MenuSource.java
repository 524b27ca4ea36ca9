package app.ui;

/**
 * The menu source an order list was made for (OrderList keeps it and refuses a null one).
 */
public interface MenuSource {
}
