package app.ui;

/**
 * The details of one item, looked up by its code.
 */
public class ItemDetails {
}
