package app.ui;

/**
 * A submenu of a toolbar's action menu: an action item that holds items of its own.
 */
public interface MenuHolder extends ActionItem {
}
