package app.ui;

/**
 * One detail entry of a store, as the store screen keeps a list of them; the screen only
 * starts the list.
 */
public class StoreDetail {
}
