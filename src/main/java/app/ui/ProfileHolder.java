package app.ui;

/**
 * No constructor sets nested, so it stays null until assigned.
 */
public final class ProfileHolder {
    public NestedHolder nested;
}
