package app.ui;

/**
 * How urgently a data load is wanted (the loaders' signatures name it; nothing in the project picks
 * one).
 */
public enum LoadPriority {
}
