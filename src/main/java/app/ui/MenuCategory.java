package app.ui;

/** The item screen keeps a field of this type; nothing in the app reads a member of it. */
public final class MenuCategory {
}
