package app.ui;

/**
 * An item of a toolbar's action menu.
 */
public interface ActionItem {
}
