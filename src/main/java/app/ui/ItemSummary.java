package app.ui;

/**
 * A summary of the account's items.
 */
public class ItemSummary {
}
