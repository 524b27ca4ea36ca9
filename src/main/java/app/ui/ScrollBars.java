package app.ui;

/**
 * What a RestaurantParser can be made with and keeps in its scrollBars field; nothing in the
 * project reads a member of it.
 */
public final class ScrollBars {
}
